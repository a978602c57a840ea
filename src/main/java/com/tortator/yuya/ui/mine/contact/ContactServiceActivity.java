/*
 * Shows the customer-service phone number, WeChat ID and email from ContactServicePresenter, and
 * lets the user dial the number or copy the other two. onInitView starts the request. The
 * presenter then calls onGetContactServiceInfoSuccess, and updateView stores the three values in
 * fields and fills the text views. The click handlers set in onEvent read those fields rather than
 * the views. Until a response arrives each field holds "", so a tap only shows the matching "not
 * set" toast.
 */
package com.tortator.yuya.ui.mine.contact;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityContactServiceBinding;
import com.tortator.yuya.ui.mine.contact.bean.ContactServiceBean;
import com.tortator.yuya.ui.mine.contact.presenter.ContactServicePresenter;

/**
 * 联系客服页面
 */
@Route(path = "/main/ContactServiceActivity")
public class ContactServiceActivity extends BaseBindingActivity<ContactServicePresenter, ActivityContactServiceBinding>
        implements ContactServicePresenter.ContactServiceView {
    
    // 客服信息
    private String phoneNumber = "";      // 电话
    private String weChatId = "";         // 微信号
    private String email = "";          // 邮箱

    /**
     * 启动页面
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ContactServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ContactServicePresenter setPresenter() {
        return new ContactServicePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_contact_service;
    }

    @Override
    protected void onInitView() {
        // 获取客服信息
        mPresenter.getContactServiceInfo();
    }

    @Override
    protected void onEvent() {
        // 拨打客服电话
        click(mBinding.btnCall, view -> {
            // The stored field is checked, not the label text, so an empty or missing server value
            // never reaches the dialer and shows the toast instead.
            if (!TextUtils.isEmpty(phoneNumber)) {
                dialPhone(phoneNumber);
            } else {
                ToastUtils.showShort("客服电话暂未设置");
            }
        });
        
        // 复制微信号
        click(mBinding.ivCopyWeChat, view -> {
            if (!TextUtils.isEmpty(weChatId)) {
                copyToClipboard(weChatId, "微信号");
            } else {
                ToastUtils.showShort("微信号暂未设置");
            }
        });
        
        // 复制邮箱
        click(mBinding.ivCopyEmail, view -> {
            if (!TextUtils.isEmpty(email)) {
                copyToClipboard(email, "邮箱");
            } else {
                ToastUtils.showShort("邮箱暂未设置");
            }
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 更新视图显示
     */
    private void updateView(ContactServiceBean bean) {
        if (bean == null) {
            return;
        }
        
        // 电话
        phoneNumber = bean.getTel();
        // The field was just overwritten even if the new value is empty, and only the label update
        // is skipped. In that case the layout's own text stays on screen while the matching button
        // falls back to its "not set" toast.
        if (!TextUtils.isEmpty(phoneNumber)) {
            mBinding.tvPhoneNumber.setText(phoneNumber);
        }
        
        // 微信号
        weChatId = bean.getWx_tel();
        if (!TextUtils.isEmpty(weChatId)) {
            mBinding.tvWeChatId.setText(weChatId);
        }
        
        // 邮箱
        email = bean.getWeb_site_email();
        if (!TextUtils.isEmpty(email)) {
            mBinding.tvEmail.setText(email);
        }
    }

    @Override
    public void onGetContactServiceInfoSuccess(ContactServiceBean bean) {
        if (bean != null) {
            updateView(bean);
        }
    }

    /**
     * A failed request changes nothing, so the fields keep their earlier values and the views keep
     * their current text.
     */
    @Override
    public void onGetContactServiceInfoFail(String code, String msg) {
        
    }
    
    /**
     * 拨号
     */
    private void dialPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
    
    /**
     * 复制到剪贴板
     */
    private void copyToClipboard(String text, String label) {
        // The same success toast is shown whether the WeChat ID or the email was copied.
        ClipboardUtils.copyText(text);
        ToastUtils.showShort("复制成功");
    }
}
