/*
 * Keeps its own copy of the banner items and maps adapter positions back to indexes in the
 * unrepeated item list by modulo. Subclasses create and bind the views and call triggerItemClick
 * when an item is tapped. A package-level interceptor sees each click first and can consume it.
 * Otherwise the public listener receives the item and its real position. setOriginalDataSize must
 * be given the unrepeated count before the modulo mapping takes effect.
 */
package com.ixvera.base.widget.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    protected List<T> mDataList = new ArrayList<>();
    /**
     * Zero turns the mapping off, so getRealPosition returns positions unchanged.
     */
    private int mOriginalDataSize = 0;
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemClickInterceptor<T> mOnItemClickInterceptor;
    
    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }
    
    /**
     * Entries are copied into the existing list, so later edits to the caller's list do not show
     * up here. Passing null leaves the adapter empty.
     */
    public void setDataList(List<T> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
    
    public T getItem(int position) {
        if (mDataList != null && position >= 0 && position < mDataList.size()) {
            return mDataList.get(position);
        }
        return null;
    }
    
    public void setOriginalDataSize(int originalDataSize) {
        mOriginalDataSize = originalDataSize;
    }
    
    /**
     * Example: with an original size of 3, adapter position 7 maps to 7 % 3 = 1.
     */
    public int getRealPosition(int position) {
        if (mOriginalDataSize > 0) {
            return position % mOriginalDataSize;
        }
        return position;
    }
    
    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    
    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
    
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }
    
    /**
     * A position outside the list gives a null item, so neither the interceptor nor the listener
     * is called. The interceptor gets the view and both positions, while the listener gets only
     * the real position.
     */
    protected void triggerItemClick(View view, int position) {
        // 使用拦截器预处理点击事件
        if (mOnItemClickInterceptor != null) {
            T item = getItem(position);
            if (item != null && mOnItemClickInterceptor.onInterceptItemClick(view, item, position, getRealPosition(position))) {
                return;
            }
        }
        
        // 调用Adapter的点击监听器
        if (mOnItemClickListener != null) {
            T item = getItem(position);
            if (item != null) {
                mOnItemClickListener.onItemClick(item, getRealPosition(position));
            }
        }
    }
    
    // 设置点击拦截器
    void setOnItemClickInterceptor(OnItemClickInterceptor<T> interceptor) {
        mOnItemClickInterceptor = interceptor;
    }
    
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }
    
    // 点击事件拦截器
    interface OnItemClickInterceptor<T> {
        /**
         * 拦截点击事件
         * @param view 被点击的View
         * @param item 数据项
         * @param position 原始位置
         * @param realPosition 真实数据位置（取模后）
         * @return true表示拦截事件，false表示继续传递
         */
        boolean onInterceptItemClick(View view, T item, int position, int realPosition);
    }
}
