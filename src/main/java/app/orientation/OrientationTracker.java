/*
 * Holds the last snapped orientation and the context that its OrientationListener reads the
 * auto-rotate setting from; the listener writes orientation directly.
 */
package app.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import app.player.RotationBridge;

public class OrientationTracker {

    /**
     * As with any OrientationEventListener, it receives events only after a caller enables it.
     */
    public final OrientationEventListener listener;
    // last reported orientation in degrees, -1 until known
    public int orientation = -1;
    public final Context context;

    public OrientationTracker(Context context,
                              RotationBridge bridge) {

        this.context = context;
        listener = new OrientationListener(this, context, bridge);
    }

}
