/*
 * run() finds the launcher activity through the package manager rather than naming a class, shows
 * it, idles past the splash delay and shows whatever activity the splash started. show() builds
 * each activity from its intent, idles 1 s so that answers can arrive, prints its shown texts and
 * renders its decor view into a PNG.
 */
package com.fensabex.army.song_video_status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app as Android would, with Robolectric as the host. It
 * launches the manifest's launcher activity, runs the main looper past the splash's 5 seconds to
 * Home, and for each screen reached prints its visible texts and saves target/&lt;screen&gt;.png.
 * The app talks to the stub API server in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws IOException {
        System.out.println("Video API: " + TestSupport.server().url());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // The resolved component is written into the intent because activityClass reads
        // getComponent() to load the class.
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);

        Activity splash = show(launch);
        // 5500 ms of virtual time passes the splash's 5 s delay, so its start of the next activity
        // is queued.
        TestSupport.idle(5500);
        show(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws IOException {
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        TestSupport.idle(1000);
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + texts);
        // The bitmap takes its size from the decor view as laid out by setup(), and native
        // graphics mode makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // An unknown class name fails the run with an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Views that are not shown are skipped along with their whole subtree, and empty texts are
        // skipped too, so only visible text gets printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
