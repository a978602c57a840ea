package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

/**
 * Stand-in for XXPermissions (not served by any registry): the permissions the app asks for.
 * Runtime permissions are checked with the platform; installing packages is the app's
 * "install unknown apps" setting.
 */
public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new RuntimePermission(Manifest.permission.CAMERA);
    }

    public static IPermission getRecordAudioPermission() {
        return new RuntimePermission(Manifest.permission.RECORD_AUDIO);
    }

    public static IPermission getReadMediaImagesPermission() {
        return new RuntimePermission(Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static IPermission getReadMediaVideoPermission() {
        return new RuntimePermission(Manifest.permission.READ_MEDIA_VIDEO);
    }

    public static IPermission getReadMediaAudioPermission() {
        return new RuntimePermission(Manifest.permission.READ_MEDIA_AUDIO);
    }

    public static IPermission getAccessFineLocationPermission() {
        return new RuntimePermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new RuntimePermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static IPermission getRequestInstallPackagesPermission() {
        return new IPermission() {
            @Override
            public String getPermissionName() {
                return Manifest.permission.REQUEST_INSTALL_PACKAGES;
            }

            @Override
            public boolean isGrantedPermission(Context context) {
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                        || context.getPackageManager().canRequestPackageInstalls();
            }
        };
    }

    private static final class RuntimePermission implements IPermission {

        private final String name;

        RuntimePermission(String name) {
            this.name = name;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public boolean isGrantedPermission(Context context) {
            return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
