/*
 * Shows one achievement passed in as a Serializable extra under the key "achievement". onInitView
 * closes the screen when the extra or its id is missing. If the bean already has both an
 * introduction and a thumb it is rendered at once; otherwise AchievementPresenter is asked for the
 * detail and rendering waits for its callback. A successful result replaces the held bean, while a
 * failure renders the bean that was passed in. initData fills the title, name, obtain date,
 * description and icon, and shows the icon at half opacity when the achievement is not obtained.
 */
package com.tortator.yuya.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityAchievementDetailBinding;
import com.tortator.yuya.ui.mine.achievement.presenter.AchievementPresenter;
import com.tortator.yuya.ui.mine.bean.AchievementBean;

/**
 * 成就详情页面
 */
public class AchievementDetailActivity extends BaseBindingActivity<AchievementPresenter, ActivityAchievementDetailBinding>
        implements AchievementPresenter.AchievementView {


    /**
     * 成就ID
     */
    private String achievementId;
    /**
     * 成就数据
     */
    private AchievementBean achievement;

    @Override
    public AchievementPresenter setPresenter() {
        return new AchievementPresenter();
    }

    /**
     * 启动成就详情页面
     * @param context          上下文
     * @param achievement 成就数据
     */
    public static void newInstance(Context context, AchievementBean achievement) {
        // The bean goes in as a Serializable under "achievement", the same key onInitView reads,
        // so both places must change together.
        Intent intent = new Intent(context, AchievementDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("achievement", achievement);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_achievement_detail;
    }

    @Override
    protected void onInitView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The cast expects exactly the object put in by newInstance.
            achievement = (AchievementBean) extras.getSerializable("achievement");
        }

        // Null when there were no extras or no value under the key; finish plus return stops the
        // rest of setup.
        if (achievement == null) {
            finish();
            return;
        }

        achievementId = achievement.getId();
        // An id that is null or empty also closes the screen, since the detail request needs it.
        if (TextUtils.isEmpty(achievementId)) {
            finish();
            return;
        }

        // 如果已经有完整信息，直接展示
        if (!TextUtils.isEmpty(achievement.getIntroduction()) && !TextUtils.isEmpty(achievement.getThumb())) {
            initData();
        } else {
            // 否则调用接口获取详情
            if (mPresenter != null) {
                // The result comes back through onGetAchievementDetailSuccess or
                // onGetAchievementDetailFail; when mPresenter is null, neither is called and
                // nothing is rendered.
                mPresenter.getAchievementDetail(achievementId);
            }
        }
    }

    @Override
    protected void onEvent() {
        // A tap anywhere on the toolbar view closes the screen.
        click(mBinding.toolbar, v -> finish());
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * This reads achievement without a null check; the checks in onInitView and the success
     * callback keep it non-null here.
     */
    private void initData() {
        // 设置标题
        mBinding.toolbar.setTitleText(achievement.getName());

        // 设置成就名称
        mBinding.tvAchievementName.setText(achievement.getName());

        // 设置获得日期
        if (achievement.isObtained() && !TextUtils.isEmpty(achievement.getObtainDate())) {
            // Every slash becomes a dot, so x/y/z is shown as x.y.z and is followed by " 获得".
            String obtainText = achievement.getObtainDate().replace("/", ".");
            mBinding.tvObtainDate.setText(obtainText + " 获得");
            mBinding.tvObtainDate.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the view from layout, so it takes no space when the achievement is not
            // obtained or has no date.
            mBinding.tvObtainDate.setVisibility(View.GONE);
        }

        // 设置描述
        if (!TextUtils.isEmpty(achievement.getDescription())) {
            mBinding.tvDescription.setText(achievement.getDescription());
        } else {
            // A fixed fallback sentence is shown when the description is empty.
            mBinding.tvDescription.setText("在完成一项任务后,可以获得此荣誉勋章");
        }

        // 设置图标
        String thumb = achievement.getThumb();
        if (!TextUtils.isEmpty(thumb)) {
            // The network thumb wins whenever it is present, with ic_mine_zsxx as the fallback
            // image.
            ImageLoader.loadNetImageOptimized(this, thumb, R.mipmap.ic_mine_zsxx, mBinding.ivAchievement, 0, 0);
        } else if (achievement.getIconRes() > 0) {
            ImageLoader.loadLocalImage(this, mBinding.ivAchievement, achievement.getIconRes(), R.mipmap.ic_mine_zsxx);
        }

        // 根据获得状态设置透明度
        mBinding.ivAchievement.setAlpha(achievement.isObtained() ? 1.0f : 0.5f);
    }

    @Override
    public void onGetAchievementDetailSuccess(AchievementBean achievement) {
        // A null result leaves the screen as it is, without calling initData.
        if (achievement != null) {
            this.achievement = achievement;
            initData();
        }
    }

    @Override
    public void onGetAchievementDetailFail(String msg, String code) {
        // 即使接口调用失败，也显示已有的数据
        initData();
    }
}
