/*
 * Builds one equal-width text tab per TabBean in a horizontal row and tracks the selection through
 * each bean's selector flag. A tap marks that tab selected, moves an attached ViewPager to the
 * same page and notifies the listener. setContent makes page swipes select the matching tab as
 * well. refreshTabs restyles every tab from the flags: dark and bold when selected, grey and
 * normal otherwise.
 */
package com.ixvera.base.widget.customtabview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字 tab 栏：点击切换选中项并回调；setContent 后与 ViewPager 的页同步
 */
public class CustomTabView extends LinearLayout {

    /**
     * The list is a copy, but the beans in it are the caller's own objects, and their selector
     * flags are changed in place.
     */
    private final List<TabBean> datas = new ArrayList<>();
    private ITabSelectorListener listener;
    private ViewPager viewPager;

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDatas(List<? extends TabBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        boolean hasSelector = false;
        for (TabBean bean : datas) {
            hasSelector |= bean.isSelector();
        }
        // If no bean is marked, the first one is selected; if several are marked, each keeps its
        // flag until the next setCurrentPosition.
        if (!hasSelector && !datas.isEmpty()) {
            datas.get(0).setSelector(true);
        }
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setPadding(0, 20, 0, 20);
            tv.setText(datas.get(i).getContent());
            tv.setOnClickListener(v -> {
                // The selection is set here directly; with a ViewPager attached, the resulting
                // page change can call setCurrentPosition again with the same position.
                setCurrentPosition(position);
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                if (listener != null) {
                    listener.selector(position);
                }
            });
            // A width of 0 with weight 1 splits the row evenly among the tabs.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        refreshTabs();
    }

    public void setListener(ITabSelectorListener listener) {
        this.listener = listener;
    }

    /**
     * 关联 ViewPager：翻页时同步选中的 tab
     */
    public void setContent(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager == null) return;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        });
    }

    public void setCurrentPosition(int position) {
        // Out-of-range positions are ignored and leave the selection as it was; for example,
        // position 3 with three tabs does nothing.
        if (position < 0 || position >= datas.size()) return;
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelector(i == position);
        }
        refreshTabs();
    }

    private void refreshTabs() {
        // Bounded by both counts so a mismatch between views and beans cannot index past either
        // one.
        for (int i = 0; i < getChildCount() && i < datas.size(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = datas.get(i).isSelector();
            tv.setSelected(selected);
            tv.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            tv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
