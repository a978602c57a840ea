/*
 * Builds the account page: profile header, VIP state, remaining free or member days, coin balance,
 * an achievement grid and a ten-entry function grid that opens other screens. onInitView wires the
 * two grids, the achievement presenter and the redeem-code input, then calls getData. getData also
 * runs on every onResume, on two event types and through refresh. It either resets the page to a
 * logged-out state or fetches achievements and user info. setData then spreads the user info over
 * the header, the day counter and the balance text, and replaces both the userInfo field and
 * AccountManger's cached user.
 */
package com.tortator.yuya.ui.mine.fragment;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.frame.user.PersonalActivity;
import com.ixvera.frame.wallet.UserWalletActivity;
import com.ixvera.frame.wallet.VIPCenterActivity;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.ixvera.settings.SettingActivity;
import com.ixvera.settings.help.HelpActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragMineBinding;
import com.tortator.yuya.intercept.IMineView;
import com.tortator.yuya.ui.classpackage.ClassPackagePurchasedListActivity;
import com.tortator.yuya.ui.mine.AchievementListActivity;
import com.tortator.yuya.ui.mine.FreeUsageTimeActivity;
import com.tortator.yuya.ui.mine.MineSessionPolicy;
import com.tortator.yuya.ui.mine.achievement.presenter.AchievementPresenter;
import com.tortator.yuya.ui.mine.adapter.AchievementAdapter;
import com.tortator.yuya.ui.mine.adapter.MoreFunctionAdapter;
import com.tortator.yuya.ui.mine.bean.AchievementBean;
import com.tortator.yuya.ui.mine.bean.MoreFunctionBean;
import com.tortator.yuya.ui.mine.collection.CollectionListActivity;
import com.tortator.yuya.ui.mine.contact.ContactServiceActivity;
import com.tortator.yuya.ui.mine.cooperation.CooperationActivity;
import com.tortator.yuya.ui.mine.difficultsentence.DifficultSentenceMainActivity;
import com.tortator.yuya.ui.mine.learningreport.LearningReportActivity;
import com.tortator.yuya.ui.mine.mysentence.MySentenceActivity;
import com.tortator.yuya.ui.mine.myvideo.MyVideoActivity;
import com.tortator.yuya.ui.mine.myword.MyWordActivity;
import com.tortator.yuya.ui.mine.task.TaskManagementActivity;
import com.tortator.yuya.ui.mine.vocabularynotebook.VocabularyNotebookMainActivity;
import com.tortator.yuya.ui.review.activity.ReviewHostActivity;
import com.tortator.yuya.util.FeatureAccessManager;
import com.tortator.yuya.widget.VIPRedeemPromptOverlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as both the user-info view (setData) and the achievement view, so this one fragment
 * receives results from the base MVP presenter and from its own AchievementPresenter.
 */
public class MineFragment extends BaseMVPFragment<FragMineBinding> implements IMineView, AchievementPresenter.AchievementView {

    private static final boolean SHOW_MINE_BALANCE_ENTRY = true;

    private MoreFunctionAdapter moreFunctionAdapter;
    private AchievementAdapter achievementAdapter;
    private AchievementPresenter achievementPresenter;
    /**
     * True while a redeem request is outstanding; it is set before the POST and cleared first
     * thing in both callbacks.
     */
    private boolean redeemInFlight;

    @Override
    protected void onInitView() {
        setupBalanceEntryVisibility();

        initMoreFunctions();
        initAchievements();
        // The presenter must exist before getData runs below, because getData calls
        // getUserAchievement on it; calling getData earlier would reach a null field.
        achievementPresenter = new AchievementPresenter();
        achievementPresenter.setBaseView(this);
        achievementPresenter.setContext((AppCompatActivity) requireActivity());
        mBinding.mineRedeemButton.setOnClickListener(v -> redeemMembership());
        // The keyboard's Done action submits the same way as the button; returning true consumes
        // it, and any other action falls through to default handling.
        mBinding.mineRedeemCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                redeemMembership();
                return true;
            }
            return false;
        });
        getData();
    }

    @Override
    public void onResume() {
        // Refetches each time the fragment resumes, so the page reflects the current account after
        // returning from any other screen.
        super.onResume();
        getData();
    }

    @Override
    protected void onEvent() {
        // Each tap target opens a screen; the balance entry goes through openMyBalance so its
        // login check applies.
        click(mBinding.clPerson, o -> openActivity(PersonalActivity.class));
        click(mBinding.llProgressFreeTime, o -> FreeUsageTimeActivity.newInstance(getContext()));
        click(mBinding.llCheckDays, o -> MyVideoActivity.newInstance(getContext()));
        click(mBinding.llSentenceCount, o -> MySentenceActivity.newInstance(getContext()));
        click(mBinding.llWordCount, o -> MyWordActivity.newInstance(getContext()));
        click(mBinding.llVip, o -> openActivity(VIPCenterActivity.class));
        click(mBinding.clBalanceEntry, o -> openMyBalance());
        click(mBinding.ivSetting, o -> openActivity(SettingActivity.class));
    }

    /**
     * Shows the balance entry and hides the integral entry, then paints a balance from the cached
     * user (or zero when logged out) before any network reply arrives.
     */
    private void setupBalanceEntryVisibility() {
        if (mBinding.flBalanceEntry == null) {
            return;
        }

        mBinding.flBalanceEntry.setVisibility(View.VISIBLE);
        if (mBinding.clIntegralEntry != null) {
            mBinding.clIntegralEntry.setVisibility(View.GONE);
            mBinding.clIntegralEntry.setClickable(false);
        }
        updateBalanceAmount(AccountManger.getInstance().isLogin() ? AccountManger.getInstance().getUserInfo() : null);
    }

    private void openMyBalance() {
        // Logged-out users are sent to login instead of the wallet.
        if (!AccountManger.getInstance().isLogin()) {
            openActivity(LoginActivity.class);
            return;
        }
        openActivity(UserWalletActivity.class);
    }

    private void updateBalanceAmount(@Nullable UserInfo userInfo) {
        if (mBinding.tvBalanceAmount == null) {
            return;
        }

        // A missing, empty or unparseable user_money all fall back to 0, so the label always shows
        // a number.
        double balance = 0d;
        if (userInfo != null) {
            try {
                String value = userInfo.getUser_money();
                if (value != null && !value.isEmpty()) {
                    balance = Double.parseDouble(value);
                }
            } catch (NumberFormatException ignored) {
                balance = 0d;
            }
        }

        // Values within 0.001 of a whole number print without decimals, others with two: "12.0004"
        // shows as "12" and "12.5" as "12.50". Locale.CHINA keeps the decimal point fixed
        // regardless of the device locale.
        long roundedBalance = Math.round(balance);
        String numberText = Math.abs(balance - roundedBalance) < 0.001
                ? String.valueOf(roundedBalance)
                : String.format(Locale.CHINA, "%.2f", balance);
        String fullText = numberText + " 呱呱币";
        SpannableString spannable = new SpannableString(fullText);
        // The number part is 16dp bold and the currency suffix, including its leading space, is
        // 11dp; both ranges split at numberText.length().
        spannable.setSpan(new AbsoluteSizeSpan(16, true), 0, numberText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, numberText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(11, true), numberText.length(), fullText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvBalanceAmount.setText(spannable);
    }

    private void initAchievements() {
        RecyclerView recyclerView = mBinding.rvAchievements;
        // Three-column grid that starts empty until the presenter delivers achievements.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        achievementAdapter = new AchievementAdapter();
        achievementAdapter.setList(new ArrayList<>());
        recyclerView.setAdapter(achievementAdapter);

        // 设置点击监听器
        achievementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 直接点击跳转到成就列表页面
                // 只要点击就跳转，不管解锁状态
                AchievementListActivity.newInstance(getContext());
            }
        });
    }
    @Override
    public void onGetUserAchievementSuccess(List<AchievementBean> achievements) {
        // A null result clears the grid rather than leaving stale items.
        achievementAdapter.setList(achievements != null ? achievements : new ArrayList<>());
    }

    private void initMoreFunctions() {
        RecyclerView recyclerView = mBinding.rvMoreFunctions;
        // Four-column grid filled once from the fixed list below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        List<MoreFunctionBean> functionList = new ArrayList<>();

        // 添加功能项
        functionList.add(new MoreFunctionBean("课程包", R.mipmap.ic_mine_class_package, 1));
        functionList.add(new MoreFunctionBean("难句管理", R.mipmap.ic_mine_njgl, 2));
        functionList.add(new MoreFunctionBean("生词本", R.mipmap.ic_mine_scb, 3));
        functionList.add(new MoreFunctionBean("我的收藏", R.mipmap.ic_mine_wdsc, 4));
        functionList.add(new MoreFunctionBean("我的复习", R.mipmap.ic_main_fuxi, 5));
        functionList.add(new MoreFunctionBean("任务管理", R.mipmap.ic_mine_rwgl, 6));
        functionList.add(new MoreFunctionBean("合作洽谈", R.mipmap.ic_mine_hzqt, 7));
        functionList.add(new MoreFunctionBean("联系客服", R.mipmap.ic_mine_lxkf, 8));
        functionList.add(new MoreFunctionBean("学习报告", R.mipmap.ic_mine_xxbg, 9));
        functionList.add(new MoreFunctionBean("常见问题", R.mipmap.ic_mine_cjbg, 10));

        moreFunctionAdapter = new MoreFunctionAdapter();
        moreFunctionAdapter.setList(functionList);
        recyclerView.setAdapter(moreFunctionAdapter);

        // 设置点击监听器
        moreFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Looks up the bean by position in the list captured here, so the click relies on
                // the adapter showing these items in this order.
                MoreFunctionBean bean = functionList.get(position);

                // 根据type跳转到不同界面
                switch (bean.getType()) {
                    case 1: // 课程包
                        ClassPackagePurchasedListActivity.newInstance(getContext());
                        break;
                    case 2: // 难句管理
                        DifficultSentenceMainActivity.newInstance(getContext());
                        break;
                    case 3: // 生词本
                        VocabularyNotebookMainActivity.newInstance(getContext());
                        break;
                    case 4: // 我的收藏
                        CollectionListActivity.newInstance(getContext());
                        break;
                    case 5: // 我的复习
                        ReviewHostActivity.newIntent(requireContext());
                        break;
                    case 6: // 任务管理
                        TaskManagementActivity.newInstance(getContext());
                        break;
                    case 7: // 合作洽谈
                        CooperationActivity.newInstance(getContext());
                        break;
                    case 8: // 联系客服
                        ContactServiceActivity.newInstance(getContext());
                        break;
                    case 9: // 学习报告
                        LearningReportActivity.newInstance(getContext());
                        break;
                    case 10: // 常见问题
                        HelpActivity.newInstance(getContext());
                        break;
                }
            }
        });
    }

    /**
     * 获取用户信息数据
     */
    private void getData() {
        // Reloading is skipped while the fragment is detached or the base presenter is not yet
        // set.
        if (!isAdded()) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        // When the policy reports a logged-out session, the page is reset locally and no request
        // is sent.
        if (MineSessionPolicy.refreshAction(AccountManger.getInstance().isLogin())
                == MineSessionPolicy.RefreshAction.SHOW_LOGGED_OUT) {
            showLoggedOutState();
            return;
        }
        // The user id is captured before the request so the reply can be checked against whoever
        // is logged in when it arrives.
        String requestedUserId = AccountManger.getInstance().getUserId();
        achievementPresenter.getUserAchievement();

        UserRequestUtils.getInstance(mPresenter).getUserInfo(requestedUserId, new ICallback<UserInfo>(false) {
            @Override
            public void onSuccess(UserInfo data) {
                // If the user logged out or switched accounts while the request was in flight, the
                // reply is discarded and the page shows the logged-out state instead.
                if (!MineSessionPolicy.canApplyUserResponse(AccountManger.getInstance().isLogin(), requestedUserId,
                        AccountManger.getInstance().getUserId())) {
                    showLoggedOutState();
                    return;
                }
                setData(data);
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                // 获取用户信息失败
            }
        });
    }

    private void showLoggedOutState() {
        // Clears the cached field and replaces every user-dependent view with placeholder values,
        // including zero days, an empty progress bar and a zero balance.
        userInfo = null;
        mBinding.rivHeader.setImageResource(R.mipmap.ava_default);
        mBinding.tvName.setText("暂未登录");
        mBinding.tvUserId.setText("0");
        mBinding.tvVipStatus.setText("未开通会员");
        mBinding.tvVipTip.setText("VIP可解锁更多权益");
        mBinding.ivBuy.setText("普通用户");
        updateFreeTrialDaysView(null);
        mBinding.tvCheckDays.setText("0");
        mBinding.tvSentenceCount.setText("0");
        mBinding.tvWordCount.setText("0");
        updateBalanceAmount(null);
    }

    UserInfo userInfo;

    @Override
    public void setData(UserInfo userInfo) {
        // Stores the reply both here and in AccountManger, so the manager's cached user matches
        // what the page displays.
        this.userInfo = userInfo;
        AccountManger.getInstance().setUserInfo(userInfo);
        ImageLoader.loadNetImageOptimized(getContext(), userInfo.userHeader(), R.mipmap.ava_default,
                mBinding.rivHeader, 0, 0);
        if (mBinding.tvName != null && userInfo.userName() != null) {
            mBinding.tvName.setText(userInfo.userName());
        }
        if (mBinding.tvUserId != null && userInfo.getUserId() != null) {
            mBinding.tvUserId.setText(userInfo.getUserId());
        }
        // The user counts as VIP only when is_vip is exactly "1"; any other value, including null,
        // shows the ordinary-user texts.
        if (mBinding.tvVipStatus != null && userInfo.getIs_vip() != null
                && userInfo.getIs_vip().equals("1")) {
            mBinding.tvVipStatus.setText("已开通会员");
            mBinding.tvVipTip.setText("到期日期：" + userInfo.getVip_last_time());
            mBinding.ivBuy.setText("VIP用户");
        } else {
            mBinding.tvVipStatus.setText("未开通会员");
            mBinding.tvVipTip.setText("VIP可解锁更多权益");
            mBinding.ivBuy.setText("普通用户");
        }
        updateFreeTrialDaysView(userInfo);
        // The three counters are set straight from the user-info strings.
        mBinding.tvCheckDays.setText(userInfo.getScene_sentence_num());
        mBinding.tvSentenceCount.setText(userInfo.getStudy_sentence_num());
        mBinding.tvWordCount.setText(userInfo.getStudy_word_num());
        updateBalanceAmount(userInfo);
    }

    private void updateFreeTrialDaysView(@Nullable UserInfo userInfo) {
        if (userInfo == null) {
            setFreeDurationProgress(0);
            if (mBinding.tvFreeTimeLabel != null) {
                mBinding.tvFreeTimeLabel.setText("剩余免费天数");
            }
            if (mBinding.tvFreeTime != null) {
                mBinding.tvFreeTime.setText("0d");
            }
            return;
        }

        int remainingDays;
        // VIP users count down from their membership end date under a member label, and everyone
        // else counts down from the trial date.
        boolean isVip = "1".equals(userInfo.getIs_vip());
        if (isVip) {
            remainingDays = FeatureAccessManager.getRemainingFreeTrialDaysFromTrialDate(userInfo.getVip_last_time());
            if (mBinding.tvFreeTimeLabel != null) {
                mBinding.tvFreeTimeLabel.setText("会员剩余天数");
            }
        } else {
            remainingDays = FeatureAccessManager.getRemainingFreeTrialDaysFromTrialDate(userInfo.getTrial_date());
            if (mBinding.tvFreeTimeLabel != null) {
                mBinding.tvFreeTimeLabel.setText("剩余免费天数");
            }
        }

        if (mBinding.tvFreeTime != null) {
            mBinding.tvFreeTime.setText(remainingDays + "d");
        }
        // progress relative to a 7-day span, capped at 100%
        double progress = Math.min(remainingDays / 7.0, 1d);
        // Dividing by 7.0 avoids integer division: 3 days gives 0.428…, shown as 42, while 10 days
        // caps at 1.0 and is shown as 100.
        setFreeDurationProgress((int) (progress * 100));
    }

    private void setFreeDurationProgress(int progress) {
        if (mBinding.progressFreeTime != null) {
            // Clamps to 0..100, so negative remaining days show an empty bar.
            mBinding.progressFreeTime.setProgress(Math.max(0, Math.min(progress, 100)));
        }
    }

    @Override
    protected void eventMessage(EventMessage<Object> event) {
        // Either of these two event types reloads the page.
        if (event.getType() == 30008 || event.getType() == 30010) {
            getData();
        }
    }

    /**
     * Public entry point for reloading, with the same guards as getData so calls on a detached
     * fragment do nothing.
     */
    public void refresh() {
        if (!isAdded() || mPresenter == null) {
            return;
        }
        getData();
    }

    private void redeemMembership() {
        // Drops repeated submits from the button and the Done key while one is pending.
        if (redeemInFlight || !isAdded()) {
            return;
        }
        if (!AccountManger.getInstance().isLogin()) {
            // For logged-out users the method only posts an event; no request is sent.
            EventBus.getDefault().post(new EventMessage<>(30005));
            return;
        }

        String code = mBinding.mineRedeemCode.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtils.showShort("请输入兑换码");
            return;
        }

        // The flag and the disabled button together block resubmission until a callback arrives.
        redeemInFlight = true;
        mBinding.mineRedeemButton.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        ((BaseMVPPresenter) mPresenter).addPost2("69534673d7781", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The flag is reset before the attachment check, so a later submit still works
                // even if the fragment was detached when the reply came.
                redeemInFlight = false;
                if (!isAdded() || mBinding == null) {
                    return;
                }
                mBinding.mineRedeemButton.setEnabled(true);
                mBinding.mineRedeemCode.setText("");
                ToastUtils.showShort("兑换成功");
                // After success the input is cleared, then the VIP status is refreshed and, if the
                // fragment is still attached, the whole page reloads to show the new membership.
                VIPRedeemPromptOverlay.refreshCurrentUserVipStatus(requireActivity(),
                        updated -> {
                            if (!isAdded() || mBinding == null) {
                                return;
                            }
                            refresh();
                        });
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                redeemInFlight = false;
                if (!isAdded() || mBinding == null) {
                    return;
                }
                // On failure only the button is re-enabled; the entered code stays for another try
                // and this callback shows no message.
                mBinding.mineRedeemButton.setEnabled(true);
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_mine;
    }
}
