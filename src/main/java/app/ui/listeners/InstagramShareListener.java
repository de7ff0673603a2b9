/*
 * Shares the current video to one specific app once the jump animation ends. Without a downloaded
 * file, it passes 3 to Play_Video_Activity.runAfterDelay and shows a Downloading toast. With one,
 * it re-enables instagramButton and confirms the target package is installed. It then sends the
 * MP4 through a FileProvider URI with the app's store link, granting the receiver read access.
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

public class InstagramShareListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // Any exception from the download check, the URI lookup or startActivity is caught here,
        // so the tap ends with no message.
        try {
            if (!activity.downloadHelper.isVideoDownloaded(String.valueOf(activity.videoId))) {
                Play_Video_Activity.runAfterDelay(activity, 3);
                Toast.makeText(activity.getApplicationContext(), "Downloading", Toast.LENGTH_SHORT).show();
            } else {
                // The button is made clickable again only on this path; the not-downloaded branch
                // leaves its state unchanged.
                activity.instagramButton.setClickable(true);
                boolean checkifAppInstalled = false;
                try {
                    activity.getApplicationContext().getPackageManager().getApplicationInfo("com.instagram.android", 0);
                    checkifAppInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (!checkifAppInstalled) {
                    Toast.makeText(activity.getApplicationContext(), "Instagram is not installed", Toast.LENGTH_SHORT).show();
                } else {
                    Intent feedIntent = new Intent(Intent.ACTION_SEND);
                    // The path is the external storage root, then Video Status/, then videoId
                    // directly followed by VID.mp4, so id 42 gives .../Video Status/42VID.mp4.
                    File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Video Status/" + activity.videoId + "VID.mp4");
                    android.net.Uri str = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", mediaStorageDir);
                    feedIntent.setPackage("com.instagram.android");
                    feedIntent.setType("video/mp4");
                    feedIntent.putExtra(Intent.EXTRA_STREAM, str);
                    feedIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    feedIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(feedIntent);
                }
            }
        } catch (Exception e) {

        }
        return;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public InstagramShareListener(Play_Video_Activity play_video_activity) {
        this.activity = play_video_activity;
    }
}
