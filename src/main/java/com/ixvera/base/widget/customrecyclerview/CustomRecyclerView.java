/*
 * A concrete class for use in XML layouts that adds nothing of its own: each constructor passes
 * straight to BaseCustomRecyclerView, so all refresh, paging and empty-state behaviour comes from
 * there.
 */
package com.ixvera.base.widget.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * 布局中使用的列表控件
 */
public class CustomRecyclerView extends BaseCustomRecyclerView {

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
