/*
 * Turns raw sensor degrees into orientation codes for the video player, and only while system
 * auto-rotate is on. Readings snap to 0, 90, 180 or 270 inside narrow bands, and the last snapped
 * value is kept in the shared OrientationTracker. A change reports 1 for landscape or 0 for
 * portrait through RotationBridge; unknown or unchanged readings report -1, and readings between
 * bands report nothing.
 */
package app.orientation;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.OrientationEventListener;

import app.player.RotationBridge;

public class OrientationListener extends OrientationEventListener {

    public final RotationBridge bridge;
    public final OrientationTracker tracker;

    public OrientationListener(OrientationTracker orientationTracker,
                               Context context,
                               RotationBridge bridge) {
        super(context);
        this.tracker = orientationTracker;
        this.bridge = bridge;
    }

    @Override
    public void onOrientationChanged(int orientation) {

        // Without a bridge there is no one to tell, so the settings read is skipped as well.
        if (bridge == null) {
            return;
        }

        int setting;
        try {
            // ACCELEROMETER_ROTATION is 1 while the user has auto-rotate on.
            setting = Settings.System.getInt(
                    tracker.context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION
            );
        } catch (Settings.SettingNotFoundException e) {
            Log.e(OrientationTracker.class.getSimpleName(), "" + e.getMessage());
            // A missing setting counts as auto-rotate off, so nothing is reported.
            setting = 0;
        }
        //check whether auto-rotate is on
        if (1 == setting) {
            // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, sent when the device lies flat;
            // it falls through to the -1 report below.
            if (orientation != -1) {
                //check orientation
                int currentOrientation;

                // Readings under 10 or over 350 snap to 0. Between those, only 81–99, 171–189 and
                // 261–279 count. For example, 95 gives 90 and 355 gives 0, while 120, or exactly
                // 10, returns with nothing reported.
                if (orientation <= 350 && orientation >= 10) {
                    if (orientation > 80 && orientation < 100) {
                        currentOrientation = 90;//landscape
                    } else if (orientation > 170 && orientation < 190) {
                        currentOrientation = 180;//reverse portrait
                    } else if (orientation > 260 && orientation < 280) {
                        currentOrientation = 270;//reverse landscape
                    } else {
                        return;
                    }
                } else {
                    currentOrientation = 0;//portrait
                }

                //report only a changed orientation
                if (tracker.orientation != currentOrientation) {
                    tracker.orientation = currentOrientation;

                    // 90 and 270 are landscape (1); 0 and 180 are portrait (0).
                    if (currentOrientation != 0 && currentOrientation != 180) {
                        bridge.applyOrientation(1);
                        return;
                    }
                    bridge.applyOrientation(0);
                    return;
                }
            }

            //undefined or unchanged
            bridge.applyOrientation(-1);
        }

    }
}
