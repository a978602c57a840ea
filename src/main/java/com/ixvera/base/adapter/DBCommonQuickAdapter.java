/*
 * Base class for BaseQuickAdapter lists whose holders carry a ViewDataBinding of type B, plus a
 * selected position curPos that subclasses can read while binding items.
 */
package com.ixvera.base.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 DataBinding 适配器：holder.getDataBinding() 取得条目的 Binding
 */
public abstract class DBCommonQuickAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {

    /** 当前选中的位置 */
    protected int curPos;

    public DBCommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DBCommonQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 设置选中位置并刷新
     */
    public void setCurPos(int curPos) {
        // notifyDataSetChanged rebinds every item, so both the old and new selection redraw;
        // curPos starts at 0 and is stored as given.
        this.curPos = curPos;
        notifyDataSetChanged();
    }

    /**
     * 替换为新数据（null 视为空列表）
     */
    public void addNewData(@Nullable List<T> data) {
        // Null becomes an empty list, so setList clears the items.
        setList(data != null ? data : new ArrayList<>());
    }
}
