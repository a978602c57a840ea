/*
 * Binds each TaskBean into an item_task row: it hands the bean to the layout, shows the points as
 * "积分+" followed by getPoints(), and sets the action button's text, background, text color and
 * enabled state from the bean's status. Taps on btnAction go to the adapter's child-click listener
 * and are not handled here.
 */
package com.tortator.yuya.ui.mine.task.adapter;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemTaskBinding;
import com.tortator.yuya.ui.mine.task.bean.TaskBean;

public class TaskAdapter extends DBCommonQuickAdapter<TaskBean, ItemTaskBinding> {
    public TaskAdapter() {
        super(R.layout.item_task);
        // Registers btnAction for child-click callbacks; the claimed state disables the button, so
        // no tap is reported for it.
        addChildClickViewIds(R.id.btnAction);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTaskBinding> holder, TaskBean item) {
        ItemTaskBinding binding = holder.getDataBinding();
        // The holder may carry no binding, and the row is then left unbound.
        if (binding == null) {
            return;
        }
        // Sets the layout's task variable; the points text and the button below are set directly
        // in code.
        binding.setTask(item);
        
        // 设置积分文本
        binding.tvPoints.setText("积分+" + item.getPoints());

        // 设置按钮状态
        if (item.canClaim()) {
            // 已完成且未领取：显示"领取积分"
            binding.btnAction.setText("领取积分");
            binding.btnAction.setBackgroundResource(R.drawable.bg_task_btn_claim);
            binding.btnAction.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.btnAction.setEnabled(true);
        } else if (item.isClaimed()) {
            // 已领取：显示"已领取"
            binding.btnAction.setText("已领取");
            binding.btnAction.setBackgroundResource(R.drawable.bg_task_btn_claimed);
            binding.btnAction.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            binding.btnAction.setEnabled(false);
        } else {
            // 未完成：显示"前往"
            binding.btnAction.setText("前往");
            // Status 0 lands here, which covers is_complete being anything other than the exact
            // string "1", so the button stays enabled.
            binding.btnAction.setBackgroundResource(R.drawable.bg_task_btn_go);
            binding.btnAction.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.btnAction.setEnabled(true);
        }
    }
}
