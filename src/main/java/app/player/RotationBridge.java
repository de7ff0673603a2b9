/*
 * Passes OrientationListener's codes to VideoPlayerController.setOrientation: 1 landscape, 0
 * portrait, -1 unknown or unchanged.
 */
package app.player;

import androidx.annotation.NonNull;

public final class RotationBridge {
    public final VideoPlayerController player;

    public RotationBridge(@NonNull VideoPlayerController player) {
        this.player = player;
    }

    public final void applyOrientation(int orientation) {
        player.setOrientation(orientation);
    }

}
