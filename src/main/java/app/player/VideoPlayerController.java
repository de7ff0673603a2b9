package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fensabex.army.song_video_status.exoplayer.ui.ExoVideoView;
import com.google.android.exoplayer2.Player;

import app.orientation.OrientationTracker;
import app.status.video.core.player.source.VideoSource;
import app.video.listener.VideoListener;

/**
 * The control bar over the video: a title and the current quality, which opens the quality list
 * when tapped. It also turns the hosting Activity as the device rotates.
 */
public class VideoPlayerController extends FrameLayout {

    /**
     * Player events the controller listens for; none are declared yet.
     */
    public interface EventListener extends Player.EventListener {
    }

    public final ExoVideoView videoView;
    public final TextView titleView;
    public final TextView qualityTextView;
    public final RotationBridge bridge;
    public final OrientationTracker tracker;
    public VideoSource mediaSource;
    public VideoListener visibilityCallback;

    public VideoPlayerController(@NonNull Context context, @NonNull ExoVideoView videoView) {
        super(context);
        this.videoView = videoView;

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        qualityTextView = new TextView(context);
        qualityTextView.setTextColor(Color.WHITE);
        qualityTextView.setOnClickListener(v -> videoView.qualityContainer.setVisibility(View.VISIBLE));

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0x99000000);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(qualityTextView);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // rotation readings flow OrientationListener -> RotationBridge -> setOrientation
        bridge = new RotationBridge(this);
        tracker = new OrientationTracker(context, bridge);
        tracker.listener.enable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        tracker.listener.enable();
    }

    @Override
    protected void onDetachedFromWindow() {
        // stop the sensor so a closed screen is not held or turned
        tracker.listener.disable();
        super.onDetachedFromWindow();
    }

    /**
     * Keeps the source and starts playback once the view runs its queue.
     */
    public void setMediaSource(VideoSource source) {
        this.mediaSource = source;
        post(new PlaybackRunnable(this));
    }

    public void setVisibilityCallback(VideoListener callback) {
        this.visibilityCallback = callback;
    }

    public void play() {
        if (videoView.player != null) {
            videoView.player.setPlayWhenReady(true);
        }
    }

    /**
     * 1 turns the Activity to landscape, 0 to portrait; -1 leaves it as it is.
     */
    public void setOrientation(int orientation) {
        Activity activity = findActivity(getContext());
        if (activity == null) return;
        if (orientation == 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
