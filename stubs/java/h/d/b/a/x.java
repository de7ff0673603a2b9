// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package h.d.b.a;

/**
 * Load control.
 */
public class x {

    public x() {
    }
}
