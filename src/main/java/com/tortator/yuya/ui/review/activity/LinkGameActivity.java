/*
 * Hosts the word-matching game as two pages in a ViewPager linked to a custom tab bar, one
 * fragment per mode title. If the user moves to another page while the page being left reports a
 * game in progress, the switch is undone in a posted task. A confirmation dialog then asks whether
 * to end that game; confirming resets it and moves to the chosen page. previousPagePosition and
 * isHandlingSwitch are shared by the page listener, the posted rollback and the dialog, and they
 * stop the rollback from triggering itself. On each accepted selection the toolbar title follows
 * the selected fragment's sentence flag, and the fragment is asked to reload its data.
 */
package com.tortator.yuya.ui.review.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.tabandviewpage.ViewpagerFragmentAdapter;
import com.ixvera.base.widget.customtabview.ITabSelectorListener;
import com.ixvera.base.widget.customtabview.TabBean;
import com.ixvera.base.widget.customtabview.TabStringBean;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityLinkGameBinding;
import com.tortator.yuya.ui.review.fragment.LinkGameListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词连连看游戏页面
 */
public class LinkGameActivity extends BaseMVPActivity<ActivityLinkGameBinding> {

    /**
     * Intent key for the entry type. onInitView reads it with 0 as the default and passes it to
     * each fragment.
     */
    private static final String EXTRA_ENTER_TYPE = "enter_type";
    private int enterType;
    /**
     * The array length sets the number of pages; index i becomes the mode index given to fragment
     * i.
     */
    private String[] segmentTitles = {"单次测评模式", "阶段测评模式"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Page that was showing before the current selection; the in-progress check is made against
     * this page's fragment.
     */
    private int previousPagePosition = 0;
    /**
     * Set while the rollback re-selects the previous page. The onPageSelected call that this
     * causes then returns at once instead of running the check again.
     */
    private boolean isHandlingSwitch = false;

    public static void newInstance(Context context, int enterType) {
        Intent intent = new Intent(context, LinkGameActivity.class);
        intent.putExtra(EXTRA_ENTER_TYPE, enterType);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        enterType = getIntent().getIntExtra(EXTRA_ENTER_TYPE, 0);

        // 设置标题
        mBinding.toolbar.setTitleText("单词连连看");

        // 设置分段控制器
        setupSegmentView();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void setupSegmentView() {
        List<TabBean> segmentData = new ArrayList<>();
        // 初始化Fragment列表
        fragments.clear();
        for (int i = 0; i < segmentTitles.length; i++) {
            // 创建Fragment并传递类型参数
            LinkGameListFragment fragment = LinkGameListFragment.newInstance(enterType, i);
            fragments.add(fragment);
            segmentData.add(new TabStringBean(segmentTitles[i]));
        }
        // Marks the first tab selected, to match the ViewPager's first page, 0.
        segmentData.get(0).setSelector(true);
        // Keeps every page alive, so each fragment and its game state stay in memory while the
        // other page is shown.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.customTabView.setDatas(segmentData);
        ViewpagerFragmentAdapter adapter = new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        
        // 初始化上一个位置
        previousPagePosition = 0;
        
        mBinding.customTabView.setListener(new ITabSelectorListener() {
            @Override
            public void selector(int position) {
            }
        });
        mBinding.customTabView.setContent(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (isHandlingSwitch) {
                    return;
                }
                // 检查是否需要拦截页面切换
                if (position != previousPagePosition) {
                    // 尝试切换页面，检查当前页面是否有游戏进行中
                    int previousPosition = previousPagePosition;
                    // Example: with a game running on page 0 and a swipe to page 1, this is page
                    // 0's fragment. The rollback posts a return to page 0 without animation, syncs
                    // the tab bar again, then asks about moving to page 1.
                    LinkGameListFragment previousFragment = (LinkGameListFragment) fragments.get(previousPosition);
                    if (previousFragment != null && previousFragment.hasInProgressGame()) {
                        // 有游戏进行中，拦截页面切换
                        isHandlingSwitch = true;
                        // 使用post确保在页面切换后再恢复，避免状态错乱
                        mBinding.viewPager.post(() -> {
                            // Runs in a posted task so the pager finishes the current selection
                            // before it is sent back. The flag is cleared only after both calls.
                            mBinding.viewPager.setCurrentItem(previousPosition, false);
                            mBinding.customTabView.setCurrentPosition(previousPosition);
                            isHandlingSwitch = false;
                            // 显示切换确认弹框
                            showSwitchModeDialog(position);
                        });
                        return;
                    } else {
                        // 没有游戏进行中，正常切换
                        previousPagePosition = position;
                    }
                }

                // 根据页面位置更新标题（0=单次测评, 1=阶段测评）
                LinkGameListFragment fragment = (LinkGameListFragment) fragments.get(position);
                // Reached only when the switch is accepted or the position did not change.
                boolean isSentenceType = fragment.isSentenceType();
                updateGameTitle(isSentenceType);
                
                // 切换tab时检测并重新加载数据
                if (fragment != null) {
                    fragment.checkAndReloadData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Recording the page when a drag begins means a swipe is checked against the page
                // it started from.
                if(state==ViewPager.SCROLL_STATE_DRAGGING){
                    previousPagePosition = mBinding.viewPager.getCurrentItem();
                }
            }

        });
    }

    /**
     * 显示切换模式确认弹框
     */
    private void showSwitchModeDialog(int targetPosition) {
        // Only the right-button callback is supplied. By the time it runs the pager has been
        // returned to the previous page, so getCurrentItem gives the page whose game is reset.
        AppDialogUtils.showTwoBTDialog(
                "提示",
                "确定要结束当前游戏并切换模式吗？",
                "取消",
                "确定",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        // 用户确认切换，先重置当前游戏状态
                        int currentPosition = mBinding.viewPager.getCurrentItem();
                        // After the reset, moving to the target goes through onPageSelected again,
                        // which checks this fragment once more before allowing the move.
                        LinkGameListFragment currentFragment = (LinkGameListFragment) fragments.get(currentPosition);
                        if (currentFragment != null) {
                            // 重置当前游戏状态
                            currentFragment.resetGameState();
                        }
                        
                        // 更新位置记录
                        previousPagePosition = currentPosition;
                        
                        // 切换到目标页面
                        mBinding.viewPager.setCurrentItem(targetPosition);
                    }
                }
        );
    }

    /**
     * 更新游戏标题（单词/句子连连看）
     */
    public void updateGameTitle(boolean isSentenceType) {
        // The title follows the fragment's sentence flag rather than the page index.
        String title = isSentenceType ? "句子连连看" : "单词连连看";
        mBinding.toolbar.setTitleText(title);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_link_game;
    }
}
