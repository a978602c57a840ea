/*
 * Shows the word bubble exercise as two tabs, single-assessment and stage-assessment mode. Each
 * tab is a WordBubbleFragment built with its tab index as modeType. onInitView sets the toolbar
 * title and then builds the fragments, the tab beans and the ViewPager together, so their indices
 * line up.
 */
package com.tortator.yuya.ui.review.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.tabandviewpage.ViewpagerFragmentAdapter;
import com.ixvera.base.widget.customtabview.ITabSelectorListener;
import com.ixvera.base.widget.customtabview.TabBean;
import com.ixvera.base.widget.customtabview.TabStringBean;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityWordBubbleBinding;
import com.tortator.yuya.ui.review.fragment.WordBubbleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词泡泡Activity
 */
public class WordBubbleActivity extends BaseMVPActivity<ActivityWordBubbleBinding> {

    /**
     * The order decides the modeType each tab's fragment gets: 0 for the first title and 1 for the
     * second.
     */
    private final String[] segmentTitles = {"单次测评模式", "阶段测评模式"};
    private final List<Fragment> fragments = new ArrayList<>();

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, WordBubbleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_word_bubble;
    }

    @Override
    protected void onInitView() {
        mBinding.toolbar.setTitleText("单词泡泡");
        setupSegmentView();
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }


    /**
     * 设置分段控制器和ViewPager
     */
    private void setupSegmentView() {
        List<TabBean> tabBeans = new ArrayList<>();
        // Cleared so that a second call does not leave more fragments than tabs.
        fragments.clear();
        
        // 创建两个Fragment：单次测评模式(modeType=0)和阶段测评模式(modeType=1)
        for (int i = 0; i < segmentTitles.length; i++) {
            WordBubbleFragment fragment = WordBubbleFragment.newInstance(i);
            fragments.add(fragment);
            tabBeans.add(new TabStringBean(segmentTitles[i]));
        }
        
        tabBeans.get(0).setSelector(true);
        mBinding.customTabView.setDatas(tabBeans);
        // Keeping as many offscreen pages as there are fragments holds both fragments alive across
        // tab switches.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setAdapter(new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragments));
        // A tap on tab i shows fragments.get(i), because both lists were filled in the same loop.
        mBinding.customTabView.setListener(new ITabSelectorListener() {
            @Override
            public void selector(int index) {
                mBinding.viewPager.setCurrentItem(index);
            }
        });
        mBinding.customTabView.setContent(mBinding.viewPager);
        // Every callback of this page listener is empty, so swiping the pager triggers nothing in
        // this activity.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
