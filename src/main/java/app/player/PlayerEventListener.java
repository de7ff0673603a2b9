/*
 * Keeps the player it was given and declares no methods of its own.
 */
package app.player;

import androidx.annotation.NonNull;

public final class PlayerEventListener implements VideoPlayerController.EventListener
{
    public final VideoPlayerController player;

    public PlayerEventListener(@NonNull VideoPlayerController player)
    {
        this.player = player;
    }

}
