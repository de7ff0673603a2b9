// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.a;

import android.content.Context;

import h.d.b.b.e.a.NoFillAdLoader;

/** Native ad loader: a is the context, b the built loader that takes the request. */
public class d {
    public final Context a;
    public final NoFillAdLoader b;

    public d(Context context, NoFillAdLoader loader) {
        this.a = context;
        this.b = loader;
    }
}
