/*
 * On a slide in the favourites list, plays the fragment's shared jump animation on the item's view
 * and hands the position to a new DelayedPlayAnimationListener.
 */
package app.category;

import android.view.View;

import app.adapter.FavouriteAdapter;

public final class ItemSlideOutListener implements FavouriteAdapter.ItemSlideListener {
    public final FavouriteFragment fragment;

    public ItemSlideOutListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSlide(final int position, final View view) {
        FavouriteFragment favouriteFragment = this.fragment;
        view.startAnimation(favouriteFragment.jumpAnimation);
        // This replaces any listener an earlier slide left on the shared animation.
        favouriteFragment.jumpAnimation.setAnimationListener(new DelayedPlayAnimationListener(favouriteFragment,position));
    }
}
