/*
 * Renders a numbered course list with title, last-studied text, a progress bar and a start button
 * whose taps go to an optional listener. Progress arrives as a string and parseProgress turns it
 * into a whole percentage from 0 to 100.
 */
package com.tortator.yuya.ui.classpackage.adapter;

import android.text.TextUtils;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemClassPackageCourseBinding;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageCourseInfoBean;

/**
 * class：ClassPackageCourseAdapter
 * describe:课程包 - 课程列表适配器
 */
public class ClassPackageCourseAdapter extends DBCommonQuickAdapter<ClassPackageCourseInfoBean.CourseItemBean, ItemClassPackageCourseBinding> {

    private OnStartClickListener onStartClickListener;

    public ClassPackageCourseAdapter() {
        super(R.layout.item_class_package_course);
    }

    public void setOnStartClickListener(OnStartClickListener listener) {
        this.onStartClickListener = listener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemClassPackageCourseBinding> holder, ClassPackageCourseInfoBean.CourseItemBean item) {
        ItemClassPackageCourseBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }
        // The row number is the item's data position plus one, so the first course shows 1.
        int position = getItemPosition(item);
        binding.tvIndex.setText(String.valueOf(position + 1));
        binding.tvTitle.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        String starLevelStr = item.getLast_study_content();
        // With no last-study content the subtitle prompts the user to start learning.
        String subtitleStr = TextUtils.isEmpty(starLevelStr) ? "点击开始学习" : starLevelStr;
        binding.tvSubtitle.setText(subtitleStr);

        int progress = parseProgress(item.getProgress());
        binding.progressStudy.setProgress(progress);
        // The listener is read at click time, so one set after binding still receives taps; with
        // none set the click does nothing.
        binding.btnStart.setOnClickListener(v -> {
            if (onStartClickListener != null) {
                onStartClickListener.onStart(item);
            }
        });
    }

    /**
     * 解析学习进度值
     *
     * @param progress 接口进度
     * @return 0~100
     */
    public static int parseProgress(String progress) {
        // A null or empty value means no progress.
        if (TextUtils.isEmpty(progress)) {
            return 0;
        }
        String value = progress.trim().replace("%", "");
        try {
            float floatValue = Float.parseFloat(value);
            // Values above 0 up to 1 are treated as fractions and scaled: "0.75" gives 75 and "1"
            // gives 100. Others are taken as percents: "85%" gives 85, "150" is clamped to 100,
            // "-5" to 0, and unparseable text gives 0.
            int intValue = Math.round(floatValue > 0 && floatValue <= 1 ? floatValue * 100 : floatValue);
            return Math.min(100, Math.max(0, intValue));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Receives the course item whose start button was tapped.
     */
    public interface OnStartClickListener {
        /**
         * 点击开始按钮
         */
        void onStart(ClassPackageCourseInfoBean.CourseItemBean item);
    }
}
