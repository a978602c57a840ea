/*
 * Shows one image full screen in a zoomable PhotoView. onInitView finds the view and passes it to
 * ImageLoader.loadLocalImage with two bundled mipmap resources; no events are wired.
 */
package com.ixvera.settings;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityIcpZzLayoutBinding;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * 显示大图
 */
public class PhotoViewActivity extends BaseMVPActivity<ActivityIcpZzLayoutBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_icp_zz_layout;
    }

    @Override
    protected void onInitView() {
        PhotoView pview = findViewById(R.id.pview);
        String licenseUrl = getIntent().getStringExtra("license");
        ImageLoader.loadLocalImage(this, pview, R.mipmap.img_icp_icon, R.mipmap.ic_default_wide);

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

}
