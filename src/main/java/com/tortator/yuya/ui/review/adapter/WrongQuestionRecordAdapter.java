/*
 * Binds each wrong-question record into a list row: it numbers the row, colors the number by
 * whether the answer was right, and shows the question as an image, a tappable audio clip or text
 * depending on game_mode. It also fills in the correct option, found by matching answer against
 * each option's options_id. One playing clip is tracked through currentPlayingAudioUrl and
 * currentPlayingImageView, which every audio row's click handler and AudioPlayerUtil callbacks
 * read and clear, so starting a clip in one row resets the icon of the row that was playing
 * before. Taps on btnPractice reach a listener only after setPracticeClickListener has been
 * called.
 */
package com.tortator.yuya.ui.review.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemWrongQuestionRecordBinding;
import com.tortator.yuya.ui.review.bean.GameSubmitResponse;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * 错题回顾记录列表适配器
 */
public class WrongQuestionRecordAdapter extends DBCommonQuickAdapter<GameSubmitResponse.RecordItem, ItemWrongQuestionRecordBinding> {

    /**
     * Set by setPracticeClickListener; while it is null, practice-button taps do nothing.
     */
    private OnPracticeClickListener practiceClickListener;
    /**
     * URL of the clip most recently started from this adapter, or null when none is tracked; a
     * row's title is compared with it to choose the row's icon and to decide whether a tap stops
     * or starts playback.
     */
    private String currentPlayingAudioUrl;
    /**
     * Icon of the row whose clip is playing, kept so it can be reset to idle when another row
     * starts a clip; it is only compared by identity, never rebound.
     */
    private ImageView currentPlayingImageView;

    /**
     * Receives the record bound to the row whose practice button was tapped.
     */
    public interface OnPracticeClickListener {
        void onPracticeClick(GameSubmitResponse.RecordItem recordItem);
    }

    /**
     * Registering the child id alone has no effect until setPracticeClickListener installs the
     * item-child listener that checks for it.
     */
    public WrongQuestionRecordAdapter() {
        super(R.layout.item_wrong_question_record);
        // 为练一次按钮添加点击事件
        addChildClickViewIds(R.id.btnPractice);
    }

    /**
     * Runs for each row as it binds; every branch sets the visibility of all three question views,
     * and the audio branch always sets or clears the container's listener, because recycled row
     * views otherwise keep what the previous item set.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemWrongQuestionRecordBinding> holder, GameSubmitResponse.RecordItem item) {
        ItemWrongQuestionRecordBinding binding = holder.getDataBinding();
        // Without a binding there is nothing to fill, so the row keeps whatever it showed before.
        if (binding == null) {
            return;
        }

        // 1. 问题索引
        int adapterPosition = getItemPosition(item);
        // Numbering is one-based and taken from the item's place in the data list: the item at
        // position 0 shows "1.".
        String questionIndex = (adapterPosition + 1) + ".";
        final TextView tvQuestionIndex = binding.tvQuestionIndex;
        final TextView tvQuestionContent = binding.tvQuestionContent;
        final ImageView ivQuestionImage = binding.ivQuestionImage;
        final LinearLayout llAudioContainer = binding.llAudioContainer;
        final ImageView ivAudioPlay = binding.ivAudioPlay;
        final ImageView ivAudioPlay2 = binding.ivAudioPlay2;
        final TextView tvOptionLabel = binding.tvOptionLabel;
        final TextView tvOptionContent = binding.tvOptionContent;
        final LinearLayout layoutAnswer = binding.layoutAnswer;

        tvQuestionIndex.setText(questionIndex);

        // 解析is_answer，决定问题索引颜色
        boolean isCorrect = "1".equals(item.getIs_answer());
        // Only an is_answer of exactly "1" counts as correct; any other value, including a missing
        // field, which the getter turns into "", gets color_FD513D.
        if (isCorrect) {
            tvQuestionIndex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else {
            tvQuestionIndex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FD513D));
        }

        // 2. 题目内容：根据game_mode决定显示方式
        String gameMode = item.getGame_mode();
        final String title = item.getTitle();

        // game_mode is compared as a string: "3" shows title as an image, "4" as an audio clip,
        // and anything else as plain text.
        if ("3".equals(gameMode)) {
            // game_mode = 3：图片
            ivQuestionImage.setVisibility(View.VISIBLE);
            tvQuestionContent.setVisibility(View.GONE);
            llAudioContainer.setVisibility(View.GONE);

            // 加载图片（使用title字段）
            if (!TextUtils.isEmpty(title)) {
                // In mode 3 the title holds the image URL. When it is empty the default image is shown.
                ImageLoader.loadNetImageOptimized(getContext(), title, R.mipmap.ava_default, ivQuestionImage, 0, 0);
            } else {
                ivQuestionImage.setImageResource(R.mipmap.ava_default);
            }
        } else if ("4".equals(gameMode)) {
            // game_mode = 4：音频（使用title字段）
            llAudioContainer.setVisibility(View.VISIBLE);
            tvQuestionContent.setVisibility(View.GONE);
            ivQuestionImage.setVisibility(View.GONE);

            // 设置音频播放图标（根据播放状态）
            if (!TextUtils.isEmpty(title)) {
                // 检查当前item是否正在播放
                boolean isPlaying = title.equals(currentPlayingAudioUrl) &&
                        AudioPlayerUtil.getInstance().isPlaying();
                // The icon shows playing only if this row's URL is the tracked one and the player
                // still reports playing, so a row that scrolls back into view reflects playback
                // started earlier.
                updateAudioPlayIcon(ivAudioPlay2, isPlaying);

                // 添加音频播放点击事件
                final String audioUrl = title; // 保存title为final变量，用于lambda
                // A new listener is set on each bind so it captures this row's URL and icon view.
                llAudioContainer.setOnClickListener(v -> {
                    // 如果已经在播放当前音频，则停止
                    if (audioUrl.equals(currentPlayingAudioUrl)) {
                        // Tapping the row that is playing stops it and clears tracking; if the URL
                        // matches but the player has already stopped, the tap falls through and
                        // starts the clip again.
                        if (AudioPlayerUtil.getInstance().isPlaying()) {
                            AudioPlayerUtil.getInstance().stop();
                            updateAudioPlayIcon(ivAudioPlay2, false);
                            currentPlayingAudioUrl = null;
                            currentPlayingImageView = null;
                            return;
                        }
                    }

                    // 恢复之前播放项的图标
                    if (currentPlayingImageView != null && currentPlayingImageView != ivAudioPlay2) {
                        updateAudioPlayIcon(currentPlayingImageView, false);
                    }

                    // 播放新音频
                    currentPlayingAudioUrl = audioUrl;
                    currentPlayingImageView = ivAudioPlay2;

                    // Each callback changes only this row's icon; completion, error and stop clear
                    // tracking only when it still points at this URL, so a late callback from an
                    // earlier clip does not wipe the state of the clip that replaced it.
                    AudioPlayerUtil.getInstance().playAudio(audioUrl, new AudioPlayerUtil.OnPlayListener() {
                        @Override
                        public void onStart() {
                            updateAudioPlayIcon(ivAudioPlay2, true);
                        }

                        @Override
                        public void onComplete() {
                            updateAudioPlayIcon(ivAudioPlay2, false);
                            if (audioUrl.equals(currentPlayingAudioUrl)) {
                                currentPlayingAudioUrl = null;
                                currentPlayingImageView = null;
                            }
                        }

                        @Override
                        public void onError(String error) {
                            updateAudioPlayIcon(ivAudioPlay2, false);
                            if (audioUrl.equals(currentPlayingAudioUrl)) {
                                currentPlayingAudioUrl = null;
                                currentPlayingImageView = null;
                            }
                        }

                        @Override
                        public void onStop() {
                            updateAudioPlayIcon(ivAudioPlay2, false);
                            if (audioUrl.equals(currentPlayingAudioUrl)) {
                                currentPlayingAudioUrl = null;
                                currentPlayingImageView = null;
                            }
                        }

                        // Pause and resume only flip the icon; tracking is kept, so a later tap on
                        // this row is still treated as the current clip.
                        @Override
                        public void onPause() {
                            updateAudioPlayIcon(ivAudioPlay2, false);
                        }

                        @Override
                        public void onResume() {
                            updateAudioPlayIcon(ivAudioPlay2, true);
                        }
                    });
                });
            } else {
                // 如果没有音频URL，显示默认图标（未播放状态）
                updateAudioPlayIcon(ivAudioPlay2, false);
                // Clearing the listener keeps a recycled row from playing the audio of the item it
                // showed before.
                llAudioContainer.setOnClickListener(null);
            }
        } else {
            // 其他类型：显示title（文字）
            tvQuestionContent.setVisibility(View.VISIBLE);
            ivQuestionImage.setVisibility(View.GONE);
            llAudioContainer.setVisibility(View.GONE);

            // In text mode the question text is colored by the same correct/wrong rule as the
            // number.
            tvQuestionContent.setText(title);
            // 根据is_answer设置文字颜色
            if (isCorrect) {
                tvQuestionContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            } else {
                tvQuestionContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FD513D));
            }
        }

        // 3. 正确答案选项：解析options和answer字段
        String answer = item.getAnswer();
        List<Object> options = item.getOptions();
        String finalGameMode = gameMode;
        // game_mode is passed along because it decides which language title is shown for the
        // correct option.
        OptionInfo optionInfo = findOptionByAnswerId(answer, options, finalGameMode);

        if (optionInfo != null) {
            tvOptionLabel.setText(optionInfo.optionId); // 选项标签
            tvOptionContent.setText(optionInfo.optionContent); // 选项内容
            // The answer area is shown only on a match; it is hidden when the lookup returns null
            // for an empty answer, a null or empty option list, no matching id, or a parse error.
            layoutAnswer.setVisibility(View.VISIBLE);
        } else {
            // 如果找不到对应选项，隐藏答案区域
            layoutAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * 根据answer ID查找对应的选项信息
     * @param answerId 答案ID
     * @param options 选项列表
     * @param gameMode 游戏模式，用于确定优先使用哪个字段
     * @return 选项信息对象，包含optionId和optionContent
     */
    private OptionInfo findOptionByAnswerId(String answerId, List<Object> options, String gameMode) {
        // answer comes from a getter that returns "" for null, so the isEmpty test covers a
        // missing answer as well.
        if (TextUtils.isEmpty(answerId) || options == null || options.isEmpty()) {
            return null;
        }

        try {
            // Options arrive as untyped objects, so each is serialized back to JSON and read as a
            // Map, which reaches options_id and the titles by name whatever the element's runtime
            // type.
            Gson gson = new Gson();
            // 遍历options列表，查找匹配的options_id
            for (Object optionObj : options) {
                String optionJson = gson.toJson(optionObj);
                Map<String, Object> option = gson.fromJson(optionJson, new TypeToken<Map<String, Object>>(){}.getType());
                if (option != null) {
                    String optionId = getStringValue(option, "options_id");
                    // The first option whose options_id equals answer wins, and any later option
                    // with the same id is ignored.
                    if (answerId.equals(optionId)) {
                        // 找到对应的选项，获取内容
                        String optionEnTitle = getStringValue(option, "options_en_title");
                        String optionCnTitle = getStringValue(option, "options_cn_title");

                        // 根据game_mode确定选择哪个字段
                        String optionContent;
                        // Example: answer "12" matches options_id "12", whose options_en_title is
                        // "apple" and options_cn_title is empty. Mode "1" shows "apple"; mode "2"
                        // would show the Chinese title, but because it is empty it falls back to
                        // "apple".
                        if ("1".equals(gameMode) || "3".equals(gameMode) || "5".equals(gameMode)) {
                            // game_mode = 1/3/5：优先使用options_en_title，如果没有则使用options_cn_title
                            optionContent = !TextUtils.isEmpty(optionEnTitle) ? optionEnTitle : optionCnTitle;
                        } else {
                            // 其他模式：优先使用options_cn_title，如果没有则使用options_en_title
                            optionContent = !TextUtils.isEmpty(optionCnTitle) ? optionCnTitle : optionEnTitle;
                        }

                        // 返回：optionId = options_id字段, optionContent = 根据game_mode选择的字段
                        return new OptionInfo(optionId, optionContent);
                    }
                }
            }
        } catch (Exception e) {
            // A conversion failure is printed and ends the loop, and the method returns null,
            // which hides the answer area.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 从Map中安全地获取字符串值
     */
    private String getStringValue(Map<String, Object> map, String key) {
        // A missing key or null value becomes "", so the equals and isEmpty checks in
        // findOptionByAnswerId never see null.
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    /**
     * 选项信息类
     */
    private static class OptionInfo {
        /**
         * Both fields are read directly by convert: optionId fills the label and optionContent
         * fills the content text.
         */
        String optionId;      // 选项ID
        String optionContent; // 选项内容（根据game_mode选择字段）

        OptionInfo(String optionId, String optionContent) {
            this.optionId = optionId;
            this.optionContent = optionContent;
        }
    }

    /**
     * 设置练一次按钮点击监听器
     */
    public void setPracticeClickListener(OnPracticeClickListener listener) {
        // Each call installs a fresh item-child listener; it reads practiceClickListener when the
        // click happens, so later calls replace the earlier target.
        this.practiceClickListener = listener;

        // 设置子View点击监听器（练一次按钮）
        setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btnPractice && practiceClickListener != null) {
                // The position comes from the click, and a null item is skipped rather than passed
                // to the listener.
                GameSubmitResponse.RecordItem item = getItem(position);
                if (item != null) {
                    practiceClickListener.onPracticeClick(item);
                }
            }
        });
    }

    /**
     * 根据播放状态更新音频图标
     */
    private void updateAudioPlayIcon(ImageView imageView, boolean isPlaying) {
        // A null view is ignored; ic_follow_read_play_two marks playing and ic_video_play_icon
        // marks idle.
        if (imageView != null) {
            if (isPlaying) {
                // 正在播放
                imageView.setImageResource(R.mipmap.ic_follow_read_play_two);
            } else {
                // 未播放
                imageView.setImageResource(R.mipmap.ic_video_play_icon);
            }
        }
    }
}
