/*
 * Public-field settings for a confirm dialog: styled title and content, an optional input field
 * with its hint, two button labels, left-button visibility and right-button colors. Only default
 * values are set here.
 */
package com.ixvera.base.dialog.config;

import android.graphics.Color;
import android.text.SpannableString;

/**
 * CommonDialog / CommonInputDialog 的配置
 */
public class OperatingHintsDialogConfig {
    public SpannableString title;
    public SpannableString content;
    /** 是否显示输入框 */
    public boolean isInput;
    public String hintContentInput;
    public String textLeft = "取消";
    public String textRight = "确定";
    public boolean isLeftButtonShow = true;
    public int rightTextColor = Color.WHITE;
    /** 右按钮背景色，0 为默认 */
    public int rightButtonColor;
}
