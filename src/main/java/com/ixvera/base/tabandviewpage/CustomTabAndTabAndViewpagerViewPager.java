/*
 * Home-screen container: a ViewPager that ignores all swipes fills the space above a white bar of
 * equal-width tabs, each an icon over an 11sp label. init builds the pages and tab views, pairing
 * fragments and tab beans by index. setCurrentItem moves the pager and restyles every tab, setting
 * each bean's selected flag and choosing its selected or normal icon and text color. init sets no
 * icons or colors, so they first appear on the first setCurrentItem call. A tab tap asks
 * BottomTabOnClickListener first, and a false result keeps the current page.
 */
package com.ixvera.base.tabandviewpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.tabandviewpage.model.CustomTabAndViewpageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页框架：上面是页面（不可左右滑动），下面是图标+文字的 tab 栏
 */
public class CustomTabAndTabAndViewpagerViewPager extends LinearLayout {

    /**
     * A false result leaves the page unchanged, so the host can handle that tab itself.
     */
    public interface BottomTabOnClickListener {
        /**
         * @return true 切换到该 tab
         */
        boolean onClick(int position);
    }

    public interface BottomLiveListener {
        void onLive();
    }

    private final ViewPager viewPager;
    private final LinearLayout tabLayout;
    private final List<CustomTabAndViewpageBean> tabs = new ArrayList<>();
    private BottomTabOnClickListener bottomTabOnClickListener;
    private BottomLiveListener bottomLiveListener;

    public CustomTabAndTabAndViewpagerViewPager(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public CustomTabAndTabAndViewpagerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Both touch methods return false, so swipes never change pages; only setCurrentItem does.
        viewPager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        // A fragment adapter needs the pager to have an id, which it uses to name and restore its
        // fragments; generateViewId supplies a unique one.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 gives the pager all the height left over after the tab bar.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabLayout = new LinearLayout(context);
        tabLayout.setBackgroundColor(Color.WHITE);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void init(FragmentManager fm, List<Fragment> fragments, List<CustomTabAndViewpageBean> list) {
        // Keeps every created page alive, so switching tabs does not destroy and rebuild
        // fragments. The value is at least 1, the ViewPager minimum.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        viewPager.setAdapter(new ViewpagerFragmentAdapter(fm, fragments));
        tabs.clear();
        tabs.addAll(list);
        tabLayout.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, (int) (6 * density), 0, (int) (6 * density));
            ImageView icon = new ImageView(getContext());
            item.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView text = new TextView(getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            text.setText(tabs.get(i).getContent());
            item.addView(text);
            item.setOnClickListener(v -> {
                // With no listener, every tap switches pages. For example, if the listener returns
                // false for position 2, tapping the third tab leaves the page where it is.
                if (bottomTabOnClickListener == null || bottomTabOnClickListener.onClick(position)) {
                    setCurrentItem(position);
                }
            });
            tabLayout.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setCurrentItem(int position) {
        // Positions outside the tab list are ignored.
        if (position < 0 || position >= tabs.size()) return;
        // Passing false switches without the scroll animation.
        viewPager.setCurrentItem(position, false);
        for (int i = 0; i < tabs.size(); i++) {
            CustomTabAndViewpageBean bean = tabs.get(i);
            bean.setSelector(i == position);
            // Relies on init having added one child per tab in the same order, with the icon as
            // child 0 and the label as child 1.
            LinearLayout item = (LinearLayout) tabLayout.getChildAt(i);
            ((ImageView) item.getChildAt(0)).setImageResource(bean.isSelector() ? bean.getImageSelectorID() : bean.getImageID());
            TextView text = (TextView) item.getChildAt(1);
            text.setTextColor(bean.isSelector() ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        }
    }

    public void setBottomTabOnClickListener(BottomTabOnClickListener listener) {
        this.bottomTabOnClickListener = listener;
    }

    public void setBottomLiveListener(BottomLiveListener listener) {
        this.bottomLiveListener = listener;
    }
}
