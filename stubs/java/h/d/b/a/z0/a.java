// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package h.d.b.a.z0;

import h.d.b.a.l1.f_2;

/**
 * Analytics collector.
 */
public class a {

    public a(f_2 clock) {
    }
}
