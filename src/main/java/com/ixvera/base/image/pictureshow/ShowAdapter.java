/*
 * Binds each image URL string to the show_img view of show_image_item, loading it with the wide
 * default image as both placeholder and error image.
 */
package com.ixvera.base.image.pictureshow;

import android.widget.ImageView;

import com.ixvera.base.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShowAdapter extends CommonQuickAdapter<String> {
    public ShowAdapter() {
        super(R.layout.show_image_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Passing 0 for both sizes makes the loader size the request from the view itself.
        ImageLoader.loadNetImageOptimized(getContext(), item, R.mipmap.ic_default_wide, (ImageView) helper.getView(R.id.show_img), 0, 0);
    }
}
