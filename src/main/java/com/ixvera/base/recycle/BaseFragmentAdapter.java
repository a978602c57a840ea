/*
 * ViewPager adapter over an append-only fragment list. add() does not notify the pager, so
 * notifyDataSetChanged has to be called after adding for the new count to show. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.ixvera.base.recycle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：add 后 notifyDataSetChanged
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Position i maps to the i-th fragment added.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void add(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
