/*
 * Handles a tap on the Telugu tile by starting the fragment's shared click animation on that tile.
 */
package app.category;

import android.view.View;
import android.widget.RelativeLayout;

public final class TeluguClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;
    public final RelativeLayout layout;
    public final View view;

    public TeluguClickListener(CategoryFragment fragment,RelativeLayout layout,View view) {
        this.fragment = fragment;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        layout.startAnimation(fragment.clickAnimation);
        // Set after the start, on the animation shared by all tiles, so this tap's
        // TeluguAnimationListener receives the end.
        fragment.clickAnimation.setAnimationListener(new TeluguAnimationListener(fragment,view));
    }

}
