// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package h.d.b.a.k1;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import h.d.b.a.l1.f_2;

/**
 * Bandwidth meter. It keeps what it is built with and measures nothing.
 */
public class p {

    /** Initial bitrate estimates by country code. */
    public static Map<String, int[]> n = new HashMap<>();
    /** The shared instance; callers create it under a lock on p.class. */
    public static p s;

    /**
     * Builder; its fields are passed to the constructor as they are.
     */
    public static class a {
        public Context a;
        public Map<Integer, Long> b = new HashMap<>();
        public int c;
        public f_2 d = f_2.a;
        public boolean e;

        public a(Context context) {
            this.a = context;
        }
    }

    public final Context context;
    public final Map<Integer, Long> initialBitrates;
    public final int maxWeight;
    public final f_2 clock;
    public final boolean resetOnNetworkChange;

    public p(Context context, Map<Integer, Long> initialBitrates, int maxWeight, f_2 clock,
             boolean resetOnNetworkChange) {
        this.context = context;
        this.initialBitrates = initialBitrates;
        this.maxWeight = maxWeight;
        this.clock = clock;
        this.resetOnNetworkChange = resetOnNetworkChange;
    }
}
