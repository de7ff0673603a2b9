/*
 * Keeps the activity's title text and bottom tab icons in step with the pager. On each page
 * selection it sets the title and marks exactly one tab icon as pressed, leaving the others
 * unpressed. Scroll and scroll-state callbacks are ignored.
 */
package app.ui.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.fensabex.army.song_video_status.Activity.Video_Category_Activity;
import com.fensabex.army.song_video_status.R;

/**
 * Listener to update UI when the ViewPager page changes.
 */
public class CategoryPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Video_Category_Activity activity;

    public CategoryPageChangeListener(Video_Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // Update the title and tab icons for the selected page
        int settingIcon = R.drawable.setting_unpresed;
        // Positions 0 to 3 map to Category, Trending, Downloads and Favourite. For example,
        // position 2 sets the title to Downloads, shows download_presed and leaves the other three
        // icons unpressed.
        switch (position) {
            case 0:
                Video_Category_Activity.titleText.setText("Category");
                activity.homeIcon.setImageResource(R.drawable.categories_presed);
                activity.favIcon.setImageResource(R.drawable.popular_unpresed);
                activity.downloadIcon.setImageResource(R.drawable.download_unpresed);
                break;
            case 1:
                Video_Category_Activity.titleText.setText("Trending");
                activity.homeIcon.setImageResource(R.drawable.categories_unpresed);
                activity.favIcon.setImageResource(R.drawable.popular_presed);
                activity.downloadIcon.setImageResource(R.drawable.download_unpresed);
                break;
            case 2:
                Video_Category_Activity.titleText.setText("Downloads");
                activity.homeIcon.setImageResource(R.drawable.categories_unpresed);
                activity.favIcon.setImageResource(R.drawable.popular_unpresed);
                activity.downloadIcon.setImageResource(R.drawable.download_presed);
                break;
            case 3:
                // On the fourth page the settings icon is the pressed one, so the home, popular
                // and download icons are all set unpressed.
                Video_Category_Activity.titleText.setText("Favourite");
                activity.homeIcon.setImageResource(R.drawable.categories_unpresed);
                activity.favIcon.setImageResource(R.drawable.popular_unpresed);
                activity.downloadIcon.setImageResource(R.drawable.download_unpresed);
                settingIcon = R.drawable.setting_presed;
                break;
            // Any other position returns before the settings icon is touched, leaving every icon
            // and the title as they were.
            default:
                return;
        }
        activity.settingIcon.setImageResource(settingIcon);
    }
}
