package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's AppBarLayout (the material AAR's resources don't compile with the
 * build's aapt): only what SmartRefreshLayout's DesignUtil links against. SmartRefreshLayout
 * checks for it when a list is attached to a window; the app uses no app bar, so it only has to
 * exist and keep its offset listeners.
 */
public class AppBarLayout extends LinearLayout {

    public interface BaseOnOffsetChangedListener<T extends AppBarLayout> {
        void onOffsetChanged(T appBarLayout, int verticalOffset);
    }

    public interface OnOffsetChangedListener extends BaseOnOffsetChangedListener<AppBarLayout> {
        @Override
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final java.util.List<OnOffsetChangedListener> listeners = new java.util.ArrayList<>();

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }
}
