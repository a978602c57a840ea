/*
 * Drives an order confirmation screen in two modes chosen by the launching intent. In the regular
 * mode it loads a shop item, takes an address and agreement tick, and creates an order before
 * moving to OrderPayActivity. In the points-exchange mode it asks the presenter to confirm the
 * order with the selected address, then renders points, money and address from that response.
 * Submitting creates the exchange order and routes to PayResultActivity or OrderPayActivity.
 * Address state (addressList plus mPosition) is shared by both modes and is refilled on every
 * onResume and changed by event-bus messages from the address management screen.
 */
package com.ixvera.frame.wallet.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.basic.bean.AddOrderBean;
import com.ixvera.basic.bean.AddressManagementListBean;
import com.ixvera.basic.bean.ShopDetailBean;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.OrderPayActivity;
import com.ixvera.frame.wallet.PayResultActivity;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.ConfirmOrderBean;
import com.ixvera.frame.wallet.bean.CreateIntegralOrderBean;
import com.ixvera.frame.wallet.bean.IntegralGoodsListBean;
import com.ixvera.frame.wallet.databinding.ActivityOrderAffirmBinding;
import com.ixvera.frame.wallet.presenter.PointsCenterPresenter;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 订单确认界面 - 支持普通订单和积分兑换订单
 */
public class OrderAffirmActivity extends BaseBindingActivity<PointsCenterPresenter, ActivityOrderAffirmBinding> implements PointsCenterPresenter.PointsCenterView {

    // 普通订单参数
    private String mId; // 购买商品ID
    /**
     * Toggled by selectorAgree; only the regular-order submit path requires it to be true.
     */
    private boolean isAgree; // 是否同意
    private ShopDetailBean shopDetailBean;

    // 积分兑换订单参数
    private boolean isIntegralOrder = false; // 是否是积分兑换订单
    /**
     * Required by confirmIntegralOrder; an empty value closes the screen.
     */
    private String goodsId; // 积分商品ID
    /**
     * Never below 1 after onInitView, which replaces zero or negative extras with 1.
     */
    private int number = 1; // 兑换数量
    /**
     * Shown in the points row title; "0" or empty makes updateIntegralOrderUI fall back to the
     * logged-in user's score.
     */
    private String currentIntegral = "0"; // 当前用户的积分
    /**
     * Last confirmation response; submitIntegralOrder refuses to submit until it is set, and its
     * address id and amounts drive submission and result routing.
     */
    private ConfirmOrderBean confirmOrderBean; // 确认订单响应数据
    /**
     * Kept from the latest confirmation so submitIntegralOrder can send the same payable amount
     * that was shown.
     */
    private String payableMoney; // 应付金额

    /**
     * 积分兑换订单启动方式
     */
    public static void newInstanceForIntegral(Context context, String goodsId, int number, String currentIntegral) {
        // The extra keys written here must match the ones onInitView reads; the regular mode
        // instead expects an "id" extra put by other launchers.
        Intent intent = new Intent(context, OrderAffirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isIntegralOrder", true);
        bundle.putString("goodsId", goodsId);
        bundle.putInt("number", number);
        bundle.putString("currentIntegral", currentIntegral);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Holds either the last address-list response or just the single address picked on the
     * management screen; mPosition indexes into it.
     */
    List<AddressManagementListBean.RecordsBean> addressList = new ArrayList<>();
    private int mPosition = -1;//选中地址的位置，-1 表示未选择

    @Override
    public PointsCenterPresenter setPresenter() {
        return new PointsCenterPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_order_affirm;
    }

    @Override
    protected void onInitView() {
        // With no extras neither mode loads anything, and the screen relies only on the address
        // refresh from onResume.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // 判断是否是积分兑换订单（优先判断）
            isIntegralOrder = bundle.getBoolean("isIntegralOrder", false);
            if (isIntegralOrder) {
                // 积分兑换订单
                goodsId = bundle.getString("goodsId");
                // A zero or negative count would be sent to the confirm request, so it is clamped
                // to 1.
                number = bundle.getInt("number", 1);
                if (number <= 0) {
                    number = 1;
                }
                currentIntegral = bundle.getString("currentIntegral", "0");
                // At this point usually no address is selected, so the first confirmation goes out
                // with a null address id and is repeated once the address list arrives.
                confirmIntegralOrder();
            } else {
                // 普通订单
                mId = bundle.getString("id");
                getUserShopDetail();
            }
        }
    }

    @Override
    protected void onEvent() {
        // The chosen address comes back through eventMessage, not through an activity result.
        click(mBinding.rlTop, o -> openActivity(AddressManagementActivity.class));
        click(mBinding.ivAgree, o -> selectorAgree());
        click(mBinding.tvAgree, o -> selectorAgree());
        // 我已阅读并同意
        click(mBinding.tvAgreeXieyi, o -> {
            // 查看买家自由交易原则协议
            AgreementUtils.getConfig(this, "买家自由交易原则", 27);
        });
        // The points branch checks only that confirmation and address are loaded; the agreement
        // tick and local address checks apply to regular orders.
        click(mBinding.tvOrderAffirm, o -> {
            // 判断是积分兑换订单还是普通订单
            if (isIntegralOrder) {
                submitIntegralOrder();
            } else {
                // 普通订单
                if (mPosition < 0) {
                    ToastUtils.showShort("请选择收货地址");
                    return;
                }
                if (!isAgree) {
                    ToastUtils.showShort("请阅读并同意平台《买卖家自由交易规则1.0》");
                    return;
                }
                // Uses the aid of the address at mPosition, which the check above guarantees is a
                // valid index.
                getUserOrderAdd(mId, addressList.get(mPosition).getAid());
            }
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 选择同意
     */
    private void selectorAgree() {
        // The icon is switched together with the flag so the tick shown always matches isAgree.
        isAgree = !isAgree;
        mBinding.ivAgree.setImageResource(isAgree ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }

    /**
     * 获取商品详情
     */
    public void getUserShopDetail() {
        if (mPresenter != null) {
            mPresenter.getUserShopDetail(mId);
        }
    }


    /**
     * 获取商品详情回调
     */
    @Override
    public void onGetUserShopDetailSuccess(ShopDetailBean data) {
        // Stored but the shown code reads price values back from the views rather than from this
        // bean.
        shopDetailBean = data;
        mBinding.tvGoodsname.setText(data.getName());
        if (data.getImgUrl() != null && !data.getImgUrl().isEmpty()) {
            // The image URL field may hold several comma-separated URLs; only the first is shown.
            String[] images = data.getImgUrl().split(",");
            if (images.length > 0) {
                ImageLoader.loadNetImageOptimized(this, images[0], R.mipmap.banner_default, mBinding.imgPic, 0, 0);
            }
        } else {
            mBinding.imgPic.setVisibility(View.GONE);
        }
        mBinding.tvPrcie.setText(IxveRaTools.num2Smart(data.getPrice() + "", 14));
        // A flag of 1 means free shipping; any other value shows the shipping money formatted with
        // a yuan sign.
        if (data.getIsFreeShopping() == 1) {
            mBinding.tvYunFei.setText("包邮");
        } else {
            mBinding.tvYunFei.setText("¥" + IxveRaTools.num2(data.getShoppingMoney() + ""));
        }
        // The actual-payment text is built from price and shipping money; onGetUserOrderAddSuccess
        // later reads this text back as the amount passed to the payment screen.
        mBinding.tvActualPayment.setText(IxveRaTools.num2Smart((data.getPrice() + data.getShoppingMoney()) + "", 14));
    }

    @Override
    public void onGetUserShopDetailFail(String code, String msg) {

    }

    /**
     * 获取地址列表（普通订单）
     */
    public void getAddressList() {
        if (mPresenter != null) {
            mPresenter.getAddressList("1", "12");
        }
    }

    /**
     * 获取地址列表回调
     */
    @Override
    public void onGetAddressListSuccess(AddressManagementListBean data) {
        // The previously chosen aid is captured before the list is cleared, because after clear
        // the old index would no longer identify it.
        String selectedAid = mPosition >= 0 && mPosition < addressList.size() ? addressList.get(mPosition).getAid() : null;
        addressList.clear();
        addressList.addAll(data.getRecords());
        // Reset so that the loop below can set a fresh index; a stale index could point at a
        // different address in the new list.
        mPosition = -1;
        // True only when the previously chosen aid is still in the refreshed list, e.g. old list
        // [A, B] with B chosen and new list [C, B] keeps B at index 1.
        boolean keepSelected = false;
        for (AddressManagementListBean.RecordsBean record : addressList) {
            if (selectedAid != null && selectedAid.equals(record.getAid())) {
                keepSelected = true;
            }
        }
        // With addresses present the address views are shown; an empty list switches to the
        // no-address hint and leaves mPosition at -1.
        if (!addressList.isEmpty()){
            mBinding.rl1.setVisibility(View.VISIBLE);
            mBinding.tvAddress.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.tvNotAddress.setVisibility(View.GONE);

            for (int i = 0; i < addressList.size(); i++) {
                // When the old choice survives it wins over the server default; otherwise the
                // default record is picked. The loop does not break, so with two matches, say at
                // indexes 1 and 3, the views and mPosition end on index 3.
                if (keepSelected ? selectedAid.equals(addressList.get(i).getAid()) : addressList.get(i).isIsDefault()) {
                    mPosition = i;

                    if (!TextUtils.isEmpty(addressList.get(i).getLabel_name())) {
                        mBinding.tvLebal.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.tvLebal.setVisibility(View.GONE);
                    }

                    mBinding.tvLebal.setText(addressList.get(i).getLabel_name());
                    int sexInt = addressList.get(i).getSexInt();
                    mBinding.tvLocationName.setText(sexInt == 1 ? addressList.get(i).getReal_name() + "(先生)" : addressList.get(i).getReal_name() + "(女士)");
                    mBinding.tvLocationPhone.setText(addressList.get(i).getMobile());
                    mBinding.tvAddress.setText(addressList.get(i).getProvince() + addressList.get(i).getCity()
                            + addressList.get(i).getDistrict() + addressList.get(i).getDetail());
                }
            }

            // No surviving choice and no default record: the first address is used so a regular
            // order can still be submitted.
            if (mPosition < 0) {
                mPosition = 0;
                // Marks the record as default only in this in-memory list.
                addressList.get(0).setIs_default("1"); // 默认地址
                if (!TextUtils.isEmpty(addressList.get(0).getLabel_name())) {
                    mBinding.tvLebal.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvLebal.setVisibility(View.GONE);
                }
                mBinding.tvLebal.setText(addressList.get(0).getLabel_name());
                int sexInt = addressList.get(0).getSexInt();
                mBinding.tvLocationName.setText(sexInt == 1 ? addressList.get(0).getReal_name() + "(先生)" : addressList.get(0).getReal_name() + "(女士)");
                mBinding.tvLocationPhone.setText(addressList.get(0).getMobile());
                mBinding.tvAddress.setText(addressList.get(0).getProvince() + addressList.get(0).getCity()
                        + addressList.get(0).getDistrict() + addressList.get(0).getDetail());
            }

        }else {
            // 没有地址时显示提示
            mBinding.rl1.setVisibility(View.GONE);
            mBinding.tvAddress.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.tvNotAddress.setVisibility(View.VISIBLE);
        }
        // Points mode reuses the selection made above and then triggers a fresh confirmation
        // through the points-specific handler.
        if (isIntegralOrder) {
            onGetAddressListSuccessForIntegral(data);
        }
    }

    @Override
    public void onGetAddressListFail(String code, String msg) {
        // 获取地址列表失败时，积分兑换订单仍然确认订单
        if (isIntegralOrder) {
            // Without a new list, the confirmation is repeated with whatever address is still
            // selected, or none.
            confirmIntegralOrder();
        }
    }

    /**
     * 处理地址选择（从地址管理页面返回）
     */
    private void handleAddressSelected(AddressManagementListBean.RecordsBean address) {
        // Null data from the event is ignored so the current selection stays.
        if (address == null) {
            return;
        }

        // 更新地址显示
        mBinding.rl1.setVisibility(View.VISIBLE);
        mBinding.tvAddress.setVisibility(View.VISIBLE);
        mBinding.viewLine.setVisibility(View.VISIBLE);
        mBinding.tvNotAddress.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(address.getLabel_name())) {
            mBinding.tvLebal.setVisibility(View.VISIBLE);
            mBinding.tvLebal.setText(address.getLabel_name());
        } else {
            mBinding.tvLebal.setVisibility(View.GONE);
        }

        int sexInt = address.getSexInt();
        mBinding.tvLocationName.setText(sexInt == 1 ? address.getReal_name() + "(先生)" : address.getReal_name() + "(女士)");
        mBinding.tvLocationPhone.setText(address.getMobile());
        mBinding.tvAddress.setText(address.getProvince() + address.getCity()
                + address.getDistrict() + address.getDetail());

        // 更新选中的地址
        mPosition = 0;
        // The list is narrowed to the chosen address at index 0, so a following
        // onGetAddressListSuccess sees its aid as the previous choice and keeps it over the server
        // default.
        addressList.clear();
        addressList.add(address);

        // 如果是积分兑换订单，重新确认订单
        if (isIntegralOrder) {
            confirmIntegralOrder();
        }
    }

    /**
     * 地址列表为空
     */
    private void handleAddressListCleared() {
        // Clearing the list and setting mPosition to -1 makes the regular submit demand an address
        // and sends a null address id on the next points confirmation.
        mBinding.rl1.setVisibility(View.GONE);
        mBinding.tvAddress.setVisibility(View.GONE);
        mBinding.viewLine.setVisibility(View.GONE);
        mBinding.tvNotAddress.setVisibility(View.VISIBLE);
        addressList.clear();
        mPosition = -1;

        // 如果是积分兑换订单，重新确认订单
        if (isIntegralOrder) {
            confirmIntegralOrder();
        }
    }


    @Override
    protected void eventMessage(EventMessage<Object> event) {
        super.eventMessage(event);
        // Only these two event types are handled here; all others go just to the base class.
        if (event.getType() == EventConstant.EVENT_ADDRESS_SELECTED) {
            // 选择地址
            if (event.getData() != null && event.getData() instanceof AddressManagementListBean.RecordsBean) {
                AddressManagementListBean.RecordsBean address = (AddressManagementListBean.RecordsBean) event.getData();
                handleAddressSelected(address);
            }
        } else if (event.getType() == EventConstant.EVENT_ADDRESS_LIST_UPDATED) {
            // 地址列表为空
            handleAddressListCleared();
        }
    }

    /**
     * 普通订单下单
     */
    public void getUserOrderAdd(String goodsId, String aid) {
        if (mPresenter != null) {
            mPresenter.getUserOrderAdd(goodsId, aid);
        }
    }

    @Override
    public void onGetUserOrderAddSuccess(AddOrderBean data) {
        // 普通订单下单成功
        if (data != null) {
            // The price comes from the actual-payment text set by onGetUserShopDetailSuccess, so
            // it is whatever formatted value num2Smart produced there.
            String price = mBinding.tvActualPayment.getText().toString().trim();
            OrderPayActivity.toIntent(this, price, data.getOrderNo(), "");
        }
        finish();
    }

    @Override
    public void onGetUserOrderAddFail(String code, String msg) {

    }


    /**
     * 确认积分兑换订单（获取订单详情和地址信息）
     */
    private void confirmIntegralOrder() {
        // An empty id would make the confirmation meaningless, so the screen shows a message and
        // closes instead.
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtils.showShort("商品ID不能为空");
            finish();
            return;
        }

        // 获取地址ID
        String addressId = null;
        // The range check lets this run when nothing is selected (mPosition -1) or after the list
        // was emptied; the address id then stays null.
        if (mPosition >= 0 && mPosition < addressList.size()) {
            addressId = addressList.get(mPosition).getAid();
        }

        if (mPresenter != null) {
            mPresenter.confirmIntegralOrder(goodsId, number, addressId);
        }
    }

    /**
     * 确认订单成功回调（积分兑换订单）
     */
    @Override
    public void onConfirmIntegralOrderSuccess(ConfirmOrderBean data) {
        // Saved before rendering so submitIntegralOrder and onCreateIntegralOrderSuccess use
        // exactly the values displayed.
        confirmOrderBean = data;
        // 更新UI
        updateIntegralOrderUI(data);
    }

    /**
     * 确认订单失败回调（积分兑换订单）
     */
    @Override
    public void onConfirmIntegralOrderFail(String code, String msg) {
        // Keeps any previous confirmation, so an older confirmOrderBean may still allow
        // submission.
        ToastUtils.showShort(msg != null ? msg : "获取订单信息失败");
    }

    /**
     * 更新UI显示（积分兑换订单）
     */
    private void updateIntegralOrderUI(ConfirmOrderBean data) {
        if (data == null) {
            return;
        }

        // 商品信息
        if (data.getGoods_integral() != null) {
            // Name and image are only replaced when present; an empty thumb hides the picture
            // instead of showing a placeholder.
            IntegralGoodsListBean goods = data.getGoods_integral();
            String goodsName = goods.getName();
            if (!TextUtils.isEmpty(goodsName)) {
                mBinding.tvGoodsname.setText(goodsName);
            }
            String thumb = goods.getThumb();
            if (!TextUtils.isEmpty(thumb)) {
                ImageLoader.loadNetImageOptimized(this, thumb, R.mipmap.banner_default, mBinding.imgPic, 0, 0);
                mBinding.imgPic.setVisibility(View.VISIBLE);
            } else {
                mBinding.imgPic.setVisibility(View.GONE);
            }

            // 设置数量
            mBinding.tvShopNameNum.setText("x" + number);
            
            // 设置积分价格
            String integral = goods.getIntegral() != null ? goods.getIntegral() : "0";
            // A null integral or shop price is treated as "0" so the text checks below never see
            // null.
            String shopPrice = goods.getShop_price() != null ? goods.getShop_price() : "0";
            
            // 判断 shop_price 是否为空或0，如果是则只显示积分
            boolean hasShopPrice = !TextUtils.isEmpty(shopPrice) && !"0".equals(shopPrice);
            // Parsing catches zero written as "0.00", which passes the string check; e.g. "0.00"
            // parses to 0 and hides the money part. Unparsable text also shows points only.
            try {
                if (hasShopPrice) {
                    double shopPriceValue = Double.parseDouble(shopPrice);
                    hasShopPrice = shopPriceValue != 0;
                }
            } catch (Exception e) {
                hasShopPrice = false;
            }
            
            // Money part shown: tvIntegral shows the points, then the unit text and the formatted
            // shop price, giving a combined points-plus-money label.
            if (hasShopPrice) {
                // 显示积分 + 元（如：100积分 +5元）
                mBinding.tvIntegral.setText(integral);
                mBinding.tvIntegralUnit.setText("积分 +");
                mBinding.tvMoneyUnit.setVisibility(View.VISIBLE);
                mBinding.tvPrcie.setVisibility(View.VISIBLE);
                String priceText = com.ixvera.base.IxveRaTools.formatMoney(shopPrice);
                mBinding.tvPrcie.setText(priceText);
            } else {
                // 仅显示积分（如：100积分）
                mBinding.tvIntegral.setText(integral);
                mBinding.tvIntegralUnit.setText("积分");
                mBinding.tvMoneyUnit.setVisibility(View.GONE);
                mBinding.tvPrcie.setVisibility(View.GONE);
            }
        }

        // 地址信息
        if (data.hasAddress() && data.getAddress() != null) {
            // The address returned by the confirmation overrides the address views filled from the
            // list; the name is shown without the honorific suffix used elsewhere.
            ConfirmOrderBean.AddressBean address = data.getAddress();
            mBinding.rl1.setVisibility(View.VISIBLE);
            mBinding.tvAddress.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.tvNotAddress.setVisibility(View.GONE);

            // 显示标签
            if (!TextUtils.isEmpty(address.getLabel_name())) {
                mBinding.tvLebal.setVisibility(View.VISIBLE);
                mBinding.tvLebal.setText(address.getLabel_name());
            } else {
                mBinding.tvLebal.setVisibility(View.GONE);
            }
            mBinding.tvLocationName.setText(address.getReal_name());
            mBinding.tvLocationPhone.setText(address.getMobile());
            mBinding.tvAddress.setText(address.getFullAddress());
        } else {
            // 没有地址时显示提示
            mBinding.rl1.setVisibility(View.GONE);
            mBinding.tvAddress.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.tvNotAddress.setVisibility(View.VISIBLE);
        }

        // 总价（order_money）
        String orderMoney = data.getOrder_money() != null ? data.getOrder_money() : "0";
        // 会员积分（需要使用的积分数量，total_integral）
        String totalIntegral = data.getTotal_integral() != null ? data.getTotal_integral() : "0";
        // 应付金额（需要支付的金额，payable_money）
        payableMoney = data.getPayable_money() != null ? data.getPayable_money() : "0";

        // 如果 order_money > 0，显示总价
        try {
            // Missing order money counts as "0" and hides the total row; unparsable text hides it
            // as well.
            double orderMoneyValue = Double.parseDouble(orderMoney);
            if (orderMoneyValue > 0) {
                mBinding.llZongjia.setVisibility(View.VISIBLE);
                String zongjiaText = "¥" + com.ixvera.base.IxveRaTools.formatMoney(orderMoney);
                mBinding.tvZongjia.setText(zongjiaText);
            } else {
                mBinding.llZongjia.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mBinding.llZongjia.setVisibility(View.GONE);
        }

        // 会员积分（如果 total_integral > 0，显示积分）
        try {
            // The points row appears only when the order needs more than zero points.
            double integralValue = Double.parseDouble(totalIntegral);
            if (integralValue > 0) {
                mBinding.llJifen.setVisibility(View.VISIBLE);
                // 优先使用传入的积分
                String displayIntegral = currentIntegral;
                // A passed value of empty or "0" is treated as unknown, so the account's stored
                // score is shown instead, or "0" if none.
                if (TextUtils.isEmpty(displayIntegral) || "0".equals(displayIntegral)) {
                    // 如果传入的积分为空，尝试从用户信息获取
                    UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                    if (userInfo != null && userInfo.getScore() != null) {
                        displayIntegral = userInfo.getScore();
                    } else {
                        displayIntegral = "0";
                    }
                }
                // The title shows the user's current balance while the value shows the points this
                // order costs.
                mBinding.tvJifenTitle.setText("会员积分(当前积分：" + displayIntegral + ")");
                mBinding.tvJifen.setText(totalIntegral + "积分");
            } else {
                mBinding.llJifen.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mBinding.llJifen.setVisibility(View.GONE);
        }

        // 运费固定显示包邮
        mBinding.tvYunFei.setText("包邮");

        // 应付及实际支付（根据 total_integral 和 payable_money 组合显示）
        // 如果 total_integral > 0 且 payable_money > 0：显示"100积分 +5元"
        // 如果 total_integral > 0 且 payable_money = 0：显示"100积分"
        // 如果 payable_money > 0 且 total_integral = 0：显示"5元"
        // 如果都为0：显示"0"
        try {
            // Both amounts must parse; a failure in either one makes both due views show "0".
            double integralValue = Double.parseDouble(totalIntegral);
            double moneyValue = Double.parseDouble(payableMoney);
            
            // Units are appended after each number and given a 12dp span, so digits keep the
            // view's size and the units appear smaller; e.g. 100 points and 5 money gives "100积分+"
            // then the formatted 5, then "元".
            SpannableStringBuilder dueText = new SpannableStringBuilder();
            
            if (integralValue > 0 && moneyValue > 0) {
                // 需要积分 + 需要支付金额
                dueText.append(totalIntegral);
                int integralEnd = dueText.length();
                dueText.append("积分");
                dueText.setSpan(new AbsoluteSizeSpan(12, true), integralEnd, dueText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dueText.append("+");
                dueText.append(com.ixvera.base.IxveRaTools.formatMoney(payableMoney));
                int moneyEnd = dueText.length();
                dueText.append("元");
                dueText.setSpan(new AbsoluteSizeSpan(12, true), moneyEnd, dueText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (integralValue > 0) {
                // 只需要积分
                dueText.append(totalIntegral);
                int unitStart = dueText.length();
                dueText.append("积分");
                dueText.setSpan(new AbsoluteSizeSpan(12, true), unitStart, dueText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (moneyValue > 0) {
                // 只需要支付金额
                dueText.append(com.ixvera.base.IxveRaTools.formatMoney(payableMoney));
                int unitStart = dueText.length();
                dueText.append("元");
                dueText.setSpan(new AbsoluteSizeSpan(12, true), unitStart, dueText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // 都为0
                dueText.append("0");
            }
            
            // The same styled text goes to both the due view and the actual-payment view.
            mBinding.tvDue.setText(dueText);
            mBinding.tvActualPayment.setText(dueText);
        } catch (Exception e) {
            mBinding.tvDue.setText("0");
            mBinding.tvActualPayment.setText("0");
        }
        
        // 检查 payable_money 是否大于0，决定按钮文字
        try {
            // The button label tells whether money is still owed; unparsable payable money falls
            // back to the no-payment label.
            double payableValue = Double.parseDouble(payableMoney);
            if (payableValue > 0) {
                // 需要支付，按钮显示"去支付"
                mBinding.tvOrderAffirm.setText("去支付");
            } else {
                // 不需要支付，按钮显示"提交订单"
                mBinding.tvOrderAffirm.setText("提交订单");
            }
        } catch (Exception e) {
            // 如果解析失败，默认显示"提交订单"
            mBinding.tvOrderAffirm.setText("提交订单");
        }
    }

    /**
     * 提交积分兑换订单
     */
    private void submitIntegralOrder() {
        // 检查订单信息是否已加载
        if (confirmOrderBean == null) {
            // Submission depends on a prior successful confirmation, since address and amount are
            // taken from it.
            ToastUtils.showShort("订单信息未加载完成");
            return;
        }

        // 检查地址
        if (!confirmOrderBean.hasAddress() || confirmOrderBean.getAddress() == null) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }

        // The address id sent is the one in the confirmation response, not the local list entry,
        // so confirmation and submission use the same address.
        String addressId = confirmOrderBean.getAddress().getAid();
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.showShort("地址信息错误");
            return;
        }

        // Passes null as the order remark, and the payable money stored by updateIntegralOrderUI.
        if (mPresenter != null) {
            // 参数：商品ID、地址ID、订单备注（默认为null）、兑换数量、应付金额
            mPresenter.createIntegralOrder(goodsId, addressId, null, number, payableMoney);
        }
    }

    /**
     * 创建订单成功回调
     */
    @Override
    public void onCreateIntegralOrderSuccess(CreateIntegralOrderBean data) {
        if (data != null) {
            // The order number may be null; each target below gets an empty string instead.
            String orderNo = data.getOrder_sn();
            data.needPay();
            
            // 获取价格信息，用于判断应该显示什么结果页面
            ConfirmOrderBean confirmBean = confirmOrderBean;
            // Routing uses the amounts from the confirmation, not from the create response.
            String totalIntegral = confirmBean != null ? confirmBean.getTotal_integral() : "0";
            String payableMoney = confirmBean != null ? confirmBean.getPayable_money() : "0";
            
            // 转换为 double 进行比较，为空时按0处理
            double payableValue = 0;
            // payableValue starts at 0, so if payable money fails to parse both values end at 0;
            // if only the points value fails, the parsed money is kept and points become 0.
            double integralValue;
            try {
                payableValue = !TextUtils.isEmpty(payableMoney) ? Double.parseDouble(payableMoney) : 0;
                integralValue = !TextUtils.isEmpty(totalIntegral) ? Double.parseDouble(totalIntegral) : 0;
            } catch (Exception e) {
                e.printStackTrace();
                integralValue = 0;
            }
            
            // 根据 payable_money 和 total_integral 决定跳转哪个界面
            if (payableValue <= 0 && integralValue > 0) {
                // 纯积分兑换（payable_money = 0，total_integral > 0）-> 跳转到 PayResultActivity（积分支付）
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                // Money at or below zero with positive points shows the result screen directly
                // with "N积分" and the current local time formatted as "yyyy-MM-dd HH:mm:ss". Any
                // positive money, with or without points, goes to OrderPayActivity with the
                // confirmed payable money.
                String currentDate = dateFormat.format(new Date());
                PayResultActivity.newInstance(this, totalIntegral + "积分", "积分支付", currentDate, "");
            } else if (payableValue > 0 && integralValue <= 0) {
                // 纯金额支付（payable_money > 0，total_integral = 0）-> 跳转到 OrderPayActivity
                OrderPayActivity.toIntent(this, payableMoney, orderNo != null ? orderNo : "", "");
            } else if (payableValue > 0 && integralValue > 0) {
                // 混合支付（payable_money > 0，total_integral > 0）-> 跳转到 OrderPayActivity
                OrderPayActivity.toIntent(this, payableMoney, orderNo != null ? orderNo : "", "");
            } else {
                // 都为0 -> 跳转PayResultActivity（积分兑换）
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String currentDate = dateFormat.format(new Date());
                // Reached when points are at or below zero and money is not positive, e.g. both 0;
                // this result screen gets the order number.
                PayResultActivity.newInstance(this, "0", "积分兑换", currentDate, orderNo != null ? orderNo : "");
            }
            finish();
        }
    }

    /**
     * 创建订单失败回调
     */
    @Override
    public void onCreateIntegralOrderFail(String code, String msg) {
        ToastUtils.showShort(msg != null ? msg : "提交订单失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面恢复时按订单类型获取地址列表
        if (isIntegralOrder) {
            // Both modes refresh addresses on every resume, so returning from the address screen
            // or any other activity reloads the list and, in points mode, re-confirms the order.
            getAddressListForIntegral();
        } else {
            getAddressList();
        }
    }

    /**
     * 获取地址列表（积分兑换订单专用）
     */
    private void getAddressListForIntegral() {
        if (mPresenter != null) {
            mPresenter.getAddressList("1", "12");
        }
    }

    /**
     * 获取地址列表回调（积分兑换订单专用）
     */
    private void onGetAddressListSuccessForIntegral(AddressManagementListBean data) {
        addressList.clear();
        // Reloads the same records that onGetAddressListSuccess just copied, then always
        // re-confirms, so every address refresh yields a new confirmation response.
        addressList.addAll(data.getRecords());
        // 找到默认地址
        for (AddressManagementListBean.RecordsBean address : addressList) {
            // Only assigns while mPosition is negative, so an index already chosen by
            // onGetAddressListSuccess is kept.
            if (mPosition < 0 && address.isIsDefault()) {
                // 找到默认地址在列表中的位置
                int position = addressList.indexOf(address);
                if (position >= 0) {
                    mPosition = position;
                    break;
                }
            }
        }
        // 地址列表获取成功后，确认积分兑换订单
        confirmIntegralOrder();
    }
}
