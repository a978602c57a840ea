/*
 * Base screen for QR scanning. It inflates activity_scan, registers itself as the scanner view's
 * delegate, and ties the camera to visibility: onStart opens it and starts recognition, onStop
 * closes it, and onDestroy releases the view. Subclasses supply the Delegate callbacks that
 * receive results.
 */
package com.ixvera.frame.base.scan;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.ActivityScanBinding;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * 扫码页：可见时打开相机并识别，不可见时关闭；结果由子类在 Delegate 回调里处理。
 */
public abstract class BaseScanActivity<P extends BasePresenter> extends BaseBindingActivity<P, ActivityScanBinding>
        implements QRCodeView.Delegate {

    /**
     * 已处理的结果数，大于 0 时子类忽略后续结果，重新识别前置回 0
     */
    protected int scanPosition;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void onInitView() {
        // Without this, the scanner view has no receiver for its results.
        mBinding.zvScanQrcode.setDelegate(this);
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        mBinding.zvScanQrcode.startCamera();
        mBinding.zvScanQrcode.startSpot();
    }

    @Override
    protected void onStop() {
        mBinding.zvScanQrcode.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mBinding.zvScanQrcode.onDestroy();
        super.onDestroy();
    }
}
