/*
 * Draws one tile of a matching game for each item. A tile shows its name, a background and text
 * colour chosen from the item's state (normal, selected or error), and an optional pronunciation
 * button. The two constructor flags stay fixed for the adapter's life: isSentenceType chooses
 * between the sentence and word style helpers, and isEnglish, together with the item's preferred
 * audio URL, decides whether the audio button appears. Matched tiles are hidden but keep their
 * space.
 */
package com.tortator.yuya.ui.review.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemLinkGameCellBinding;
import com.tortator.yuya.ui.review.bean.LinkGameItemBean;
import com.tortator.yuya.utils.AudioPlayerUtil;

/**
 * Description 连连看游戏Cell适配器，支持单词和句子两种展示模式
 */
public class LinkGameCellAdapter extends DBCommonQuickAdapter<LinkGameItemBean, ItemLinkGameCellBinding> {

    /** 正常态 */
    public static final int STATE_NORMAL = 0;
    /** 选中态 */
    public static final int STATE_SELECTED = 1;
    /** 错误态 */
    public static final int STATE_ERROR = 2;

    /**
     * 是否为句子类型：true=句子使用 bg_link_game_cell_success2，false=单词使用 bg_link_game_cell_success
     */
    private final boolean isSentenceType;
    /**
     * 是否为英文单词类型：true=显示并允许播放发音，false=不显示
     */
    private final boolean isEnglish;

    public LinkGameCellAdapter(boolean isSentenceType, boolean isEnglish) {
        super(R.layout.item_link_game_cell);
        this.isSentenceType = isSentenceType;
        this.isEnglish = isEnglish;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLinkGameCellBinding> holder, LinkGameItemBean item) {
        ItemLinkGameCellBinding binding = holder.getDataBinding();
        if (binding == null) return;

        TextView tvTitle = binding.tvTitle;
        View bgView = binding.bgView;

        tvTitle.setText(item.getName());
        // 该元素已配对成功，整个 cell 不显示
        if (item.isMatched()) {
            // INVISIBLE, unlike GONE, keeps bgView's space in the layout. The early return skips
            // styling and the audio button for this item.
            bgView.setVisibility(View.INVISIBLE);
            return;
        }
        // A reused view may come from a matched item, so the background has to be made visible
        // again here.
        bgView.setVisibility(View.VISIBLE);

        // 根据类型应用背景与文字颜色
        if (isSentenceType) {
            applySentenceStyle(binding, item.getState());
        } else {
            applyWordStyle(binding, item.getState());
        }

        // 发音按钮：仅当 isEnglish 且有有效 audioUrl 时显示
        View ivAudioPlay = binding.ivAudioPlay;
        // The URL is checked here at bind time and read again inside the click handler, so the tap
        // uses whatever preferred URL the item holds at that moment.
        if (isEnglish && !TextUtils.isEmpty(item.getPreferredAudioUrl())) {
            ivAudioPlay.setVisibility(View.VISIBLE);
            ivAudioPlay.setOnClickListener(v -> {
                String url = item.getPreferredAudioUrl();
                if (!TextUtils.isEmpty(url)) {
                    AudioPlayerUtil.getInstance().playAudio(url, new AudioPlayerUtil.OnPlayListener() {
                        @Override public void onStart() {}
                        @Override public void onPause() {}
                        @Override public void onResume() {}
                        @Override public void onComplete() {}
                        @Override public void onStop() {}
                        @Override
                        public void onError(String error) {
                            // Only playback errors reach the user, as a short toast carrying the
                            // player's message.
                            ToastUtils.showShort(error);
                        }
                    });
                }
            });
        } else {
            ivAudioPlay.setVisibility(View.GONE);
            // Clearing the listener stops a reused tile from playing audio left over from an
            // earlier item.
            ivAudioPlay.setOnClickListener(null);
        }
    }

    /**
     * 单词样式：选中时用 bg_link_game_cell_success，正常/错误时用 normal/error，文字均为灰色
     */
    private void applyWordStyle(ItemLinkGameCellBinding binding, int state) {
        View bgView = binding.bgView;
        TextView tvTitle = binding.tvTitle;
        // Any state other than STATE_ERROR or STATE_SELECTED, such as 0 or an unknown 7, falls
        // through to the normal style.
        if (state == STATE_ERROR) {
            bgView.setBackgroundResource(R.drawable.bg_link_game_cell_error);
            tvTitle.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_333333));
        } else if (state == STATE_SELECTED) {
            // 选中态用成功背景
            bgView.setBackgroundResource(R.drawable.bg_link_game_cell_success);
            tvTitle.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_333333));
        } else {
            bgView.setBackgroundResource(R.drawable.bg_link_game_cell_normal);
            tvTitle.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_333333));
        }
    }

    /**
     * 句子样式：选中用 bg_link_game_cell_success2，文字白色；正常/错误用 normal/error，文字灰色
     */
    private void applySentenceStyle(ItemLinkGameCellBinding binding, int state) {
        View bgView = binding.bgView;
        TextView tvTitle = binding.tvTitle;
        if (state == STATE_ERROR) {
            bgView.setBackgroundResource(R.drawable.bg_link_game_cell_error);
            tvTitle.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_333333));
        } else if (state == STATE_SELECTED) {
            // This is the only difference from the word style: a selected sentence tile uses
            // success2 with white text instead of grey.
            bgView.setBackgroundResource(R.drawable.bg_link_game_cell_success2);
            tvTitle.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
        } else {
            bgView.setBackgroundResource(R.drawable.bg_link_game_cell_normal);
            tvTitle.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_333333));
        }
    }
}
