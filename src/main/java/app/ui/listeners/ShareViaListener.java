package app.ui.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import java.io.File;

import common.util.AppHelpers;

public class ShareViaListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        if (!this.activity.downloadHelper.isVideoDownloaded(String.valueOf(this.activity.videoId))) {
            // Unlike the other share listeners, the missing-file path calls shareVideo on the
            // activity rather than runAfterDelay.
            this.activity.shareVideo(5);
            Toast.makeText(this.activity.getApplicationContext(), "Downloading", Toast.LENGTH_SHORT).show();
        } else {
            final File localFile = new File(AppHelpers.buildPath(new StringBuilder().append(Environment.getExternalStorageDirectory()).append(File.separator).append("Video Status/"), activity.videoId, "VID.mp4"));
            final android.net.Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", localFile);
            // The action and extra names are given as raw strings; they equal Intent.ACTION_SEND,
            // EXTRA_STREAM and EXTRA_TEXT.
            final Intent localIntent = new Intent("android.intent.action.SEND");
            localIntent.setType("video/*");
            localIntent.putExtra("android.intent.extra.STREAM", uri);
            localIntent.putExtra("android.intent.extra.TEXT", AppHelpers.newBuilder("https://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString());
            this.activity.startActivity(Intent.createChooser(localIntent, "Share via"));
        }
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public ShareViaListener(Play_Video_Activity play_video_activity) {
        this.activity = play_video_activity;
    }
}
