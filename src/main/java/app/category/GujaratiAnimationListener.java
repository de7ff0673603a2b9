/*
 * Ends a tap on the Gujarati tile. When category 2 isn't already the selection, it makes 2 the
 * shared selection, reloads the grid for it and highlights only the Gujarati icon.
 */
package app.category;

import android.view.View;
import android.view.animation.Animation;

import com.fensabex.army.song_video_status.R;

import app.data.local.AppConstants;

public class GujaratiAnimationListener implements Animation.AnimationListener {

    public final CategoryFragment fragment;
    public final View view;

    public GujaratiAnimationListener(CategoryFragment fragment,View view) {
        this.fragment = fragment;
        this.view = view;

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // With emptyValue at "2", a repeated tap skips both the request and the icon updates.
        if (!AppConstants.emptyValue.matches(String.valueOf(2))){
            // Set before loadCategory, so taps during the load are already treated as repeats.
            AppConstants.emptyValue = String.valueOf(2);
            fragment.loadCategory(view, String.valueOf(2));
            fragment.hindiIcon.setImageResource(R.drawable.ic_hindi);
            fragment.englishIcon.setImageResource(R.drawable.ic_english);
            fragment.punjabiIcon.setImageResource(R.drawable.ic_punjabi);
            // The one selected drawable; every other icon goes back to its plain image.
            fragment.gujaratiIcon.setImageResource(R.drawable.ic_sel_gujarat);
            fragment.kannadaIcon.setImageResource(R.drawable.ic_kannada);
            fragment.marathiIcon.setImageResource(R.drawable.ic_marathi);
            fragment.malayalamIcon.setImageResource(R.drawable.ic_malayalam);
            fragment.teluguIcon.setImageResource(R.drawable.ic_telugu);
            fragment.bhojpuriIcon.setImageResource(R.drawable.ic_bhojapuri);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
