/*
 * Starts the fragment's shared click animation on the row and then attaches a
 * PunjabiAnimationListener with the constructor's view. Each click replaces the shared animation's
 * listener, so the latest one handles the end.
 */
package app.category;

import android.view.View;
import android.widget.RelativeLayout;

public final class PunjabiClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;
    public final RelativeLayout layout;
    public final View view;

    @Override
    public final void onClick(View view1) {
        layout.startAnimation(fragment.clickAnimation);
        fragment.clickAnimation.setAnimationListener(
            new PunjabiAnimationListener(fragment, view));
    }

    public PunjabiClickListener(CategoryFragment fragment, RelativeLayout layout, View view) {
        this.fragment = fragment;
        this.layout = layout;
        this.view = view;
    }
}
