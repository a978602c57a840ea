/*
 * Dialog fragment that asks for a label name and hands the trimmed text to a listener.
 * onCreateView builds the whole UI in code: a white rounded vertical panel with a title, a
 * single-line input and a confirm text, sized to 80% of the screen width. The layout-id hook
 * returns 0 and convertView is empty. Confirming with blank input shows a toast and keeps the
 * dialog open; otherwise the dialog is dismissed first and the listener is called afterwards.
 */
package com.ixvera.base.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.ixvera.base.widget.dialogfragment.BaseDialogFragment;
import com.ixvera.base.widget.dialogfragment.ViewHolder;

/**
 * 添加标签：输入标签名，确定后回调（空输入提示不关闭）
 */
public class AddLabelDialog extends BaseDialogFragment {

    public interface OnDataReceivedListener {
        void onDataReceived(String editTextValue);
    }

    private final OnDataReceivedListener listener;
    EditText etLabel;
    TextView tvSure;

    /**
     * Android recreates fragments through the no-argument constructor, so a recreated instance has
     * no listener and confirming then only dismisses it.
     */
    public AddLabelDialog() {
        this(null);
    }

    public AddLabelDialog(OnDataReceivedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Sizes scale with screen density: at density 3.0 the padding is 60 px, the corner radius
        // 30 px and the confirm text's top padding 30 px.
        int pad = (int) (20 * density);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        root.setBackground(bg);

        TextView tvTitle = new TextView(getContext());
        tvTitle.setText("添加标签");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        etLabel = new EditText(getContext());
        etLabel.setHint("请输入标签名称");
        etLabel.setSingleLine();
        root.addView(etLabel);

        tvSure = new TextView(getContext());
        tvSure.setText("确定");
        tvSure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvSure.setTextColor(Color.parseColor("#3D7BF7"));
        tvSure.setGravity(Gravity.CENTER);
        tvSure.setPadding(0, pad / 2, 0, 0);
        tvSure.setOnClickListener(v -> {
            // trim makes whitespace-only input count as empty, so "   " triggers the same toast as
            // an empty field.
            String label = etLabel.getText().toString().trim();
            if (TextUtils.isEmpty(label)) {
                ToastUtils.showShort("请输入标签名称");
                return;
            }
            // Dismissal comes before the callback, so the listener runs while the dialog is
            // already closing.
            dismissDialog();
            if (listener != null) {
                listener.onDataReceived(label);
            }
        });
        root.addView(tvSure);
        // Width is 80% of the screen, e.g. 864 px on a 1080 px wide display.
        setSize((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), 0);
        return root;
    }

    @Override
    protected int setUpLayoutId() {
        return 0;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseDialogFragment dialog) {
    }
}
