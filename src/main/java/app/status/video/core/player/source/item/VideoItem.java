package app.status.video.core.player.source.item;

import android.net.Uri;

/**
 * One playable entry, such as a quality, with the label shown for it.
 */
public interface VideoItem {
    Uri getUri();

    CharSequence getName();
}
