/*
 * Loads contact details from the server and shows one row for each non-empty phone, WX and QQ
 * value. onInitView sends the request with an empty parameter map before initAdapter creates the
 * adapter. The rows built in setData go to recycleList.finishRefresh, not straight to the adapter
 * field. Tapping the phone row asks for confirmation and then opens the dialer. Tapping any other
 * row copies its value to the clipboard.
 */
package com.ixvera.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.adapter.ContactUsAdapter;
import com.ixvera.settings.bean.ContactBaseBean;
import com.ixvera.settings.bean.ContactBean;
import com.ixvera.settings.bean.ContactUsBean;
import com.ixvera.settings.databinding.ActivityContactUsBinding;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/settings/ContactUsActivity")
public class ContactUsActivity extends BaseMVPActivity<ActivityContactUsBinding> {

    ContactUsAdapter adapter;


    @Override
    protected int onLayoutId() {
        return R.layout.activity_contact_us;
    }


    @Override
    protected void onInitView() {
        getContactContent();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new ContactUsAdapter();
        mBinding.recycleList.setAdapter(adapter);
    }


    @Override
    protected void onEvent() {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ContactBaseBean item = adapter.getData().get(position);
            // isShowCall is true only for the phone row built in setData, so WX and QQ rows always
            // take the copy branch.
            if (item.isShowCall()) {
                showCall(item.contactWay());
            } else {
                ClipboardUtils.copyText(item.contactWay());
                ToastUtils.showShort("复制成功");
            }
        });
    }

    /**
     * 弹出电话
     */
    private void showCall(String tel) {
        // Only the right button acts; the left button just closes the dialog without dialing.
        AppDialogUtils.showTwoBTDialog("拨打电话", tel,
                "", "",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {
                    }

                    @Override
                    public void rightOnClick() {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so the call permission is not needed.
                        Intent toCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        toCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(toCall);
                    }
                });
    }


    private void getContactContent() {
        mPresenter.addPost2(SettingsRequestApi.URL_GET_CONTACT_US, new HashMap<>(), new ICallback<ContactUsBean>() {
            @Override
            public void onSuccess(ContactUsBean data) {
                // A null response and any failure are both ignored, which leaves the list empty.
                if (data != null) {
                    setData(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    public void setData(ContactUsBean contactUsBean) {
        List<ContactBaseBean> beans = new ArrayList<>();
        // Rows are added in the order phone, WX, QQ, and null or empty fields are skipped; e.g.
        // with only phone and QQ set, two rows appear, phone first.
        if (!TextUtils.isEmpty(contactUsBean.getCustomerServicePhone())) {
            beans.add(new ContactBean(true, "官方电话", contactUsBean.getCustomerServicePhone(), com.ixvera.settings.R.mipmap.ic_contact_phone));
        }
        if (!TextUtils.isEmpty(contactUsBean.getCustomerServiceWX())) {
            beans.add(new ContactBean(false, "官方微信", contactUsBean.getCustomerServiceWX(), com.ixvera.settings.R.mipmap.ic_contact_wx));
        }
        if (!TextUtils.isEmpty(contactUsBean.getCustomerServiceQQ())) {
            beans.add(new ContactBean(false, "官方QQ", contactUsBean.getCustomerServiceQQ(), com.ixvera.settings.R.mipmap.ic_contact_qq));
        }
        mBinding.recycleList.finishRefresh(beans);
    }

}
