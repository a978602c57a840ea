/*
 * Final confirmation step of account cancellation. It reads the reason and type passed from the
 * previous screen and asks for confirmation in a dialog. It then submits the request and, on
 * success, closes the earlier cancellation screens. The cancel button simply leaves this screen.
 */
package com.ixvera.settings;

import android.text.TextUtils;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityClearAccountEndBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ClearAccountEndActivity extends BaseMVPActivity<ActivityClearAccountEndBinding> {

    /**
     * Cancellation reason from the previous screen; an empty value blocks submission.
     */
    String mReason;

    private String type;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_clear_account_end;
    }

    @Override
    protected void onInitView() {

        // getExtras() must be non-null, so the activity has to be started with extras; a missing
        // key just gives null.
        mReason = getIntent().getExtras().getString("reason");
        type = getIntent().getExtras().getString("type");

    }

    @Override
    protected void onEvent() {

        click(mBinding.tvCheckOk,v->{

            // Only the right button submits; the left button just closes the dialog with no
            // action.
            AppDialogUtils.showTwoBTDialog2("", getResources().getString(R.string.cancel_account_alarm_sure), "", "", R.drawable.shape_fd513d_22radius, new CommonDialog.OnClickListener() {
                @Override
                public void rightOnClick() {
                    submitClearAccount();
                }

                @Override
                public void leftOnClick() {

                }
            });

        });

        click(mBinding.tvCheckCancel,v->{

           finish();

        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    public void submitClearAccount(){
        // Rejects a null or empty reason before any network call.
        if (TextUtils.isEmpty(mReason)){
            ToastUtils.showShort("注销原因不能为空");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // cancel_type is optional and left out when empty, while "type" is always the fixed value
        // "user".
        if (!TextUtils.isEmpty(type)) map.put("cancel_type", type);
        if (!TextUtils.isEmpty(mReason)) map.put("cancel_reason",mReason);
        map.put("type","user");
        mPresenter.addPost2("637c4d70d3aa8", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("注销申请已提交");
                // On success, opens SubmitAccountActivity, then finishes the reason and start
                // screens and this one, so Back does not return into the cancellation flow.
                openActivity(SubmitAccountActivity.class);
                ActivityUtils.finishActivity(ClearAccountReasonActivity.class);
                ActivityUtils.finishActivity(ClearAccountActivity.class);
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                // Falls back to a generic message when the server returns no text.
                ToastUtils.showShort(TextUtils.isEmpty(msg)?"提交注销申请失败":msg);
            }
        });

    }
}
