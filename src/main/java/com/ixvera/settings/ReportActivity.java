/*
 * Reports a user with a typed reason and optional images. submit checks the reason. If images are
 * selected, UpLoadPresenter uploads them and calls back setUploadPaths, which joins the returned
 * paths and calls report; otherwise report runs with an empty evidence string. report checks the
 * user ID and reason, then posts a form whose image field appears only when there is evidence.
 * Success closes the screen, and failure shows the server message or a network fallback.
 */
package com.ixvera.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.adapter.ReportTypeAdapter;
import com.ixvera.settings.databinding.ActiviytReportBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path, so the screen can be opened by path as well as through
 * toIntent.
 */
@Route(path = "/settings/ReportActivity")
public class ReportActivity extends BaseMVPActivity<ActiviytReportBinding> implements IUploadView {

    ReportTypeAdapter mAdapter;
    private List<String> paths;


    String workID;
    String userID;

    int type;

    public static void toIntent(Context mContext, String workID, int type, String userID) {
        Intent intent = new Intent(mContext, ReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ID", workID);
        bundle.putInt("type", type);
        bundle.putString("userID", userID);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    private void initSingleAdapter() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (nowPosition != -1) {
                mAdapter.getData().get(nowPosition).setCheck(false);
                mAdapter.notifyItemChanged(nowPosition);
            }
            mAdapter.getData().get(position).setCheck(true);
            mAdapter.notifyItemChanged(position);
            nowPosition = position;
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activiyt_report;
    }

    private int nowPosition = -1;
    UpLoadPresenter upLoadPresenter;

    @Override
    protected void onInitView() {
        if (getIntent().getExtras() != null) {
            workID = getIntent().getExtras().getString("ID");
            userID = getIntent().getExtras().getString("userID");
            type = getIntent().getExtras().getInt("type", 0);
        }

        // This activity is set as the upload view so finished uploads come back to setUploadPaths.
        // It has to exist before submit can upload.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
    }

    @Override
    protected void onEvent() {
        click(mBinding.submit, v -> {
            submit();
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void submit() {
        // An empty reason stops the submit before any image is uploaded.
        if (IxveRaTools.isStringEmpty(mBinding.content.getEditTextString())) {
            toast("请输入原因");
            return;
        }
        List<String> list = mBinding.ivSelect.getSelectsImageList();
        // A null or empty selection skips the upload and reports with "".
        if (list != null && list.size() > 0) {
            upLoadPresenter.upload(list);
        } else {
            report("");
        }
    }

    private void report(String evidence) {
        // The user ID is checked only here, after any upload has already finished.
        if (IxveRaTools.isStringEmpty(userID)) {
            toast("用户ID不能为空");
            return;
        }
        String reason = mBinding.content.getEditTextString();
        if (IxveRaTools.isStringEmpty(reason)) {
            toast("请输入举报原因");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        map.put("user_id", userID);
        // image_evidence is left out of the form when there are no uploaded paths.
        if (!IxveRaTools.isStringEmpty(evidence)) {
            map.put("image_evidence", evidence);
        }
        mPresenter.addPost2("68f0d52b89a80", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                toast(getResources().getString(R.string.report_success));
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                // When msg is empty, a fixed network-error text is appended instead.
                toast("举报失败："+ (IxveRaTools.isStringEmpty(msg)?"网络错误":msg));
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then the image selector gets it.
        super.onActivityResult(requestCode, resultCode, data);
        // 系统照片选择器（API 34+）的结果交给选图控件
        mBinding.ivSelect.handlePhotoPickerResult(requestCode, resultCode, data);
    }

    @Override
    public void setUploadPaths(List<String> paths) {
        // Joins the uploaded paths with commas, so ["a","b","c"] becomes "a,b,c". A null or empty
        // list yields "" and the report is sent without evidence.
        String workCoverImage = "";
        if (paths != null && paths.size() > 0) {
            StringBuilder imagePaths = new StringBuilder();
            for (int i = 0; i < paths.size(); i++) {
                imagePaths.append(paths.get(i));
                // A comma is added only between entries, never after the last one.
                if (i != paths.size() - 1) {
                    imagePaths.append(",");
                }
            }
            workCoverImage = imagePaths.toString();
        }
        report(workCoverImage);
    }
}
