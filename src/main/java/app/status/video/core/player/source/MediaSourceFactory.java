package app.status.video.core.player.source;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Supplies the track selector and listener a new player is built with, and media sources for uris.
 */
public final class MediaSourceFactory {

    public final Context context;
    public final DefaultTrackSelector trackSelector = new DefaultTrackSelector();
    public final PlayerEventListener eventListener = new PlayerEventListener();

    public MediaSourceFactory(Context context) {
        this.context = context;
    }

    /**
     * overrideExtension is accepted for the callers' sake; every uri gets the same kind of source.
     */
    public MediaSource createMediaSource(Uri uri, String overrideExtension) {
        return new MediaSource(uri);
    }
}
