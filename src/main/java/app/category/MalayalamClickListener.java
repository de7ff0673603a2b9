/*
 * Handles a tap on the Malayalam tile by starting the fragment's shared click animation on it.
 */
package app.category;

import android.view.View;
import android.widget.RelativeLayout;

public final class MalayalamClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;
    public final RelativeLayout layout;
    public final View view;

    public MalayalamClickListener(CategoryFragment fragment,RelativeLayout layout,View view) {
        this.fragment = fragment;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        layout.startAnimation(fragment.clickAnimation);
        // Attached after the start, on the shared animation, so the latest tap's
        // MalayalamAnimationListener receives the end.
        fragment.clickAnimation.setAnimationListener(new MalayalamAnimationListener(fragment,view));
    }

}
