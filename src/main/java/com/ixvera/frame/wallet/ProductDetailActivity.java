/*
 * Shows the detail page of a product that is bought with points, started from a serialized list
 * item and an optional remaining-points string. onInitView reads the extras, prepares the banner
 * and sends two presenter requests: the user's score and the goods detail. Their callbacks may
 * arrive in either order and fill in the price text, images, description and exchange button.
 * goodsDetailBean is set only when the detail loads, and a tap needs it. goodsDetailFailed lets a
 * later tap retry the load. A confirmed dialog opens the order confirmation page in points mode.
 */
package com.ixvera.frame.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.banner.adapter.BannerImageAdapter;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.SpannableStringUtils2;
import com.ixvera.frame.wallet.bean.IntegralGoodsDetailBean;
import com.ixvera.frame.wallet.bean.IntegralGoodsListBean;
import com.ixvera.frame.wallet.bean.ProductImageBean;
import com.ixvera.frame.wallet.databinding.ActivityProductDetailBinding;
import com.ixvera.frame.wallet.dialog.CreditsExchangeDialog;
import com.ixvera.frame.wallet.presenter.PointsCenterPresenter;
import com.ixvera.frame.wallet.shop.OrderAffirmActivity;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseBindingActivity<PointsCenterPresenter, ActivityProductDetailBinding> implements PointsCenterPresenter.PointsCenterView {

    /**
     * The list item passed under "product". If it is null, onInitView closes the page. It also
     * supplies the id fallback for the detail request and the aid fallback at checkout.
     */
    private IntegralGoodsListBean productBean;
    /**
     * Stays null until the detail request succeeds. showCreditsExchangeDialog treats null as
     * "still loading".
     */
    private IntegralGoodsDetailBean goodsDetailBean;
    /**
     * Comes from the extra, then is overwritten by the score callback. It must parse as an int, or
     * the exchange dialog refuses to open.
     */
    private String remainingIntegral = "0"; // 用户剩余积分
    private List<ProductImageBean> productImageList = new ArrayList<>();
    /**
     * Set by the detail failure callback and cleared when a tap starts a retry.
     */
    private boolean goodsDetailFailed; // 商品详情加载失败
    
    @Override
    public PointsCenterPresenter setPresenter() {
        return new PointsCenterPresenter();
    }
    
    /**
     * With this variant the page starts with remaining points "0" until the score request answers.
     */
    public static void newInstance(Context context, IntegralGoodsListBean productBean) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", productBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    
    /**
     * Passes the caller's known points so the button label and dialog have a value before the
     * score request returns.
     */
    public static void newInstance(Context context, IntegralGoodsListBean productBean, String remainingIntegral) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", productBean);
        bundle.putString("remainingIntegral", remainingIntegral);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onInitView() {
        // 获取商品数据和剩余积分
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productBean = (IntegralGoodsListBean) bundle.getSerializable("product");
            // The default "0" applies when the key is absent, as with the two-argument
            // newInstance.
            remainingIntegral = bundle.getString("remainingIntegral", "0");
        }
        
        // Without a product there is no id to query, so the page closes. The return keeps the
        // banner and the presenter untouched.
        if (productBean == null) {
            finish();
            return;
        }
        
        // 初始化Banner
        initBanner();
        
        // 加载用户积分和商品详情
        getUserScore();
        // The two requests are independent. The score callback re-renders the button only if the
        // detail is already present, and the detail render reads whatever remainingIntegral holds
        // at that moment.
        loadGoodsDetail();
    }
    
    private void getUserScore() {
        if (mPresenter != null) {
            mPresenter.getUserAccountScore();
        }
    }
    
    private void loadGoodsDetail() {
        if (mPresenter != null && productBean != null) {
            // 优先使用aid，如果没有则使用id
            String goodsId = productBean.getAid();
            if (goodsId == null || goodsId.isEmpty()) {
                goodsId = productBean.getId();
            }
            String currentUserId = AccountManger.getInstance().getUserId();

            mPresenter.getIntegralGoodsDetail(goodsId, currentUserId);
        }
    }
    
    private void initBanner() {
        mBinding.bannerProductImage.addBannerLifecycleObserver(this);
        // An empty adapter is set first so the banner is usable before any images arrive. setDatas
        // fills it later.
        mBinding.bannerProductImage.setAdapter(new BannerImageAdapter(new ArrayList<>()));
        mBinding.bannerProductImage.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // 轮播图点击事件
            }
        });
    }
    
    private void updateUIWithDetail(IntegralGoodsDetailBean detailBean) {
        if (detailBean == null) return;
        
        // Stored before any rendering so the button handler can open the dialog even if later UI
        // steps return early.
        goodsDetailBean = detailBean;
        
        // 更新商品名称
        if (!TextUtils.isEmpty(detailBean.getName())) {
            mBinding.tvProductName.setText(detailBean.getName());
        }
        
        // 更新积分价格
        String integralPrice = detailBean.getIntegral() != null ? detailBean.getIntegral() : "0";
        String priceStr = detailBean.getShop_price() != null ? detailBean.getShop_price() : "0";
        
        // 判断是纯积分换购还是积分+金额换购
        if (detailBean.isPureIntegral()) {
            // 纯积分换购：显示"XXX积分"
            SpannableStringBuilder pureIntegralBuilder = SpannableStringUtils2.getBuilder(integralPrice)
                    .create();
            pureIntegralBuilder.append("积分");
            // 将"积分"两个字设置为12sp
            pureIntegralBuilder.setSpan(new AbsoluteSizeSpan(12, true), integralPrice.length(), 
                    pureIntegralBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvIntegralPrice.setText(pureIntegralBuilder);
        } else {
            // 积分+金额换购：显示"XXX积分+XXX元"
            try {
                // A positive price shows points plus money. Zero or negative falls to the
                // pure-points text, and an unparsable price such as "abc" throws into the catch
                // below, which does the same.
                double price = Double.parseDouble(priceStr);
                if (price > 0) {
                    String formattedPrice = IxveRaTools.formatMoney(priceStr);
                    
                    SpannableStringBuilder spannableStringBuilder = SpannableStringUtils2.getBuilder(integralPrice)
                            .create();
                    // index marks where each suffix starts so only the units shrink. With points
                    // "200" and a formatted price "9.90", the spans are 3 to 5 for the points unit
                    // and 10 to 11 for the money unit.
                    int index = spannableStringBuilder.length();
                    spannableStringBuilder.append("积分");
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), index,
                            spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append("+");
                    spannableStringBuilder.append(formattedPrice);
                    index = spannableStringBuilder.length();
                    spannableStringBuilder.append("元");
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), index,
                            spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvIntegralPrice.setText(spannableStringBuilder);
                } else {
                    // 价格为0，按纯积分处理
                    SpannableStringBuilder pureIntegralBuilder = SpannableStringUtils2.getBuilder(integralPrice)
                            .create();
                    int index = pureIntegralBuilder.length();
                    pureIntegralBuilder.append("积分");
                    pureIntegralBuilder.setSpan(new AbsoluteSizeSpan(12, true), index,
                            pureIntegralBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvIntegralPrice.setText(pureIntegralBuilder);
                }
            } catch (Exception e) {
                // 解析失败，按纯积分处理
                SpannableStringBuilder pureIntegralBuilder = SpannableStringUtils2.getBuilder(integralPrice)
                        .create();
                int index = pureIntegralBuilder.length();
                pureIntegralBuilder.append("积分");
                pureIntegralBuilder.setSpan(new AbsoluteSizeSpan(12, true), index,
                        pureIntegralBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvIntegralPrice.setText(pureIntegralBuilder);
            }
        }
        
        // 更新商品图片
        productImageList.clear();
        // The images array wins and blank entries are skipped. thumb is used only when the array
        // is null or empty, so an array of blank strings leaves the list empty and hides the
        // banner.
        if (detailBean.getImages() != null && !detailBean.getImages().isEmpty()) {
            // 使用images字段（图片数组）
            for (String imageUrl : detailBean.getImages()) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    productImageList.add(new ProductImageBean(imageUrl));
                }
            }
        } else if (!TextUtils.isEmpty(detailBean.getThumb())) {
            // 如果没有images数组，使用thumb字段（单个图片）
            productImageList.add(new ProductImageBean(detailBean.getThumb()));
        }
        
        if (!productImageList.isEmpty()) {
            mBinding.bannerProductImage.setVisibility(View.VISIBLE);
            // A single image gets no auto loop and no indicator. Two or more loop and show a
            // circle indicator.
            if (productImageList.size() <= 1) {
                mBinding.bannerProductImage.isAutoLoop(false);
            } else {
                mBinding.bannerProductImage.isAutoLoop(true);
                mBinding.bannerProductImage.setIndicator(new CircleIndicator(this));
            }
            mBinding.bannerProductImage.setDatas(productImageList);
        } else {
            mBinding.bannerProductImage.setVisibility(View.GONE);
        }
        
        // 更新商品详情
        if (!TextUtils.isEmpty(detailBean.getBody())) {
            // body包含HTML内容，这里暂时显示提示文本
            mBinding.tvProductDetail.setText("商品详情（HTML内容，需要WebView显示）");
        } else if (!TextUtils.isEmpty(detailBean.getDescription())) {
            mBinding.tvProductDetail.setText(detailBean.getDescription());
        } else {
            mBinding.tvProductDetail.setText("暂无商品详情");
        }
        
        // 更新兑换按钮状态
        updateExchangeButton(detailBean);
    }
    
    private void updateExchangeButton(IntegralGoodsDetailBean detailBean) {
        if (detailBean == null) return;
        
        // Whether the button is enabled comes from the detail's isScoreEnough, not from comparing
        // remainingIntegral, which only appears in the label.
        if (detailBean.isScoreEnough()) {
            // 积分足够
            SpannableStringBuilder builder = SpannableStringUtils2.getBuilder("立即兑换")
                    .create();
            int index = builder.length();
            // E.g. with remaining "1200" the label is "立即兑换（积分剩余:1200）", and only the bracketed
            // part is drawn at 12sp.
            builder.append("（积分剩余:" + remainingIntegral + "）");
            builder.setSpan(new AbsoluteSizeSpan(12, true), index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.btnExchange.setText(builder);
            mBinding.btnExchange.setEnabled(true);
            mBinding.btnExchange.setBackgroundResource(R.drawable.shape_main_22radius);
        } else {
            // 积分不足
            mBinding.btnExchange.setText("积分不足");
            mBinding.btnExchange.setEnabled(false);
            mBinding.btnExchange.setBackgroundResource(R.drawable.shape_999999_22radius);
        }
    }
    
    @Override
    public void onGetUserAccountScoreSuccess(UserInfo scoreBean) {
        // A null bean or null score keeps the previous value.
        if (scoreBean != null && scoreBean.getScore() != null) {
            remainingIntegral = scoreBean.getScore();
            // 重新检查积分是否足够
            if (goodsDetailBean != null) {
                // If the detail has not arrived yet, updateUIWithDetail will draw the button later
                // using this new value.
                updateExchangeButton(goodsDetailBean);
            }
        }
    }
    
    @Override
    public void onGetUserAccountScoreFail(String code, String msg) {
        // 失败时使用传入的积分值，不影响流程
    }
    
    @Override
    public void onGetIntegralGoodsDetailSuccess(IntegralGoodsDetailBean detailBean) {
        // 使用API返回的详情数据更新UI
        if (detailBean != null) {
            updateUIWithDetail(detailBean);
        }
    }
    
    @Override
    public void onGetIntegralGoodsDetailFail(String code, String msg) {
        // Marks the failure so the next exchange tap reloads the detail instead of only waiting.
        goodsDetailFailed = true;
        toast(TextUtils.isEmpty(msg) ? "商品信息加载失败" : msg);
    }

    @Override
    protected void onEvent() {
        // 兑换按钮点击事件
        click(mBinding.btnExchange, v -> {
            if (productBean == null) return;
            
            // 直接显示积分兑换确认弹窗
            showCreditsExchangeDialog();
        });
    }
    
    private void exchangeProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            toast("商品信息错误");
            return;
        }
        
        // 模拟兑换逻辑
        toast("兑换成功");
        
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
    
    private void showCreditsExchangeDialog() {
        // Only a recorded failure triggers a reload. The flag is reset at once so repeated taps
        // during that retry do not send duplicate requests. The waiting toast shows in both cases.
        if (goodsDetailBean == null) {
            if (goodsDetailFailed) {
                goodsDetailFailed = false;
                loadGoodsDetail();
            }
            toast("商品信息加载中，请稍候");
            return;
        }
        
        // 检查积分是否足够
        if (!goodsDetailBean.isScoreEnough()) {
            toast("积分不足，无法兑换");
            return;
        }
        
        String requiredIntegral = goodsDetailBean.getIntegral() != null 
                ? goodsDetailBean.getIntegral() : "0";
        String productName = goodsDetailBean.getName() != null ? goodsDetailBean.getName() : "";
        
        try {
            // 校验积分格式
            Integer.parseInt(requiredIntegral);
            Integer.parseInt(remainingIntegral);
            
            // 构建弹窗内容
            String content = "确定需要消耗" + requiredIntegral + "积分进行兑换吗？";
            String remarks = "（当前剩余积分：" + remainingIntegral + "）";
            
            new CreditsExchangeDialog(this, content, remarks,
                    () -> {
                        // 兑换确认 - 跳转到订单确认页面（积分兑换模式）
                        // 优先使用商品详情的aid，没有则使用列表商品的aid
                        String goodsId = goodsDetailBean.getAid();
                        if (TextUtils.isEmpty(goodsId)) {
                            goodsId = productBean != null ? productBean.getAid() : "";
                        }
                        if (!TextUtils.isEmpty(goodsId)) {
                            // 使用商品详情接口返回的aid，数量默认为1，传递用户积分数量
                            OrderAffirmActivity.newInstanceForIntegral(this, goodsId, 1, remainingIntegral);
                        } else {
                            toast("商品信息错误");
                        }
                    },
                    () -> {
                        // 取消兑换 - 不做任何操作
                    }).showDialog(getSupportFragmentManager());
        } catch (Exception e) {
            // This also catches any exception from building or showing the dialog, which gets the
            // same toast.
            toast("积分信息错误");
        }
    }
}
