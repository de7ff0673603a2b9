/*
 * Ends a tap on the Hindi tile. When the shared selection isn't already 1, it switches it to 1,
 * requests that category for the grid and shows only the Hindi icon as selected.
 */
package app.category;

import android.view.View;
import android.view.animation.Animation;

import com.fensabex.army.song_video_status.R;

import app.data.local.AppConstants;

public class HindiAnimationListener implements Animation.AnimationListener {

    public final CategoryFragment fragment;
    public final View view;

    public HindiAnimationListener(CategoryFragment fragment,View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // emptyValue starts at "4" from onCreateView, so the first tap here passes this check.
        if (!AppConstants.emptyValue.matches(String.valueOf(1))){
            // Updated before the request, so a quick second tap returns without a new load.
            AppConstants.emptyValue = String.valueOf(1);
            fragment.loadCategory(view, String.valueOf(1));
            // Only the Hindi icon takes its ic_sel_ drawable; the eight others are set back to
            // plain ones.
            fragment.hindiIcon.setImageResource(R.drawable.ic_sel_hindi);
            fragment.englishIcon.setImageResource(R.drawable.ic_english);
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
