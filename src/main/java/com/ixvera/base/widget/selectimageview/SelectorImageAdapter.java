package com.ixvera.base.widget.selectimageview;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;

/**
 * 选择图片控件的格子：“添加”格显示添加图标，其余显示图片（视频显示封面）和删除按钮
 */
public class SelectorImageAdapter extends CommonQuickAdapter<UpdatePhotoInfo> {

    private SelectorItemBean config;

    public SelectorImageAdapter() {
        super(R.layout.item_selector_image);
        addChildClickViewIds(R.id.iv_del);
    }

    public void setConfig(SelectorItemBean config) {
        this.config = config;
    }

    @Override
    protected void convert(BaseViewHolder holder, UpdatePhotoInfo item) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        if (item.isAdd) {
            ivImg.setImageResource(config.addSrc);
            holder.setGone(R.id.iv_del, true);
            return;
        }
        holder.setGone(R.id.iv_del, !config.isSelector);
        holder.setImageResource(R.id.iv_del, config.delSrc);
        String path = !TextUtils.isEmpty(item.localPath) ? item.localPath : ImageLoader.getOssURL(item.netPath);
        if (config.cornerRadius > 0) {
            Glide.with(getContext()).load(path).transform(new CenterCrop(), new RoundedCorners((int) config.cornerRadius)).into(ivImg);
        } else {
            Glide.with(getContext()).load(path).centerCrop().into(ivImg);
        }
    }
}
