/*
 * Binds one wrong-question record to each list row: it numbers the row, colours it red or dark by
 * whether is_answer equals "1", and shows the title as an image, a tappable audio clip or plain
 * text depending on game_mode. It then looks up the option whose options_id equals the record's
 * answer and shows that option's label and text. Audio playback state is shared by all rows
 * through two fields that hold the URL and icon of the clip that is playing. The click listener
 * sets these fields and the player callbacks clear them, so only one row at a time shows the
 * playing icon.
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
import com.tortator.yuya.databinding.ItemManageWrongQuestionRecordBinding;
import com.tortator.yuya.ui.review.bean.WrongQuestionRecordBean;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * 管理错题 - 错题记录列表适配器
 */
public class ManageWrongQuestionRecordAdapter extends DBCommonQuickAdapter<WrongQuestionRecordBean, ItemManageWrongQuestionRecordBinding> {

    /**
     * Shared by every row: the title URL of the clip last started from this adapter, or null once
     * it stops, completes, fails or is stopped by a tap. Each audio row compares its own title
     * with it when bound and when tapped.
     */
    private String currentPlayingAudioUrl; // 当前播放的音频URL
    /**
     * Icon view of the row that started the current clip, kept so that a tap on another row can
     * reset it to the idle icon. Row views are recycled, so by then this view may be showing a
     * different record.
     */
    private ImageView currentPlayingImageView;

    public ManageWrongQuestionRecordAdapter() {
        super(R.layout.item_manage_wrong_question_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemManageWrongQuestionRecordBinding> helper, WrongQuestionRecordBean item) {
        // With no data binding, the row is left as it was and nothing is bound.
        ItemManageWrongQuestionRecordBinding binding = helper.getDataBinding();
        if (binding == null) {
            return;
        }

        binding.setRecord(item);
        // The selection mark is set again on every bind because recycled rows would otherwise keep
        // the previous record's mark.
        binding.ivSelect.switchover(item.isSelected());

        // 解构变量用于设置列表项内的视图组件属性
        int itemPosition = getItemPosition(item);
        // getItemPosition is zero-based, so the first record is shown as "1." and the fifth as
        // "5.".
        String questionIndex = (itemPosition + 1) + ".";
        TextView tvQuestionIndex = binding.tvQuestionIndex;
        TextView tvQuestionContent = binding.tvQuestionContent;
        ImageView ivQuestionImage = binding.ivQuestionImage;
        LinearLayout llAudioContainer = binding.llAudioContainer;
        ImageView ivAudioPlay = binding.ivAudioPlay;
        ImageView ivAudioPlay2 = binding.ivAudioPlay2;
        TextView tvOptionLabel = binding.tvOptionLabel;
        TextView tvOptionContent = binding.tvOptionContent;
        LinearLayout layoutAnswer = binding.layoutAnswer;

        // 设置题号
        tvQuestionIndex.setText(questionIndex);
        // 根据作答结果设置索引文字颜色：is_answer为"1"时为#333333，否则为#FD513D
        boolean isAnswerCorrect = "1".equals(item.getIs_answer());
        // Only the exact string "1" counts as correct; null, "0" or any other value gives the red
        // colour.
        if (isAnswerCorrect) {
            tvQuestionIndex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else {
            tvQuestionIndex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FD513D));
        }

        String gameMode = item.getGame_mode();
        String title = item.getTitle();

        // game_mode "3" treats the title as an image URL, "4" treats it as an audio URL, and any
        // other value, null included, shows it as text. Each branch sets the visibility of all
        // three views because a recycled row may still show the previous record's layout.
        if ("3".equals(gameMode)) {
            // 图片题目
            ivQuestionImage.setVisibility(View.VISIBLE);
            tvQuestionContent.setVisibility(View.GONE);
            llAudioContainer.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(title)) {
                // An empty title shows the default placeholder instead of leaving the image from a
                // recycled row in place.
                ImageLoader.loadNetImageOptimized(getContext(), title, R.mipmap.ava_default, ivQuestionImage, 0, 0);
            } else {
                ivQuestionImage.setImageResource(R.mipmap.ava_default);
            }
        } else  if ("4".equals(gameMode)) {
            // 音频题目
            llAudioContainer.setVisibility(View.VISIBLE);
            tvQuestionContent.setVisibility(View.GONE);
            ivQuestionImage.setVisibility(View.GONE);

            // 设置音频播放图标点击事件
            if (!TextUtils.isEmpty(title)) {
                // 检查当前音频是否正在播放，设置初始图标状态
                boolean isCurrentAudioPlaying = title.equals(currentPlayingAudioUrl) && 
                    AudioPlayerUtil.getInstance().isPlaying();
                // The playing icon appears only when this row's URL matches the shared field and
                // the player reports that it is playing, so a row scrolled back into view keeps
                // the correct state.
                updateAudioPlayIcon(ivAudioPlay2, isCurrentAudioPlaying);
                
                // A tap toggles playback: if this row's clip is the one playing, it is stopped and
                // the shared state is cleared; otherwise this row's clip is started.
                llAudioContainer.setOnClickListener(v -> {
                    // 如果当前音频正在播放，则停止播放
                    if (title.equals(currentPlayingAudioUrl) && AudioPlayerUtil.getInstance().isPlaying()) {
                        AudioPlayerUtil.getInstance().stop();
                        updateAudioPlayIcon(ivAudioPlay2, false);
                        currentPlayingAudioUrl = null;
                        currentPlayingImageView = null;
                    } else {
                        // 播放新音频
                        // 先更新之前播放的图标状态
                        if (currentPlayingImageView != null && currentPlayingImageView != ivAudioPlay2) {
                            // Example: row A is playing and row B is tapped. A's icon is set back
                            // to idle, the fields switch to B, and B's clip is started. The
                            // identity check skips the reset when the remembered icon is this
                            // row's own view.
                            updateAudioPlayIcon(currentPlayingImageView, false);
                        }

                        // 更新当前播放的URL和ImageView
                        currentPlayingAudioUrl = title;
                        // The fields are set before playAudio so the callbacks below can tell
                        // whether this clip is still the current one.
                        currentPlayingImageView = ivAudioPlay2;

                        // 播放新音频
                        AudioPlayerUtil.getInstance().playAudio(title, new AudioPlayerUtil.OnPlayListener() {
                            // The icon changes to playing only when the player reports a start,
                            // not at the moment of the tap.
                            @Override
                            public void onStart() {
                                // 更新为播放中图标
                                updateAudioPlayIcon(ivAudioPlay2, true);
                            }

                            @Override
                            public void onComplete() {
                                // 播放完成，恢复未播放图标
                                updateAudioPlayIcon(ivAudioPlay2, false);
                                // 清除当前播放状态
                                if (title.equals(currentPlayingAudioUrl)) {
                                    // Shared state is cleared only if this title is still current.
                                    // If another row started a clip in the meantime, that clip's
                                    // state is kept, while this row's own icon is still reset.
                                    currentPlayingAudioUrl = null;
                                    currentPlayingImageView = null;
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // 播放出错，恢复未播放图标
                                updateAudioPlayIcon(ivAudioPlay2, false);
                                // Same guard as on completion: an error in an older clip must not
                                // clear the state of a newer one.
                                if (title.equals(currentPlayingAudioUrl)) {
                                    currentPlayingAudioUrl = null;
                                    currentPlayingImageView = null;
                                }
                            }

                            @Override
                            public void onStop() {
                                // 播放停止，恢复未播放图标
                                updateAudioPlayIcon(ivAudioPlay2, false);
                                // A stop event resets this row's icon and releases the shared
                                // state under the same title check.
                                if (title.equals(currentPlayingAudioUrl)) {
                                    currentPlayingAudioUrl = null;
                                    currentPlayingImageView = null;
                                }
                            }

                            // Pause and resume change only the icon and leave the shared URL and
                            // view in place.
                            @Override
                            public void onPause() {
                                // 播放暂停，显示未播放图标
                                updateAudioPlayIcon(ivAudioPlay2, false);
                            }

                            @Override
                            public void onResume() {
                                // 播放恢复，显示播放中图标
                                updateAudioPlayIcon(ivAudioPlay2, true);
                            }
                        });
                    }
                });
            } else {
                // 如果没有音频URL，显示未播放图标
                updateAudioPlayIcon(ivAudioPlay2, false);
                // The listener is removed so that a recycled row with no URL cannot replay the
                // clip bound to it earlier.
                llAudioContainer.setOnClickListener(null);
            }
        } else {
            // 文字题目
            tvQuestionContent.setVisibility(View.VISIBLE);
            ivQuestionImage.setVisibility(View.GONE);
            llAudioContainer.setVisibility(View.GONE);
            
            // The text colour follows the same correct or wrong rule as the index colour.
            tvQuestionContent.setText(title);
            // 根据作答结果设置题目文字颜色
            if (isAnswerCorrect) {
                tvQuestionContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            } else {
                tvQuestionContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FD513D));
            }
        }

        // 解析答案和选项
        OptionInfo answerOption = findOptionByAnswerId(item.getAnswer(), item.getOptions(), gameMode);
        // When no option matches the answer, or the lookup fails, the whole answer row is hidden.
        if (answerOption != null) {
            tvOptionLabel.setText(answerOption.optionId);
            tvOptionContent.setText(answerOption.optionContent);
            layoutAnswer.setVisibility(View.VISIBLE);
        } else {
            layoutAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * 根据答案ID查找对应的选项
     *
     * @param answerId  答案ID
     * @param options   选项列表
     * @param gameMode  游戏模式
     * @return 找到的选项信息，如果未找到则返回null
     */
    private OptionInfo findOptionByAnswerId(String answerId, List<Object> options, String gameMode) {
        // An empty answer, or a null or empty option list, returns null without parsing anything.
        if (TextUtils.isEmpty(answerId) || options == null || options.isEmpty()) {
            return null;
        }
        try {
            // Each option is written to JSON and read back as a string-keyed map, so its fields
            // can be read by JSON key whatever the option's runtime type. The first option whose
            // options_id equals the answer wins.
            Gson gson = new Gson();
            for (Object option : options) {
                String optionJson = gson.toJson(option);
                Map<String, Object> optionMap = gson.fromJson(optionJson, new TypeToken<Map<String, Object>>(){}.getType());
                // A null map is skipped and the search goes on with the next option.
                if (optionMap == null) continue;
                // 提取必要字段用于匹配和显示
                String optionId = getStringValue(optionMap, "options_id");
                // 匹配答案ID
                if (answerId.equals(optionId)) {
                    // 游戏模式1、3、5优先显示英文，其余优先显示中文；首选内容为空时显示另一个
                    String optionEnTitle = getStringValue(optionMap, "options_en_title");
                    String optionCnTitle = getStringValue(optionMap, "options_cn_title");
                    String optionContent;
                    // 判断是否需要显示英文
                    boolean needEnglish = "1".equals(gameMode) || "3".equals(gameMode) || "5".equals(gameMode);
                    // 根据游戏模式和字段完整性选择显示内容
                    if (needEnglish) {
                        // 需要显示英文：有英文就显示英文，没有就显示中文
                        optionContent = !TextUtils.isEmpty(optionEnTitle) ? optionEnTitle : optionCnTitle;
                    } else {
                        // 需要显示中文：有中文就显示中文，没有就显示英文
                        optionContent = !TextUtils.isEmpty(optionCnTitle) ? optionCnTitle : optionEnTitle;
                    }

                    // Example: in mode "5", with English title "apple" and an empty Chinese title,
                    // the content is "apple". In mode "2", with Chinese title "苹果", the content is
                    // "苹果". If both are empty, the content is "", because getStringValue never
                    // returns null.
                    return new OptionInfo(optionId, optionContent);
                }
            }
        } catch (Exception e) {
            // Any serialisation or parsing error ends the whole search, and the method falls
            // through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从Map中获取字符串值
     *
     * @param map   数据Map
     * @param key   字段名
     * @return 字符串值，如果不存在则返回空字符串
     */
    private String getStringValue(Map<String, Object> map, String key) {
        // Both a missing key and a JSON null give ""; any other value is turned into text with
        // toString.
        Object value = map.get(key);
        if (value == null) {
            return "";
        }
        return value.toString();
    }

    /**
     * 更新音频播放图标
     *
     * @param imageView 图标ImageView
     * @param isPlaying 是否正在播放
     */
    private void updateAudioPlayIcon(ImageView imageView, boolean isPlaying) {
        // A null view is ignored, which covers calls made with the shared icon field after it has
        // been cleared.
        if (imageView == null) {
            return;
        }
        
        if (isPlaying) {
            // 显示播放中图标
            imageView.setImageResource(R.mipmap.ic_follow_read_play_two);
        } else {
            // 显示未播放图标
            imageView.setImageResource(R.mipmap.ic_video_play_icon);
        }
    }

    /**
     * 选项信息类
     */
    private static class OptionInfo {
        /**
         * Label and display text of the matched option, copied straight into tvOptionLabel and
         * tvOptionContent.
         */
        String optionId;
        String optionContent;

        OptionInfo(String optionId, String optionContent) {
            this.optionId = optionId;
            this.optionContent = optionContent;
        }
    }
}
