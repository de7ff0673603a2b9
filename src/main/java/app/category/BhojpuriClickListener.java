/*
 * Handles a tap on the Bhojpuri tile by playing the fragment's shared click animation on the tile.
 */
package app.category;

import android.view.View;
import android.widget.RelativeLayout;

public final class BhojpuriClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;
    public final RelativeLayout layout;
    public final View view;

    public BhojpuriClickListener(CategoryFragment fragment,RelativeLayout layout,View view) {
        this.fragment = fragment;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        layout.startAnimation(fragment.clickAnimation);
        // The listener is set right after the start, on an animation shared by all tiles, so this
        // tap's BhojpuriAnimationListener gets the end with the fragment and root view.
        fragment.clickAnimation.setAnimationListener(new BhojpuriAnimationListener(fragment,view));
    }

}
