/*
 * An image view that shows one of two drawable resources depending on a checked flag. The flag,
 * both images and the auto-toggle option are read from XML attributes when the view is built, and
 * the initial state is drawn straight away. Later, clicks (when auto is on) or the switchover
 * methods flip or set the flag, and each change goes through switchImg to update the picture.
 */
package com.ixvera.base.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvera.base.R;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @explain: 只能用于更换iamgeview 的check 图片，主要用于列表中自动触发改变
 * 默认有 点击改变 状态功能
 */
public class CheckView extends AppCompatImageView {
    /**
     * Resource IDs for the two states; when the attributes are absent they default to ic_check and
     * ic_check_no2.
     */
    private int checkImg, unCheckImg;
    private boolean isAuto, isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Only the attribute-taking constructors exist, so every instance reads its styled attributes
     * during construction.
     */
    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        intView(context, attrs);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        intView(context, attrs);
    }

    private void intView(Context context, AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.CheckView);
        checkImg = t.getResourceId(R.styleable.CheckView_check_check_img, R.mipmap.ic_check);
        unCheckImg = t.getResourceId(R.styleable.CheckView_check_uncCheck_img, R.mipmap.ic_check_no2);
        isAuto = t.getBoolean(R.styleable.CheckView_check_isAuto, true);
        isCheck = t.getBoolean(R.styleable.CheckView_check_isCheck, false);
        t.recycle();
        // This runs after the superclass constructor, so it replaces any scale type given in XML.
        setScaleType(ScaleType.CENTER_CROP);
        // Draws the initial image, since the click listener and switchover calls only redraw on
        // later changes.
        switchover(isCheck);
        if (isAuto) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    isCheck = !isCheck;
                    switchImg();
                }
            });
        }
    }

    public void switchover() {
        isCheck = !isCheck;
        switchImg();
    }

    public void switchover(boolean check) {
        isCheck = check;
        switchImg();
    }

    private void switchImg() {
        // If either ID is -1, no image is set and a short toast names the missing one, checking
        // the checked image first.
        if (checkImg != -1 && unCheckImg != -1) {
            setImageResource(isCheck ? checkImg : unCheckImg);
        } else {
            ToastUtils.showShort(checkImg == -1 ?
                    getResources().getString(R.string.please_setting_chek) : getResources().getString(R.string.please_setting_unChek));
        }
    }
}
