package app.status.video.core.player.source;

import android.net.Uri;

import java.util.List;

import app.status.video.core.player.source.item.VideoItem;

/**
 * The video to play and, once the caller sets them, its quality items.
 */
public final class VideoSource {

    public final Uri uri;
    // null until the caller assigns the list
    public List<VideoItem> items;

    public VideoSource(String url) {
        this.uri = Uri.parse(url);
    }
}
