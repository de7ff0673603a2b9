package app.status.video.core.player.source;

import android.content.Context;
import android.net.Uri;

import h.d.b.a.g1.w;
import h.d.b.a.i1.c;

/**
 * Supplies the track selector and listener a new player is built with, and media sources for uris.
 */
public final class MediaSourceFactory {

    public final Context context;
    public final c trackSelector = new c();
    public final PlayerEventListener eventListener = new PlayerEventListener();

    public MediaSourceFactory(Context context) {
        this.context = context;
    }

    /**
     * overrideExtension is accepted for the callers' sake; every uri gets the same kind of source.
     */
    public w createMediaSource(Uri uri, String overrideExtension) {
        return new w(uri);
    }
}
