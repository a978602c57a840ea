/*
 * Shows one vocabulary book and lets the user choose a daily word-task configuration for it, then
 * saves that choice on the server. onInitView reads the book id and optional book bean from the
 * intent, fills the book card, and requests the proportion list. A successful proportion load
 * takes the first proportion as the default and chains into the config request for that proportion
 * and book. Each config row fills the same index of three linked pickers, which share one
 * selectedIndex. The ratio dialog swaps the proportion and refetches configs, and the complete
 * button sends the aid of the row at selectedIndex.
 */
package com.tortator.yuya.ui.home.activity.word;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.base.dialog.WheelViewDialog;
import com.ixvera.base.dialog.bean.WheelBaseBean;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityWordTaskSettingBinding;
import com.tortator.yuya.ui.home.bean.WordTaskConfigBean;
import com.tortator.yuya.ui.home.bean.WordTaskProportionBean;
import com.tortator.yuya.ui.home.bean.WordTaskProportionWheelBean;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 任务设置页面
 */
public class WordTaskSettingActivity extends BaseMVPActivity<ActivityWordTaskSettingBinding> {

    private String wordcourselist_id;  // 单词书ID
    private VocabularyBookBean vocabularyBook;  // 单词书信息
    /**
     * Holds the first proportion's id after loading, or the id picked in the ratio dialog; it
     * labels tvRatioValue and is sent as "proportion".
     */
    private String selectedProportionId;
    /**
     * Set from the first config row on each config load, then overwritten from configList at
     * selectedIndex in completeSetting, so the value sent always follows the pickers.
     */
    private String taskConfigAid;
    /**
     * Stays null until a proportion request succeeds; null or empty makes showRatioPicker start a
     * new fetch instead of opening the dialog.
     */
    private List<WordTaskProportionBean> proportionList;
    /**
     * The same list instance is cleared and refilled on each config load; row i is what index i
     * shows in all three pickers.
     */
    private List<WordTaskConfigBean> configList = new ArrayList<>();
    /**
     * One position shared by the three pickers; it is reset to 0 whenever a new config list
     * arrives.
     */
    private int selectedIndex = 0;
    /**
     * Raised while one picker's listener moves the other two, so any value-change callback fired
     * during that move returns at once instead of cascading.
     */
    private boolean isLinking = false;
    /**
     * True only while a proportion request is in flight, so repeated taps on the setting button do
     * not start a second request.
     */
    private boolean isLoadingProportion = false;

    /**
     * 启动页面
     */
    public static void newInstance(Context context, String wordcourselistId, VocabularyBookBean vocabularyBook) {
        Intent intent = new Intent(context, WordTaskSettingActivity.class);
        Bundle bundle = new Bundle();
        // The extras keys must match the ones read in onInitView.
        bundle.putString("wordcourselist_id", wordcourselistId);
        // The book is optional; without it the book card keeps its layout defaults.
        if (vocabularyBook != null) {
            bundle.putSerializable("vocabulary_book", vocabularyBook);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_word_task_setting;
    }

    @Override
    protected void onInitView() {
        Bundle extras = getIntent().getExtras();
        // With no extras, both fields stay null, and getTaskConfig later shows the empty-id toast
        // instead of requesting configs.
        if (extras != null) {
            wordcourselist_id = extras.getString("wordcourselist_id");
            vocabularyBook = (VocabularyBookBean) extras.getSerializable("vocabulary_book");
        }

        setupGradientBackground();
        setupBookInfo();
        // 获取任务比例列表
        getTaskProportion();
    }

    @Override
    protected void onEvent() {
        // 完成
        click(mBinding.btnComplete, v -> {
            completeSetting();
        });

        // 设置按钮
        click(mBinding.cardTaskSetting.ivSetting, v -> {
            showRatioPicker();
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 设置渐变背景
     */
    private void setupGradientBackground() {
        mBinding.rootLayout.setBackgroundResource(R.drawable.bg_pass_levels_setting_gradient);
    }

    /**
     * 设置单词书信息
     */
    private void setupBookInfo() {
        // Each field below is only written when it has data, so empty values leave the layout's
        // own text in place.
        if (vocabularyBook == null) {
            return;
        }

        // 设置单词书标题
        String title = vocabularyBook.getTitle();
        if (!TextUtils.isEmpty(title)) {
            mBinding.cardBookInfo.tvPracticeTitle.setText(title);
        }

        // 设置分类信息
        String category = vocabularyBook.getCategory();
        if (!TextUtils.isEmpty(category)) {
            mBinding.cardBookInfo.tvType.setText(category);
        } else {
            // Without a category, the two level names are joined, for example "A" and "B" give "A
            // | B".
            mBinding.cardBookInfo.tvType.setText(vocabularyBook.getOne_cate() + " | " + vocabularyBook.getTwo_cate());
        }

        // 设置描述
        String description = vocabularyBook.getDescription();
        if (!TextUtils.isEmpty(description)) {
            mBinding.cardBookInfo.tvDetail.setText(description);
        }

        // 设置单词数量
        String wordCount = vocabularyBook.getWordCount();
        // The count falls back from getWordCount to getWord_num to "0词"; for example, an empty
        // word count with word_num "1200" shows "1200词".
        if (!TextUtils.isEmpty(wordCount)) {
            mBinding.cardBookInfo.tvLevelCount.setText(wordCount + "词");
        } else {
            String wordNum = vocabularyBook.getWord_num();
            if (!TextUtils.isEmpty(wordNum)) {
                mBinding.cardBookInfo.tvLevelCount.setText(wordNum + "词");
            } else {
                mBinding.cardBookInfo.tvLevelCount.setText("0词");
            }
        }

        // 加载图片
        String coverUrl = vocabularyBook.getCoverUrl();
        // An empty cover URL falls back to the thumbnail, with ic_default_wide as the placeholder.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader.loadNetImageOptimized(
                    this,
                    coverUrl,
                    R.mipmap.ic_default_wide,
                    mBinding.cardBookInfo.ivCardImage,
                    0,
                    0
            );
        } else {
            ImageLoader.loadNetImageOptimized(
                    this,
                    vocabularyBook.getThumb(),
                    R.mipmap.ic_default_wide,
                    mBinding.cardBookInfo.ivCardImage,
                    0,
                    0
            );
        }
    }

    /**
     * 设置Picker的值和联动监听
     */
    private void setupPickers() {
        // Without config rows the pickers keep whatever they showed before.
        if (configList.isEmpty()) {
            return;
        }

        // 准备数据
        java.util.List<String> newWordsList = new ArrayList<>();
        java.util.List<String> reviewWordsList = new ArrayList<>();
        java.util.List<String> reviewDaysList = new ArrayList<>();

        for (WordTaskConfigBean config : configList) {
            // Each config appends to all three lists at the same position, so one index selects
            // one whole row; for example, new_word 20 becomes "新词20" at that index.
            newWordsList.add("新词" + config.getNew_word());
            reviewWordsList.add("复习词" + config.getReview_word());
            reviewDaysList.add("学习天数" + config.getDay());
        }

        // 确保selectedIndex在有效范围内
        if (selectedIndex >= configList.size()) {
            selectedIndex = configList.size() - 1;
        }
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }

        // 设置数据
        mBinding.cardTaskSetting.pickerNewWords.setData(newWordsList);
        mBinding.cardTaskSetting.pickerReviewWords.setData(reviewWordsList);
        mBinding.cardTaskSetting.pickerReviewDays.setData(reviewDaysList);

        // 设置默认选中值
        mBinding.cardTaskSetting.pickerNewWords.setSelectedIndex(selectedIndex);
        mBinding.cardTaskSetting.pickerReviewWords.setSelectedIndex(selectedIndex);
        mBinding.cardTaskSetting.pickerReviewDays.setSelectedIndex(selectedIndex);

        // 设置联动监听
        setupLinkageListener();
    }

    /**
     * 设置Picker联动监听
     */
    private void setupLinkageListener() {
        // Each of the three listeners does the same thing for its own picker: it records the
        // index, aligns itself, and moves the other two to that index inside the isLinking guard.
        mBinding.cardTaskSetting.pickerNewWords.setOnValueChangedListener((picker, newIndex) -> {
            if (!isLinking) {
                isLinking = true;
                selectedIndex = newIndex;
                // 强制对齐当前Picker
                mBinding.cardTaskSetting.pickerNewWords.forceAlign();

                // 设置两个联动Picker
                mBinding.cardTaskSetting.pickerReviewWords.setSelectedIndex(newIndex);
                mBinding.cardTaskSetting.pickerReviewDays.setSelectedIndex(newIndex);
                isLinking = false;
            }
        });

        mBinding.cardTaskSetting.pickerReviewWords.setOnValueChangedListener((picker, newIndex) -> {
            if (!isLinking) {
                isLinking = true;
                selectedIndex = newIndex;
                // 强制对齐当前Picker
                mBinding.cardTaskSetting.pickerReviewWords.forceAlign();

                // 设置两个联动Picker
                mBinding.cardTaskSetting.pickerNewWords.setSelectedIndex(newIndex);
                mBinding.cardTaskSetting.pickerReviewDays.setSelectedIndex(newIndex);
                isLinking = false;
            }
        });

        mBinding.cardTaskSetting.pickerReviewDays.setOnValueChangedListener((picker, newIndex) -> {
            if (!isLinking) {
                isLinking = true;
                selectedIndex = newIndex;
                // 强制对齐当前Picker
                mBinding.cardTaskSetting.pickerReviewDays.forceAlign();

                // 设置两个联动Picker
                mBinding.cardTaskSetting.pickerNewWords.setSelectedIndex(newIndex);
                mBinding.cardTaskSetting.pickerReviewWords.setSelectedIndex(newIndex);
                isLinking = false;
            }
        });
    }

    /**
     * 更新比例显示
     */
    private void updateRatioDisplay() {
        // The label is only changed when a proportion with the selected id exists, so an id that
        // is absent leaves the old text.
        if (proportionList == null || proportionList.isEmpty() || TextUtils.isEmpty(selectedProportionId)) {
            return;
        }
        for (WordTaskProportionBean item : proportionList) {
            if (item.getId().equals(selectedProportionId)) {
                mBinding.cardTaskSetting.tvRatioValue.setText(item.getName());
                break;
            }
        }
    }

    /**
     * 获取任务比例列表
     */
    private void getTaskProportion() {
        if (mPresenter == null) {
            return;
        }

        // The proportion request sends no parameters.
        Map<String, Object> params = new HashMap<>();

        isLoadingProportion = true;
        mPresenter.addPost2("690334859a0af", params, new ICallback<List<WordTaskProportionBean>>() {
            @Override
            public void onSuccess(List<WordTaskProportionBean> data) {
                isLoadingProportion = false;
                // An empty or null list is handled as a failure, and proportionList keeps its
                // previous value.
                if (data == null || data.isEmpty()) {
                    ToastUtils.showShort("获取任务比例失败");
                    return;
                }
                // Only after the configs load does updateRatioDisplay write the default
                // proportion's name into the label.
                proportionList = data;
                if (!data.isEmpty()) {
                    // 设置默认值
                    selectedProportionId = data.get(0).getId();
                    // 获取任务配置
                    getTaskConfig(selectedProportionId);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // A failure leaves proportionList unset, so the next tap on the setting button
                // retries this request.
                isLoadingProportion = false;
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "获取任务比例失败" : msg);
            }
        });
    }

    /**
     * 获取任务配置
     */
    private void getTaskConfig(String proportionId) {
        if (mPresenter == null) {
            return;
        }

        // Both ids are needed for the request; a missing book id stops every config fetch on this
        // screen.
        if (TextUtils.isEmpty(wordcourselist_id) || TextUtils.isEmpty(proportionId)) {
            ToastUtils.showShort("单词书ID或比例ID不能为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        try {
            params.put("proportion", proportionId);
            params.put("wordcourselist_id", wordcourselist_id);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("参数格式错误");
            return;
        }

        mPresenter.addPost2("690333c01221c", params, new ICallback<List<WordTaskConfigBean>>() {
            @Override
            public void onSuccess(List<WordTaskConfigBean> data) {
                // An empty reply keeps the previous configList and pickers.
                if (data == null || data.isEmpty()) {
                    ToastUtils.showShort("获取任务配置失败");
                    return;
                }
                // Refilling in place keeps the list that completeSetting and the pickers read
                // from.
                configList.clear();
                configList.addAll(data);
                if (!data.isEmpty()) {
                    WordTaskConfigBean firstConfig = data.get(0);
                    // Matches the reset index 0 below, so the stored aid agrees with the pickers
                    // right after loading.
                    taskConfigAid = firstConfig.getAid();
                    // 重置索引为0
                    selectedIndex = 0;
                    // 更新UI显示
                    setupPickers();
                    // 更新比例显示
                    updateRatioDisplay();
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 显示比例选择Picker
     */
    private void showRatioPicker() {
        // Opening the dialog needs loaded proportions; otherwise the user is told to wait, and a
        // fetch starts unless one is already running.
        if (proportionList == null || proportionList.isEmpty()) {
            ToastUtils.showShort("任务比例数据加载中，请稍候");
            if (!isLoadingProportion) {
                getTaskProportion();
            }
            return;
        }

        // 准备数据
        java.util.List<WheelBaseBean> items = new java.util.ArrayList<>();
        int defaultIndex = 0;

        for (int i = 0; i < proportionList.size(); i++) {
            WordTaskProportionBean item = proportionList.get(i);
            // Each wheel item keeps the proportion id, so the selector callback can read it back
            // after the cast below.
            items.add(new WordTaskProportionWheelBean(item.getId(), item.getName()));

            // 确定默认选中项
            if (item.getId().equals(selectedProportionId)) {
                defaultIndex = i;
            }
        }

        // 显示滚轮选择器
        AppDialogUtils.showWheelViewDialog("设置比例", items, new WheelViewDialog.SelectorListener() {
            @Override
            public void selector(WheelBaseBean bean, int index) {
                // 获取选中的数据
                WordTaskProportionWheelBean wheelBean = (WordTaskProportionWheelBean) bean;
                // 更新选中的ID和显示文本
                selectedProportionId = wheelBean.getId();
                // The label is updated from the wheel text right away, before the matching configs
                // have loaded.
                mBinding.cardTaskSetting.tvRatioValue.setText(wheelBean.wheelContent());

                // Loading configs for the new proportion resets selectedIndex to 0 and rebuilds
                // the pickers.
                getTaskConfig(selectedProportionId);
            }
        });
    }

    /**
     * 完成设置
     */
    private void completeSetting() {
        // 验证用户是否选择了配置
        if (configList.isEmpty() || selectedIndex < 0 || selectedIndex >= configList.size()) {
            // Guards against saving before any configs have loaded, or with an index outside the
            // current list.
            ToastUtils.showShort("配置数据异常");
            return;
        }

        // Reads the row at the shared index, which is the row all three pickers show together.
        WordTaskConfigBean currentConfig = configList.get(selectedIndex);
        taskConfigAid = currentConfig.getAid();

        // A row without an aid cannot be saved, so the request is not sent.
        if (TextUtils.isEmpty(taskConfigAid)) {
            ToastUtils.showShort("任务配置ID不能为空");
            return;
        }

        // 验证单词书ID
        if (TextUtils.isEmpty(wordcourselist_id)) {
            ToastUtils.showShort("单词书ID不能为空");
            return;
        }

        // 调用接口设置任务配置
        setWordTaskConfig();
    }

    /**
     * 设置单词任务配置
     */
    private void setWordTaskConfig() {
        if (mPresenter == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // The server receives the chosen config's aid together with the book id.
        params.put("aid", taskConfigAid);
        params.put("wordcourselist_id", wordcourselist_id);

        mPresenter.addPost2("690338699b0ae", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("设置成功");
                // A successful save also closes any AddWordNewBookActivity, then this screen, so
                // the user returns past the book-adding screen.
                ActivityUtils.finishActivity(AddWordNewBookActivity.class);
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure the screen stays open with the same selection, so the user can tap
                // complete again.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "设置失败" : msg);
            }
        });
    }
}
