/*
 * Shows ranking pages in a ViewPager with a sliding tab bar on top, each page a
 * RankingPagerFragment built from an index. initView adds two pages and binds the tab bar to the
 * pager with two titles. The selected tab's text is then enlarged: once after the tab bar is laid
 * out, and again on each page change. To do this it walks the tab bar's view tree down to the tab
 * strip and searches each tab for its first TextView.
 */
package com.tortator.yuya.ui.mine.ranking;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.recycle.BaseFragmentAdapter;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityRankingBinding;
import com.tortator.yuya.ui.mine.ranking.fragment.RankingPagerFragment;

public class RankingActivity extends BaseMVPActivity<ActivityRankingBinding> {

    /**
     * Titles pair with pager pages by position: "打卡排行" goes with page 0 and "时长排行" with page 1.
     */
    private String[] tabTitles = {"打卡排行", "时长排行"};
    private RankingPagerFragment fragment1;
    private RankingPagerFragment fragment2;
    private RankingPagerFragment fragment3;
    private BaseFragmentAdapter mFragmentAdapter;

    /**
     * A static helper that starts this screen with no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, RankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void onInitView() {
        initView();
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvBackToolbar, v -> finish());
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void initView() {
        // 设置ViewPager
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(mFragmentAdapter);

        // The fragments are built with indexes 0 and 2, but they sit at pager positions 0 and 1;
        // tabs follow the position, not the index.
        fragment1 = RankingPagerFragment.newInstance(0);
        fragment3 = RankingPagerFragment.newInstance(2);

        mFragmentAdapter.add(fragment1);
        mFragmentAdapter.add(fragment3);

        // Notifying after both adds lets the pager read the final page count before the tab bar is
        // bound to it.
        mFragmentAdapter.notifyDataSetChanged();

        // 设置预加载页面数量，确保所有页面都被初始化
        mBinding.vpContent.setOffscreenPageLimit(2);

        // 设置TabLayout
        mBinding.llTabLayout.setViewPager(mBinding.vpContent, tabTitles);

        // 设置标签文字大小变化
        mBinding.llTabLayout.post(() -> setTabTextSize());

        // 监听页面切换，更新文字大小
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // The initial sizing is posted to run after layout so the tab views exist; this
            // listener then reapplies the sizes on every page change.
            @Override
            public void onPageSelected(int position) {
                setTabTextSize();
            }
        });
    }

    /**
     * 设置标签文字大小（选中18sp，未选中15sp）
     */
    private void setTabTextSize() {
        // The casts assume a fixed view layout inside the tab bar, so any failure is only printed,
        // and the sizes stay as they were.
        try {
            int currentPosition = mBinding.vpContent.getCurrentItem();
            int tabCount = mBinding.llTabLayout.getChildCount();

            // 遍历SlidingTabLayout的子视图找到标签文字视图
            ViewGroup slidingTabLayoutView = (ViewGroup) mBinding.llTabLayout.getChildAt(0);
            // The first child of the tab bar is taken as a container whose first child holds one
            // view per tab, in pager order.
            if (slidingTabLayoutView != null && slidingTabLayoutView.getChildCount() > 0) {
                ViewGroup tabStrip = (ViewGroup) slidingTabLayoutView.getChildAt(0);
                if (tabStrip != null) {
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);
                        if (tabView instanceof ViewGroup) {
                            // 查找子视图中的TextView
                            TextView textView = findTextView((ViewGroup) tabView);
                            if (textView != null) {
                                // For example, with current item 1, tab 1 is set to 18sp and tab 0
                                // to 15sp.
                                if (i == currentPosition) {
                                    // 选中状态：18sp
                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                                } else {
                                    // 未选中状态：15sp
                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 递归查找视图组中的TextView
     */
    private TextView findTextView(ViewGroup viewGroup) {
        // Searches depth-first in child order and returns the first TextView found, or null if the
        // tab has none.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            } else if (child instanceof ViewGroup) {
                TextView textView = findTextView((ViewGroup) child);
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
