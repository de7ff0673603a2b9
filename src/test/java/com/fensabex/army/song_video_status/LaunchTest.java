/*
 * Checks that the splash shows its title and starts Home only once its 5 s delay has passed,
 * bracketing the delay with virtual time: 4900 ms starts nothing, and 200 ms more starts Home and
 * finishes the splash.
 */
package com.fensabex.army.song_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensabex.army.song_video_status.Activity.Home_Activity;
import com.fensabex.army.song_video_status.Activity.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensHomeAfterFiveSeconds() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The title is the first child of the first child of the content view.
        assertEquals("Song Video Status", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // This brings the total to 5100 ms, just past the delay, so exactly one start is queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
