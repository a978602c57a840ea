/*
 * Shows three record lists as swipeable tabs and lets the user narrow them by a date range picked
 * in a calendar dialog. onInitView reads the intent extras, sets the title and builds the pager
 * with three fragments. Tab changes and calendar picks both go through getStartEnd. It passes the
 * current tab index and the shared start and end dates to the fragment at that index.
 */
package com.ixvera.frame.wallet;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.recycle.BaseFragmentAdapter;
import com.ixvera.frame.wallet.databinding.ActivityWalletDetailBinding;
import com.ixvera.frame.wallet.dialog.CalendarScreenDialog;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

@Route(path = "/wallet/UserWalletDetailActivity")
public class UserWalletDetailActivity extends BaseMVPActivity<ActivityWalletDetailBinding> {


    private int mType = 0;
    /**
     * Read from the intent before initView runs, so every fragment is created with it. A value of
     * 2 also switches the title.
     */
    private int mTypePage = 0;
    private BaseFragmentAdapter mFragmentAdapter;
    private ClassWalletListFragment fragment, fragment2, fragment3;

    private int page = 1;
    /**
     * Shared by all three tabs and empty until a range is picked in the calendar.
     */
    private String start_data = "", end_data = "";

    private void initView() {
        //fragment 适配器
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(mFragmentAdapter);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //切换TABLAYOUT
                mType = position;
                // The newly shown tab receives the current date range. A range picked on one tab
                // therefore reaches another tab only when that tab is selected.
                getStartEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Fragments are built with indexes 0 to 2, matching the branches in getStartEnd and the
        // order of the tab titles.
        fragment = ClassWalletListFragment.getInstance(0, mTypePage);
        fragment2 = ClassWalletListFragment.getInstance(1, mTypePage);
        fragment3 = ClassWalletListFragment.getInstance(2, mTypePage);

        mFragmentAdapter.add(fragment);
        mFragmentAdapter.add(fragment2);
        mFragmentAdapter.add(fragment3);
        mFragmentAdapter.notifyDataSetChanged();

        // A limit of 3 with three pages keeps every fragment alive while switching tabs.
        mBinding.vpContent.setOffscreenPageLimit(3);

        mBinding.llTabLayout.setViewPager(mBinding.vpContent, getResources().getStringArray(R.array.wallet_detail_tab));

    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * Only indexes 0 to 2 reach a fragment. Any other value updates nothing.
     */
    private void getStartEnd() {
        if (mType == 0) {
            fragment.setStartEnd(mType, mTypePage, start_data, end_data);
        } else if (mType == 1) {
            fragment2.setStartEnd(mType, mTypePage, start_data, end_data);
        } else if (mType == 2) {
            fragment3.setStartEnd(mType, mTypePage, start_data, end_data);
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void onInitView() {
        mType = getIntent().getIntExtra("type", 0);
        mTypePage = getIntent().getIntExtra("mTypePage", 0);
        if (mBinding.tbvBarTab != null) {
            mBinding.tbvBarTab.setTitleText(mTypePage == 2 ? "积分明细" : "余额明细");
        }
        mBinding.tbvBarTab.setOnRightClick(this::showCalendar);
        initView();
    }

    private void showCalendar() {
        CalendarScreenDialog dialog = new CalendarScreenDialog();
        // The lambda parameters share the field names, hence the this-qualified assignments. Only
        // the currently shown tab is updated right away.
        dialog.setOnCalendarListener((start_data, end_data) -> {
            this.start_data = start_data;
            this.end_data = end_data;
            getStartEnd();
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onEvent() {
    }

}
