/*
 * Settings screen that shows login-dependent controls, the cache size and the app version, and
 * routes each entry tap to another screen, an agreement article, a dialog or a request. onInitView
 * fills the labels once, and onEvent wires the clicks. Logout and cache clearing first confirm
 * through a two-button dialog. Logout hands its steps to a LogoutFlowCoordinator through four
 * callbacks. Account cancellation first asks the server whether a request already exists, so the
 * user lands either on its status screen or on the cancellation form.
 */
package com.ixvera.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.common.CacheUtils;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.basic.bean.CleanStatusBean;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivitySettingBinding;
import com.ixvera.settings.permission.PermissionManagerActivity;
import com.ixvera.settings.util.VersionUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/settings/SettingActivity")
public class SettingActivity extends BaseMVPActivity<ActivitySettingBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onInitView() {
        // The logout button is visible only for a logged-in account, so outLogin can only be
        // reached then.
        if (AccountManger.getInstance().isLogin()) {
            mBinding.btOutLogin.setVisibility(View.VISIBLE);
        } else {
            mBinding.btOutLogin.setVisibility(View.GONE);
        }
        // Cache size and version each sit in their own try block, so a failure reading one still
        // lets the other label be set.
        try {
            mBinding.llClearCache.setRightText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The label is the package versionName with a lowercase v prefix.
            mBinding.llUpdates.setRightText("v" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvAccountSecurity, v -> {
            openActivity(AccountSafeActivity.class);
        });
        click(mBinding.tvPermission, v -> {
            openActivity(PermissionManagerActivity.class);
        });
        click(mBinding.tvNotice, v -> {
            openActivity(MessageNotificationActivity.class);
        });
        click(mBinding.tvBlock, v -> {
            BlacklistActivity.newInstance(this);
        });
        click(mBinding.tvAbout, v -> {
            openActivity(AboutUsActivity.class);
        });
        // Article ids 1 and 2 select the user agreement and the privacy policy, each paired with a
        // matching title string.
        click(mBinding.tvRegistration, v->{
            AgreementUtils.getSystemArticle(this, 1, "用户协议");
        });
        click(mBinding.tvPrivacyPolicy, v->{
            AgreementUtils.getSystemArticle(this, 2, "隐私政策");
        });
        click(mBinding.llClearCache, v -> {
            showClearCache();
        });
        click(mBinding.llUpdates, v -> {
            showUpdate();
        });
        click(mBinding.tvCancellation, v -> {
            clearAccount();
        });
        click(mBinding.tvHelp, v->{
            openActivity(HelpTwoActivity.class);
        });
        click(mBinding.btOutLogin, v -> {
            outLogin();
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void outLogin() {
        // Only the right-hand button logs out; the left-hand callback is empty.
        AppDialogUtils.showTwoBTDialog2(getResources().getString(R.string.alarm),
                getResources().getString(R.string.login_out_alarm),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.sure),
                R.drawable.shape_f6ad3c_22radius,
                new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        // The coordinator's logout() decides when each callback runs: clearing the
                        // stored user, posting EVENT_BACK_HOME on EventBus, routing to the login
                        // page and finishing this screen.
                        new LogoutFlowCoordinator(new LogoutFlowCoordinator.Actions() {
                            @Override
                            public void clearSession() {
                                AccountManger.getInstance().clearUserInfo();
                            }

                            @Override
                            public void notifyHomeRefresh() {
                                EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_BACK_HOME));
                            }

                            @Override
                            public void openLogin() {
                                routeActivity("/login/LoginActivity");
                            }

                            @Override
                            public void finishSettings() {
                                finish();
                            }
                        }).logout();
                    }

                    @Override
                    public void leftOnClick() {

                    }
                });
    }

    private void showUpdate() {
        // This only hands the activity's presenter to VersionUtils; nothing here reads a result.
        VersionUtils.getVersion(mPresenter);

    }

    private void showClearCache() {
        // Empty strings are passed for both button labels; only the right-hand callback clears
        // anything.
        AppDialogUtils.showTwoBTDialog(
                getResources().getString(R.string.alarm),
                getResources().getString(R.string.clear_cache_alarm),
                "",
                "",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        CacheUtils.clearAllCache(SettingActivity.this);
                        toast(getResources().getString(R.string.clear_success));
                        // The label is set straight to 0KB instead of being measured again with
                        // getTotalCacheSize.
                        mBinding.llClearCache.setRightText("0KB");
                    }

                    @Override
                    public void leftOnClick() {

                    }
                });
    }

    private void clearAccount() {
        // Sends a GET with no parameters. A non-null body means a cancellation request already
        // exists, so its status screen opens. A null body or any failure opens the form to start a
        // new request.
        mPresenter.addGet2(SettingsRequestApi.URL_ACCOUNT_SUBMIT, null, new ICallback<CleanStatusBean>() {
            @Override
            public void onSuccess(CleanStatusBean data) {
                if (data != null) {
                    Bundle bundle = new Bundle();
                    String cancel_reason = data.getCancel_reason();

                    // The text falls back in order: cancel_reason, then cancel_type_text, then
                    // getReason(). For example, an empty cancel_reason with cancel_type_text "X"
                    // gives describe "X".
                    if (TextUtils.isEmpty(cancel_reason)){
                        cancel_reason = data.getCancel_type_text();
                    }

                    bundle.putString("describe", TextUtils.isEmpty(cancel_reason) ? data.getReason() : cancel_reason);
                    // failReason is put only when present; otherwise SubmitAccountActivity reads
                    // null for it.
                    if (data.getFailReason() != null){
                        bundle.putString("failReason", data.getFailReason());
                    }
                    // type carries the server status: SubmitAccountActivity treats 1 as in review,
                    // 3 as failed and any other value as just submitted.
                    bundle.putInt("type", data.getStatus());
                    // A value of 1 makes SubmitAccountActivity's back press and left toolbar
                    // button just finish the screen instead of posting a logout event.
                    bundle.putInt("mDiferenciarType", 1);
                    openActivity(SubmitAccountActivity.class, bundle);
                } else {
                    openActivity(ClearAccountActivity.class);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                openActivity(ClearAccountActivity.class);
            }
        });
    }

    /**
     * 获取版本名称
     */
    private String getVersionName() throws Exception {
        // Flag 0 asks for the basic package info; a lookup failure surfaces as the declared
        // checked exception, which onInitView catches.
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packageInfo.versionName;
    }

    /**
     * The argument order is swapped on the way through: AgreementUtils.getConfig takes the key
     * first and classifyId second.
     */
    public void getConfig(int classifyId, String key){
        AgreementUtils.getConfig(this, key, classifyId);
    }
}
