// Stand-in for the Facebook Audience Network SDK: no ad ever fills.
package com.facebook.ads;

/** Banner sizes; the app uses only the 90 dp one. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_90 = new AdSize();

    private AdSize() {
    }
}
