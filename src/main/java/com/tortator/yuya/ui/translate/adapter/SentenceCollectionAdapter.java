/*
 * Binds saved-sentence items into rows that show the example sentence, its translation, an audio
 * button, and a selection mark in edit mode. The edit-mode flag lives in the adapter; leaving edit
 * mode clears every item's selected flag and redraws. Tapping the audio button plays the item's
 * audio URLs directly when at least one exists, and otherwise asks the registered
 * OnPlayAudioRequestListener to obtain audio and play it.
 */
package com.tortator.yuya.ui.translate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemSentenceCollectionBinding;
import com.tortator.yuya.ui.translate.bean.SentenceCollectionBean;
import com.tortator.yuya.utils.AudioPlayerUtil;

/**
 * 句式收藏列表适配器，负责在收藏列表中展示语句信息。
 * 支持编辑模式，显示选择框。
 */
public class SentenceCollectionAdapter extends DBCommonQuickAdapter<SentenceCollectionBean, ItemSentenceCollectionBinding> {
    
    /** 播放音频请求监听器。 */
    private OnPlayAudioRequestListener onPlayAudioRequestListener;
    /** 是否为编辑模式。 */
    private boolean isEditMode = false;
    
    /**
     * 构造函数，初始化适配器并绑定布局。
     */
    public SentenceCollectionAdapter() {
        super(R.layout.item_sentence_collection);
    }

    /**
     * 设置播放音频请求监听器。
     * @param listener 播放音频请求监听器
     */
    public void setOnPlayAudioRequestListener(OnPlayAudioRequestListener listener) {
        // May stay null; tapping an item that has no audio then does nothing.
        this.onPlayAudioRequestListener = listener;
    }

    /**
     * 设置编辑模式。
     * @param editMode 是否为编辑模式
     */
    public void setEditMode(boolean editMode) {
        // Acts only on a real change, so setting the same mode again neither clears selections nor
        // redraws.
        if (this.isEditMode != editMode) {
            this.isEditMode = editMode;
            if (!editMode) {
                // 退出编辑模式时，清除所有选中状态
                for (SentenceCollectionBean item : getData()) {
                    item.setSelected(false);
                }
            }
            // A full redraw lets every row pick up the new mode, the selection mark and the
            // margin.
            notifyDataSetChanged();
        }
    }

    /**
     * 获取当前编辑模式状态。
     * @return 是否为编辑模式
     */
    public boolean isEditMode() {
        return isEditMode;
    }
    
    @Override
    protected void convert(BaseDataBindingHolder<ItemSentenceCollectionBinding> holder, 
                          SentenceCollectionBean item) {
        ItemSentenceCollectionBinding binding = holder.getDataBinding();
        // A row whose binding or item is null is left untouched.
        if (binding == null || item == null) {
            return;
        }

        binding.setSentence(item);
        binding.setIsEditMode(isEditMode);
        // The enter-course view is always turned off in this list.
        binding.setShowEnterCourse(false);

        // 设置选择状态
        binding.ivSelect.switchover(item.isSelected());
        
        // 设置列表项的 margin：编辑模式下增加左侧 margin，为选择框留出空间
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llContent.getLayoutParams();
        // The left margin is rewritten on every bind because rows are recycled: dp_8 in edit mode
        // and 0 otherwise, while the other three margins are kept as they are.
        if (isEditMode) {
            int margin = (int) getContext().getResources().getDimension(R.dimen.dp_8);
            layoutParams.setMargins(margin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        } else {
            layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        }
        // The params are assigned again so the margin change takes effect.
        binding.llContent.setLayoutParams(layoutParams);

        // 设置英文内容（只显示example_sentence字段）
        if (!TextUtils.isEmpty(item.getExampleSentence())) {
            binding.tvEnglish.setText(item.getExampleSentence());
        } else {
            // Cleared explicitly, so a recycled row doesn't keep the previous item's sentence.
            binding.tvEnglish.setText("");
        }

        // 设置中文翻译
        if (!TextUtils.isEmpty(item.getTranslation())) {
            binding.tvTranslation.setText(item.getTranslation());
        } else {
            // Same clearing for the translation on recycled rows.
            binding.tvTranslation.setText("");
        }

        // 设置音频播放按钮：无音频时请求生成音频，有音频时直接播放
        binding.ivBackendManaged.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URLs are read at click time from the item captured when the row was bound.
                String mUrl = item.getMUrl();
                String yUrl = item.getYUrl();
                // Only when both URLs are empty is the listener asked to obtain audio; if at least
                // one is present, both are passed to the player, one of them possibly empty.
                if (TextUtils.isEmpty(mUrl) && TextUtils.isEmpty(yUrl)) {
                    if (onPlayAudioRequestListener != null) {
                        onPlayAudioRequestListener.onRequestAudioAndPlay(item);
                    }
                } else {
                    AudioPlayerUtil.getInstance().playSentenceAudio(mUrl, yUrl);
                }
            }
        });
        
    }
    
    /**
     * 播放音频请求监听器接口。
     * 当句子没有音频时，请求生成音频并自动播放。
     */
    public interface OnPlayAudioRequestListener {
        /**
         * 请求生成音频并自动播放。
         * @param sentence 句子对象
         */
        void onRequestAudioAndPlay(SentenceCollectionBean sentence);
    }
}
