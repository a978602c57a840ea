/*
 * Static helper that adds a LoadingDialog fragment to an activity and later removes it, tracking
 * the single instance in static fields.
 */
package com.ixvera.network.http.loading;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 请求时的加载框（LoadingDialog），同一时间只显示一个。
 */
public class ProgressUtils {
    /**
     * Non-null while a dialog is added or pending and cleared only by dissDialog, so a second
     * showDialog in between is ignored.
     */
    private static LoadingDialog loadingDialog;
    private static FragmentManager fragmentManager;

    /**
     * 没有可用的页面（null 或正在关闭）时不显示。
     */
    public static void showDialog(AppCompatActivity activity, String msg) {
        if (loadingDialog != null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        loadingDialog = new LoadingDialog();
        loadingDialog.setContent(msg);
        fragmentManager = activity.getSupportFragmentManager();
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw.
        fragmentManager.beginTransaction()
                .add(loadingDialog, "ProgressUtils")
                .commitAllowingStateLoss();
    }

    /**
     * 移除走同一个 FragmentManager 的事务，排在添加之后，加载框还没显示出来时也能关掉。
     */
    public static void dissDialog() {
        if (loadingDialog != null) {
            // The fields are reset even when the manager is destroyed, so the next showDialog is
            // not blocked.
            if (!fragmentManager.isDestroyed()) {
                fragmentManager.beginTransaction()
                        .remove(loadingDialog)
                        .commitAllowingStateLoss();
            }
            loadingDialog = null;
            fragmentManager = null;
        }
    }
}
