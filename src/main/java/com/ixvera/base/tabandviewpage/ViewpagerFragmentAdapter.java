/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry in list order; getItem
 * returns the fragment at that index, and getCount returns the list size, or zero when the list is
 * null.
 */
package com.ixvera.base.tabandviewpage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器（固定的一组页面）
 */
public class ViewpagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public ViewpagerFragmentAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages below RESUMED, so only the
        // visible page receives onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
