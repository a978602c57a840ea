/*
 * Shows a confirm dialog with the remaining card-reissue count. Confirming runs the caller's
 * callback and then closes the dialog, while cancelling only closes it. The count can be set
 * before or after the dialog is created. setCardReplenishmentCount stores the value and writes it
 * to the view if the view exists, and onCreate writes any stored value once it finds the view, so
 * either order shows the same text.
 */
package com.tortator.yuya.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tortator.yuya.R;

public class CardReissueSignDialog extends AlertDialog {
    Activity mActivity;
    /**
     * Callback run by the confirm button; when it is null, confirm only dismisses the dialog.
     */
    private setOnClick onclick;
    private TextView tvCardReplenishmentCount;
    /**
     * Kept as a string and shown exactly as given; null means no count has been set, so the
     * layout's own text stays.
     */
    private String cardReplenishmentCount;

    public CardReissueSignDialog(Activity mActivity, setOnClick onclick) {
        super(mActivity, R.style.dialog_custom);
        this.mActivity = mActivity;
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_reissue_sign);
        
        TextView tvCancle = findViewById(R.id.tvCancle);
        TextView tvConfirmReceipt = findViewById(R.id.tvConfirmReceipt);
        tvCardReplenishmentCount = findViewById(R.id.tvCardReplenishmentCount);

        // 如果已经设置了补卡机次数，更新显示
        if (tvCardReplenishmentCount != null && cardReplenishmentCount != null) {
            tvCardReplenishmentCount.setText("当前补卡机会还剩余  " + cardReplenishmentCount + "  次");
        }

        if (tvCancle != null) {
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (tvConfirmReceipt != null) {
            tvConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onclick != null) {
                        // The callback runs before dismiss, so it fires while the dialog is still
                        // showing.
                        onclick.onClick();
                    }
                    dismiss();
                }
            });
        }

        // A transparent window background lets only the layout's own shape show; clearing
        // FLAG_ALT_FOCUSABLE_IM lets the window interact with the keyboard.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Tapping outside or pressing back closes the dialog without running the callback.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Single no-argument callback for the confirm button.
     */
    public interface setOnClick {
        void onClick();
    }

    public void setCardReplenishmentCount(String cardReplenishmentCount) {
        this.cardReplenishmentCount = cardReplenishmentCount;
        // Before onCreate the view is still null, so the value is only stored here and is
        // displayed when the dialog is built.
        if (tvCardReplenishmentCount != null) {
            tvCardReplenishmentCount.setText("当前补卡机会还剩余  " + cardReplenishmentCount + "  次");
        }
    }
}
