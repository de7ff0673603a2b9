/*
 * Shares the current video to one specific app when the jump animation ends. With no downloaded
 * file, it shows a Downloading toast and passes 1 to Play_Video_Activity.runAfterDelay. Otherwise
 * it confirms the target package is installed. It then sends the MP4 straight to an explicit
 * component of that app through a FileProvider URI, with the app's store link.
 */
package app.ui.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fensabex.army.song_video_status.Activity.Play_Video_Activity;

import java.io.File;

public class WhatsAppShareListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        try {
            if (!this.activity.downloadHelper.isVideoDownloaded(String.valueOf(activity.videoId))) {
                Toast.makeText(activity.getApplicationContext(), "Downloading", Toast.LENGTH_SHORT).show();
                Play_Video_Activity.runAfterDelay(activity, 1);
            } else {
                // Stays false if getApplicationInfo throws NameNotFoundException, meaning the
                // package is not installed.
                boolean installed = false;
                try {
                    activity.getApplicationContext().getPackageManager().getApplicationInfo("com.whatsapp", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (!installed) {
                    Toast.makeText(activity.getApplicationContext(), "whatsapp is not installed", Toast.LENGTH_SHORT).show();
                } else {
                    // Uses the same path rule as the other share listeners: videoId directly
                    // followed by VID.mp4 under Video Status/ on external storage, so id 7 becomes
                    // 7VID.mp4.
                    File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Video Status/" + activity.videoId + "VID.mp4");
                    android.net.Uri str = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", mediaStorageDir);
                    Intent share = new Intent("android.intent.action.SEND");
                    // setComponent names the exact activity, so no chooser appears; if that
                    // component is absent, startActivity throws and the outer catch drops the
                    // share.
                    share.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));
                    share.setType("video/mp4");
                    share.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                    share.putExtra("android.intent.extra.STREAM", str);
                    // Lets the receiving app open the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.activity.startActivity(share);
                }
            }
        } catch (Exception e) {

        }
        return;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public WhatsAppShareListener(Play_Video_Activity play_video_activity) {
        this.activity = play_video_activity;
    }
}
