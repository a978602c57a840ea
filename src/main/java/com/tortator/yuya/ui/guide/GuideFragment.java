/*
 * Shows one guide page: either a remote image or a bundled drawable and, on the final page only,
 * an enter button. The factories write the page settings into the fragment arguments, and
 * onInitView reads them back. onResume retries the remote image when the view still has no image.
 * Leaving the guide goes through goFinish, which hands off to the host GuideActivity when there is
 * one, so the countdown stops and the first-open flag is saved.
 */
package com.tortator.yuya.ui.guide;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.base.ui.fragment.BaseBindingFragment;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragmentGuideBinding;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.SplashActivity;

public class GuideFragment extends BaseBindingFragment<BasePresenter, FragmentGuideBinding> {

    private String postion;
    private int bgResId;
    private String imageUrl;
    private boolean isLastPage;

    /**
     * The page settings are kept in the arguments, so a page the system recreates shows the same.
     */
    public static GuideFragment newInstance(String position, int bgResId, boolean isLastPage) {
        Bundle args = new Bundle();
        args.putInt("bgResId", bgResId);
        return withArguments(args, position, isLastPage);
    }

    public static GuideFragment newInstance(String position, String imageUrl, boolean isLastPage) {
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        return withArguments(args, position, isLastPage);
    }

    /**
     * Shared by both factories. The argument a factory did not set stays absent, so its getter
     * later returns null or 0.
     */
    private static GuideFragment withArguments(Bundle args, String position, boolean isLastPage) {
        args.putString("position", position);
        args.putBoolean("isLastPage", isLastPage);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void goFinish() {
        // Inside GuideActivity, the activity's onGuideComplete does the stopping, saving and
        // navigation, and it ignores repeated calls.
        if (getActivity() instanceof GuideActivity) {
            ((GuideActivity) getActivity()).onGuideComplete();
            return;
        }
        // 如果是最后一页，点击跳转到下一个页面
        if (AccountManger.getInstance().isLogin()) {
            // In any other host, the fragment chooses the next screen by login state itself and
            // finishes the host; this path writes no first-open flag.
            openActivity(MainActivity.class);
        } else {
            openActivity(SplashActivity.class);
        }
        getActivity().finish();
    }

    @Override
    protected void onInitView() {
        postion = getArguments().getString("position");
        bgResId = getArguments().getInt("bgResId");
        imageUrl = getArguments().getString("imageUrl");
        isLastPage = getArguments().getBoolean("isLastPage");
        // Tapping the image leaves the guide only on the final page; on earlier pages the tap does
        // nothing.
        mBinding.imgPic.setOnClickListener(v -> {
            if (isLastPage) {
                goFinish();
            }
        });
        if (isLastPage) {
            mBinding.btnEnterApp.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnEnterApp.setVisibility(View.GONE);
        }

        // A non-empty URL takes precedence over the resource id; with neither, the view keeps
        // whatever the layout set.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ImageLoader.loadNetImageOptimized(getContext(), imageUrl, R.mipmap.ic_default_wide, mBinding.imgPic, 0, 0);
        } else if (bgResId != 0) {
            mBinding.imgPic.setImageResource(bgResId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The image is loaded again only when the view is still empty, so a page already showing
        // its image is not fetched again.
        if (imageUrl != null && !imageUrl.isEmpty() && mBinding.imgPic.getDrawable() == null) {
            ImageLoader.loadNetImageOptimized(getContext(), imageUrl, R.mipmap.ic_default_wide, mBinding.imgPic, 0, 0);
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.btnEnterApp, v -> {
            goFinish();
        });

    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
