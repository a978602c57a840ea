/*
 * Binds word-book entries to rows showing a 1-based index, a simple-mark checkbox image and an
 * audio button. Clicks are forwarded to an OnWordActionListener set by the caller. The adapter
 * never changes the mark itself; it passes the requested new state so the listener can update the
 * item and refresh the row.
 */
package com.tortator.yuya.ui.home.adapter;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemMyWordBookListBinding;
import com.tortator.yuya.ui.home.bean.MyWordBookItemBean;

/**
 * 我的词书单词列表适配器
 */
public class MyWordBookListAdapter extends DBCommonQuickAdapter<MyWordBookItemBean, ItemMyWordBookListBinding> {

    private OnWordActionListener wordActionListener;
    
    public interface OnWordActionListener {
        void onAudioClick(MyWordBookItemBean item);
        /**
         * marked is the state the user is asking for, the inverse of the item's current
         * isMarkedSimple.
         */
        void onSimpleMarkClick(MyWordBookItemBean item, int itemPosition, boolean marked);
    }
    
    public void setOnWordActionListener(OnWordActionListener listener) {
        this.wordActionListener = listener;
    }

    public MyWordBookListAdapter() {
        super(R.layout.item_my_word_book_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyWordBookListBinding> holder, MyWordBookItemBean item) {
        ItemMyWordBookListBinding binding = holder.getDataBinding();
        if (binding == null || item == null) return;

        binding.setItem(item);
        // getItemPosition looks the item up in data, so the index reflects its place in the list
        // rather than the holder's position.
        int index = getItemPosition(item) + 1; // 序号从1开始
        binding.setIndex(index);
        // 设置序号文本
        binding.tvIndex.setText(String.valueOf(index));
        binding.imgSimple.setImageResource(item.isMarkedSimple() ? R.mipmap.ic_check_square_yes : R.mipmap.ic_check_square_no);

        binding.ivAudio.setOnClickListener(v ->{
            if (wordActionListener != null) {
                wordActionListener.onAudioClick(item);
            }
        });

        binding.llSimple.setOnClickListener(v ->{
            // 动态算一次位置，规避复用引发的错位
            int currentPos = getItemPosition(item);
            // getItemPosition returns -1 once the item is no longer in data, and the click is then
            // dropped without calling the listener.
            if (currentPos < 0) return;
            if (wordActionListener != null) {
                boolean toMark = !item.isMarkedSimple();
                wordActionListener.onSimpleMarkClick(item, currentPos, toMark);
            }
        });
    }
}
