// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.e.a;

/** Holds the client factory b in the shared instance j. */
public class xk2 {
    public static final xk2 j = new xk2();

    public final nk2 b = new nk2();
}
