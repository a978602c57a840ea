/*
 * Bottom sheet that lists BottomListBean items between an optional title and a cancel row. The
 * constructor builds the rows in order: a hidden title, a RecyclerView, then cancel. A click on a
 * list item only forwards its position to the listener, so closing the dialog after a pick is up
 * to the caller. The title, the cancel text and the cancel color can be changed after
 * construction.
 */
package com.ixvera.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.dialog.adapter.BottomListAdapter;
import com.ixvera.base.dialog.bean.BottomListBean;

import java.util.List;

/**
 * 底部列表弹框：标题、列表、取消；点列表项回调位置（是否关闭由调用方决定）
 */
public class CommonBottomListDialog extends BottomDialog {

    public interface OnClickListener {
        void onItemClick(int position);
    }

    private final TextView tvTitle;
    private final TextView tvCancel;
    private OnClickListener onClickListener;

    public CommonBottomListDialog(@NonNull Context context, List<BottomListBean> list) {
        super(context);
        // Added first so it sits above the list, but kept hidden until setTitle receives non-empty
        // text.
        tvTitle = addText("", 14, Color.parseColor("#999999"), null);
        tvTitle.setVisibility(View.GONE);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BottomListAdapter adapter = new BottomListAdapter();
        adapter.setList(list);
        adapter.setOnItemClickListener((a, view, position) -> {
            // With no listener set, item clicks do nothing and the dialog stays open.
            if (onClickListener != null) {
                onClickListener.onItemClick(position);
            }
        });
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvCancel = addText("取消", 16, Color.parseColor("#333333"), v -> dismiss());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        // Null or empty text hides the title row again.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public void setCancelColor(int colorRes) {
        // Expects a color resource id, not a color value; it is resolved against the dialog's
        // context.
        tvCancel.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
