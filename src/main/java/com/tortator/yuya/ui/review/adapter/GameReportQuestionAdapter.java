/*
 * Renders one answered question per row of a game report. Each row has a position number, a prompt
 * shown as text, image or audio button depending on the mode string, a row for the correct option
 * and a row for the user's own choice. convert looks up both answers in the item's loosely typed
 * options list through findOptionByAnswerId. That method turns each option into a map with Gson,
 * then decides which of its English and Chinese titles to show and which to offer as the
 * translation. Clicks on btnPractice are registered in the constructor, but they reach a caller
 * only after setPracticeClickListener installs the child-click handler.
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
import com.tortator.yuya.databinding.ItemGameReportQuestionBinding;
import com.tortator.yuya.ui.review.bean.GameSubmitResponse;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Description 游戏报告题目适配器
 */
public class GameReportQuestionAdapter extends DBCommonQuickAdapter<GameSubmitResponse.RecordItem, ItemGameReportQuestionBinding> {

    // 当前选中的题目位置
    private int currentPosition = 0;

    // 练习按钮点击监听器
    private OnPracticeClickListener practiceClickListener;

    public GameReportQuestionAdapter() {
        super(R.layout.item_game_report_question);
        // 添加子视图点击事件
        addChildClickViewIds(R.id.btnPractice);
    }

    /**
     * Row views are reused, so every branch below sets visibility, text, colour and listeners
     * explicitly. Dropping one of these settings would let the previous row's state show through.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemGameReportQuestionBinding> holder,
                           GameSubmitResponse.RecordItem item) {
        ItemGameReportQuestionBinding binding = holder.getDataBinding();
        if (binding == null) return;

            // 获取当前ViewHolder对应的题目在列表中的位置
            int currentPosition = getItemPosition(item);
        // 设置题目序号
        String questionIndex = (currentPosition + 1) + ".";

        // 获取视图引用
        TextView tvQuestionIndex = binding.tvQuestionIndex;
        TextView tvQuestionContent = binding.tvQuestionContent;
        ImageView ivQuestionImage = binding.ivQuestionImage;
        LinearLayout llAudioContainer = binding.llAudioContainer;
        ImageView ivAudioPlay = binding.ivAudioPlay;
        TextView tvOptionLabel = binding.tvOptionLabel;
        TextView tvOptionContent = binding.tvOptionContent;
        TextView tvOptionLabel2 = binding.tvOptionLabel2;
        TextView tvOptionContent2 = binding.tvOptionContent2;
        TextView tvTranslate = binding.tvTranslate;
        TextView tvTranslate2 = binding.tvTranslate2;
        LinearLayout layoutAnswer = binding.layoutAnswer;
        LinearLayout layoutAnswer2 = binding.layoutAnswer2;

        // 设置序号
        tvQuestionIndex.setText(questionIndex);

        // Only the exact string "1" counts as correct. A null, "0" or any other value colours the
        // index red, and in text mode the prompt as well.
        boolean isCorrect = "1".equals(item.getIs_answer());
        if (isCorrect) {
            tvQuestionIndex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else {
            tvQuestionIndex.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FD513D));
        }

        // 根据游戏模式设置题目区域
        String gameMode = item.getGame_mode();
        String title = item.getTitle();

        // Mode "3" loads title as an image URL and mode "4" treats title as an audio URL. Every
        // other mode, including null, shows title as plain text.
        if ("3".equals(gameMode)) {
            // 看图选英模式，显示图片
            ivQuestionImage.setVisibility(View.VISIBLE);
            tvQuestionContent.setVisibility(View.GONE);
            llAudioContainer.setVisibility(View.GONE);

            // 加载图片
            if (!TextUtils.isEmpty(title)) {
                ImageLoader.loadNetImageOptimized(
                        getContext(),
                        title,
                        R.mipmap.ava_default,
                        ivQuestionImage,
                        0, 0
                );
            } else {
                // Clearing the drawable stops a reused view from still showing the previous row's
                // image when this row's title is blank.
                ivQuestionImage.setImageDrawable(null);
            }
        } else if ("4".equals(gameMode)) {
            // 单音选中模式，显示音频播放按钮
            llAudioContainer.setVisibility(View.VISIBLE);
            tvQuestionContent.setVisibility(View.GONE);
            ivQuestionImage.setVisibility(View.GONE);

            // 设置音频播放事件
            if (!TextUtils.isEmpty(title)) {
                // The lambda captures this row's title. Setting a new listener on each bind
                // replaces the one left by an earlier item.
                ivAudioPlay.setOnClickListener(v -> {
                    // 播放音频逻辑
                    AudioPlayerUtil.getInstance().playAudio(
                            title,
                            new AudioPlayerUtil.OnPlayListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onPause() {

                                }

                                @Override
                                public void onResume() {

                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onStop() {

                                }

                                @Override
                                public void onError(String error) {

                                }
                            }
                    );
                });
            } else {
                // Without this reset, a tap on a reused row with a blank title would replay the
                // audio bound to an earlier item.
                ivAudioPlay.setOnClickListener(null);
            }
        } else {
            // 其他模式，显示题目文本
            tvQuestionContent.setVisibility(View.VISIBLE);
            ivQuestionImage.setVisibility(View.GONE);
            llAudioContainer.setVisibility(View.GONE);
            tvQuestionContent.setText(title);

            // The prompt colour follows the same correct or incorrect rule as the index colour,
            // but it only applies in text mode.
            if (isCorrect) {
                tvQuestionContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            } else {
                tvQuestionContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FD513D));
            }
       }

        // 根据answer和my_answer从options中获取正确答案和显示答案内容
        // 获取正确答案内容
        OptionInfo correctOptionInfo = findOptionByAnswerId(item.getAnswer(), item.getOptions(), item.getGame_mode());
        
        // 获取用户选择答案内容
        OptionInfo myAnswerOptionInfo = findOptionByAnswerId(item.getMy_answer(), item.getOptions(), item.getGame_mode());

        // 设置正确答案（第一行）
        if (correctOptionInfo != null) {
            // The label is the matched options_id. Content and translation come from the language
            // choice made in findOptionByAnswerId.
            String displayContent = correctOptionInfo.optionContent;
            tvOptionLabel.setText(correctOptionInfo.optionId);
            tvOptionContent.setText(displayContent);
            
            // 处理翻译
            String translation = correctOptionInfo.translation;
            // The translation line is hidden when the other-language title is empty, which is also
            // what getStringValue returns for a missing key.
            if (!TextUtils.isEmpty(translation)) {
                tvTranslate.setText("翻译：" + translation);
                tvTranslate.setVisibility(View.VISIBLE);
            } else {
                tvTranslate.setVisibility(View.GONE);
            }
            layoutAnswer.setVisibility(View.VISIBLE);
        } else {
            // 未找到正确答案，隐藏第一行
            layoutAnswer.setVisibility(View.GONE);
        }

        // 设置用户选择答案（第二行）
        if (myAnswerOptionInfo != null) {
            String displayContent = myAnswerOptionInfo.optionContent;
            tvOptionLabel2.setText(myAnswerOptionInfo.optionId);
            tvOptionContent2.setText(displayContent);
            
            // 处理用户选择答案的翻译
            String translation = myAnswerOptionInfo.translation;
            if (!TextUtils.isEmpty(translation)) {
                tvTranslate2.setText("翻译：" + translation);
                tvTranslate2.setVisibility(View.VISIBLE);
            } else {
                tvTranslate2.setVisibility(View.GONE);
            }
            layoutAnswer2.setVisibility(View.VISIBLE);
        } else {
            // 未找到对应选项，显示原始作答或默认文本
            tvOptionLabel2.setText("");
            // When my_answer matches no option id, the raw my_answer string is shown without a
            // label. An empty or null my_answer shows 未答题. Unlike the correct-answer row, this row
            // stays visible in both cases.
            tvOptionContent2.setText(TextUtils.isEmpty(item.getMy_answer()) ? "未答题" : item.getMy_answer());
            tvTranslate2.setVisibility(View.GONE);
            layoutAnswer2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据answer_id从options数组中查找选项信息
     * @param answerId 答案ID
     * @param options options数组
     * @param gameMode 游戏模式（字符串类型）
     * @return 包含标签、显示内容和翻译的OptionInfo对象，未找到返回null
     */
    private OptionInfo findOptionByAnswerId(String answerId, List<Object> options, String gameMode) {
        // A blank id or a null or empty options list returns null at once, and convert treats that
        // as no matching option.
        if (TextUtils.isEmpty(answerId) || options == null || options.isEmpty()) {
            return null;
        }

        try {
            // Options arrive as untyped objects, so each one is written back to JSON and read
            // again as a String-to-Object map so its fields can be looked up by key. Any exception
            // during this is caught below and makes the method return null.
            Gson gson = new Gson();
            for (Object optionObj : options) {
                // 将对象转换为Map
                String json = gson.toJson(optionObj);
                Map<String, Object> optionMap = gson.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());

                if (optionMap == null) {
                    continue;
                }

                // 1. 获取objectID
                String objId = getStringValue(optionMap, "options_id");
                // 2. 根据objectId和answerId判断是否是答案
                if (answerId.equals(objId)) {
                    // 3. 获取cn_title和en_title
                    String enTitle = getStringValue(optionMap, "options_en_title");
                    String cnTitle = getStringValue(optionMap, "options_cn_title");

                    // 4. 根据gameMode选择要显示的语言，另一种语言作为翻译
                    String optionContent;
                    String translation;
                    // game_mode 1/3/5 显示en_title
                    if ("1".equals(gameMode) || "3".equals(gameMode) || "5".equals(gameMode)) {
                        // Modes "1", "3" and "5" show the English title, and all other modes show
                        // the Chinese one; either falls back to the other title when blank.
                        // Example: an option with en "actor" and cn "演员" in mode "3" gives content
                        // actor and translation 演员. In mode "2" the same option gives content 演员
                        // and translation actor.
                        optionContent = TextUtils.isEmpty(enTitle) ? cnTitle : enTitle;
                        translation = cnTitle;
                    } else {
                        optionContent = TextUtils.isEmpty(cnTitle) ? enTitle : cnTitle;
                        translation = enTitle;
                    }

                    // The first option whose id matches is returned. Later options with the same
                    // options_id are never examined.
                    return new OptionInfo(objId, optionContent, translation);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 从Map中获取String值
     */
    private String getStringValue(Map<String, Object> map, String key) {
        // Absent keys and null values both become the empty string. Gson reads JSON numbers into
        // an Object map as Double, so a numeric id of 1 comes back as "1.0" and would not equal an
        // answer id of "1".
        Object value = map.get(key);
        if (value == null) {
            return "";
        }
        return value.toString();
    }

    /**
     * 选项信息类，用于存储从options中根据answer和my_answer解析出的标签和内容
     */
    private static class OptionInfo {
        String optionId ; // 选项标签（如 a、b、c、d）
        String optionContent; // 选项内容（如 actor、believe）
        /**
         * Holds the title in the language not chosen for optionContent. It may be empty.
         */
        String translation;

        OptionInfo(String optionId, String optionContent, String translation) {
            this.optionId = optionId;
            this.optionContent = optionContent;
            this.translation = translation;
        }
    }

    /**
     * 练习按钮点击监听接口
     */
    public interface OnPracticeClickListener {
        void onPracticeClick(GameSubmitResponse.RecordItem item);
    }

    /**
     * 设置练习按钮点击监听
     */
    public void setPracticeClickListener(OnPracticeClickListener listener) {
        // Each call stores the listener and installs the child-click handler again. The handler
        // reads the field at click time, so a later call changes the target, and passing null
        // silences clicks while the handler stays in place.
        this.practiceClickListener = listener;
        // 设置子视图点击事件
        setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btnPractice && practiceClickListener != null) {
                GameSubmitResponse.RecordItem item = getItem(position);
                if (item != null) {
                    practiceClickListener.onPracticeClick(item);
                }
            }
        });
    }
}
