/*
 * Loads a remote image URL into an ImageView through one of two loaders chosen by a flag, using a
 * default banner image when the given placeholder is zero or negative. It also copies a string
 * into a custom text view's right-hand text.
 */
package com.ixvera.frame.base.utils;

import android.widget.ImageView;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.R;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.text.view.CustomMineTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class BindingGlideImage {

    /**
     * view   控件View
     */
    public static void glideImage(ImageView view, String url,Boolean isOptimize,int placeHolder) {
        // A false flag goes through ImageLoader with zero width and height. A true flag builds a
        // Glide request directly, where the placeholder serves only as the error image.
        if (!isOptimize){
            //url 地址
            //placeHolder  错误占位图
            ImageLoader.loadNetImageOptimized(IxveRaTools.getContext(),url,placeHolder<=0?R.mipmap.banner_default:placeHolder,view,0,0 );
        }else {
            ((RequestBuilder) Glide.with(IxveRaTools.getContext()).load(url).error(placeHolder<=0?R.mipmap.banner_default:placeHolder)).into(view);
        }
    }



    public static void customMineTextView(CustomMineTextView view, String url) {
        view.setRightText(url);
    }


}
