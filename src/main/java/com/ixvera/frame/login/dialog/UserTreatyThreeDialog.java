/*
 * Shows a modal consent dialog with two clickable agreement links in its text, and agree and
 * cancel buttons that report back through the setOnClick callback. The constructor stores the host
 * activity and the callback. onCreate then builds the linked text, wires the buttons and sets up
 * the window. Each link click goes through getConfig to AgreementUtils with a numeric type and a
 * title. Each button calls its callback method and then dismisses the dialog.
 */
package com.ixvera.frame.login.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.utils.SpannableStringUtils2;
import com.ixvera.frame.login.R;

public class UserTreatyThreeDialog extends android.app.AlertDialog {
    /**
     * Host activity that is handed to AgreementUtils when a link is clicked, kept apart from the
     * dialog's own context.
     */
    Activity mActivity;
    /**
     * May be null; both button handlers check it before calling.
     */
    private setOnClick onclick;


    public UserTreatyThreeDialog(Activity mActivity, setOnClick onclick) {
        super(mActivity, R.style.dialog_custom);
        this.mActivity = mActivity;
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_usertreaty_three);

        String userProtocol = IxveRaTools.getString(R.string.agreement_user);
        String phone = IxveRaTools.getString(R.string.agreement_private);

        // Builds one styled string: the prompt, the first agreement name as a link, a grey
        // connector, then the second agreement name as a link. The two links pass type 15 and type
        // 16 to getConfig.
        SpannableStringBuilder spanString = SpannableStringUtils2.getBuilder("你是否已阅读并同意")
                .append(userProtocol)
                .setClickSpan(new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {

                        // Overrides the default link look so both links draw in the main color
                        // with an underline.
                        ds.setColor(IxveRaTools.getColor(R.color.main_color));
                        ds.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(View widget) {
                        getConfig(15, getContext().getResources().getString(R.string.setting_user_agreement));
                    }
                })
                .append(" ")
                .append("和")
                .setForegroundColor(IxveRaTools.getColor(R.color.color_848484))
                .append(" ")
                .append(phone)
                .setForegroundColor(IxveRaTools.getColor(R.color.main_color))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(IxveRaTools.getColor(R.color.main_color));
                        ds.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(View widget) {
                        getConfig(16, getContext().getString(R.string.agreement_private));
                    }
                })
                .create();

        TextView treatyView = findViewById(R.id.tv_registration_protocol);
        // The ClickableSpans only get taps because the link movement method is set on the view
        // next.
        treatyView.setText(spanString);
        //设置txt的响应事件
        treatyView.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tvAgree = findViewById(R.id.tv_garee);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        // Either button may be missing from the layout; a missing one is simply not wired.
        if (tvAgree != null) {
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onclick != null) {
                        onclick.onClick();
                    }
                    // Dismiss runs after the callback, so the callback executes while the dialog
                    // is still showing.
                    dismiss();
                }
            });
        }
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onclick != null) {
                        onclick.onCancle();
                    }
                    dismiss();
                }
            });
        }
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing this flag lets the dialog window interact with the soft input method.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Outside touches and the back key are both ignored, so the dialog closes through the
        // agree and cancel buttons wired above.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    /**
     * Passes the host activity rather than the dialog context, along with the title and numeric
     * type of the clicked link.
     */
    private void getConfig(int type,String title){
        AgreementUtils.getConfig(mActivity,title,type);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * onClick follows the agree button and onCancle the cancel button; the dialog dismisses itself
     * after either one.
     */
    public interface setOnClick {
        void onClick();
        void onCancle();
    }

}
