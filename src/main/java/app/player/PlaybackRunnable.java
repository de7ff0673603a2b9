/*
 * Runnable whose run calls play on the VideoPlayerController it was built with.
 */
package app.player;

import androidx.annotation.NonNull;

public final class PlaybackRunnable implements Runnable
{
    public final VideoPlayerController player;

    public PlaybackRunnable(@NonNull VideoPlayerController player)
    {
        this.player = player;
    }

    @Override
    public final void run()
    {
        this.player.play();
    }
}
