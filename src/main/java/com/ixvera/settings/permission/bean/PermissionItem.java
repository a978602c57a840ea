/*
 * Mutable holder for one permission row. It carries a display name, a description, the IPermission
 * array checked as one group, and a granted flag that PermissionManagerAdapter overwrites on each
 * bind.
 */
package com.ixvera.settings.permission.bean;

import com.hjq.permissions.permission.base.IPermission;

/**
 * 权限管理的一行：名称、说明、对应的权限组和是否已授予
 */
public class PermissionItem {
    private String name;
    private String description;
    private IPermission[] permissionGroup;
    private boolean granted;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public IPermission[] getPermissionGroup() {
        return permissionGroup;
    }

    public void setPermissionGroup(IPermission[] permissionGroup) {
        // The array is stored by reference, not copied, so later changes by the caller show
        // through.
        this.permissionGroup = permissionGroup;
    }

    public boolean isGranted() {
        return granted;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }
}
