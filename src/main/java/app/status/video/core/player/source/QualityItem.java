/*
 * Fixed pairing of a quality label and its stream Uri. It implements VideoItem, so quality rows
 * can show getName() and playback can use getUri().
 */
package app.status.video.core.player.source;

import android.net.Uri;

import app.status.video.core.player.source.item.VideoItem;

/**
 * A quality label and the stream it plays.
 */
public final class QualityItem implements VideoItem {

    public final CharSequence name;
    public final Uri uri;

    public QualityItem(CharSequence name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public CharSequence getName() {
        return name;
    }
}
