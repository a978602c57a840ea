/*
 * Bottom share panel that lays out the given ShareBean list in a four-column grid, with a cancel
 * row below it. Each cell is one centered TextView showing the bean's icon above its name. The
 * grid and cancel row are built once, in the constructor. Item taps do nothing until setListener
 * wraps the caller's listener so that the panel closes first.
 */
package com.ixvera.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.dialog.bean.ShareBean;

import java.util.List;

/**
 * 底部分享面板：图标+名称的宫格，点击交给调用方的 OnItemClickListener
 */
public class ShareDialog extends BottomDialog {

    /**
     * Created in the constructor from the caller's list. Cells use the platform one-line item
     * layout and its text1 view.
     */
    private final CommonQuickAdapter<ShareBean> adapter;

    public ShareDialog(@NonNull Context context, List<ShareBean> list) {
        super(context);
        adapter = new CommonQuickAdapter<ShareBean>(android.R.layout.simple_list_item_1, list) {
            @Override
            protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, ShareBean item) {
                TextView tv = holder.getView(android.R.id.text1);
                tv.setText(item.getName());
                tv.setGravity(android.view.Gravity.CENTER);
                // Sets a top compound drawable. A resource id of 0 or below passes 0, which leaves
                // the cell without an icon.
                tv.setCompoundDrawablesWithIntrinsicBounds(0, item.getResourceID() > 0 ? item.getResourceID() : 0, 0, 0);
            }
        };
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addText("取消", 16, Color.parseColor("#333333"), v -> dismiss());
    }

    public void setListener(OnItemClickListener listener) {
        // Dismisses first, then forwards the adapter, view and position. It still dismisses when
        // the listener is null.
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            if (listener != null) listener.onItemClick(a, view, position);
        });
    }
}
