/*
 * Ends a tap on the Punjabi tile. It moves the shared selection to 3, fetches that category into
 * the grid and highlights only the Punjabi icon.
 */
package app.category;

import android.view.View;
import android.view.animation.Animation;

import com.fensabex.army.song_video_status.R;

import app.data.local.AppConstants;

public class PunjabiAnimationListener implements Animation.AnimationListener {

    public final CategoryFragment fragment;
    public final View view;

    public PunjabiAnimationListener(CategoryFragment fragment,View view) {
        this.fragment = fragment;
        this.view = view;

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Skips the reload when 3 is already selected. emptyValue must be non-null, and onCreateView sets it to 4
     * first.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        if (!AppConstants.emptyValue.matches(String.valueOf(3))){
            // Stored before the request starts, so a second tap that arrives while the load is
            // running finds 3 and returns.
            AppConstants.emptyValue = String.valueOf(3);
            // The root view lets loadCategory find this screen's grid and progress bar.
            fragment.loadCategory(view, String.valueOf(3));
            fragment.hindiIcon.setImageResource(R.drawable.ic_hindi);
            fragment.englishIcon.setImageResource(R.drawable.ic_english);
            // Only punjabiIcon gets its ic_sel_ drawable; every other icon is reset to plain, so
            // exactly one stays highlighted.
            fragment.punjabiIcon.setImageResource(R.drawable.ic_sel_punjabi);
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
