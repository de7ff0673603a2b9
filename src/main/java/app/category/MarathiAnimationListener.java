/*
 * Ends a tap on the Marathi tile. When category 10 isn't already the selection, it makes 10 the
 * shared selection, reloads the grid and highlights only the Marathi icon.
 */
package app.category;

import android.view.View;
import android.view.animation.Animation;

import com.fensabex.army.song_video_status.R;

import app.data.local.AppConstants;

public class MarathiAnimationListener implements Animation.AnimationListener {

    public final CategoryFragment fragment;
    public final View view;

    public MarathiAnimationListener(CategoryFragment fragment,View view) {
        this.fragment = fragment;
        this.view = view;

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // The regex "10" matches only the exact string "10", so a current selection of "1" still
        // reloads.
        if (!AppConstants.emptyValue.matches(String.valueOf(10))){
            // Written before loadCategory, so repeated taps during the load are skipped.
            AppConstants.emptyValue = String.valueOf(10);
            fragment.loadCategory(view, String.valueOf(10));
            fragment.hindiIcon.setImageResource(R.drawable.ic_hindi);
            fragment.englishIcon.setImageResource(R.drawable.ic_english);
            fragment.punjabiIcon.setImageResource(R.drawable.ic_punjabi);
            fragment.gujaratiIcon.setImageResource(R.drawable.ic_gujarat);
            fragment.kannadaIcon.setImageResource(R.drawable.ic_kannada);
            // The only ic_sel_ drawable in this block; the other icons are reset to their plain
            // images.
            fragment.marathiIcon.setImageResource(R.drawable.ic_sel_marathi);
            fragment.malayalamIcon.setImageResource(R.drawable.ic_malayalam);
            fragment.teluguIcon.setImageResource(R.drawable.ic_telugu);
            fragment.bhojpuriIcon.setImageResource(R.drawable.ic_bhojapuri);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
