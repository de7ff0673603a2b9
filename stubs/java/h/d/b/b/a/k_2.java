// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package h.d.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.NoFill;

import h.d.b.b.e.a.in2;

/** Interstitial. Loads go through the field a: interstitialAd.a.b(request). */
public class k_2 {
    public final Loader a = new Loader();
    private c listener;

    public k_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    /** Sets the listener. */
    public void c(c listener) {
        this.listener = listener;
    }

    /** Is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Show: nothing to show. */
    public void f() {
    }

    public class Loader {
        /** Load: answers the listener's v with a no-fill error after the delay. */
        public void b(in2 request) {
            final c target = listener;
            if (target == null) {
                return;
            }
            NoFill.answerLater(new Runnable() {
                @Override
                public void run() {
                    target.v(new l_2(NoFill.ERROR_CODE, NoFill.MESSAGE));
                }
            });
        }
    }
}
