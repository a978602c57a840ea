/*
 * Shows a company introduction page built from CooperationBean. onInitView asks
 * CooperationPresenter for the data. onGetCooperationInfoSuccess passes a non-null result to
 * updateView, which fills the company name, title, website, email and HTML profile. A failed
 * request leaves the layout as inflated, and onEvent registers no click handlers.
 */
package com.tortator.yuya.ui.mine.cooperation;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityCooperationBinding;
import com.tortator.yuya.ui.mine.cooperation.bean.CooperationBean;
import com.tortator.yuya.ui.mine.cooperation.presenter.CooperationPresenter;

/**
 * 合作加盟页面
 */
public class CooperationActivity extends BaseBindingActivity<CooperationPresenter, ActivityCooperationBinding>
        implements CooperationPresenter.CooperationView {

    /**
     * 启动页面
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, CooperationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CooperationPresenter setPresenter() {
        return new CooperationPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_cooperation;
    }

    @Override
    protected void onInitView() {
        // 获取合作加盟信息
        mPresenter.getCooperationInfo();
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 更新视图显示
     */
    private void updateView(CooperationBean bean) {
        if (bean == null) {
            return;
        }
        
        // 公司名称
        String companyName = bean.getWeb_company_name();
        // The title below is set even when the name is empty. The getter returns "" for null, so
        // an empty name gives a title of just "简介", never "null简介".
        if (!TextUtils.isEmpty(companyName)) {
            mBinding.tvCompanyName.setText(companyName);
        }
        
        // 标题：公司名称 + 简介
        mBinding.tvTitle.setText(companyName + "简介");
        
        // 官网
        String website = bean.getOfficial_website();
        // An empty website hides its view instead of keeping layout text, so the page never shows
        // a bare "官网: " label. The email below follows the same rule.
        if (!TextUtils.isEmpty(website)) {
            mBinding.tvWebsite.setText("官网: " + website);
        } else {
            mBinding.tvWebsite.setVisibility(android.view.View.GONE);
        }
        
        // 公司邮箱
        String email = bean.getWeb_site_email();
        if (!TextUtils.isEmpty(email)) {
            mBinding.tvEmail.setText("公司邮箱: " + email);
        } else {
            mBinding.tvEmail.setVisibility(android.view.View.GONE);
        }
        
        // 公司简介（支持 HTML）
        String profile = bean.getCompany_profile();
        if (!TextUtils.isEmpty(profile)) {
            // Html.fromHtml turns the profile into a styled Spanned, so its tags are rendered
            // rather than shown as text. An empty profile leaves the layout's text in place.
            mBinding.tvContent.setText(Html.fromHtml(profile));
        }
    }

    @Override
    public void onGetCooperationInfoSuccess(CooperationBean bean) {
        if (bean != null) {
            updateView(bean);
        }
    }

    @Override
    public void onGetCooperationInfoFail(String code, String msg) {
        
    }
}
