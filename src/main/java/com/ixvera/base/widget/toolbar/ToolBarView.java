package com.ixvera.base.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.base.R;

/**
 * 标题栏：左返回（关闭所在页面）、中间标题、右侧文字按钮
 */
public class ToolBarView extends RelativeLayout {

    public interface OnToolBarClick {
        void rightClick();
    }

    protected ImageView ivBack;
    protected TextView tvTitle;
    protected TextView tvRight;
    private OnToolBarClick onToolBarClick;

    public ToolBarView(Context context) {
        this(context, null);
    }

    public ToolBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int height = dp(44);
        setMinimumHeight(height);

        ivBack = new ImageView(context);
        ivBack.setImageResource(R.drawable.base_ic_back);
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams backLp = new LayoutParams(height, height);
        backLp.addRule(ALIGN_PARENT_START);
        backLp.addRule(CENTER_VERTICAL);
        addView(ivBack, backLp);
        ivBack.setOnClickListener(v -> leftClick());

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        titleLp.addRule(CENTER_IN_PARENT);
        titleLp.leftMargin = height;
        titleLp.rightMargin = height;
        addView(tvTitle, titleLp);

        tvRight = new TextView(context);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(dp(12), 0, dp(12), 0);
        tvRight.setVisibility(GONE);
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightLp.addRule(ALIGN_PARENT_END);
        rightLp.addRule(CENTER_VERTICAL);
        addView(tvRight, rightLp);
        tvRight.setOnClickListener(v -> {
            if (onToolBarClick != null) {
                onToolBarClick.rightClick();
            }
        });

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolBarView);
        setTitleText(a.getString(R.styleable.ToolBarView_tbv_title));
        setRightTitle(a.getString(R.styleable.ToolBarView_tbv_right_text));
        a.recycle();
    }

    /**
     * 标题栏总是占满父布局的宽度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void leftClick() {
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setRightTitle(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void isShowRightText(boolean isShow) {
        tvRight.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setOnRightClick(OnToolBarClick onToolBarClick) {
        this.onToolBarClick = onToolBarClick;
    }

    public ImageView getBackView() {
        return ivBack;
    }

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
