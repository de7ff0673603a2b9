package app.category;

import android.content.Intent;

/**
 * Runs after the caller's delay. It opens the player, then tries an interstitial on top.
 */
public final class DownloadPlayRunnableA implements Runnable {
    public final DownloadFragment fragment;
    public final Intent intent;

    @Override
    public final void run() {
        // The screen may have gone during the delay; a detached fragment can start nothing.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.startActivity(intent);
        fragment.showInterstitialAd();
        // The dialog is dismissed last, so it stays up through the whole delay.
        fragment.progressDialog.dismiss();
    }

    public DownloadPlayRunnableA(DownloadFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }
}
