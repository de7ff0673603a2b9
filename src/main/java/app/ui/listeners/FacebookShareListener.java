/*
 * Runs when the jump animation ends and shares the current video with one specific app. If the
 * video file is not downloaded yet, it passes 6 to Play_Video_Activity.runAfterDelay and shows a
 * Downloading toast. Otherwise it re-enables facebookButton and checks that the target package is
 * installed. It then sends the stored MP4 through a FileProvider content URI, with the app's store
 * link as text and read permission granted to the receiver.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import java.io.File;

public class FacebookShareListener implements Animation.AnimationListener {

    public final Play_Video_Activity activity;

    public FacebookShareListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        try {
            // The download check and the file path below both key on videoId, so they must refer
            // to the same stored file.
            if (!activity.downloadHelper.isVideoDownloaded(String.valueOf(activity.videoId))) {
                Play_Video_Activity.runAfterDelay(activity, 6);
                Toast.makeText(this.activity.getApplicationContext(), "Downloading", Toast.LENGTH_SHORT).show();
            } else {
                activity.facebookButton.setClickable(true);
                boolean checkifAppInstalled = false;
                try {
                    // getApplicationInfo throws NameNotFoundException when the package is absent,
                    // which leaves the flag false.
                    activity.getApplicationContext().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    checkifAppInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (!checkifAppInstalled) {
                    Toast.makeText(activity.getApplicationContext(), "facebook is not installed", Toast.LENGTH_SHORT).show();
                } else {
                    File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Video Status/" + activity.videoId + "VID.mp4");
                    // The authority is the package name plus .provider and must equal the
                    // authority of a FileProvider declared for this app.
                    android.net.Uri str = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", mediaStorageDir);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setPackage("com.facebook.katana");
                    share.setType("video/mp4");
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    share.putExtra(Intent.EXTRA_STREAM, str);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(share);
                }
            }
        } catch (Exception e) {

        }
    }

    public void onAnimationRepeat(Animation animation) {

    }
}
