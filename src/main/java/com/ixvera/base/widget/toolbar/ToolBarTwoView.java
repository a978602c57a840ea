package com.ixvera.base.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 标题栏：左、右按钮都回调给页面（未设置回调时左按钮关闭页面）
 */
public class ToolBarTwoView extends ToolBarView {

    public interface OnToolBarClick {
        void leftClick();

        void rightClick();
    }

    private OnToolBarClick onToolBarClick;

    public ToolBarTwoView(Context context) {
        this(context, null);
    }

    public ToolBarTwoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void leftClick() {
        if (onToolBarClick != null) {
            onToolBarClick.leftClick();
        } else {
            super.leftClick();
        }
    }

    public void setOnRightClick(OnToolBarClick onToolBarClick) {
        this.onToolBarClick = onToolBarClick;
        super.setOnRightClick(onToolBarClick == null ? null : onToolBarClick::rightClick);
    }
}
