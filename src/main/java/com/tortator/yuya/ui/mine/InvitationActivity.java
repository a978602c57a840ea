/*
 * Shows an invitation poster in a gallery-style banner and lets the user toggle what the poster
 * displays before sharing it. Setup in onInitView builds the banner and then asks the presenter
 * for share data; the success callback stores the returned bean and puts it into slot 0 of
 * mPosterList, which the adapter and the banner both render. A page-change listener keeps
 * selectPosition in step with the visible page, and both the title-bar dialog and the confirm
 * button act on the poster at that position. The confirm button passes that poster to
 * SharePosterActivity.
 */
package com.tortator.yuya.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityInvitationBinding;
import com.tortator.yuya.ui.mine.adapter.PosterBannerAdapter;
import com.tortator.yuya.ui.mine.dialog.ControlDisplayDialog;
import com.tortator.yuya.ui.mine.task.bean.TaskShareBean;
import com.tortator.yuya.ui.mine.task.presenter.TaskManagementPresenter;
import com.lxj.xpopup.XPopup;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 邀请海报页面
 */
public class InvitationActivity extends BaseBindingActivity<TaskManagementPresenter, ActivityInvitationBinding>
        implements TaskManagementPresenter.TaskManagementView {

    /**
     * Shared by the adapter and the banner; updatePosterData only adds to it when it is empty and
     * otherwise replaces slot 0, so it holds at most one poster.
     */
    private List<TaskShareBean> mPosterList = new ArrayList<>();
    private PosterBannerAdapter mPosterAdapter;
    /**
     * Written by the page-change listener and read by getCurrentPoster, which bounds-checks it
     * before use.
     */
    private int selectPosition = 0;
    private boolean mHasAppliedBannerHeight = false; // 标记是否已经应用过高度
    /**
     * Latest bean from the presenter, or a default built in updatePosterData when the callback
     * delivers null.
     */
    private TaskShareBean mTaskShareBean; // 任务分享数据

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, InvitationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public TaskManagementPresenter setPresenter() {
        return new TaskManagementPresenter();
    }

    @Override
    protected void onInitView() {
        // Runs before the request so mPosterAdapter already exists when the success callback
        // reaches updatePosterData; otherwise that method's adapter null check would skip the
        // refresh.
        initBanner();
        // 请求任务分享数据
        mPresenter.getTaskShareData(3);
    }

    @Override
    protected void onEvent() {
        // TitleBar 隐藏控制按钮，点击显示弹窗
        mBinding.tbvTitleBar.setOnRightClick(() -> {
            showControlDisplayDialog();
        });

        // 确认分享按钮
        click(mBinding.tvConfirmShare, v -> {
            // 跳转到分享海报页面
            TaskShareBean currentPoster = getCurrentPoster();
            // Null until share data has arrived, so tapping before then does nothing.
            if (currentPoster != null) {
                SharePosterActivity.newInstanceWithBean(this, currentPoster);
            }
        });
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // Lets the banner follow this activity's lifecycle.
        mBinding.banner.addBannerLifecycleObserver(this);
        // 设置画廊效果
        mBinding.banner.setBannerGalleryEffect(20, 20, 12, 1.0f);
        mBinding.banner.setBannerRound2(IxveRaTools.dip2px(15));

        // 创建Adapter
        mPosterAdapter = new PosterBannerAdapter(mPosterList);
        mBinding.banner.setAdapter(mPosterAdapter);
        mBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // 点击事件（预留）
            }
        });
        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 只应用一次高度
        applyBannerHeightOnce();

        // 禁用ViewPager2的嵌套滚动
        mBinding.banner.post(() -> {
            // Posted so it runs after the banner has laid out its ViewPager2 and inner child; any
            // Throwable is swallowed, leaving nested scrolling at its default.
            try {
                ViewPager2 viewPager2 = mBinding.banner.getViewPager2();
                if (viewPager2 != null) {
                    viewPager2.setNestedScrollingEnabled(false);
                    // 禁用RecyclerView的嵌套滚动
                    if (viewPager2.getChildCount() > 0) {
                        View child = viewPager2.getChildAt(0);
                        child.setNestedScrollingEnabled(false);
                    }
                }
            } catch (Throwable ignored) {
            }
        });
    }

    /**
     * 只应用一次Banner高度
     */
    private void applyBannerHeightOnce() {
        // Both checks are needed: this one avoids posting again, and the one inside the runnable
        // stops a second queued runnable from reapplying.
        if (mHasAppliedBannerHeight) {
            return;
        }
        mBinding.banner.post(() -> {
            if (mHasAppliedBannerHeight) {
                return;
            }

            // 基于Banner宽度计算主卡片高度 = 宽度 * 314 / 295
            int bannerWidth = mBinding.banner.getWidth();
            // Width is 0 before the first layout pass, so the screen width is used instead.
            if (bannerWidth <= 0) {
                bannerWidth = getResources().getDisplayMetrics().widthPixels;
            }

            // 主卡片宽度 = Banner宽度 - 左右边距
            int posterWidth = Math.max(0, bannerWidth - IxveRaTools.dip2px(20) * 2 - IxveRaTools.dip2px(20) * 2);
            // Example: with a 1080 px width and dip2px giving 3 px per dp, posterWidth = 1080 -
            // 120 - 120 = 840 and posterHeight = 840 * 314 / 295 = 894; the total then becomes 324
            // + 894 + 387 + 264 + 24 = 1893 px.
            int posterHeight = (int) (posterWidth * 314f / 295f);

            // 页脚预估高度 129dp
            int footerHeight = IxveRaTools.dip2px(129);
            // 顶部按钮区域高度 108dp
            int topButtonsHeight = IxveRaTools.dip2px(108);

            // 实际内容高度 = 顶部按钮区域 + 主卡片实际高度 + 页脚 + 边距 + 缓冲
            int actualContentHeight = topButtonsHeight + posterHeight + footerHeight + IxveRaTools.dip2px(88) + IxveRaTools.dip2px(8);

            ViewGroup.LayoutParams lp = mBinding.banner.getLayoutParams();
            // Layout params are only reassigned when the height differs, which avoids a needless
            // relayout.
            if (lp != null && lp.height != actualContentHeight) {
                lp.height = actualContentHeight;
                mBinding.banner.setLayoutParams(lp);
            }

            // Set even when the layout params are null, so the height is never retried.
            mHasAppliedBannerHeight = true;
        });
    }

    /**
     * 更新海报数据
     */
    private void updatePosterData() {
        // A null bean from the success callback falls back to a poster built from the locally
        // stored account data.
        if (mTaskShareBean == null) {
            // 如果没有数据，使用默认数据
            mTaskShareBean = new TaskShareBean();
            // 从 AccountManger 获取用户信息
            String userName = AccountManger.getInstance().getUserName();
            mTaskShareBean.setNickname(userName != null ? userName : "迪士尼在逃公主");
            // 尝试获取头像
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            if (userInfo != null) {
                mTaskShareBean.setAvatar(userInfo.getAvatar());
            }
            if (TextUtils.isEmpty(mTaskShareBean.getTopText())) {
                mTaskShareBean.setTopText("我已连续学习" + mTaskShareBean.getClockin_num() + "天");
            }
        } else {
            // 如果 topText 为空，使用默认格式
            if (TextUtils.isEmpty(mTaskShareBean.getTopText())) {
                mTaskShareBean.setTopText("我已连续学习" + mTaskShareBean.getClockin_num() + "天");
            }
        }

        // 更新或添加到列表
        if (mPosterList.isEmpty()) {
            mPosterList.add(mTaskShareBean);
        } else {
            mPosterList.set(0, mTaskShareBean);
        }

        // 通知Adapter刷新
        if (mPosterAdapter != null) {
            // The banner gets the same list instance again through setDatas after the adapter is
            // notified.
            mPosterAdapter.notifyDataSetChanged();
            // 更新Banner数据
            mBinding.banner.setDatas(mPosterList);
        }
    }

    /**
     * 显示控制按钮弹窗
     */
    private void showControlDisplayDialog() {
        TaskShareBean currentPoster = getCurrentPoster();
        // No poster is loaded yet, so there is nothing to configure.
        if (currentPoster == null) {
            return;
        }

        boolean showAvatar = currentPoster.isShowAvatar();
        boolean showData = currentPoster.isShowData();

        ControlDisplayDialog dialog = new ControlDisplayDialog(this, showAvatar, showData);
        // The listener changes the bean inside mPosterList directly, so a full adapter refresh is
        // enough to redraw it with the new flags.
        dialog.setOnConfirmListener((avatar, data) -> {
            // 更新海报显示状态
            currentPoster.setShowAvatar(avatar);
            currentPoster.setShowData(data);
            // 刷新当前页（通过刷新整个Adapter）
            if (mPosterAdapter != null) {
                mPosterAdapter.notifyDataSetChanged();
            }
        });

        new XPopup.Builder(this)
                .borderRadius(16)
                .asCustom(dialog)
                .show();
    }

    /**
     * 获取当前选中的海报
     */
    private TaskShareBean getCurrentPoster() {
        // Returns null for an empty list or an out-of-range position rather than throwing.
        if (mPosterList != null && !mPosterList.isEmpty() && selectPosition < mPosterList.size()) {
            return mPosterList.get(selectPosition);
        }
        return null;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    public void onGetTaskShareDataSuccess(TaskShareBean data) {
        mTaskShareBean = data;
        updatePosterData();
    }

    @Override
    public void onGetTaskShareDataFail(String code, String msg) {
        // Falls back to a fixed message when the failure carries no text.
        toast(msg != null ? msg : "获取分享数据失败");
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_invitation;
    }

}
