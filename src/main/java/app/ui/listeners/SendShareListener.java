package app.ui.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import java.io.File;

import common.util.AppHelpers;

public class SendShareListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!activity.downloadHelper.isVideoDownloaded(String.valueOf(activity.videoId))) {
            Play_Video_Activity.runAfterDelay(activity, 3);
            Toast.makeText(activity.getApplicationContext(), "Downloading", Toast.LENGTH_SHORT).show();
        } else {
            activity.shareButton.setClickable(true);
            // Unlike the app-specific listeners, this one has no install check and no catch block,
            // so an exception from getUriForFile or startActivity propagates out of the animation
            // callback.
            File localFile = new File(AppHelpers.buildPath(new StringBuilder().append(Environment.getExternalStorageDirectory()).append(File.separator).append("Video Status/"), activity.videoId, "VID.mp4"));
            android.net.Uri resultUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", localFile);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, resultUri);
            intent.putExtra(Intent.EXTRA_TEXT, AppHelpers.newBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
            intent.setType("video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // createChooser lets the user pick the receiving app, and the read-URI flag lets that
            // app open the content URI.
            activity.startActivity(Intent.createChooser(intent, "send"));
        }
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public SendShareListener(Play_Video_Activity play_video_activity) {
        this.activity = play_video_activity;
    }

}
