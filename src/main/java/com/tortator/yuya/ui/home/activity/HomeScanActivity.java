/*
 * Scans a QR code from the live camera view or from one image picked in the album, sends the
 * trimmed text to the server as the cipher parameter, and opens the learning page that matches the
 * decrypted course type. The inherited scanPosition counter works as a one-shot guard: each result
 * path returns early when it is above zero, and otherwise increments it and pauses recognition, so
 * only one result is handled at a time. restartScan sets it back to zero and resumes recognition,
 * and every failure branch calls it, while successful navigation finishes the activity instead.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.ixvera.base.permission.PermissionTool;
import com.ixvera.base.picture.PictureSelectorTools;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.databinding.ActivityScanBinding;
import com.ixvera.frame.base.scan.BaseScanActivity;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.ui.cartoonbooks.CartoonBooksLearningActivity;
import com.tortator.yuya.ui.home.activity.sentencepattern.SentenceLearningActivity;
import com.tortator.yuya.ui.home.activity.word.WordLearningStartActivity;
import com.tortator.yuya.ui.home.bean.DecryptQrCodeBean;
import com.tortator.yuya.util.FeatureAccessManager;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Home 扫一扫
 */
public class HomeScanActivity extends BaseScanActivity<BaseMVPPresenter> {

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, HomeScanActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @Override
    public BaseMVPPresenter setPresenter() {
        return new BaseMVPPresenter();
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The right toolbar text opens the album, a second input path besides the live camera.
        mBinding.bar.setTitleText("扫一扫");
        mBinding.bar.setRightTitle("相册");
        mBinding.bar.isShowRightText(true);
        mBinding.bar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                openAlbum();
            }
        });
    }

    /**
     * 实时扫码结果
     *
     * @param result 二维码/条形码扫码结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Blank or whitespace-only results are rejected, but the guard is still checked, so an
        // empty frame that arrives while a real result is being decrypted is ignored. Otherwise
        // the toast is shown and scanning resumes at once.
        if (TextUtils.isEmpty(result) || result.trim().isEmpty()) {
            if (scanPosition > 0) {
                return;
            }
            scanPosition++;
            mBinding.zvScanQrcode.stopSpot();
            ToastUtils.showShort("未识别到有效内容");
            restartScan();
            return;
        }
        // Only the first non-empty result passes, and later callbacks are dropped until
        // restartScan resets the counter.
        if (scanPosition > 0) {
            return;
        }
        scanPosition++;
        mBinding.zvScanQrcode.stopSpot();
        handleScanResult(result.trim());
    }

    /**
     * 摄像头打开失败回调；通过Toast提示，关闭当前界面
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        // This is guarded the same way, so a camera error during an in-flight result does not also
        // close the page.
        if (scanPosition > 0) {
            return;
        }
        scanPosition++;
        mBinding.zvScanQrcode.stopSpot();
        ToastUtils.showShort("相机打开失败，请检查权限后重试");
        finish();
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        PermissionTool.getInstance().requestImagePermission(this, new PermissionTool.OnPermissionListener() {
            @Override
            public void agreePermission() {
                PictureSelectorTools.goAlbumActivity(HomeScanActivity.this, 1,
                        SelectMimeType.ofImage(), false, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (null == result || result.isEmpty()) {
                                    return;
                                }
                                String photoPath = PictureSelectorTools.getPictureStrList(result.get(0));
                                decodeAlbumQrCode(photoPath);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void refusePermission() {
                ToastUtils.showShort("需要相册权限才能选择图片");
            }
        });
    }

    /**
     * 解析相册中的二维码
     *
     * @param photoPath 图片路径
     */
    private void decodeAlbumQrCode(String photoPath) {
        if (TextUtils.isEmpty(photoPath)) {
            ToastUtils.showShort("未识别到有效内容");
            return;
        }
        // Decoding an image file runs off the main thread, and the result is posted back because
        // toasts and the scan view must be touched on the UI thread.
        new Thread(() -> {
            String result = QRCodeDecoder.syncDecodeQRCode(photoPath);
            runOnUiThread(() -> {
                // The activity may be closing by the time decoding ends, and in that case the
                // result is dropped.
                if (isFinishing()) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShort("未识别到有效内容");
                    return;
                }
                // This shares the live-scan guard, so an album result is ignored while a camera
                // result is already being handled, and the other way round.
                if (scanPosition > 0) {
                    return;
                }
                scanPosition++;
                if (mBinding != null && mBinding.zvScanQrcode != null) {
                    mBinding.zvScanQrcode.stopSpot();
                }
                handleScanResult(result.trim());
            });
        }).start();
    }

    /**
     * 处理二维码解析结果，调用解密接口
     *
     * @param result 二维码内容
     */
    private void handleScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showShort("未识别到有效内容");
            restartScan();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cipher", result);
        // A null bean counts as invalid content, and scanning resumes.
        mPresenter.addPost2("6a7543027fc7a", map, new ICallback<DecryptQrCodeBean>(true) {
            @Override
            public void onSuccess(DecryptQrCodeBean bean) {
                if (bean == null) {
                    ToastUtils.showShort("二维码内容无效");
                    restartScan();
                    return;
                }
                openLearningFromDecrypt(bean);
            }

            @Override
            public void onFail(String code, String msg) {
                // When the quota handler recognizes the message, it takes over the user feedback
                // and only scanning is resumed here. Otherwise a generic toast appears only if the
                // server sent no message.
                if (FeatureAccessManager.handleQuotaExhaustedResponse(HomeScanActivity.this, msg)) {
                    restartScan();
                    return;
                }
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort("二维码无效");
                }
                restartScan();
            }
        });
    }

    /**
     * 根据解密结果打开对应的学习页面
     *
     * @param bean 解密接口返回数据
     */
    private void openLearningFromDecrypt(DecryptQrCodeBean bean) {
        String type = bean.getType();
        String id = bean.getId();
        String sceneLevelId = bean.getScenecourselistlevel_id();
        // A missing id blocks every type, since each target page is opened with it.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort("课程信息无效");
            restartScan();
            return;
        }
        // A null type is mapped to an empty string, so it falls to the unsupported branch instead
        // of making the string switch throw.
        switch (type == null ? "" : type) {
            case "1":
                // With a scene level id, type 1 goes straight to PassLevelsLearningActivity with
                // the id as the last argument; without one, the course detail page is opened
                // instead. Example: type 1, id 8 and level id 21 open the learning page with 21
                // and 8.
                if (!TextUtils.isEmpty(sceneLevelId)) {
                    PassLevelsLearningActivity.newInstance(this, sceneLevelId, null, id);
                } else {
                    PassLevelsDetailActivity.newInstance(this, id);
                }
                // Each supported type finishes the scanner after navigating, and only the default
                // branch keeps scanning.
                finish();
                break;
            case "2":
                SentenceLearningActivity.newInstance(this, id, null, null, null);
                finish();
                break;
            case "3":
                WordLearningStartActivity.newInstance(this, id, 0, null);
                finish();
                break;
            case "4":
                CartoonBooksLearningActivity.newIntent(this, id, null);
                finish();
                break;
            default:
                ToastUtils.showShort("暂不支持该类型二维码");
                restartScan();
                break;
        }
    }

    /**
     * 重新开始扫码
     */
    private void restartScan() {
        // Clearing the counter reopens the one-shot guard, and the null checks cover calls that
        // arrive after the view is gone.
        scanPosition = 0;
        if (mBinding != null && mBinding.zvScanQrcode != null) {
            mBinding.zvScanQrcode.startSpot();
        }
    }


    @Override
    protected boolean isDarkFont() {
        return false;
    }
}
