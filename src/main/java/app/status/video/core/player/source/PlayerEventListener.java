package app.status.video.core.player.source;

import h.d.b.a.v0;

/**
 * Player listener handed out by MediaSourceFactory; it reacts to nothing.
 */
public final class PlayerEventListener implements v0.a {
}
