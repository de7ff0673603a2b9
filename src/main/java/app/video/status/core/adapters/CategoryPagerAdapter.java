/*
 * Feeds a ViewPager2 from a fragment list that the caller supplies. Each page position returns the
 * fragment at the same index, and the page count is the list's size.
 */
package app.video.status.core.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of the category screen, one given fragment per page, in list order.
 */
public class CategoryPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments;

    public CategoryPagerAdapter(FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // This returns the stored instance rather than creating a fragment; a position past the
        // end of the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
