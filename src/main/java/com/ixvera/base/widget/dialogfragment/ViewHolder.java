package com.ixvera.base.widget.dialogfragment;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Caches child views of one convertView by id, so repeated lookups skip findViewById. Use one
 * holder per row view.
 */
public class ViewHolder {

    private SparseArray<View> views;
    private View convertView;

    public ViewHolder(View convertView){
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View convertView){
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    /**
     * 通过view的id获取对应的控件，
     * 如果没有则加入views
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T  getView(int viewId) {

        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id is stored as null, so it is looked up again on every call.
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException at the caller.
        return (T) view;
    }

    /**
     * 设置TextView的文本
     * @param viewId
     * @param text
     */
    public void setText(int viewId,String text){

        TextView view = getView(viewId);
        view.setText(text);

    }

    /**
     * 设置TextView的文本颜色
     * @param viewId
     * @param textId
     */
    public void setTextColor(int viewId,int textId){

        TextView view = getView(viewId);
        // The value is passed straight through as a color int.
        view.setTextColor(textId);

    }
    /**
     * 设置View的是否可见
     * @param viewId
     * @param flag
     */
    public void setVisibility(int viewId,boolean flag){

        // The view with this id may be of any View type, since visibility is defined on View.
        View view = getView(viewId);
        view.setVisibility(flag ? View.VISIBLE : View.GONE);

    }


    /**
     * 设置View的背景
     * @param viewId
     * @param resourceId
     */
    public void setBackgroundResource(int viewId,int resourceId){

        getView(viewId).setBackgroundResource(resourceId);


    }

    /**
     * 设置View的背景色
     * @param viewId
     * @param color
     */
    public void setBackgroundColor(int viewId,int color){

        getView(viewId).setBackgroundColor(color);


    }


    /**
     *  设置控件的点击事件
     * @param viewId
     * @param listener
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener){

        getView(viewId).setOnClickListener(listener);

    }
}
