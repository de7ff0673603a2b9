// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package h.d.b.a;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import h.d.b.a.g1.w;
import h.d.b.a.k1.p;
import h.d.b.a.l1.f_2;

/**
 * The player. It only records the source, position and play-when-ready flag it is given.
 */
public class v0 {

    /**
     * A player listener; the stand-in never calls it.
     */
    public interface a {
    }

    public final List<a> i = new ArrayList<>();
    private final List<a> listeners = new ArrayList<>();
    private w mediaSource;
    private long positionMs;
    private boolean playWhenReady;

    public v0(Context context, z renderersFactory, h.d.b.a.i1.c trackSelector, x loadControl,
              Object drmSessionManager, p bandwidthMeter, h.d.b.a.z0.a analyticsCollector,
              f_2 clock, Looper looper) {
    }

    /** Adds a listener. */
    public void d0(a listener) {
        listeners.add(listener);
    }

    /** Prepares the source. */
    public void e(w source) {
        mediaSource = source;
    }

    /** Seeks to positionMs. */
    public void b(long positionMs) {
        this.positionMs = positionMs;
    }

    /** Current position: the last seek, as nothing plays. */
    public long k0() {
        return positionMs;
    }

    /** Sets play-when-ready. */
    public void R(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** Gets play-when-ready. */
    public boolean Y() {
        return playWhenReady;
    }

    /** Drops the listeners; there is nothing else to free. */
    public void release() {
        listeners.clear();
        i.clear();
    }

    /** The source last passed to e(), for tests. */
    public w getMediaSource() {
        return mediaSource;
    }
}
