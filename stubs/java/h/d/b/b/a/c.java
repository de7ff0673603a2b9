// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.a;

/** Ad listener: every callback is empty, subclasses override what they need. */
public class c {
    /** Loaded. */
    public void A() {
    }

    /** Opened. */
    public void D() {
    }

    /** Closed. */
    public void q() {
    }

    /** Failed to load. */
    public void v(l_2 error) {
    }

    /** Failed to load, as reported to an ad loader's listener. */
    public void t(int errorCode) {
    }
}
