// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.e.a;

import android.os.RemoteException;

/** Native ad loader builder. */
public interface ll2 {
    /** Adds the listener told when a native ad has loaded. */
    void a5(p5 listener) throws RemoteException;

    /** Sets the native ad options. */
    void m3(x2 options) throws RemoteException;

    /** Sets the ad listener told about failures. */
    void v0(tj2 listener) throws RemoteException;

    /** Builds the loader. */
    NoFillAdLoader Z3() throws RemoteException;
}
