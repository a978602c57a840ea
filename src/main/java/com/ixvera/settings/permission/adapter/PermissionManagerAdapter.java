/*
 * Fills each list_item_permission row from a PermissionItem: its name and description, then a
 * status label based on a grant check made at bind time. The check result is written back into the
 * item through setGranted, so the item's flag holds the result from the last time its row was
 * bound.
 */
package com.ixvera.settings.permission.adapter;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.settings.R;
import com.ixvera.settings.databinding.ListItemPermissionBinding;
import com.ixvera.settings.permission.bean.PermissionItem;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * 权限列表：名称、说明，右侧显示已开启或去开启
 */
public class PermissionManagerAdapter extends DBCommonQuickAdapter<PermissionItem, ListItemPermissionBinding> {

    public PermissionManagerAdapter() {
        // The base adapter receives the row layout id and supplies each row's binding through the
        // holder.
        super(R.layout.list_item_permission);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemPermissionBinding> holder, PermissionItem item) {
        ListItemPermissionBinding binding = holder.getDataBinding();
        // A holder without a binding leaves that row unfilled.
        if (binding == null) return;
        binding.tvName.setText(item.getName());
        binding.tvDescription.setText(item.getDescription());
        // 每次绑定都重读授权状态，从系统设置页回来时随之更新
        item.setGranted(PermissionTool.isGranted(getContext(), item.getPermissionGroup()));
        // The label reads the value just stored, so it always matches this bind's check.
        binding.tvOpenCloseTag.setText(item.isGranted() ? "已开启" : "去开启");
    }
}
