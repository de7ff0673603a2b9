/*
 * Drives Home_Activity under Robolectric through the start button's permission, network and
 * wait-dialog path, the rate button, the rate-us/exit dialog opened by back, and the fallback of
 * its ads when none fill. Assertions are placed around calls to TestSupport.idle with different
 * spans, so each delayed step is seen both before and after it fires.
 */
package com.fensabex.army.song_video_status.Activity;

import static com.fensabex.army.song_video_status.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.fensabex.army.song_video_status.R;
import com.fensabex.army.song_video_status.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private Home_Activity start() {
        // setup runs create, start and resume, so every view and field checked below already
        // exists.
        return Robolectric.buildActivity(Home_Activity.class).setup().get();
    }

    @Test
    public void startWithPermissionAndNetworkOpensCategoriesAfterTheDialog() {
        // Storage access is granted first, so the click takes the network path instead of asking
        // for permission.
        TestSupport.grantStorage();
        Home_Activity home = start();

        home.findViewById(R.id.start).performClick();
        // After 500 the wait dialog is showing and no activity has started; after a further 1000
        // the categories screen has been started and the dialog is gone.
        idle(500);
        assertTrue(home.progressDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        idle(1000);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Video_Category_Activity.class.getName(), next.getComponent().getClassName());
        assertFalse(home.progressDialog.isShowing());
    }

    @Test
    public void startWithoutNetworkOnlyToasts() {
        TestSupport.grantStorage();
        Home_Activity home = start();
        // Both the Wi-Fi and the mobile network info are cleared, so the activity finds no
        // connection at all.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);

        home.findViewById(R.id.start).performClick();
        idle(2000);
        // The toast is compared against the activity's exact text.
        assertEquals("Please Connted Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void startWithoutPermissionRequestsIt() {
        // Nothing is granted here, so the click requests external storage write access, and
        // afterwards the wait dialog is not showing.
        Home_Activity home = start();

        home.findViewById(R.id.start).performClick();
        idle(2000);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(home.progressDialog.isShowing());
    }

    @Test
    public void rateOpensTheStorePage() {
        Home_Activity home = start();

        home.findViewById(R.id.rate).performClick();
        idle(500);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The store URI carries this app's own package id.
        assertEquals("market://details?id=com.fensabex.army.song_video_status", next.getDataString());
    }

    @Test
    public void backShowsRateUsOrExit() {
        Home_Activity home = start();

        // Back does not finish the activity; it shows a dialog holding a rate-us row and an exit
        // row.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        dialog.findViewById(R.id.lout_rate_us).performClick();
        // The wait lets the row's jump animation end, and its listener then opens the store page
        // and dismisses the dialog.
        idle(500);
        assertEquals("market://details?id=com.fensabex.army.song_video_status",
                shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        // A second back builds a new dialog, so the exit row is looked up on the latest one; its
        // animation end dismisses that dialog and finishAffinity leaves the activity finishing.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.lout_exit).performClick();
        idle(500);
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void adsWithoutFillFallBackToGoogleThenHide() {
        Home_Activity home = start();

        // After 300, adView is visible, bannerContainer is gone and the Google native container is
        // shown; after another 300, both the native container and the ad card are gone.
        idle(300);
        assertEquals(View.VISIBLE, home.adView.getVisibility());
        assertEquals(View.GONE, home.bannerContainer.getVisibility());
        assertEquals(View.VISIBLE, home.googleNativeLayout.getVisibility());

        idle(300);
        assertEquals(View.GONE, home.googleNativeLayout.getVisibility());
        assertEquals(View.GONE, home.adsCardView.getVisibility());
    }
}
