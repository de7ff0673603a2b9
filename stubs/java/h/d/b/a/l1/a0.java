// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package h.d.b.a.l1;

import android.os.Build;

/**
 * Utilities; only the SDK level is kept.
 */
public final class a0 {

    public static int a_4 = Build.VERSION.SDK_INT;

    private a0() {
    }
}
