/*
 * Resolves horizontal swipe conflicts for a horizontal ViewPager2 placed inside this container. It
 * does this by deciding, early in each gesture, whether ancestor views may take the touch stream.
 * On every intercept pass it finds the ViewPager2, first with a shallow scan and then with a full
 * recursive search. It stops there unless that pager takes user input and pages horizontally;
 * otherwise it records the down point and compares later moves against the system touch slop. The
 * down position and the horizontal-drag flag belong to one gesture and are reset on each
 * ACTION_DOWN.
 */
package com.tortator.yuya.ui.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 嵌套滑动容器
 * 用于在 ViewPager2 中正确处理水平滑动冲突
 */
public class NestedScrollableHost extends FrameLayout {

    /**
     * Minimum pointer travel in pixels, scaled for screen density, before a drag is classed as
     * horizontal or vertical.
     */
    private int touchSlop;
    private float initialX;
    private float initialY;
    private boolean isHorizontalDrag;

    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Checks the direct children, and the children of any direct FrameLayout child, for a
     * ViewPager2. It returns the first match in child order, or null so the caller can fall back
     * to the full search.
     */
    private ViewPager2 findViewPagerChild() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                return (ViewPager2) child;
            }
            if (child instanceof FrameLayout) {
                FrameLayout framelayout = (FrameLayout) child;
                for (int j = 0; j < framelayout.getChildCount(); j++) {
                    View innerchild = framelayout.getChildAt(j);
                    if( innerchild instanceof ViewPager2) {
                        return (ViewPager2) innerchild;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        // The classification only changes the parent's intercept permission; whether this view
        // intercepts is left to FrameLayout.
        return super.onInterceptTouchEvent(ev);
    }

    private void handleInterceptTouchEvent(@NonNull MotionEvent ev) {
        ViewPager2 vp = findViewPagerChild();

        if( vp == null) {
            // The deep search also tests this view itself and goes depth-first through every
            // nested ViewGroup.
            vp = findViewPager2Deep(this);
        }

        if (vp == null) {
            return;
        }
        int orientation = vp.getOrientation();
        if (!vp.isUserInputEnabled()) {
            return;
        }

        // Early return if child can't scroll in same direction as parent
        if (orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
            return;
        }

        // Blocking the parent on down lets the pager see the first moves; an ancestor that
        // intercepts early would otherwise take the gesture before it can be judged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            isHorizontalDrag = false;
            // Tell parent not to intercept during down event
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - initialX);
            float dy = Math.abs(ev.getY() - initialY);

            // Example with a slop of 16: a move to dx 20, dy 5 marks the gesture horizontal and
            // keeps the parent blocked for the rest of it. A move to dx 5, dy 20 hands control
            // back to the parent but is not latched, so later moves are judged again. A tie counts
            // as horizontal.
            if (!isHorizontalDrag && (dx > touchSlop || dy > touchSlop)) {
                if (dy > dx) {
                    // Vertical scroll - allow parent to intercept
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Horizontal scroll - keep control in ViewPager2
                    isHorizontalDrag = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
    }
    private static ViewPager2 findViewPager2Deep(View v) {
        if (v instanceof ViewPager2) return (ViewPager2) v;
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                ViewPager2 vp = findViewPager2Deep(vg.getChildAt(i));
                if (vp != null) return vp;
            }
        }
        return null;
    }
}
