// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package com.google.android.exoplayer2.source;

import android.net.Uri;

/**
 * Media source; it only holds its Uri.
 */
public class MediaSource {

    public final Uri uri;

    public MediaSource(Uri uri) {
        this.uri = uri;
    }
}
