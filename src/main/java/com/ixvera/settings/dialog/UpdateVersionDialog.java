/*
 * Shows an update prompt that lists release notes and offers cancel and update buttons, reporting
 * the choice through OnClickListener. Callers set the note lines and listener before the dialog is
 * shown. When the view is built, initView turns each non-empty line into a dot-and-text row inside
 * llUpdateContent and wires both buttons. onCreate stretches the window to the display width.
 */
package com.ixvera.settings.dialog;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.R;
import com.ixvera.base.databinding.DialogUpdateVersionBinding;
import com.ixvera.base.dialog.BaseBindingDialog;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

/**
 * 版本更新提示对话框
 */
public class UpdateVersionDialog extends BaseBindingDialog<DialogUpdateVersionBinding> {

    private List<String> updateContents;
    private boolean isShowUpdateContent = true;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        /**
         * Cancel has an empty default, so a listener only needs to implement onUpdateClick.
         */
        default void onCancelClick() {}
        void onUpdateClick();
    }

    public UpdateVersionDialog(Context context) {
        super(context);
        setOutCancel(false);
    }

    public UpdateVersionDialog setUpdateContents(List<String> updateContents) {
        this.updateContents = updateContents;
        return this;
    }

    public UpdateVersionDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogWidth();
    }

    private void setDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Point size = new Point();
                wm.getDefaultDisplay().getSize(size);
                lp.width = size.x;
            }
            window.setAttributes(lp);
        }
    }

    @Override
    protected void initView() {
        // 动态添加更新内容列表
        if (updateContents != null && !updateContents.isEmpty()) {
            // Existing children are cleared only when at least one line is given, so a null or
            // empty list leaves what the layout already holds. Empty strings are skipped: the list
            // "Fix crash", "", "New theme" yields two rows.
            binding.llUpdateContent.removeAllViews();
            for (String content : updateContents) {
                if (TextUtils.isEmpty(content)) continue;
                LinearLayout itemLayout = createUpdateContentItem(content);
                binding.llUpdateContent.addView(itemLayout);
            }
        }

        // 控制更新内容显示/隐藏
        binding.llUpdateContent.setVisibility(isShowUpdateContent ? View.VISIBLE : View.GONE);

        // 取消按钮
        binding.btnCancel.setOnClickListener(v -> {
            // Both buttons dismiss first and then call the listener if one is set, so the dialog
            // closes even when no listener exists.
            dismiss();
            if (onClickListener != null) {
                onClickListener.onCancelClick();
            }
        });

        // 更新按钮
        binding.btnUpdate.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onUpdateClick();
            }
        });
    }

    private LinearLayout createUpdateContentItem(String content) {
        LinearLayout itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemLayout.setGravity(android.view.Gravity.CENTER_VERTICAL);
        // Each row spans the container width and sits 8dp above the next. dp2px converts to
        // pixels, so at density 3, 8dp becomes 24px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.bottomMargin = ConvertUtils.dp2px(8);
        itemLayout.setLayoutParams(lp);

        // 圆点
        View dotView = new View(context);
        // A 4dp square filled with an oval drawable in main_color draws as a circle, kept 8dp from
        // the text.
        int dotSize = ConvertUtils.dp2px(4);
        LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dotSize, dotSize);
        dotLp.rightMargin = ConvertUtils.dp2px(8);
        dotView.setLayoutParams(dotLp);
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(ContextCompat.getColor(context, R.color.main_color));
        dotView.setBackground(dotDrawable);
        itemLayout.addView(dotView);

        // 文字
        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        // A bare number here is taken as sp, so 13 scales with the user's font size setting.
        tvContent.setTextSize(13);
        // Zero width with weight 1 gives the text all the space left after the dot, so long lines
        // wrap inside the row.
        LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tvContent.setLayoutParams(tvLp);
        itemLayout.addView(tvContent);

        return itemLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_version;
    }
}
