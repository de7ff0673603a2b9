/*
 * When the favourites click animation ends, this gets a Handler from AppHelpers for the fragment's
 * progress dialog. One second later it runs PlayIndexedVideoRunnable with this listener and the
 * tapped list position.
 */
package app.category;

import android.view.animation.Animation;

import common.util.AppHelpers;

public class DelayedPlayAnimationListener implements Animation.AnimationListener {
    public final int position;
    public final FavouriteFragment fragment;

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppHelpers.getHandler(fragment.progressDialog).postDelayed(new PlayIndexedVideoRunnable(this, position),
            1000);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public DelayedPlayAnimationListener(FavouriteFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
