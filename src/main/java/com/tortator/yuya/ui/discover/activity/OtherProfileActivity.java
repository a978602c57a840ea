/*
 * Hosts another user's profile: a header filled from the presenter and two tabs, posts and likes,
 * each an OtherProfileFragment for the same user id. onInitView reads the id from the intent,
 * closes the screen when the id is missing, and builds the tabs. onResume asks the presenter for
 * the profile each time the screen comes back, and onGetOtherProfileSuccess fills the header and
 * keeps the returned bean. That bean decides how the block action behaves, and a successful block
 * closes the screen. Whether the id belongs to the signed-in account switches the header between a
 * personal-page link and a report menu.
 */
package com.tortator.yuya.ui.discover.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.tabandviewpage.ViewpagerFragmentAdapter;
import com.ixvera.base.widget.customtabview.ITabSelectorListener;
import com.ixvera.base.widget.customtabview.TabBean;
import com.ixvera.base.widget.customtabview.TabStringBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.user.PersonalActivity;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.settings.ReportActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityOtherProfileBinding;
import com.tortator.yuya.dialog.ReportBlockDialog;
import com.tortator.yuya.ui.discover.OtherProfileFragment;
import com.tortator.yuya.ui.discover.bean.OtherProfileBean;
import com.tortator.yuya.ui.discover.presenter.OtherProfilePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人主页
 */
public class OtherProfileActivity extends BaseBindingActivity<OtherProfilePresenter, ActivityOtherProfileBinding>
        implements OtherProfilePresenter.OtherProfileView {

    /**
     * Set once in onInitView from the "userId" extra and passed unchanged to both tabs, the report
     * screen and the blacklist request.
     */
    private String userId;
    /**
     * Tab titles. Each title's index is also the type given to its fragment, so 0 is posts and 1
     * is likes.
     */
    private String[] mNameStr = {"帖子", "点赞"};
    private List<Fragment> list = new ArrayList<>();
    /**
     * The last profile loaded. It is null until the first successful load, and a null response
     * leaves the previous value in place.
     */
    private OtherProfileBean otherProfileBean;

    @Override
    public OtherProfilePresenter setPresenter() {
        return new OtherProfilePresenter();
    }

    /**
     * onInitView reads back only the "userId" extra, so a caller must pass a non-empty id or the
     * screen finishes immediately.
     */
    public static void newInstance(Context context, String userId) {
        Intent intent = new Intent(context, OtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            userId = mBundle.getString("userId");
        }
        if (TextUtils.isEmpty(userId)) {
            finish();
            return;
        }
        // On one's own profile the header shows the link to the personal page instead of the
        // report and block icon.
        if (!TextUtils.isEmpty(userId) && AccountManger.getInstance().getUserId().equals(userId)) {
            mBinding.tvPerson.setVisibility(View.VISIBLE);
            mBinding.ivRightIcon.setVisibility(View.GONE);
        } else {
            mBinding.tvPerson.setVisibility(View.GONE);
            mBinding.ivRightIcon.setVisibility(View.VISIBLE);
        }
        setupSegmentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every resume, so the header and the block state are refreshed after the user
            // returns from other screens such as the report screen.
            mPresenter.getOtherProfile(userId);
        }
    }

    @Override
    protected void onEvent() {
        // 返回
        click(mBinding.ivBack, view -> finish());
        // 举报
        click(mBinding.ivRightIcon, view -> showReportBlockDialog());
        // 个人主页
        click(mBinding.tvPerson, view -> openActivity(PersonalActivity.class));
    }

    private void showReportBlockDialog() {
        // The dialog only reports which action was chosen. Reporting opens the report screen for
        // this user, and blocking goes through a confirmation first.
        ReportBlockDialog dialog = new ReportBlockDialog(new ReportBlockDialog.OnActionListener() {
            @Override
            public void onReport() {
                // 举报用户
                ReportActivity.toIntent(OtherProfileActivity.this, userId, 1, userId);
            }

            @Override
            public void onBlock() {
                // 拉黑用户
                if (otherProfileBean == null) {
                    AppDialogUtils.showTwoBTDialog2("", "是否确认拉黑该用户，拉黑后\n您可以在黑名单找到该用户", "取消", "确定", R.drawable.shape_f6ad3c_22radius, new CommonDialog.OnClickListener() {
                        @Override
                        public void rightOnClick() {
                            addToBlacklist();
                        }
                    });
                } else if (otherProfileBean.getIs_black() == 1) {
                    ToastUtils.showShort("已拉黑该用户");
                } else {
                    AppDialogUtils.showTwoBTDialog2("", "是否确认拉黑该用户，拉黑后\n您可以在黑名单找到该用户", "取消", "确定", R.drawable.shape_f6ad3c_22radius, new CommonDialog.OnClickListener() {
                        @Override
                        public void rightOnClick() {
                            addToBlacklist();
                        }
                    });
                }
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 添加用户到黑名单
     */
    private void addToBlacklist() {
        // The result of the request comes back through onAddToBlacklistSuccess or
        // onAddToBlacklistFail.
        if (mPresenter != null && !TextUtils.isEmpty(userId)) {
            mPresenter.addToBlacklist(userId);
        }
    }

    @Override
    public void onAddToBlacklistSuccess() {
        ToastUtils.showShort("已拉黑该用户");
        // After a successful block the profile is closed instead of being left on screen.
        finish();
    }

    @Override
    public void onAddToBlacklistFail(String errorCode, String errorMessage) {
        ToastUtils.showLong("拉黑失败：" + errorMessage);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 设置tabbar
     */
    private void setupSegmentView() {
        // 使用自定义TabView
        List<TabBean> tabBeans = new ArrayList<>();
        // Clearing first keeps exactly one fragment per title if this method runs again.
        list.clear();

        // 创建帖子和点赞的Fragment
        for (int i = 0; i < mNameStr.length; i++) {
            // The loop index becomes the fragment's type, so the posts tab loads type 0 and the
            // likes tab loads type 1.
            Fragment fragment = OtherProfileFragment.newInstance(i, userId);
            list.add(fragment);
            TabStringBean tab = new TabStringBean(mNameStr[i]);
            tabBeans.add(tab);
        }
        // Marks the first tab as selected to match the ViewPager, which starts on page 0.
        tabBeans.get(0).setSelector(true);
        
        // A limit equal to the tab count keeps both fragments alive while switching tabs, so
        // neither list reloads or loses its scroll position.
        mBinding.viewPager.setOffscreenPageLimit(list.size());
        mBinding.customTabView.setDatas(tabBeans);
        mBinding.viewPager.setAdapter(new ViewpagerFragmentAdapter(getSupportFragmentManager(), list));
        
        // TabView联动ViewPager
        mBinding.customTabView.setListener(new ITabSelectorListener() {
            @Override
            public void selector(int position) {
                // Tapping a tab moves the pager to the matching page.
                mBinding.viewPager.setCurrentItem(position);
            }
        });
        
        // ViewPager联动TabView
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

    @Override
    protected int onLayoutId() {
        return R.layout.activity_other_profile;
    }

    @Override
    public void onGetOtherProfileSuccess(OtherProfileBean bean) {
        // A null response changes nothing, so the previous header and otherProfileBean stay in
        // place.
        if (bean == null) {
            return;
        }
        this.otherProfileBean = bean;
        // 更新用户信息
        mBinding.tvUserName.setText(TextUtils.isEmpty(bean.getNickname()) ? "" : bean.getNickname());
        // VIP 标签
        mBinding.tvVipTag.setVisibility(bean.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        
        // 如果是自己，显示ID，否则显示IP属地
        if (!TextUtils.isEmpty(userId) && AccountManger.getInstance().getUserId().equals(userId)) {
            mBinding.tvUserDesc.setText("ID： " + bean.getId());
            mBinding.tvPersistDays.setVisibility(View.GONE);
        } else {
            mBinding.tvUserDesc.setText(TextUtils.isEmpty(bean.getIp_city()) ? "IP属地： 暂无" : "IP属地： " + bean.getIp_city());
            mBinding.tvPersistDays.setVisibility(View.VISIBLE);
        }
        // 头像
        ImageLoader.loadNetImageOptimized(OtherProfileActivity.this, bean.getAvatar(), R.mipmap.ava_default, mBinding.ivAvatar, 0, 0);
        // 顶部背景图
        ImageLoader.loadNetImageOptimized(OtherProfileActivity.this, bean.getBackground_image(), R.mipmap.ic_bg_top_other, mBinding.ivTopBg, 0, 0);
        
        // 坚持天数
        if (!TextUtils.isEmpty(bean.getClockin_day())) {
            mBinding.tvPersistDays.setText("他已打卡 " + bean.getClockin_day() + " 天");
        } else {
            mBinding.tvPersistDays.setText("");
        }
        
        // 学习时长
        if (!TextUtils.isEmpty(bean.getStudy_duration())) {
            mBinding.tvStudyDuration.setText("学习时长 " + bean.getStudy_duration() + " 小时");
        } else {
            mBinding.tvStudyDuration.setText("");
        }
        
        if (!TextUtils.isEmpty(bean.getCircle_num())) {
        }
    }

    @Override
    public void onGetOtherProfileFail(String errorCode, String errorMessage) {

    }
}
