/*
 * Builds a labelled row by inflating a fixed layout into this LinearLayout and configuring it from
 * XML attributes. Every constructor runs initAttrs, which copies each attribute into fields and
 * then calls init. init finds the child views and hands off to showLeftView and showRightView,
 * which read those fields, so the fields must be filled before init runs. The right side is either
 * an EditText or a TextView, chosen once by the can-input flag; the public setters and
 * getRightText use whichever one that flag selected.
 */
package com.ixvera.base.text.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixvera.base.R;

public class CustomMineTextView extends LinearLayout {
    /**
     * Drawable resource id for the left icon; -1 means none, and the icon view is then hidden.
     */
    private int icon;
    private TextView tvLeft;
    private ImageView ivIcon;
    private String sLeft;
    private float leftTextSize;
    private boolean isBold;
    /**
     * leftColor, rightColor and rightHintColor hold color resource ids, not ARGB values; they are
     * resolved through ContextCompat when applied.
     */
    private int leftColor;
    /**
     * Left text margins in pixels; -1 marks an attribute that was not set, so the layout's own
     * margin is kept.
     */
    private int leftMarginLeft, leftMarginRight;
    private View line;
    private boolean isShowLine;

    private ImageView ivNext;
    private TextView tvRight;
    private EditText editText;
    private int nextIcon;
    private boolean isNext;
    private String sRight, sRightHint;
    private int rightColor;
    private int rightHintColor;
    private float rightTextSize;
    private int rightGravity;
    /**
     * Selects the EditText over the TextView for the right side; it is fixed at construction, and
     * every right-side setter and getter branches on it.
     */
    private boolean isShowEdiText;
    /**
     * Right text margins in pixels, with -1 meaning unset; the horizontal value, when set,
     * overrides both side-specific ones.
     */
    private int rightMarginHorizontal, rightMarginLeft, rightMarginRight;

    public CustomMineTextView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public CustomMineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CustomMineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        // With the null attrs passed by the one-argument constructor, no XML values are read, so
        // every field takes the default given below.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomMineTextView);
        icon = array.getResourceId(R.styleable.CustomMineTextView_ctv_left_icon, -1);
        sLeft = array.getString(R.styleable.CustomMineTextView_ctv_left);
        leftTextSize = array.getDimension(R.styleable.CustomMineTextView_ctv_left_textSize, 0);
        isBold = array.getBoolean(R.styleable.CustomMineTextView_ctv_left_is_bold, true);
        leftColor = array.getResourceId(R.styleable.CustomMineTextView_ctv_left_color, R.color.text_title1);
        leftMarginLeft = array.getDimensionPixelSize(R.styleable.CustomMineTextView_ctv_left_marginLeft, -1);
        leftMarginRight = array.getDimensionPixelSize(R.styleable.CustomMineTextView_ctv_left_marginRight, -1);
        isShowEdiText = array.getBoolean(R.styleable.CustomMineTextView_ctv_right_isCanInput, false);
        isShowLine = array.getBoolean(R.styleable.CustomMineTextView_ctv_show_line, false);
        nextIcon = array.getResourceId(R.styleable.CustomMineTextView_ctv_next_icon, 0);
        isNext = array.getBoolean(R.styleable.CustomMineTextView_ctv_next, true);
        sRight = array.getString(R.styleable.CustomMineTextView_ctv_right);
        sRightHint = array.getString(R.styleable.CustomMineTextView_ctv_right_hint);
        rightColor = array.getResourceId(R.styleable.CustomMineTextView_ctv_right_color, R.color.gray_c8);
        rightHintColor = array.getResourceId(R.styleable.CustomMineTextView_ctv_right_hint_color, R.color.color_BFBFBF);
        rightTextSize = array.getDimension(R.styleable.CustomMineTextView_ctv_right_textSize, 0);
        rightMarginHorizontal = array.getDimensionPixelSize(R.styleable.CustomMineTextView_ctv_right_marginHorizontal, -1);
        rightMarginLeft = array.getDimensionPixelSize(R.styleable.CustomMineTextView_ctv_right_marginLeft, -1);
        rightMarginRight = array.getDimensionPixelSize(R.styleable.CustomMineTextView_ctv_right_marginRight, -1);
        // 2 means right-aligned; any other value aligns the right text to the left.
        rightGravity = array.getInt(R.styleable.CustomMineTextView_ctv_right_gravity, 2);
        // Recycled after all reads and before init, which only uses the copied fields.
        array.recycle();
        init(context);
    }

    private void init(Context context) {
        // Attaches the layout's children directly to this view, so the findViewById calls below
        // search them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_mine_text_view, this, true);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        ivNext = findViewById(R.id.iv_next);
        ivIcon = findViewById(R.id.iv_icon);
        editText = findViewById(R.id.tv_right_ed);
        line = findViewById(R.id.line);
        if (isShowLine) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }
        showLeftView(context);
        showRightView(context);
    }

    private void showRightView(Context context) {
        // Exactly one of the two right views is visible; the other is GONE so it takes no space.
        editText.setVisibility(isShowEdiText ? VISIBLE : GONE);
        tvRight.setVisibility(!isShowEdiText ? VISIBLE : GONE);
        tvRight.setGravity(rightGravity == 2 ? Gravity.RIGHT : Gravity.LEFT);
        editText.setGravity(rightGravity == 2 ? Gravity.RIGHT : Gravity.LEFT);
        if (isShowEdiText) {
            editText.setText(sRight);
            editText.setHint(sRightHint);
            // A size of 0 means the attribute was absent, and the layout's own size is kept;
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX.
            if (rightTextSize != 0) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            }
            editText.setTextColor(ContextCompat.getColor(context, rightColor));
            editText.setHintTextColor(ContextCompat.getColor(getContext(), rightHintColor));
            showRightMargin(editText);
        } else {
            tvRight.setText(sRight);
            tvRight.setHint(sRightHint);
            if (rightTextSize != 0) {
                tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            }
            tvRight.setTextColor(ContextCompat.getColor(context, rightColor));
            tvRight.setHintTextColor(ContextCompat.getColor(context, rightHintColor));
            showRightMargin(tvRight);
        }
        ivNext.setVisibility(isNext ? VISIBLE : GONE);
        // 0 keeps whatever image the layout gives the arrow.
        if (nextIcon != 0) {
            ivNext.setImageResource(nextIcon);
        }
    }

    private void showRightMargin(View textView) {
        // Requires the view's layout params to be MarginLayoutParams, otherwise the cast throws.
        MarginLayoutParams params = (MarginLayoutParams) textView.getLayoutParams();
        if (rightMarginLeft != -1) {
            params.leftMargin = rightMarginLeft;
        }
        if (rightMarginRight != -1) {
            params.rightMargin = rightMarginRight;
        }
        // Applied last, so left 8px, right 4px and horizontal 12px end up as 12px on both sides.
        if (rightMarginHorizontal != -1) {
            params.leftMargin = rightMarginHorizontal;
            params.rightMargin = rightMarginHorizontal;
        }
        // Setting the params again requests a new layout so the changed margins take effect.
        textView.setLayoutParams(params);
    }

    private void showLeftView(Context context) {
        tvLeft.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
        if (icon != -1) {
            ivIcon.setImageResource(icon);
        }
        ivIcon.setVisibility(icon == -1 ? GONE : VISIBLE);
        // This cast to LinearLayout params requires tvLeft to be a direct child of a LinearLayout
        // in the inflated layout.
        LayoutParams params = (LayoutParams) tvLeft.getLayoutParams();
        if (leftMarginLeft != -1) {
            params.leftMargin = leftMarginLeft;
        }
        if (leftMarginRight != -1) {
            params.rightMargin = leftMarginRight;
        }
        tvLeft.setLayoutParams(params);
        tvLeft.setTextColor(ContextCompat.getColor(context, leftColor));
        tvLeft.setText(sLeft);
        if (leftTextSize != 0) {
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }
    }

    /**
     * Writes to whichever right view was chosen at construction; the hidden one is left unchanged.
     */
    public void setRightText(String text) {
        if (isShowEdiText) {
            editText.setText(text);
        } else {
            tvRight.setText(text);
        }
    }

    public void setRightHintText(String text) {
        if (isShowEdiText) {
            editText.setHint(text);
        } else {
            tvRight.setHint(text);
        }
    }

    public void setLeftText(String text) {
        if (tvLeft != null) {
            tvLeft.setText(text);
        }
    }

    /**
     * Reads from the same view the setters write to, so after setRightText("abc") it returns
     * "abc".
     */
    public String getRightText(){
        return (isShowEdiText? editText.getText():tvRight.getText()).toString();
    }
}
