/*
 * Asks the server whether a newer app version exists and, if one is offered, shows an update
 * dialog whose update button either downloads inside the app with a progress dialog or opens the
 * download link outside the app. getVersion and getVersion2 send the same request with the same
 * parameters. They differ only in how an up-to-date result is reported: getVersion toasts it,
 * while getVersion2 only logs it. Both still toast on a null response or a request failure. Every
 * dialog is built on the presenter's context field at the moment the callback arrives.
 */
package com.ixvera.settings.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvera.frame.base.bean.VersionUpdateBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.ixvera.settings.dialog.UpdateProgressDialog;
import com.ixvera.settings.dialog.UpdateVersionDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VersionUtils {

    /**
     * 获取版本信息
     */
    public static void getVersion(BaseMVPPresenter mPresenter) {
        // Query parameters for the version request; getVersion2 builds an identical map.
        Map<String, Object> map = new HashMap<>();
        map.put("app_ident", "user");
        map.put("client", 3);
        // addGet2 reports back asynchronously through this ICallback, with either a parsed
        // VersionUpdateBean or a failure code and message.
        mPresenter.addGet2("6423fb49bc82c", map, new ICallback<VersionUpdateBean>() {
            @Override
            public void onSuccess(VersionUpdateBean response) {
                // A null body counts as a failed lookup and gets the failure toast, not the
                // up-to-date one.
                if (response == null) {
                    ToastUtils.showShort("获取版本信息失败");
                    return;
                }

                // isTake and isUpdateVersion must both be true to reach the dialog; either one
                // false gives the same up-to-date toast, so the user cannot tell which check
                // stopped it.
                if (!response.isTake()) {
                    ToastUtils.showShort("已是新版本啦~");
                    return;
                }

                if (!response.isUpdateVersion()) {//是否需要更新版本
                    ToastUtils.showShort("已是新版本啦~");
                    return;
                }

                showUpdateVersionDialog(mPresenter, response);
            }

            @Override
            public void onFail(String code, String msg) {
                // Falls back to a generic message when the server sends none; the failure code is
                // not used.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "获取版本信息失败" : msg);
            }
        });
    }

    /**
     * 获取版本信息
     */
    public static void getVersion2(BaseMVPPresenter mPresenter) {
        Map<String, Object> map = new HashMap<>();
        map.put("app_ident", "user");
        map.put("client", 3);
        mPresenter.addGet2("6423fb49bc82c", map, new ICallback<VersionUpdateBean>() {
            @Override
            public void onSuccess(VersionUpdateBean response) {
                if (response == null) {
                    ToastUtils.showShort("获取版本信息失败");
                    return;
                }

                // Unlike getVersion, the up-to-date outcomes here only go to the log, so the user
                // sees nothing when no update is needed.
                if (!response.isTake()) {
                    LogUtils.d("已是新版本啦~");
                    return;
                }

                if (!response.isUpdateVersion()) {//是否需要更新版本
                    LogUtils.d("已是新版本啦~");
                    return;
                }

                showUpdateVersionDialog(mPresenter, response);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "获取版本信息失败" : msg);
            }
        });
    }

    /**
     * 更新版本
     */
    private static void showUpdateVersionDialog(BaseMVPPresenter mPresenter, VersionUpdateBean response) {
        // 解析更新内容，每行作为一个条目
        List<String> updateContents = new ArrayList<>();
        // Example: a readme of "• Fix crash", a blank line and "- Faster start", separated by CRLF
        // or LF, splits into three lines; the blank one is dropped and the bullets are stripped,
        // giving the entries "Fix crash" and "Faster start".
        String readme = response.getReadme();
        if (!TextUtils.isEmpty(readme)) {
            // 先按换行符分割，再处理每行内容
            String[] lines = readme.split("\\r?\\n");
            for (String line : lines) {
                String trimmedLine = line.trim();
                if (!TextUtils.isEmpty(trimmedLine)) {
                    // 去除可能的列表符号前缀
                    String cleanedLine = trimmedLine.replaceFirst("^[•·\\-\\*]\\s*", "");
                    updateContents.add(cleanedLine);
                }
            }
        }
        
        // 如果没有解析出内容，使用默认内容
        if (updateContents.isEmpty()) {
            // An empty or all-blank readme still gives the dialog one line to show.
            updateContents.add("新版本优化，建议更新");
        }

        UpdateVersionDialog mUpdateDialog = new UpdateVersionDialog(mPresenter.context)
                .setUpdateContents(updateContents)
                .setOnClickListener(new UpdateVersionDialog.OnClickListener() {
                    @Override
                    public void onUpdateClick() {
                        // isFullUpdate selects the in-app download; any other value hands the URL
                        // to the system instead.
                        if (response.isFullUpdate()) {//行内更新
                            showUpdateProgressDialog(mPresenter, response);
                        } else {//跳转到浏览器下载
                            openDownloadUrl(mPresenter, response.getUrl());
                        }
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });

        // setOutCancel(false) is called only for forced versions; other versions keep
        // UpdateVersionDialog's default.
        if (response.isCompulsionVersion()) {
            //强制更新
            mUpdateDialog.setOutCancel(false);
        }
        mUpdateDialog.show();
    }

    /**
     * 显示更新进度对话框并开始下载
     */
    private static void showUpdateProgressDialog(BaseMVPPresenter presenter, VersionUpdateBean response) {
        // The URL is checked only here, after the user taps update, so an empty link is reported
        // only at that point.
        String downloadUrl = response.getUrl();
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showShort("下载链接为空");
            return;
        }

        // The cancel listener here only shows a toast; any stopping of the download is left to
        // UpdateProgressDialog. The dialog is shown before startDownload is called.
        UpdateProgressDialog progressDialog = new UpdateProgressDialog(presenter.context)
                .setVersionName(response.getVersion_name())
                .setOnClickListener(() -> {
                    // 取消更新
                    ToastUtils.showShort("已取消更新");
                });

        // 显示对话框
        progressDialog.show();
        
        // 开始下载
        progressDialog.startDownload(downloadUrl);
    }

    private static void openDownloadUrl(BaseMVPPresenter presenter, String downloadUrl) {
        // Same empty-link guard as the in-app path, because both branches read response.getUrl().
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showShort("下载链接为空");
            return;
        }
        try {
            // ACTION_VIEW lets the system choose the app that opens the link. Any exception from
            // startActivity, such as ActivityNotFoundException when no app can handle the link,
            // ends in the failure toast instead of a crash.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(downloadUrl));
            presenter.context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("打开下载链接失败");
        }
    }
}
