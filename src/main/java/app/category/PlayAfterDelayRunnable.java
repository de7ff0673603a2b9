/*
 * Posted for FavouriteFragment. If the fragment is still attached, it starts the carried player
 * intent, shows an interstitial when one is ready, then dismisses the progress dialog.
 */
package app.category;

import android.content.Intent;

public final class PlayAfterDelayRunnable implements Runnable {
    public final PlayVideoAnimationListener favourite;
    public final Intent intent;

    public PlayAfterDelayRunnable(PlayVideoAnimationListener favourite, Intent intent) {
        this.favourite = favourite;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The screen may have gone during the delay; a detached fragment can start nothing.
        if (!favourite.fragment.isAdded()) {
            return;
        }
        // The fragment is reached through the PlayVideoAnimationListener, so it is the one that
        // listener was built with.
        PlayVideoAnimationListener listener = this.favourite;
        Intent playIntent = this.intent;
        listener.fragment.startActivity(playIntent);
        FavouriteFragment.showInterstitialIfReady(listener.fragment);
        listener.fragment.progressDialog.dismiss();
    }
}
