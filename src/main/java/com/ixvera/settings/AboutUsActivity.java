/*
 * Shows the about page: the current app version from the package manager, plus the logo, company
 * text, ICP record number and licence link fetched through AboutUsPresenter. onInitView fills in
 * the version and starts the request. onContactUsSuccess fills the views and stores the licence
 * URL in a field. The licence click handler in onEvent later reads that field.
 */
package com.ixvera.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.ixvera.settings.bean.AboutUsBean;
import com.ixvera.settings.databinding.ActivityAboutUsBinding;
import com.ixvera.settings.presenter.AboutUsPresenter;

/**
 * 关于我们界面
 */
@Route(path = "/settings/AboutUsActivity")
public class AboutUsActivity extends BaseBindingActivity<AboutUsPresenter, ActivityAboutUsBinding>
        implements AboutUsPresenter.AboutUsView {
    
    /**
     * Stays null until onContactUsSuccess runs, so a tap on the licence row before then opens
     * WebViewActivity with a null url extra.
     */
    private String license;

    @Override
    public AboutUsPresenter setPresenter() {
        return new AboutUsPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onInitView() {
        try {
            // getVersionName can throw if the package lookup fails. The catch keeps the screen
            // alive, and the version line then keeps its layout text.
            mBinding.tvShowEdition.setText(getResources().getString(R.string.now_version)+getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The result arrives asynchronously in onContactUsSuccess or onContactUsFail.
        mPresenter.getContactUs();
    }

    @Override
    protected void onEvent() {
        // Opens the public ICP record lookup page in an external browser through an ACTION_VIEW
        // intent.
        click(mBinding.tvContent,v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://beian.miit.gov.cn/#/Integrated/recordQuery"));
            startActivity(intent);
        });
        click(mBinding.llLicenseInformation, v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "证照信息");
            intent.putExtra("url", license);
            startActivity(intent);
        });
        
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
    
    /**
     * Reads versionName for this app's own package; flag 0 requests no extra package details.
     */
    private String getVersionName()throws Exception{
        //获取packagemanager的实例
        PackageManager packagemanager = getPackageManager();
        //getPackageName()是当前应用的包名，0表示不获取额外信息
        PackageInfo packInfo = packagemanager.getPackageInfo(getPackageName(),0);
        String version = packInfo.versionName;
        return version;
    }

    @Override
    public void onContactUsSuccess(AboutUsBean bean) {
        // Each field is applied only when it is non-empty, so missing values leave the layout's
        // defaults visible.
        if (bean != null) {
            String logo = bean.getLogo();
            if (!TextUtils.isEmpty(logo)) {
                ImageLoader.loadNetImage(this, logo, R.mipmap.ic_logo2, mBinding.ivLogo);
            }
            
            String corporateInformation = bean.getCorporateInformation();
            if (!TextUtils.isEmpty(corporateInformation)) {
                mBinding.tvCorporateInformation.setText(corporateInformation);
            }
            
            String icp = bean.getIcp();    
            if (!TextUtils.isEmpty(icp)) {
                // Prefixes the record number with a label, e.g. icp "X123" is shown as
                // "ICP备案号：X123".
                mBinding.tvContent.setText("ICP备案号："+icp);
            }
                    
            // Assigned even when empty, which replaces any earlier value.
            license = bean.getLicense();
        }        
    }

    /**
     * A failure changes nothing, so the defaults and a null license remain.
     */
    @Override
    public void onContactUsFail(String code, String msg) {

    }
    /**
     * Differs from onContactUsSuccess: the logo is drawn with 12-pixel rounded corners, and
     * content takes priority over the bare ICP number, which is shown without a label.
     */
    public void setData(AboutUsBean info){
      if(info==null)return;
        String logo = info.getLogo();
        if(!TextUtils.isEmpty(logo))ImageLoader.displayRound(this,mBinding.ivLogo,logo,12);
        String content = info.getContent();
        if(!TextUtils.isEmpty(content)){
            mBinding.tvContent.setText(content);
        }else{
            String record = info.getIcp();
          if (!TextUtils.isEmpty(record)) mBinding.tvContent.setText(record);
        }
    }

}
