/*
 * Base class for BaseQuickAdapter lists whose items use the plain BaseViewHolder; subclasses give
 * the item layout and bind each item.
 */
package com.ixvera.base.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用适配器（BaseViewHolder）
 */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CommonQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 替换为新数据（null 视为空列表）
     */
    public void addNewData(@Nullable List<T> data) {
        // Null is swapped for a new empty list before setList, so passing null clears the items.
        setList(data != null ? data : new ArrayList<>());
    }
}
