// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package h.d.b.a.i1;

/**
 * Track selector.
 */
public class c {

    public c() {
    }
}
