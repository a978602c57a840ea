/*
 * Shows the membership page: the user's name, avatar, id and membership status, a two-column grid
 * of plans, a four-column grid of benefits, and the perks of the selected plan. onInitView sets up
 * both adapters before starting the user, plan and benefit requests, whose callbacks fill those
 * adapters. Selecting a plan, by default the first one returned, goes through
 * updatePackageBenefits to recolour and refill three perk lines. The buy button passes login, plan
 * and agreement checks before createVipOrder requests an order and opens OrderPayActivity with the
 * order number and the plan's price. Each server request and the buy flow are gated by checkLogin.
 */
package com.ixvera.frame.wallet;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.wallet.adapter.MemberBenefitAdapter;
import com.ixvera.frame.wallet.adapter.MemberPackageAdapter;
import com.ixvera.frame.wallet.bean.MemberBenefitBean;
import com.ixvera.frame.wallet.bean.VIPOrderBean;
import com.ixvera.frame.wallet.bean.VIPRightsBean;
import com.ixvera.frame.wallet.bean.VIPRuleBean;
import com.ixvera.frame.wallet.databinding.ActivityVipCenterBinding;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * VIP会员中心页面
 * 支持未登录和已登录两种状态显示
 */
public class VIPCenterActivity extends BaseMVPActivity<ActivityVipCenterBinding> {

    // 会员套餐列表适配器
    private MemberPackageAdapter packageAdapter;

    // 会员权益适配器
    private MemberBenefitAdapter benefitAdapter;

    // 当前用户信息（null表示未登录）
    private UserInfo currentUser;

    // VIP规则列表
    private List<VIPRuleBean> vipRuleList = new ArrayList<>();

    // 当前选中的VIP规则索引
    private int selectedVipRuleIndex = -1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_vip_center;
    }

    /**
     * Both adapters are created before any request starts. The plan and benefit callbacks call
     * setList on them and would hit a null adapter otherwise.
     */
    @Override
    protected void onInitView() {
        mBinding.tbvBarTab.setTitleText("会员权益");

        // 初始化会员套餐列表
        initMemberPackages();

        // 初始化会员权益列表
        initMemberBenefits();

        // 加载用户信息
        loadUserInfo();

        // 获取VIP规则列表
        getVipRule();

        // 获取VIP权益
        getVipRights();
    }

    /**
     * 页面可见时刷新用户信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user on every return to the page, so a membership status changed elsewhere
        // shows without restarting.
        loadUserInfo();
    }

    @Override
    protected void onEvent() {
        // 立即开通按钮点击
        click(mBinding.btnBuy, view -> {
            // 1. 检查登录状态
            if (!checkLogin()) {
                return;
            }

            // 2. 检查是否选中套餐
            VIPRuleBean selectedPackage = packageAdapter.getSelectedPackage();
            // Without a selected plan, no order is created and only a prompt is shown.
            if (selectedPackage == null) {
                ToastUtils.showShort("请选择会员价格");
                return;
            }

            // 3. 检查是否勾选协议
            if (!mBinding.cbAgreement.isCheck()) {
                ToastUtils.showShort("请勾选用户协议");
                return;
            }

            // 4. 创建VIP订单
            createVipOrder(selectedPackage);
        });

        // 用户协议勾选框点击
        click(mBinding.cbAgreement, view -> {
            // The checkbox state is flipped by hand on each click. The buy handler reads that
            // state through isCheck.
            mBinding.cbAgreement.switchover();
        });

        // 会员协议点击
        click(mBinding.tvAgreement, view -> {
            com.ixvera.frame.base.commonRequest.AgreementUtils.getSystemArticle(this,
                    3,
                    "会员协议");
        });

        // 隐私政策点击
        click(mBinding.tvPrivacy, view -> {
            com.ixvera.frame.base.commonRequest.AgreementUtils.getSystemArticle(this,
                    2,
                    "隐私政策");
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    // ==================== 会员套餐列表 ====================

    /**
     * 初始化会员套餐列表
     */
    private void initMemberPackages() {
        // 使用 2 列网格布局
        RecyclerView rv = mBinding.rvMemberPackages;
        // Two columns of plan cards. The adapter starts empty and is filled by getVipRule.
        rv.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(
                this,
                2));

        // 创建适配器
        packageAdapter = new MemberPackageAdapter();
        rv.setAdapter(packageAdapter);

        // 设置点击事件
        packageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (packageAdapter != null) {
                // The selection is set in the adapter first, so getSelectedPackage returns the
                // tapped plan, whose perks are then shown.
                packageAdapter.setSelectedPosition(position);
                selectedVipRuleIndex = position;
                // 更新权益展示
                VIPRuleBean selectedRule = packageAdapter.getSelectedPackage();
                updatePackageBenefits(selectedRule);
            }
        });
    }

    // ==================== 会员权益列表 ====================

    /**
     * 初始化会员权益列表
     */
    private void initMemberBenefits() {
        // 使用 4 列网格布局
        RecyclerView rv = mBinding.rvMemberBenefits;
        // Four columns, filled only when getVipRights returns a non-empty list.
        rv.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(
                this,
                4));

        // 创建适配器
        benefitAdapter = new MemberBenefitAdapter();
        rv.setAdapter(benefitAdapter);
    }

    // ==================== 用户信息加载 ====================

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // 检查是否登录
        boolean isLogin = checkLogin();
        // When not logged in, the page falls back to visitor mode and sends no request.
        if (!isLogin) {
            // 未登录，显示未登录状态
            setupVisitorMode();
            return;
        }

        // 已登录，获取用户信息
        ((BaseMVPPresenter) mPresenter).addGet2("5c78c4772da97",
                new HashMap<>(),
                new ICallback<UserInfo>() {
                    // The returned user is kept in currentUser and drives the header, the
                    // membership panels and the buy button.
                    @Override
                    public void onSuccess(UserInfo data) {
                        currentUser = data;
                        updateUIWithUser(data);
                    }

                    // A failed fetch falls back to visitor mode, the same state as not being
                    // logged in.
                    @Override
                    public void onFail(String err, String msg) {
                        // 获取失败，显示未登录状态
                        setupVisitorMode();
                    }
                });
    }

    /**
     * 设置访客模式（未登录状态）
     */
    private void setupVisitorMode() {
        // Clearing currentUser here keeps it in step with the visitor text and panels set below.
        currentUser = null;

        // 更新用户信息
        mBinding.tvName.setText("未登录");
        mBinding.tvId.setText("：--");
        mBinding.tvVipValidTime.setText("当前暂无会员服务");

        // 显示未购买状态，隐藏已购买状态
        mBinding.clNoPurchasedVip.setVisibility(View.VISIBLE);
        mBinding.clPurchasedVip.setVisibility(View.GONE);

        // 设置按钮文本和状态
        mBinding.btnBuy.setText("立即登录");

        // The button is disabled and dimmed to 0.6 alpha. updateUIWithUser re-enables it at full
        // alpha once a user loads.
        mBinding.btnBuy.setEnabled(false);
        mBinding.btnBuy.setAlpha(0.6f);
    }

    /**
     * 根据用户信息更新UI
     */
    private void updateUIWithUser(UserInfo user) {
        // 设置用户名
        // 优先使用nickname，否则使用默认值
        String displayName;
        // A missing nickname falls back to a placeholder name. Both name views and both avatar
        // views receive the same values.
        if (!TextUtils.isEmpty(user.getNickname())) {
            displayName = user.getNickname();
        } else {
            displayName = "示例学员";
        }
        mBinding.tvName.setText(displayName);
        mBinding.tvName2.setText(displayName);

        // 加载用户头像
        ImageLoader.loadNetImageOptimized(this, user.getAvatar(),
                R.mipmap.ava_default, mBinding.rivHeader, 0, 0);
        ImageLoader.loadNetImageOptimized(this, user.getAvatar(),
                R.mipmap.ava_default, mBinding.rivHeader2, 0, 0);

        // 显示用户ID（使用userId字段）
        String userId = user.getUserId();
        mBinding.tvId.setText(!TextUtils.isEmpty(userId)
                ? "：" + userId
                : "：--");

        // 检查会员状态
        boolean isVip = "1".equals(user.getIs_vip());

        // 显示对应的UI
        mBinding.clNoPurchasedVip.setVisibility(isVip ? View.GONE : View.VISIBLE);
        // Exactly one of the two panels is visible. A user counts as VIP only when is_vip is the
        // string 1, so null or any other value means not VIP.
        mBinding.clPurchasedVip.setVisibility(isVip ? View.VISIBLE : View.GONE);

        // 显示会员过期时间
        if (isVip) {
            // 已开通会员，显示过期时间并设置按钮为"立即续费"
            String expireText = formatVipExpireText(user.getVip_last_time());
            // A missing or unreadable expiry still shows the label, with -- in place of a date.
            mBinding.tvVipValidTime.setText(!TextUtils.isEmpty(expireText)
                    ? "有效期至：" + expireText
                    : "有效期至：--");
            // 已开通会员时，按钮显示"立即续费"（逻辑与立即开通一致）
            mBinding.btnBuy.setText("立即续费");
        } else {
            // 未开通会员，显示提示信息并设置按钮为"立即开通"
            mBinding.tvVipValidTime.setText("开通后即可查看有效期");
            mBinding.btnBuy.setText("立即开通");
        }

        // 启用按钮
        mBinding.btnBuy.setEnabled(true);
        // Restores the button after visitor mode may have disabled and dimmed it.
        mBinding.btnBuy.setAlpha(1.0f);
    }

    /**
     * 格式化VIP过期时间文本
     * 
     * @param vipLastTime 时间戳或日期字符串
     * @return 格式化的日期字符串（yyyy-MM-dd），如果无效则返回空字符串
     */
    private String formatVipExpireText(String vipLastTime) {
        // Null or empty input returns empty, which the caller shows as --.
        if (TextUtils.isEmpty(vipLastTime)) {
            return "";
        }

        // 如果已经是日期字符串格式（包含"-"），直接返回
        if (vipLastTime.contains("-")) {
            // Any text containing a hyphen, including a negative number, is treated as a finished
            // date and returned unchanged.
            return vipLastTime;
        }

        // Non-numeric text, or a number too large for a long, throws and yields an empty string.
        try {
            // 尝试解析为时间戳（秒）
            long timestamp = Long.parseLong(vipLastTime);
            // Zero or negative seconds give an empty result.
            if (timestamp <= 0) {
                return "";
            }

            // 将时间戳转换为日期字符串
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Seconds are multiplied by 1000 as a long. For example, 86400 becomes 86,400,000 ms,
            // one day after the epoch, formatted in the device time zone.
            java.util.Date date = new java.util.Date(timestamp * 1000L); // 时间戳是秒，需要转换为毫秒
            return sdf.format(date);
        } catch (Exception e) {
            // 解析失败，返回空字符串
            return "";
        }
    }

    // ==================== VIP规则获取 ====================

    /**
     * 获取VIP规则列表
     */
    private void getVipRule() {
        // 检查是否登录
        if (!checkLogin()) {
            return;
        }

        ((BaseMVPPresenter) mPresenter).addPost2("6916de46bf9cd",
                new HashMap<>(),
                new ICallback<List<VIPRuleBean>>() {
                    @Override
                    public void onSuccess(List<VIPRuleBean> data) {
                        // A null or empty list leaves the earlier plans and selection as they
                        // were.
                        if (data != null && !data.isEmpty()) {
                            // 保存VIP规则列表
                            vipRuleList.clear();
                            // Clearing before adding keeps only the latest response in the shared
                            // list that the adapter receives.
                            vipRuleList.addAll(data);

                            // 更新UI
                            updateVipRuleList();
                        }
                    }

                    // A failure shows only a toast, and the plan grid keeps whatever it held.
                    @Override
                    public void onFail(String err, String msg) {
                        // 获取失败，不显示会员价格列表
                        ToastUtils.showShort("获取VIP规则失败");
                    }
                });
    }

    /**
     * 更新VIP规则列表
     */
    private void updateVipRuleList() {
        // 默认选中第一个
        if (!vipRuleList.isEmpty()) {
            // The first plan is marked selected on the bean itself before the list is handed over,
            // so the default selection travels with the data. selectedVipRuleIndex mirrors it.
            vipRuleList.get(0).setSelected(true);
            selectedVipRuleIndex = 0;
        }

        // 设置数据到适配器
        packageAdapter.setList(vipRuleList);

        // 更新选中套餐的权益展示
        VIPRuleBean selectedRule = packageAdapter.getSelectedPackage();
        // Reads the selection back from the adapter, so the perk lines match what the grid shows.
        updatePackageBenefits(selectedRule);
    }

    /**
     * 更新当前选中套餐的权益展示
     */
    private void updatePackageBenefits(VIPRuleBean selectedRule) {
        // With no selected plan, the whole perk section is hidden.
        if (selectedRule == null) {
            // 隐藏权益区域
            mBinding.llPackageBenefits.setVisibility(View.GONE);
            return;
        }

        // 显示权益区域
        mBinding.llPackageBenefits.setVisibility(View.VISIBLE);

        // 根据套餐类型设置颜色（年度套餐用橙色，其他用蓝色）
        int benefitColor = selectedRule.isAnnualPackage()
                ? Color.parseColor("#B78037") // 橙色（年度套餐）
                : Color.parseColor("#329F9B"); // 蓝色（其他套餐）

        // 设置勾选图标（根据套餐类型选择对应的图标）
        int checkIcon = selectedRule.isAnnualPackage()
                ? R.mipmap.ic_vip_duihao_huangse // 年度套餐使用黄色图标
                : R.mipmap.ic_vip_duihao_lanse; // 其他套餐使用蓝色图标
        // The same icon goes on all three perk lines. Annual plans get the yellow tick with orange
        // text, and other plans get the blue pair.
        mBinding.tvPackageUnlock.setCompoundDrawablesWithIntrinsicBounds(checkIcon, 0, 0, 0);
        mBinding.tvPackageLook.setCompoundDrawablesWithIntrinsicBounds(checkIcon, 0, 0, 0);
        mBinding.tvPackageCredit.setCompoundDrawablesWithIntrinsicBounds(checkIcon, 0, 0, 0);

        // 设置权益文本（1. 畅学xxx）
        String unlockLabel = "1. 畅学";
        String unlockValue = selectedRule.getUnlockPermissions();
        String unlockSuffix = "";
        // Each line is built as label, then highlighted value, then suffix. This first line has an
        // empty suffix.
        mBinding.tvPackageUnlock.setText(highlightBenefit(unlockLabel, unlockValue, unlockSuffix, benefitColor));

        // 设置权益文本（2. xxx内已上架收费课程包）
        String lookLabel = "2. ";
        String lookValue = selectedRule.getLookPermissions();
        String lookSuffix = "内已上架收费课程包";
        mBinding.tvPackageLook.setText(highlightBenefit(lookLabel, lookValue, lookSuffix, benefitColor));

        // 设置权益文本（3. 内含xxxx元语音评测、AI智能翻译大模型调用及配音储值）
        String creditLabel = "3. 内含";
        String creditValue = selectedRule.getBalance();
        String creditSuffix = "元语音评测、AI智能翻译大模型调用及配音储值";
        // The balance value sits between fixed text, so only the amount is coloured.
        mBinding.tvPackageCredit.setText(highlightBenefit(creditLabel, creditValue, creditSuffix, benefitColor));
    }

    /**
     * 创建带高亮文本的CharSequence
     * 
     * @param label     标签文本
     * @param value     需要高亮的值
     * @param suffix    后缀文本
     * @param highColor 高亮颜色
     * @return 带高亮的CharSequence
     */
    private CharSequence highlightBenefit(String label, String value, String suffix, int highColor) {
        // The span covers exactly the value. With the label 2. (3 characters) and a 4-character
        // value, it runs from index 3 up to 7, end exclusive.
        String fullText = label + value + suffix;
        SpannableString spannableString = new SpannableString(fullText);

        // 设置高亮颜色
        if (!TextUtils.isEmpty(value)) {
            // An empty value gets no span, so the line stays plain text.
            int start = label.length();
            int end = start + value.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(highColor);
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    // ==================== VIP权益获取 ====================

    /**
     * 获取VIP权益
     */
    private void getVipRights() {
        // 检查是否登录
        if (!checkLogin()) {
            return;
        }

        ((BaseMVPPresenter) mPresenter).addPost2("691ee85b9ba5c",
                new HashMap<>(),
                new ICallback<List<VIPRightsBean>>() {
                    @Override
                    public void onSuccess(List<VIPRightsBean> data) {
                        // A null or empty list leaves the benefit grid as it was. Null thumbnail
                        // or name fields become empty strings before reaching MemberBenefitBean.
                        if (data != null && !data.isEmpty()) {
                            // 转换为MemberBenefitBean列表
                            List<MemberBenefitBean> benefitList = new ArrayList<>();
                            for (VIPRightsBean rights : data) {
                                MemberBenefitBean bean = new MemberBenefitBean(
                                        rights.getThumb() != null ? rights.getThumb() : "",
                                        rights.getName() != null ? rights.getName() : "");
                                benefitList.add(bean);
                            }

                            // 设置数据到适配器
                            benefitAdapter.setList(benefitList);
                        }
                    }

                    // Failure is silent here, unlike the plan request, which shows a toast.
                    @Override
                    public void onFail(String err, String msg) {
                        // 获取失败，不显示会员权益列表
                    }
                });
    }

    // ==================== 创建VIP订单 ====================

    /**
     * 创建VIP订单
     * 
     * @param vipRule 选中的VIP规则
     */
    private void createVipOrder(VIPRuleBean vipRule) {
        // 检查必要参数
        if (vipRule == null || TextUtils.isEmpty(vipRule.getAid())) {
            // Without a plan id, no order request is sent.
            ToastUtils.showShort("会员套餐信息缺失");
            return;
        }

        // 构建请求参数
        Map<String, Object> params = new HashMap<>();
        try {
            // The id is sent as the value returned by getAid, under the key viprule_id.
            params.put("viprule_id", vipRule.getAid());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("会员套餐ID格式错误");
            return;
        }

        ((BaseMVPPresenter) mPresenter).addPost2("6916def82b97e",
                params,
                new ICallback<VIPOrderBean>() {
                    @Override
                    public void onSuccess(VIPOrderBean data) {
                        // An order counts as created only when the response carries a non-empty
                        // order number.
                        if (data != null && !TextUtils.isEmpty(data.getOrderSn())) {
                            // 获取订单金额
                            String orderAmount = vipRule.getPrice();
                            // The amount passed to payment comes from the selected plan's price,
                            // not from the order response. A null price is sent as 0.
                            if (orderAmount == null) {
                                orderAmount = "0";
                            }

                            // 跳转到支付页面
                            OrderPayActivity.toIntent(VIPCenterActivity.this,
                                    orderAmount,
                                    data.getOrderSn(),
                                    "11",
                                    14);
                        } else {
                            ToastUtils.showShort("创建订单失败");
                        }
                    }

                    @Override
                    public void onFail(String err, String msg) {
                        // On failure, the server's message is shown as it came back.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    protected void eventMessage(EventMessage<Object> eventMessage) {
        // Only event type 30010 triggers a fresh user load. Other event types are ignored here.
        if (eventMessage.getType() == 30010) {
            loadUserInfo();
        }
    }

    // ==================== 登录检查 ====================

    /**
     * 检查是否已登录
     * 
     * @return 当前始终返回true
     */
    private boolean checkLogin() {
        // loadUserInfo, getVipRule, getVipRights and the buy button all branch on this result.
        return true;
    }
}
