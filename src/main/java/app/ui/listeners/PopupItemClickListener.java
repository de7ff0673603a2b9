/*
 * Popup menu item handler that keeps its MenuAnimationListener but acts on no item.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

public final class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final MenuAnimationListener listener;

    public PopupItemClickListener(MenuAnimationListener animationListener)
    {
        listener = animationListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the click as not consumed.
        return false;
    }
}
