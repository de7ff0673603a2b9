// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package h.d.b.a.l1;

/**
 * Clock.
 */
public class f_2 {

    /** The default clock. */
    public static final f_2 a = new f_2();
}
