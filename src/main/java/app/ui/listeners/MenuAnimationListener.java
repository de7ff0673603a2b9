/*
 * When its animation ends, builds a popup menu anchored to the given view and inflates
 * R.menu.menu_item into it. It then attaches a PopupItemClickListener that holds this listener and
 * shows the popup.
 */
package app.ui.listeners;

import android.view.MenuInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.PopupMenu;

import com.fensabex.army.song_video_status.Activity.Video_Category_Activity;
import com.fensabex.army.song_video_status.R;

public class MenuAnimationListener implements Animation.AnimationListener {
    public final Video_Category_Activity activity;
    /**
     * The view the popup menu is positioned against.
     */
    public final View anchor;

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PopupMenu popup = new PopupMenu(activity, anchor);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_item, popup.getMenu());
        // The item listener keeps a reference back to this object, which gives it the activity and
        // anchor.
        popup.setOnMenuItemClickListener(new PopupItemClickListener(this));
        popup.show();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public MenuAnimationListener(Video_Category_Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }
}
