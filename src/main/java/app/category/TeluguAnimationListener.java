/*
 * Changes the list to category key "5" at the end of the shared click animation, unless the static
 * AppConstants.emptyValue is already "5". Every language listener reads and writes that one field.
 * On a change it loads the category through the fragment, then gives teluguIcon its ic_sel_
 * drawable and the remaining eight icons their plain ones.
 */
package app.category;

import android.view.View;
import android.view.animation.Animation;

import app.data.local.AppConstants;

import com.fensabex.army.song_video_status.R;

public class TeluguAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final CategoryFragment fragment;

    @Override
    public void onAnimationStart(Animation animation) {


    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The regex "5" fits only the exact string "5", so tapping the active category triggers no
        // reload and no redraw.
        if (!AppConstants.emptyValue.matches(String.valueOf(5))) {
            AppConstants.emptyValue = String.valueOf(5);
            fragment.loadCategory(view, String.valueOf(5));
            // Each icon is reset, not only the previous one, since only the category key is stored
            // and not which icon was lit.
            fragment.hindiIcon.setImageResource(R.drawable.ic_hindi);
            fragment.englishIcon.setImageResource(R.drawable.ic_english);
            fragment.punjabiIcon.setImageResource(R.drawable.ic_punjabi);
            fragment.gujaratiIcon.setImageResource(R.drawable.ic_gujarat);
            fragment.kannadaIcon.setImageResource(R.drawable.ic_kannada);
            fragment.marathiIcon.setImageResource(R.drawable.ic_marathi);
            fragment.malayalamIcon.setImageResource(R.drawable.ic_malayalam);
            fragment.teluguIcon.setImageResource(R.drawable.ic_sel_telugu);
            fragment.bhojpuriIcon.setImageResource(R.drawable.ic_bhojapuri);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public TeluguAnimationListener(CategoryFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
}
