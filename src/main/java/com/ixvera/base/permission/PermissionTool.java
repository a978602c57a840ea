/*
 * Groups XXPermissions permissions into named arrays and requests them with one callback shape:
 * agreePermission when none were denied, refusePermission otherwise. isGranted only checks the
 * current state. Every request method goes through requestPermission.
 */
package com.ixvera.base.permission;

import android.content.Context;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;

/**
 * 权限申请（XXPermissions）：全部授予回调 agreePermission，否则 refusePermission
 */
public class PermissionTool {

    public static final IPermission[] PERMISSION_IMAGE = {PermissionLists.getReadMediaImagesPermission()};
    public static final IPermission[] PERMISSION_VIDEO = {PermissionLists.getReadMediaVideoPermission()};
    public static final IPermission[] PERMISSION_AUDIO = {PermissionLists.getReadMediaAudioPermission()};
    /**
     * Requests both media permissions at once, for pickers that show images and videos together.
     */
    public static final IPermission[] PERMISSION_IMAGE_VIDEO = {PermissionLists.getReadMediaImagesPermission(), PermissionLists.getReadMediaVideoPermission()};
    public static final IPermission[] PERMISSION_CAMERA = {PermissionLists.getCameraPermission()};
    public static final IPermission[] PERMISSION_LOCATION = {PermissionLists.getAccessFineLocationPermission(), PermissionLists.getAccessCoarseLocationPermission()};

    public interface OnPermissionListener {
        void agreePermission();

        /**
         * Has an empty default, so callers that only care about the granted case need to implement
         * just agreePermission.
         */
        default void refusePermission() {
        }
    }

    /**
     * Created eagerly; the instance holds no fields.
     */
    private static final PermissionTool INSTANCE = new PermissionTool();

    public static PermissionTool getInstance() {
        return INSTANCE;
    }

    public static boolean isGranted(Context context, IPermission[] permissions) {
        return XXPermissions.isGrantedPermissions(context, permissions);
    }

    public void requestPermission(Context context, OnPermissionListener listener, IPermission... permissions) {
        XXPermissions.with(context).permissions(permissions).request((granted, denied) -> {
            // With no listener the request still runs, but its result is dropped.
            if (listener == null) return;
            // Only an empty denied list counts as success. For example, if fine location is
            // granted but coarse is denied, refusal is still reported.
            if (denied.isEmpty()) {
                listener.agreePermission();
            } else {
                listener.refusePermission();
            }
        });
    }

    public void requestCameraPermission(Context context, OnPermissionListener listener) {
        requestPermission(context, listener, PERMISSION_CAMERA);
    }

    public void requestImagePermission(Context context, OnPermissionListener listener) {
        requestPermission(context, listener, PERMISSION_IMAGE);
    }

    public void requestRecordAudioPermission(Context context, OnPermissionListener listener) {
        // Passes a single permission through the varargs parameter, as does the install-packages
        // request below.
        requestPermission(context, listener, PermissionLists.getRecordAudioPermission());
    }

    public void requestInstallPackagesPermission(Context context, OnPermissionListener listener) {
        requestPermission(context, listener, PermissionLists.getRequestInstallPackagesPermission());
    }
}
