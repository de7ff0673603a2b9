// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package h.d.b.a.g1;

import android.net.Uri;

/**
 * Media source; it only holds its Uri.
 */
public class w {

    public final Uri uri;

    public w(Uri uri) {
        this.uri = uri;
    }
}
