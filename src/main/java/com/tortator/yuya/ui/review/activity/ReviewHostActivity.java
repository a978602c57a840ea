/*
 * Hosts ReviewFragment in fl_review_container with a full-screen status bar. newIntent starts it
 * with an empty extras Bundle, and setPresenter supplies ReviewHostPresenter.
 */
package com.tortator.yuya.ui.review.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityReviewHostBinding;
import com.tortator.yuya.ui.review.activity.presenter.ReviewHostPresenter;
import com.tortator.yuya.ui.review.fragment.ReviewFragment;

public class ReviewHostActivity extends BaseBindingActivity<ReviewHostPresenter, ActivityReviewHostBinding> {

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, ReviewHostActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @Override
    public ReviewHostPresenter setPresenter() {
        return new ReviewHostPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_review_host;
    }

    @Override
    protected void onInitView() {
        // The tag lookup finds a ReviewFragment that the fragment manager has already restored
        // after recreation. A new one is added only when none exists, so a restored instance is
        // never replaced.
        if (getSupportFragmentManager().findFragmentByTag("ReviewFragment") == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_review_container, new ReviewFragment(), "ReviewFragment")
                    .commit();
        }
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
}
