/*
 * Shows each image as a plain ImageView fitted to the screen and paged by a ViewPager, with no
 * pinch zoom and no enter or exit animation from the thumbnail, unlike the previewlibrary's own
 * preview screen, which zooms its images and animates them in from the tapped thumbnail.
 */
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.loader.IZoomMediaLoader;

import java.util.ArrayList;

/**
 * Stand-in for the image previewer's screen (not served by Maven Central): the images of
 * GPreviewBuilder on black, one a page from the current index, drawn by the ZoomMediaLoader's
 * loader, with an "n/total" indicator when asked for.
 */
public class GPreviewActivity extends Activity {

    static final String KEY_URLS = "previewlibrary.urls";
    static final String KEY_INDEX = "previewlibrary.index";
    static final String KEY_SINGLE_FLING = "previewlibrary.singleFling";
    static final String KEY_FULLSCREEN = "previewlibrary.fullscreen";
    static final String KEY_NUMBER_INDICATOR = "previewlibrary.numberIndicator";

    private ArrayList<String> urls;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(KEY_FULLSCREEN, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        urls = getIntent().getStringArrayListExtra(KEY_URLS);
        if (urls == null) urls = new ArrayList<>();
        final boolean tapCloses = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(GPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
                if (loader != null) loader.displayImage(GPreviewActivity.this, urls.get(position), image);
                if (tapCloses) image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager);
        if (getIntent().getBooleanExtra(KEY_NUMBER_INDICATOR, false)) {
            indicator = new TextView(this);
            indicator.setTextColor(Color.WHITE);
            indicator.setTextSize(16);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            params.topMargin = Math.round(24 * getResources().getDisplayMetrics().density);
            root.addView(indicator, params);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showIndex(position);
                }
            });
        }
        setContentView(root);
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        pager.setCurrentItem(index, false);
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int position) {
        if (indicator != null) indicator.setText((position + 1) + "/" + urls.size());
    }
}
