package com.fensabex.army.song_video_status.exoplayer.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.player.PlayerEventListener;
import app.player.VideoPlayerController;
import app.video.listener.VideoSelectionListener;

/**
 * The embedded player view: a black surface, with the controller laid over it and the quality
 * list inside the controller, so hiding the controls hides the list too.
 */
public class ExoVideoView extends FrameLayout {

    /**
     * The view's own player listener; it reacts to nothing yet.
     */
    public final class ComponentListener implements Player.EventListener {
    }

    public SimpleExoPlayer player;
    public final ComponentListener componentListener = new ComponentListener();
    public final VideoPlayerController controller;
    public boolean multiQualityEnabled = true;
    public final FrameLayout qualityContainer;
    // 0: the quality list keeps its layout background
    public int qualityBackgroundRes;
    public final View controls;
    // null unless set; may take over quality selection
    public VideoSelectionListener selectionListener;

    public ExoVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View surface = new View(context);
        surface.setBackgroundColor(Color.BLACK);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        controller = new VideoPlayerController(context, this);
        controls = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        qualityContainer = new FrameLayout(context);
        qualityContainer.setVisibility(View.GONE);
        controller.addView(qualityContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // a tap on the video brings the controls back
        setOnClickListener(v -> controls.setVisibility(View.VISIBLE));
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        player.addListener(new PlayerEventListener(controller));
    }

    /** Playback starts on its own once a source is prepared. */
    public boolean getPlayWhenReady() {
        return true;
    }

    public boolean isAutoPlayEnabled() {
        return true;
    }

    public void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }
}
