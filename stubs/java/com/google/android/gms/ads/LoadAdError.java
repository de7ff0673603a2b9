// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package com.google.android.gms.ads;

/** Load error, the same as the shortened h.d.b.b.a.l_2. */
public class LoadAdError extends h.d.b.b.a.l_2 {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
