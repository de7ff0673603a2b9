// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.a.r;

public abstract class a {
    public abstract void a();
}
