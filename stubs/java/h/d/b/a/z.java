// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package h.d.b.a;

import android.content.Context;

/**
 * Renderers factory.
 */
public class z {

    public z(Context context) {
    }
}
