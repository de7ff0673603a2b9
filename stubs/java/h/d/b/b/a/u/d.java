// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.a.u;

import h.d.b.b.a.s;

/** Native ad options. */
public class d {
    public static class a {
        /** Video options. */
        public s e;

        public d a() {
            return new d();
        }
    }
}
