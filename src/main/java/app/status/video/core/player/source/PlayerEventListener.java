package app.status.video.core.player.source;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.MetadataOutput;

/**
 * Player listener handed out by MediaSourceFactory; it reacts to nothing.
 */
public final class PlayerEventListener implements Player.EventListener, MetadataOutput {
}
