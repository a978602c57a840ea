package com.hjq.permissions.permission.base;

import android.content.Context;

/**
 * Stand-in for XXPermissions (not served by any registry): one permission the app asks for.
 */
public interface IPermission {

    /** The Android permission name, e.g. android.permission.CAMERA. */
    String getPermissionName();

    boolean isGrantedPermission(Context context);
}
