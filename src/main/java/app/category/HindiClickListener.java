/*
 * Handles a tap on the Hindi tile by running the fragment's shared click animation on that tile.
 */
package app.category;

import android.view.View;
import android.widget.RelativeLayout;

public final class HindiClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;
    public final RelativeLayout layout;
    public final View view;

    public HindiClickListener(CategoryFragment fragment,RelativeLayout layout,View view) {
        this.fragment = fragment;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        layout.startAnimation(fragment.clickAnimation);
        // Set after the start, on the animation all tiles share, so this tap's
        // HindiAnimationListener receives the end.
        fragment.clickAnimation.setAnimationListener(new HindiAnimationListener(fragment,view));
    }

}
