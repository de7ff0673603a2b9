package app.video.listener;

import app.status.video.core.player.source.item.VideoItem;

/**
 * Receives a picked quality item and reports whether it handled the item itself.
 */
public interface VideoSelectionListener {
    boolean playItem(VideoItem item);
}
