// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.NoFill;

import h.d.b.b.a.c;

/**
 * Native ad loader builder and, once built (Z3 returns itself), the loader. Only the failure
 * listener matters, as no native ad is ever delivered.
 */
public class NoFillAdLoader implements ll2 {
    private c listener;

    @Override
    public void a5(p5 listener) {
    }

    @Override
    public void m3(x2 options) {
    }

    @Override
    public void v0(tj2 listener) {
        this.listener = listener.listener;
    }

    @Override
    public NoFillAdLoader Z3() {
        return this;
    }

    /** Load: answers the failure listener's t with the no-fill code after the delay. */
    public void W0(in2 request) throws RemoteException {
        final c target = listener;
        if (target == null) {
            return;
        }
        NoFill.answerLater(new Runnable() {
            @Override
            public void run() {
                target.t(NoFill.ERROR_CODE);
            }
        });
    }
}
