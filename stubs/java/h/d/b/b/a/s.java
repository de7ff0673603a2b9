// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.a;

/** Video options of native ads. */
public class s {
    public static class a {
        public boolean a;

        public s a() {
            return new s();
        }
    }
}
