/*
 * Ends a tap on the English tile. When the current selection isn't 4, it switches the shared
 * selection to 4, reloads the grid and marks only the English icon as selected.
 */
package app.category;

import android.view.View;
import android.view.animation.Animation;

import com.fensabex.army.song_video_status.R;

import app.data.local.AppConstants;

public class EnglishAnimationListener implements Animation.AnimationListener {

    public final CategoryFragment fragment;
    public final View view;

    public EnglishAnimationListener(CategoryFragment fragment,View view) {
        this.fragment = fragment;
        this.view = view;

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Category 4 is also what onCreateView loads first, so a first tap here does nothing.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        // matches takes a regex, but a plain digit pattern such as "4" matches only that exact
        // string.
        if (!AppConstants.emptyValue.matches(String.valueOf(4))){
            // Written before the request starts, so a second tap while category 4 is loading
            // doesn't send another request.
            AppConstants.emptyValue = String.valueOf(4);
            // view is the root view from onCreateView, where loadCategory finds the grid and the
            // progress bar.
            fragment.loadCategory(view, String.valueOf(4));
            fragment.hindiIcon.setImageResource(R.drawable.ic_hindi);
            // Only englishIcon gets its ic_sel_ drawable; the other eight are reset to plain, so
            // exactly one icon shows as selected.
            fragment.englishIcon.setImageResource(R.drawable.ic_sel_english);
            fragment.punjabiIcon.setImageResource(R.drawable.ic_punjabi);
            fragment.gujaratiIcon.setImageResource(R.drawable.ic_gujarat);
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
