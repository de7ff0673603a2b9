/*
 * Posted for FavouriteFragment. When run while the fragment is attached, it opens the carried
 * player intent, shows a ready interstitial if there is one, and closes the progress dialog.
 */
package app.category;

import android.content.Intent;

public final class PlayAfterDismissRunnable implements Runnable {
    public final PlayVideoAnimationListener favourite;
    public final Intent intent;

    public PlayAfterDismissRunnable(PlayVideoAnimationListener favourite, Intent intent) {
        this.favourite = favourite;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The screen may have gone during the delay; a detached fragment can start nothing.
        if (!favourite.fragment.isAdded()) {
            return;
        }
        PlayVideoAnimationListener listener = this.favourite;
        Intent playIntent = this.intent;
        listener.fragment.startActivity(playIntent);
        FavouriteFragment.showInterstitialIfReady(listener.fragment);
        // The dialog closes last, after the player and any ad have been started.
        listener.fragment.progressDialog.dismiss();
    }
}
