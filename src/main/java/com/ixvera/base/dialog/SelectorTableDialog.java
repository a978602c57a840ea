/*
 * Shows a bottom list of selectable strings. In single mode, tapping an item closes the dialog and
 * reports only that item. In multi mode, taps toggle items in a local selection, and the confirm
 * row reports a copy of it. setList seeds that selection from each bean's isSelector(). show()
 * reads the config to decide the title and whether a confirm row is added, so setConfig should
 * come before show().
 */
package com.ixvera.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.dialog.adapter.BottomListAdapter2;
import com.ixvera.base.dialog.bean.BaseSelectorStringBean;
import com.ixvera.base.dialog.config.SelectorStringConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择列表：单选时点一项即确定；多选时点选后按“确定”
 */
public class SelectorTableDialog extends BottomDialog {

    /**
     * Outcome callback: sure receives the picked beans, and cancel is called only from the cancel
     * row.
     */
    public interface SelectorListener {
        void sure(List<BaseSelectorStringBean> list);

        void cancel();
    }

    private final BottomListAdapter2 adapter = new BottomListAdapter2();
    /**
     * Beans currently picked in multi mode. Membership follows the beans' equals(), so tapping a
     * bean a second time removes it again.
     */
    private final List<BaseSelectorStringBean> selected = new ArrayList<>();
    private SelectorStringConfig config = new SelectorStringConfig();
    private SelectorListener selectorListener;

    public SelectorTableDialog(@NonNull Context context) {
        super(context);
        // Hands the default config to the adapter, so the list has settings even if setConfig is
        // never called.
        adapter.setConfig(config);
    }

    public void setList(List<BaseSelectorStringBean> list) {
        adapter.setList(list);
        // Cleared before refilling, so a second setList call does not keep picks from the previous
        // list. A null list leaves the selection empty.
        selected.clear();
        if (list != null) {
            for (BaseSelectorStringBean bean : list) {
                if (bean.isSelector()) selected.add(bean);
            }
        }
    }

    public void setConfig(SelectorStringConfig config) {
        this.config = config;
        adapter.setConfig(config);
    }

    public void setSelectorListener(SelectorListener selectorListener) {
        this.selectorListener = selectorListener;
    }

    @Override
    public void show() {
        // The content is rebuilt on every show(), so showing again builds fresh rows instead of
        // appending duplicates.
        root.removeAllViews();
        if (!TextUtils.isEmpty(config.tiltle)) {
            addText(config.tiltle, 16, Color.parseColor("#333333"), null);
        }
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            BaseSelectorStringBean bean = adapter.getItem(position);
            // The mode is read from the current config field at tap time.
            if (config.isSingleSelector) {
                // Single mode wraps the tapped bean in a one-element list. For example, tapping
                // the third row reports a list holding item 2. No confirm row exists in this mode.
                List<BaseSelectorStringBean> one = new ArrayList<>();
                one.add(bean);
                dismiss();
                if (selectorListener != null) selectorListener.sure(one);
            } else if (!selected.remove(bean)) {
                selected.add(bean);
            }
        });
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!config.isSingleSelector) {
            addText("确定", 16, Color.parseColor("#3D7BF7"), v -> {
                dismiss();
                // The listener gets a copy, so later taps in a reopened dialog do not change a
                // list it kept.
                if (selectorListener != null) selectorListener.sure(new ArrayList<>(selected));
            });
        }
        addText("取消", 16, Color.parseColor("#999999"), v -> {
            dismiss();
            if (selectorListener != null) selectorListener.cancel();
        });
        super.show();
    }
}
