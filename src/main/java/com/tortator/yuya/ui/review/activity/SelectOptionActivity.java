/*
 * Shows one of four choice-question types as two tabs: single-assessment mode and stage-assessment
 * mode. The enter_type extra picks the type. onInitView reads enterType and maps it to a toolbar
 * title, then setupSegmentView builds one SelectOptionFragment per tab, each with the same
 * enterType and with its tab index as modeType. Tab taps move the ViewPager through a listener,
 * and the tab view is also given the pager through setContent.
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
import com.blankj.utilcode.util.LogUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySelectOptionBinding;
import com.tortator.yuya.ui.review.fragment.SelectOptionFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectOptionActivity extends BaseMVPActivity<ActivitySelectOptionBinding> {

    /**
     * The order must match getTitleIndexByEnterType: index 0 for type 2, up to index 3 for type 5.
     */
    private final String[] titles = {"看中选英", "看英选中", "看图选英", "听英选中"};
    private final String[] segmentTitles = {"单次测评模式", "阶段测评模式"};
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Overwritten in onInitView from the intent, and then handed unchanged to every fragment.
     */
    private int enterType = 2; // 用户进入类型，默认看中选英

    /**
     * 跳转方法
     * @param context 上下文
     * @param enterType 用户进入类型：2=看中选英，3=看英选中，4=看图选英，5=听英选中
     */
    public static void newInstance(Context context, int enterType) {
        LogUtils.d("SelectOptionActivity", "newInstance: enterType=" + enterType);
        Intent intent = new Intent(context, SelectOptionActivity.class);
        intent.putExtra("enter_type", enterType);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_select_option;
    }

    @Override
    protected void onInitView() {
        // 获取传入的 enter_type
        enterType = getIntent().getIntExtra("enter_type", 2);
        LogUtils.d("SelectOptionActivity", "onInitView: 接收到的enterType=" + enterType);

        // 根据 enter_type 设置页面标题
        int titleIndex = getTitleIndexByEnterType(enterType);
        LogUtils.d("SelectOptionActivity", "onInitView: titleIndex=" + titleIndex + ", 标题=" + 
                (titleIndex >= 0 && titleIndex < titles.length ? titles[titleIndex] : "无效"));
        // Guards the array read against an index outside titles.
        if (titleIndex >= 0 && titleIndex < titles.length) {
            mBinding.toolbar.setTitleText(titles[titleIndex]);
        }
        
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
     * 根据 enter_type 获取标题索引
     * @param enterType 用户进入类型
     * @return 标题数组的索引（0-3）
     */
    private int getTitleIndexByEnterType(int enterType) {
        // Example: enterType 4 returns 2, so the toolbar shows titles[2]. Any value outside 2 to 5
        // gets index 0, so an unknown type shows the first title while the fragments still receive
        // the unknown value.
        switch (enterType) {
            case 2:
                return 0; // 看中选英
            case 3:
                return 1; // 看英选中
            case 4:
                return 2; // 看图选英
            case 5:
                return 3; // 听英选中
            default:
                return 0;
        }
    }

    /**
     * 设置分段控制器和ViewPager
     */
    private void setupSegmentView() {
        List<TabBean> tabBeans = new ArrayList<>();
        // Clearing first keeps exactly one fragment per tab if this method runs again.
        fragments.clear();
        
        // 创建两个Fragment：单次测评模式(modeType=0)和阶段测评模式(modeType=1)
        for (int i = 0; i < segmentTitles.length; i++) {
            LogUtils.d("SelectOptionActivity", "创建Fragment: enterType=" + enterType + ", modeType=" + i);
            SelectOptionFragment fragment = SelectOptionFragment.newInstance(enterType, i);
            fragments.add(fragment);
            tabBeans.add(new TabStringBean(segmentTitles[i]));
        }
        
        // Marks the first tab as selected before the data is set, matching the pager's starting
        // page 0.
        tabBeans.get(0).setSelector(true);
        mBinding.customTabView.setDatas(tabBeans);
        // A limit equal to the fragment count keeps both pages alive, so switching tabs does not
        // recreate either fragment.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setAdapter(new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragments));
        // Tab taps drive the pager by index. tabBeans and fragments share indices because the same
        // loop filled both.
        mBinding.customTabView.setListener(new ITabSelectorListener() {
            @Override
            public void selector(int index) {
                mBinding.viewPager.setCurrentItem(index);
            }
        });
        mBinding.customTabView.setContent(mBinding.viewPager);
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
