package app.category;

import android.content.Intent;

/**
 * Delayed step for even click counts in ResponseDataCallback: open the player, offer an
 * interstitial, then dismiss the dialog.
 */
public final class CallbackPlayRunnable implements Runnable {
  public final TrendingFragment fragment;
  public final Intent intent;

 public CallbackPlayRunnable(TrendingFragment fragment,  Intent intent) {
    this.fragment = fragment;
    this.intent = intent;
  }

  @Override public final void run() {
    // The screen may have gone during the delay; a detached fragment can start nothing.
    if (!fragment.isAdded()) {
      return;
    }
    TrendingFragment  trendingFragment = this.fragment;
    Intent playIntent = this.intent;
    trendingFragment.startActivity(playIntent);
   TrendingFragment.showInterstitialAd(trendingFragment);
    trendingFragment.progressDialog.dismiss();
  }
}
