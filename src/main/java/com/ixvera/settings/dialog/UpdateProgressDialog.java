/*
 * Shows APK download progress and, once the download finishes, hands the file to the system
 * package installer. A caller sets the version name and cancel listener, shows the dialog, then
 * calls startDownload. DownloadUtil callbacks then drive setProgress while running, installApk on
 * success, and dismissal with a toast on failure. On Android 8.0 and later, installing first
 * checks whether this app may install packages, asking through PermissionTool or opening system
 * settings when it may not.
 */
package com.ixvera.settings.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ixvera.base.R;
import com.ixvera.base.databinding.DialogUpdateProgressBinding;
import com.ixvera.base.dialog.BaseBindingDialog;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.frame.base.utils.DownloadUtil;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * 更新下载进度对话框
 */
public class UpdateProgressDialog extends BaseBindingDialog<DialogUpdateProgressBinding> {

    private static final String SAVE_DIR = "apk";
    /**
     * Both startDownload and cancelDownload use this value, because cancelling finds the running
     * request by this tag.
     */
    private static final String DOWNLOAD_TAG = "apk_download";

    private String versionName;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onCancelClick();
    }

    public UpdateProgressDialog(Context context) {
        super(context);
        setOutCancel(false);
    }

    public UpdateProgressDialog setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public UpdateProgressDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * 设置下载进度：0~100
     */
    public void setProgress(int progress) {
        // A null binding means the views do not exist yet, so the update is dropped. The bar value
        // is clamped to 0..100, so -5 sets the bar to 0 and 130 sets it to 100.
        if (binding != null) {
            binding.progressBar.setProgress(Math.min(100, Math.max(0, progress)));
            binding.tvProgress.setText(progress + "%");
        }
    }

    /**
     * 开始下载APK
     */
    public void startDownload(String downloadUrl) {
        // A null or empty URL ends the flow at once: a toast is shown and the dialog closes
        // without contacting DownloadUtil.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showShort("下载链接为空");
            dismiss();
            return;
        }

        DownloadUtil.get().download(context, downloadUrl, SAVE_DIR, DOWNLOAD_TAG, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                installApk(filePath);
            }

            @Override
            public void onDownloading(int progress, long total) {
                setProgress(progress);
            }

            @Override
            public void onDownloadFailed(String msg) {
                // The dialog closes before the toast, and a null or empty message falls back to a
                // generic unknown-error text.
                dismiss();
                ToastUtils.showShort("下载失败：" + (TextUtils.isEmpty(msg) ? "未知错误" : msg));
            }

            @Override
            public void onDownloadSuccess(List<String> paths) {
            }
        });
    }

    /**
     * 取消下载
     */
    public void cancelDownload() {
        DownloadUtil.get().cancelOkHttp(DOWNLOAD_TAG);
    }

    /**
     * 安装APK
     */
    private void installApk(String filePath) {
        File apkFile = new File(filePath);
        // If the downloaded path no longer exists, the user is told and the dialog closes rather
        // than launching the installer.
        if (!apkFile.exists()) {
            ToastUtils.showShort("安装包不存在");
            dismiss();
            return;
        }

        // Android 8.0及以上需要检查安装未知应用权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later, installing from this app needs the unknown-sources grant.
            // Without it, the install goes through PermissionTool and the method returns early,
            // leaving the dialog open until a callback arrives.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                ToastUtils.showShort("请开启安装未知应用权限");
                PermissionTool.getInstance().requestInstallPackagesPermission(context, new PermissionTool.OnPermissionListener() {
                    @Override
                    public void agreePermission() {
                        // 用户开启了权限，重新调用安装
                        doInstallApk(apkFile);
                    }

                    @Override
                    public void refusePermission() {
                        // 用户拒绝/未开启，跳转系统设置页
                        openInstallPermissionSettings();
                        ToastUtils.showShort("未开启安装权限，无法完成更新");
                    }
                });
                return;
            }
        }

        doInstallApk(apkFile);
    }

    /**
     * 跳转到系统"安装未知应用"权限设置页
     */
    private void openInstallPermissionSettings() {
        try {
            // The package: URI opens this app's own setting. If starting it throws, the general
            // security settings are tried instead, and a second failure is ignored.
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                // 跳转失败时改为打开安全设置页
                Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 实际执行APK安装
     */
    private void doInstallApk(File apkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The installer reads the APK through a content URI, so it needs the read grant added
            // here.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The authority must match a FileProvider declared with this suffix; otherwise
            // getUriForFile throws and the catch below reports it.
            Uri apkUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".update.fileprovider",
                    apkFile
            );
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

            context.startActivity(intent);
            // 此处关闭进度对话框，安装界面由系统接管
            dismiss();
        } catch (Exception e) {
            ToastUtils.showShort("安装失败：" + (e.getMessage() != null ? e.getMessage() : "未知错误"));
            // Any failure while building or starting the intent still closes the dialog; a null
            // exception message falls back to generic text.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogWidth();
    }

    private void setDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Point size = new Point();
                wm.getDefaultDisplay().getSize(size);
                // The window is stretched to the full display width in pixels, and its height is
                // left unchanged.
                lp.width = size.x;
            }
            window.setAttributes(lp);
        }
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(versionName)) {
            // The version label is looked up by id and a missing view is tolerated; nothing is
            // written when versionName is empty.
            TextView tv = binding.getRoot().findViewById(R.id.tvVersion);
            if (tv != null) {
                tv.setText("版本号:" + versionName);
            }
        }

        binding.progressBar.setProgress(0);
        binding.tvProgress.setText("0%");

        binding.btnCancel.setOnClickListener(v -> {
            // The tagged download is stopped before the dialog closes, and the listener, if set,
            // is told afterwards.
            cancelDownload();
            dismiss();
            if (onClickListener != null) {
                onClickListener.onCancelClick();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_progress;
    }
}
