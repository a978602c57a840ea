/*
 * Hosts the AI search fragment as a full-screen standalone page, with a layout that adapts to the
 * keyboard and a back button that closes it.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityHomeUnifiedSearchBinding;
import com.tortator.yuya.ui.home.ai.HomeAiSearchFragment;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 独立搜索页，承载 HomeAiSearchFragment
 */
public class HomeUnifiedSearchActivity extends BaseMVPActivity<ActivityHomeUnifiedSearchBinding> {

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, HomeUnifiedSearchActivity.class));
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        // Resize mode keeps the search input above the soft keyboard.
        ImmersionBar.with(this).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
        // Adding the fragment only when the container is empty avoids stacking a second one after
        // the system restores the first on recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.searchContainer) == null) {
            HomeAiSearchFragment f = new HomeAiSearchFragment();
            Bundle args = new Bundle();
            // The standalone_search flag is the only argument the fragment receives here.
            args.putBoolean("standalone_search", true);
            f.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.searchContainer, f)
                    .commit();
        }
    }

    @Override
    protected void onEvent() {
        mBinding.searchTitleBar.getBackView().setOnClickListener(v -> finish());
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_home_unified_search;
    }
}
