/*
 * Binds sentence search rows through data binding, passing the sentence, the edit flag, and
 * whether HomeSentenceSearchNavigation allows entering the course. Audio taps play the row's URLs
 * through AudioPlayerUtil. When a row has no URL, the audio tap instead hands the item to
 * OnPlayAudioRequestListener so the caller can fetch audio. The homeInline and edit-mode flags set
 * the padding, the left margin, and whether tapping the content opens the course.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemSentenceCollectionBinding;
import com.tortator.yuya.ui.home.HomeSentenceSearchNavigation;
import com.tortator.yuya.ui.home.ai.HomeAiUiPolicy;
import com.tortator.yuya.ui.translate.bean.SentenceCollectionBean;
import com.tortator.yuya.utils.AudioPlayerUtil;

/**
 * 搜索结果 - 句子 Tab 列表适配器
 */
public class SearchResultSentenceAdapter extends DBCommonQuickAdapter<SentenceCollectionBean, ItemSentenceCollectionBinding> {

    private boolean isEditMode = false;
    private OnPlayAudioRequestListener onPlayAudioRequestListener;
    private OnEnterCourseListener onEnterCourseListener;
    private boolean homeInline;

    public SearchResultSentenceAdapter() {
        super(R.layout.item_sentence_collection);
    }

    /**
     * 设置播放音频请求监听器
     */
    public void setOnPlayAudioRequestListener(OnPlayAudioRequestListener listener) {
        this.onPlayAudioRequestListener = listener;
    }

    public void setOnEnterCourseListener(OnEnterCourseListener listener) {
        this.onEnterCourseListener = listener;
    }

    public void setHomeInline(boolean homeInline) {
        this.homeInline = homeInline;
    }

    public void setEditMode(boolean editMode) {
        // Does nothing when the mode is unchanged. Otherwise a full refresh rebinds every row so
        // the edit flag, margin and content click are recomputed.
        if (this.isEditMode != editMode) {
            this.isEditMode = editMode;
            // 退出编辑模式时清除所有选中状态
            if (!editMode) {
                for (SentenceCollectionBean item : getData()) {
                    item.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSentenceCollectionBinding> holder, SentenceCollectionBean item) {
        ItemSentenceCollectionBinding binding = holder.getDataBinding();
        // A null binding or item skips the row, leaving its views as the previous bind set them.
        if (binding == null || item == null) return;

        // 设置数据
        binding.setSentence(item);
        binding.setIsEditMode(isEditMode);
        binding.setShowEnterCourse(HomeSentenceSearchNavigation.canEnterCourse(item));

        // 设置选中状态
        binding.ivSelect.switchover(item.isSelected());

        View root = binding.getRoot();
        // Inline mode takes the padding from HomeAiUiPolicy; otherwise it is 14dp, rounded to
        // pixels, so 14dp at density 3.0 is 42px. Top and bottom padding stay as the layout set
        // them.
        int horizontalPaddingDp = homeInline ? HomeAiUiPolicy.librarySentenceItemHorizontalPaddingDp() : 14;
        int horizontalPadding = Math.round(horizontalPaddingDp * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(horizontalPadding, root.getPaddingTop(), horizontalPadding, root.getPaddingBottom());

        LinearLayout.LayoutParams contentParams =
                (LinearLayout.LayoutParams) binding.llContent.getLayoutParams();
        // Edit mode shifts the content right by the dp_8 dimension, truncated to int. Outside edit
        // mode the left margin is reset to 0 so a recycled row loses the shift.
        contentParams.setMargins(isEditMode ? (int) getContext().getResources().getDimension(R.dimen.dp_8) : 0,
                contentParams.topMargin,
                contentParams.rightMargin,
                contentParams.bottomMargin);
        binding.llContent.setLayoutParams(contentParams);

        binding.tvEnglish.setText(TextUtils.isEmpty(item.getExampleSentence()) ? "" : item.getExampleSentence());
        binding.tvTranslation.setText(!TextUtils.isEmpty(item.getTranslation()) ? item.getTranslation() : "");

        // 音频播放
        binding.ivBackendManaged.setOnClickListener(v -> {
            String audioUrl = item.getMUrl();
            String targetUrl = item.getYUrl();

            // 两个音频地址都为空时，交给外部获取音频并播放
            if (TextUtils.isEmpty(audioUrl) && TextUtils.isEmpty(targetUrl)) {
                if (onPlayAudioRequestListener != null) {
                    onPlayAudioRequestListener.onRequestAudioAndPlay(item);
                }
            } else {
                // Either URL alone is enough to use the player; both are passed on even when one
                // is empty.
                AudioPlayerUtil.getInstance().playSentenceAudio(audioUrl, targetUrl);
            }
        });

        binding.btnEnterCourse.setOnClickListener(v -> {
            if (onEnterCourseListener != null) {
                onEnterCourseListener.onEnterCourse(item);
            }
        });

        // 首页内联且非编辑模式时，点击内容进入课程
        binding.llContent.setOnClickListener(homeInline && !isEditMode ? v -> {
            if (HomeSentenceSearchNavigation.canEnterCourse(item) && onEnterCourseListener != null) {
                onEnterCourseListener.onEnterCourse(item);
            }
        } : null);
    }

    /**
     * 音频播放请求监听器
     */
    public interface OnPlayAudioRequestListener {
        void onRequestAudioAndPlay(SentenceCollectionBean item);
    }

    public interface OnEnterCourseListener {
        void onEnterCourse(SentenceCollectionBean item);
    }
}
