/*
 * Runs the first-screen guide. It asks GuidePresenter for guide ads, shows each ad as a
 * GuideFragment page in a ViewPager with a dot indicator, and counts down a display time for each
 * page before advancing. The countdown is one Runnable posted on a main-thread Handler once a
 * second; scheduleGuideCountdown restarts it whenever a page is selected, and the runnable moves
 * to the next page or, after the last page, ends the guide. onGuideComplete is the exit used by
 * the timeout, the countdown label tap and the fragment's enter button: it stops the timer, stores
 * that the app has been opened, and opens the main or splash screen according to login state. A
 * failed or empty ad load stores the flag and navigates at once, without showing any page.
 */
package com.tortator.yuya.ui.guide;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.tabandviewpage.ViewpagerFragmentAdapter;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.blankj.utilcode.util.SPUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityGuideBinding;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.SplashActivity;
import com.tortator.yuya.ui.guide.bean.GuideAdsBean;
import com.tortator.yuya.ui.guide.presenter.GuidePresenter;
import com.wsdz.tools.common.SpTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：引导页
 */
public class GuideActivity extends BaseBindingActivity<GuidePresenter, ActivityGuideBinding> implements GuidePresenter.GuideView {

    ViewpagerFragmentAdapter adapter;
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<ImageView> indicatorViews = new ArrayList<>();
    /**
     * Holds the loaded ads, indexed like the pager pages. Its size bounds both scheduling and the
     * timeout step, and it stays empty until a load succeeds.
     */
    private final List<GuideAdsBean> guideAds = new ArrayList<>();
    private final Handler guideHandler = new Handler(Looper.getMainLooper());
    /**
     * The page the running countdown belongs to; it is -1 until any page has been scheduled.
     */
    private int countdownPage = -1;
    /**
     * Seconds still to show for countdownPage; each runnable tick decrements it by one.
     */
    private int remainingSeconds;
    /**
     * Set once by onGuideComplete, so neither the countdown nor repeated taps can navigate a
     * second time.
     */
    private boolean guideCompleted;
    private final Runnable guideCountdownRunnable = new Runnable() {
        @Override
        public void run() {
            // A tick that arrives after completion, before any ads exist, or while a different
            // page is showing does nothing, so a stale post cannot move the pager.
            if (guideCompleted || guideAds.isEmpty()
                    || mBinding.guideViewPager.getCurrentItem() != countdownPage) {
                return;
            }
            // Worked example: a page with time "3" starts at 3 and shows "3s". Ticks one second
            // apart show "2s" and then "1s", and the third tick reaches 0 and leaves the page, so
            // the page stays about three seconds.
            remainingSeconds--;
            if (remainingSeconds > 0) {
                mBinding.tvGuideCountdown.setText(GuideLaunchPolicy.countdownText(remainingSeconds));
                guideHandler.postDelayed(this, 1000);
            } else {
                // With 3 pages, timing out on page 1 gives page 2; timing out on page 2 gives -1,
                // which ends the guide.
                int nextPage = GuideLaunchPolicy.nextPageAfterTimeout(
                        mBinding.guideViewPager.getCurrentItem(), guideAds.size());
                if (nextPage < 0) {
                    onGuideComplete();
                } else {
                    // Changing the page fires onPageSelected, which schedules the new page's
                    // countdown; that is why the runnable does not repost itself on this branch.
                    mBinding.guideViewPager.setCurrentItem(nextPage, true);
                }
            }
        }
    };

    @Override
    public GuidePresenter setPresenter() {
        return new GuidePresenter();
    }

    @Override
    protected void onInitView() {
        if (!shouldShowGuideOnAppLaunch()) {
            jumpToNextPage();
        }
    }

    private boolean shouldShowGuideOnAppLaunch() {
        // The flag defaults to true when it was never stored, so hasOpenedBefore stays false until
        // saveFirstOpenStatus has written false.
        boolean hasOpenedBefore = !SpTools.INSTANCE.getBoolean(this,
                "is_first_open_app", true);
        return GuideLaunchPolicy.shouldShowOnAppLaunch(hasOpenedBefore);
    }

    /**
     * 跳转到下一页
     */
    private void jumpToNextPage() {
        if (AccountManger.getInstance().isLogin()) {
            // 已登录，跳转到首页
            openActivity(MainActivity.class);
        } else {
            // 未登录，跳转到启动页
            openActivity(SplashActivity.class);
        }
        // Finishing here means Back from the next screen does not return to the guide.
        finish();
    }

    /**
     * 保存首次启动信息
     */
    private void saveFirstOpenStatus() {
        SpTools.INSTANCE.putBoolean(this, "is_first_open_app", false);
    }

    @Override
    protected void onEvent() {
        SPUtils.getInstance().put("index_first", true);
        mBinding.tvGuideCountdown.setOnClickListener(v -> onGuideComplete());
        if (shouldShowGuideOnAppLaunch()) {
            mPresenter.getGuideAds();
        }
    }

    public void onGuideComplete() {
        // Guards against a second call, for example a label tap that lands just as the last page
        // times out.
        if (guideCompleted) {
            return;
        }
        guideCompleted = true;
        guideHandler.removeCallbacks(guideCountdownRunnable);
        saveFirstOpenStatus();
        jumpToNextPage();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    public void onGetGuideAdsSuccess(List<GuideAdsBean> data) {
        // Both lists are cleared first, so a repeated result does not stack new pages on top of
        // earlier ones.
        fragmentList.clear();
        guideAds.clear();
        if (data == null || data.isEmpty()) {
            saveFirstOpenStatus();
            jumpToNextPage();
            return;
        }

        guideAds.addAll(data);

        for (int i = 0; i < data.size(); i++) {
            GuideAdsBean guideAdsBean = data.get(i);
            boolean isLastPage = i == data.size() - 1;
            // The page index is passed as text. Only the final page gets isLastPage, which makes
            // its enter button visible.
            GuideFragment guideFragment = GuideFragment.newInstance(i + "", guideAdsBean.getThumb(), isLastPage);
            fragmentList.add(guideFragment);
        }
        adapter = new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.guideViewPager.setAdapter(adapter);
        // Keeps every page alive: 4 pages give a limit of 3, so the pager never destroys an
        // off-screen page. A single page still gets the minimum of 1.
        int offscreen = Math.max(1, fragmentList.size() - 1);
        mBinding.guideViewPager.setOffscreenPageLimit(offscreen);
        initIndicator(data.size());

        mBinding.guideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
                scheduleGuideCountdown(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener does not fire for the page shown when the adapter is set, so the countdown
        // for that first page is started here by hand.
        scheduleGuideCountdown(0);
    }

    private void scheduleGuideCountdown(int position) {
        // Any pending tick is removed first, so only one countdown runs at a time.
        guideHandler.removeCallbacks(guideCountdownRunnable);
        if (guideCompleted || position < 0 || position >= guideAds.size()) {
            return;
        }
        countdownPage = position;
        // A missing, unparsable or non-positive time string falls back to 3 seconds in
        // GuideLaunchPolicy.
        remainingSeconds = GuideLaunchPolicy.displayDurationSeconds(guideAds.get(position).getTime());
        mBinding.tvGuideCountdown.setVisibility(View.VISIBLE);
        mBinding.tvGuideCountdown.setText(GuideLaunchPolicy.countdownText(remainingSeconds));
        guideHandler.postDelayed(guideCountdownRunnable, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops it from touching the binding after the activity is gone.
        guideHandler.removeCallbacks(guideCountdownRunnable);
        super.onDestroy();
    }

    private void initIndicator(int size) {
        mBinding.indicatorLayout.removeAllViews();
        indicatorViews.clear();
        // A single page needs no indicator, so the row is hidden and no dots are built.
        if (size <= 1) {
            mBinding.indicatorLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.indicatorLayout.setVisibility(View.VISIBLE);
        // Dot size and spacing are 8 dp and 6 dp converted to pixels; at density 2.0 that gives 16
        // px dots placed 12 px apart.
        int indicatorSize = (int) (8 * getResources().getDisplayMetrics().density);
        int margin = (int) (6 * getResources().getDisplayMetrics().density);

        for (int i = 0; i < size; i++) {
            ImageView dot = new ImageView(this);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(0xFFFFFFFF);
            drawable.setSize(indicatorSize, indicatorSize);

            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(indicatorSize, indicatorSize);
            // Only the dots after the first get a left margin, so the row has no leading gap.
            if (i > 0) {
                params.leftMargin = margin;
            }
            dot.setLayoutParams(params);
            if (i == 0) {
                dot.setAlpha(1.0f);
            } else {
                dot.setAlpha(0.5f);
            }

            dot.setImageDrawable(drawable);
            mBinding.indicatorLayout.addView(dot);
            indicatorViews.add(dot);
        }
    }

    private void updateIndicator(int position) {
        // Full opacity marks the selected page; every other dot is dimmed to half.
        for (int i = 0; i < indicatorViews.size(); i++) {
            ImageView dot = indicatorViews.get(i);
            if (i == position) {
                dot.setAlpha(1.0f);
            } else {
                dot.setAlpha(0.5f);
            }
        }
    }

    @Override
    public void onGetGuideAdsFail(String code, String msg) {
        // The guide is marked as seen even when the request fails, so the app moves on instead of
        // waiting.
        saveFirstOpenStatus();
        jumpToNextPage();
    }
}
