package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's base popup (not served by Maven Central): an overlay added to the
 * activity's window that holds the layout of getImplLayoutId (inflated, then onCreate, on the
 * first show), dims what lies behind it when hasShadowBg, and is removed by dismiss() or a tap
 * outside its content. The content is capped at getMaxWidth()/getMaxHeight() (0: no cap).
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    protected final FrameLayout contentContainer;
    private View implView;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(cap(widthMeasureSpec, BasePopupView.this.getMaxWidth()),
                        cap(heightMeasureSpec, BasePopupView.this.getMaxHeight()));
            }
        };
        // taps on the content stay there; taps beside it reach the overlay and close it
        contentContainer.setClickable(true);
        setOnClickListener(v -> dismiss());
    }

    private static int cap(int spec, int max) {
        if (max <= 0) return spec;
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return spec;
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        ViewGroup window = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        window.addView(this, getOverlayParams());
        boolean first = implView == null;
        if (first) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
            contentContainer.addView(implView);
            addView(contentContainer);
        }
        contentContainer.setLayoutParams(getContentParams());
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        if (popupInfo.borderRadius > 0) {
            final float radius = popupInfo.borderRadius;
            contentContainer.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            contentContainer.setClipToOutline(true);
        }
        if (first) onCreate();
        return this;
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    /** Where the overlay covers the window: all of it. */
    protected FrameLayout.LayoutParams getOverlayParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** Where the content sits in the overlay: centred. */
    protected FrameLayout.LayoutParams getContentParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** The anchor (atView) in window coordinates, or null without one. */
    protected Rect getAnchorRect() {
        View anchor = popupInfo.atView;
        if (anchor == null) return null;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + anchor.getWidth(), at[1] + anchor.getHeight());
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
