// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

/** Request builder; d holds the test device ids. */
public class hn2 {
    public final Set<String> d = new HashSet<>();
}
