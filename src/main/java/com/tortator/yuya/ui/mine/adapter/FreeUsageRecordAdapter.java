/*
 * Shows each free-duration change record as a row with a description, a reformatted timestamp, a
 * signed hour amount and a divider that is hidden on the last row. convert relies on the two
 * private formatters. These fall back to fixed text instead of failing on empty or unexpected
 * input.
 */
package com.tortator.yuya.ui.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemFreeUsageRecordBinding;
import com.tortator.yuya.ui.home.bean.FreeDurationRecordBean;

/**
 * 免费使用时长记录列表适配器
 */
public class FreeUsageRecordAdapter extends DBCommonQuickAdapter<FreeDurationRecordBean.DurationRecordItem, ItemFreeUsageRecordBinding> {

    public FreeUsageRecordAdapter() {
        super(R.layout.item_free_usage_record);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemFreeUsageRecordBinding> holder, FreeDurationRecordBean.DurationRecordItem item) {
        ItemFreeUsageRecordBinding binding = holder.getDataBinding();
        // A null item also returns early, leaving the row as it was last bound.
        if (binding == null || item == null) {
            return;
        }


        // 根据 remark 字段支持不同的描述信息
        String description = item.getRemark();
        if (TextUtils.isEmpty(description)) {
            description = "时长变动"; // 默认值
        }
        binding.tvDescription.setText(description);

        // 设置时间（格式化为：2025/10/15 16:50）
        String dateTime = formatDateTime(item.getCreate_time());
        binding.tvDateTime.setText(dateTime);

        // 设置时长数量（格式化为：+0.13小时 或 -0.50小时）
        String timeAmount = formatTimeAmount(item.getChange_duration());
        binding.tvTimeAmount.setText(timeAmount);


        // 控制分隔线显示/隐藏：列表最后一项不显示分隔线
        int position = getData().indexOf(item);
        // indexOf scans the data for the first element equal to item, so each bind costs a linear
        // search. When it returns -1, the divider stays visible.
        boolean isLast = (position >= 0 && position == getData().size() - 1);
        binding.divider.setVisibility(isLast ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /**
     * 格式化日期时间
     */
    private String formatDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        try {
            if (dateTime.length() >= 16) {
                // For input shaped yyyy-MM-dd HH:mm:ss, characters 0–9 become yyyy/MM/dd and
                // characters 11–15 add HH:mm. A length of 10 to 15 keeps only the date, and
                // shorter strings come back unchanged.
                return dateTime.substring(0, 10).replace("-", "/") + " " + dateTime.substring(11, 16);
            } else if (dateTime.length() >= 10) {
                return dateTime.substring(0, 10).replace("-", "/");
            }
        } catch (Exception e) {
            // 解析失败返回原始数据
        }
        return dateTime;
    }

    /**
     * 格式化时长数量
     * 根据正负数值显示不同的格式：
     * - 正数：显示为 "+0.13小时"
     * - 负数：显示为 "-0.50小时" (自动保留负号)
     * - 0：显示为 "+0小时"
     */
    private String formatTimeAmount(String changeDuration) {
        if (TextUtils.isEmpty(changeDuration)) {
            return "+0小时";
        }
        try {
            // Examples: 0.125 gives +0.13小时 because %.2f rounds half up, and -0.5 gives -0.50小时.
            // Empty, zero or unparseable text all give +0小时.
            double value = Double.parseDouble(changeDuration);
            if (value > 0) {
                // 正数：显示 "+X.XX小时"
                return String.format("+%.2f小时", value);
            } else if (value < 0) {
                // 负数：显示 "-X.XX小时" (值本身已经是负数，格式化时会自动带上负号)
                return String.format("%.2f小时", value);
            } else {
                // 0：显示 "+0小时"
                return "+0小时";
            }
        } catch (NumberFormatException e) {
            return "+0小时";
        }
    }
}
