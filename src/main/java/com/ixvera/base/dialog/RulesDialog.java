/*
 * Centered notice built on BottomDialog with a bold title, a left-aligned body and a button that
 * dismisses the dialog. Title and body start empty and are filled in by setTitle and setContent.
 */
package com.ixvera.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 规则说明弹框：标题、正文、知道了
 */
public class RulesDialog extends BottomDialog {

    private final TextView tvTitle;
    private final TextView tvContent;

    public RulesDialog(@NonNull Context context) {
        super(context);
        // Centered at 80% width instead of the bottom default, and closable with the back key or
        // by an outside touch.
        setShowBottom(false);
        setOpenBackgroundClick(true);
        tvTitle = addText("", 17, Color.parseColor("#333333"), null);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvContent = addText("", 14, Color.parseColor("#666666"), null);
        // The body is left-aligned, unlike the centered rows that addText produces.
        tvContent.setGravity(Gravity.START);
        addText("知道了", 16, Color.parseColor("#3D7BF7"), v -> dismiss());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
