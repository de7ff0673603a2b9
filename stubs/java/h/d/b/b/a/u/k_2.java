// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.a.u;

/** A loaded native ad. None ever loads. */
public abstract class k_2 {
    /** Told when a native ad has loaded. */
    public interface a {
        void a(k_2 nativeAd);
    }
}
