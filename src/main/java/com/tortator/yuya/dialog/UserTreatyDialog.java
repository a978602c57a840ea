/*
 * Modal consent dialog that shows the user agreement and privacy policy names as tappable links
 * inside a sentence and forces a choice. Agreeing runs the caller's callback and closes the
 * dialog. Declining or pressing back exits the app through AppManager. Outside taps and the normal
 * cancel path are turned off, so the dialog can only end through these routes.
 */
package com.tortator.yuya.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.utils.SpannableStringUtils2;
import com.blankj.utilcode.util.ActivityUtils;
import com.tortator.yuya.R;

public class UserTreatyDialog extends AlertDialog {

    /**
     * Kept for AppExit, which needs the hosting activity.
     */
    Activity mActivity;
    private setOnClick onclick;

    public UserTreatyDialog(Activity context, setOnClick onClick) {
        super(context, R.style.dialog_custom);
        mActivity = context;
        this.onclick = onClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_usertreaty);

        String user_registration_agreement = IxveRaTools.getString(R.string.login2_user_registration_agreement);
        String login2_privacy_policy = IxveRaTools.getString(R.string.login2_privacy_policy);
        // The builder chain joins the intro, the agreement name, "和", the privacy policy name and
        // "条款" with spaces between them; the two names get click spans that open system article
        // types 1 and 2 from the top activity.
        SpannableStringBuilder ssb = SpannableStringUtils2.getBuilder("您点击“同意”，即表示您已阅读并同意")
                .append(user_registration_agreement)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //  注册协议
                        AgreementUtils.getSystemArticle(ActivityUtils.getTopActivity(),1,getContext().getResources().getString(R.string.setting_user_agreement));
                    }
                    //更改textView文字样式
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Overrides the span's default link colour so both links draw in
                        // main_color with an underline.
                        ds.setColor(IxveRaTools.getColor(R.color.main_color));
                        ds.setUnderlineText(true);
                    }
                })

                .append(" ").append("和").setForegroundColor(IxveRaTools.getColor(R.color.color_848484))
                .append(" ").append(login2_privacy_policy)
                .setForegroundColor(IxveRaTools.getColor(R.color.main_color))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //  隐私政策
                        AgreementUtils.getSystemArticle(ActivityUtils.getTopActivity(),2,getContext().getResources().getString(R.string.agreement_private));
                    }
                    //更改textView文字样式
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(IxveRaTools.getColor(R.color.main_color));
                        ds.setUnderlineText(true);
                    }
                })
                .append(" ").append("条款")
                .create();

        TextView tvRegistrationProtocol = findViewById(R.id.tv_registration_protocol);
        tvRegistrationProtocol.setText(ssb);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvRegistrationProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        TextView ok = findViewById(R.id.tv_garee);
        TextView cancel = findViewById(R.id.tv_cancel);

        // The buttons may be missing from the layout; a missing one simply gets no handler.
        if (ok != null) {
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before dismiss, so the dialog is still showing when it
                    // runs; a null callback just closes.
                    if (onclick != null) {
                        onclick.onClick();
                        dismiss();
                    } else {
                        dismiss();
                    }
                }
            });
        }

        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //退出App
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                }
            });
        }

        // A transparent background lets the layout's own shape show instead of the theme's frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //点击外部不消失
        setCanceledOnTouchOutside(false);
        // With cancel turned off, back would normally do nothing, so the key listener below
        // supplies the back behaviour.
        setCancelable(false);
        // 监听返回键

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key is consumed; returning false passes every other key on to the
                // dialog's default handling.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    //退出App
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
    }

    private void getConfig(int type, String title) {
        AgreementUtils.getConfig(mActivity, title, type);
    }

    @Override
    public void show() {
        super.show();
    }

    public interface setOnClick {
        void onClick();

    }
}
