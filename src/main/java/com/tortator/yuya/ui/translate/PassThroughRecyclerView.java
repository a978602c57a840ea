/*
 * A RecyclerView nested inside another RecyclerView that decides, on each down or move event,
 * whether the outer list may intercept the gesture. When this list is already at its top,
 * interception is allowed. Otherwise the outer list is told not to intercept, so this list keeps
 * scrolling.
 */
package com.tortator.yuya.ui.translate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class PassThroughRecyclerView extends RecyclerView {

    public PassThroughRecyclerView(Context context) {
        super(context);
    }

    public PassThroughRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PassThroughRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The search begins at the grandparent, so the direct parent is never returned even if it is a
     * RecyclerView. The nearest RecyclerView above that is returned, or null.
     */
    private ViewParent findOuterRecyclerView() {
        ViewParent parent = getParent();
        while (parent != null && parent instanceof View) {
            parent = ((View) parent).getParent();
            if (parent instanceof RecyclerView) {
                return parent;
            }
        }
        return null;
    }

    // At the top of the list, hand the gesture to the outer RecyclerView
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Up, cancel and other actions go straight to the superclass without touching the outer
        // list.
        if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE) {
            ViewParent outer = findOuterRecyclerView();
            // canScrollVertically(-1) is false when the content cannot move further up, which
            // happens at the top of the list or when everything fits.
            if (!canScrollVertically(-1)) {
                if (outer != null) {
                    outer.requestDisallowInterceptTouchEvent(false);
                }
                // Keep handling the gesture here; the outer list may now intercept it.
                return super.onTouchEvent(e);
            }
            if (outer != null) {
                // There is still content above, so the outer list is asked not to intercept while
                // this list scrolls.
                outer.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(e);
    }
}
