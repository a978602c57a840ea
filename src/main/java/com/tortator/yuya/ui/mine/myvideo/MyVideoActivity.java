/*
 * Shows the user's videos in four tabs, each backed by a MyVideoListFragment page in a ViewPager,
 * and serves the data those pages ask for. The starting tab comes from the launch intent and is
 * clamped to the page range. Pages call back into loadMyVideoList with their tab type and page
 * number. It posts one request per page, picks the item list out of the reply, narrows it by tab,
 * and hands the result to the page's callback. The review count label is also read from here, from
 * the logged-in user's info.
 */
package com.tortator.yuya.ui.mine.myvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixvera.base.tabandviewpage.ViewpagerFragmentAdapter;
import com.ixvera.base.widget.customtabview.TabBean;
import com.ixvera.base.widget.customtabview.TabStringBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMyVideoBinding;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.ui.mine.myvideo.fragment.MyVideoListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的视频
 */
public class MyVideoActivity extends BaseMVPActivity<ActivityMyVideoBinding> {

    /**
     * Key shared by both newInstance overloads and onInitView; the value stored under it selects
     * the tab shown first.
     */
    private static final String EXTRA_PAGE_INDEX = "pageIndex";

    /**
     * Labels are in the same order as the fragments added in setupTabsAndViewPager, so tab
     * position n switches the pager to fragment n.
     */
    private static final String[] TAB_TITLES = {"今日任务", "在学视频", "已学视频", "未学视频"};

    /**
     * Rebuilt on each setup call; its size also sets the offscreen page limit, so every page stays
     * within that limit once created.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private int mPageIndex = 0;

    /**
     * 视频列表请求结果回调
     */
    public interface IMyVideoListCallback
    {
        /**
         * @param list 视频数据
         */
        void onResult(List<TextbookListBean> list);
    }

    public static void newInstance(Context context) {
        newInstance(context, 0);
    }

    /**
     * Out-of-range page indexes are not checked here; they are clamped when the pager is set up.
     */
    public static void newInstance(Context context, int pageIndex) {
        Intent intent = new Intent(context, MyVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PAGE_INDEX, pageIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        // Without extras the index stays 0, so the first tab opens.
        Bundle bundle = (getIntent() != null) ? getIntent().getExtras() : null;
        if (bundle != null) {
            mPageIndex = bundle.getInt(EXTRA_PAGE_INDEX, 0);
        }
        setupTabsAndViewPager();
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 设置Tab和ViewPager
     */
    private void setupTabsAndViewPager() {
        mFragments.clear();
        mFragments.add(MyVideoListFragment.newInstance(MyVideoListFragment.TYPE_TODAY_TASK));
        mFragments.add(MyVideoListFragment.newInstance(MyVideoListFragment.TYPE_LEARNING));
        mFragments.add(MyVideoListFragment.newInstance(MyVideoListFragment.TYPE_LEARNED));
        mFragments.add(MyVideoListFragment.newInstance(MyVideoListFragment.TYPE_NOT_LEARNED));

        List<TabBean> tabBeans = new ArrayList<>();
        for (String title : TAB_TITLES) {
            tabBeans.add(new TabStringBean(title));
        }
        // Only the first tab is marked selected up front, even when a later page index is
        // requested; the starting page itself comes from setCurrentItem below.
        if (!tabBeans.isEmpty()) {
            tabBeans.get(0).setSelector(true);
        }

        mBinding.customTabView.setDatas(tabBeans);
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.viewPager.setAdapter(new ViewpagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        mBinding.customTabView.setListener(pos -> mBinding.viewPager.setCurrentItem(pos));
        mBinding.customTabView.setContent(mBinding.viewPager);

        // Clamps to 0..size-1: pageIndex 7 with four fragments gives min(7, 3) = 3, and -2 gives
        // max(0, -2) = 0.
        mBinding.viewPager.setCurrentItem(Math.max(0, Math.min(mPageIndex, mFragments.size() - 1)));
    }

    /**
     * 获取复习视频数量
     * @return 复习视频数量
     */
    public String getReviewVideoCount() {
        // Any exception while reading the user info, as well as a missing or empty value, yields
        // "0".
        try {
            if (AccountManger.getInstance().getUserInfo() != null
                    && !TextUtils.isEmpty(AccountManger.getInstance().getUserInfo().getScene_sentence_num())) {
                return AccountManger.getInstance().getUserInfo().getScene_sentence_num();
            }
        } catch (Throwable ignored) {
        }
        return "0";
    }

    /**
     * 请求我的视频
     * @param tabType 类型
     * @param page 页码
     * @param cb 结果回调
     */
    public void loadMyVideoList(int tabType, int page, IMyVideoListCallback cb) {
        // With no presenter no request is made and the caller gets an empty list at once, so a
        // waiting list can still finish its refresh.
        if (mPresenter == null) {
            if (cb != null) {
                cb.onResult(new ArrayList<TextbookListBean>());
            }
            return;
        }

        // The is_finish sent is 1 for the learned tab, 2 for today's task, and 0 for the learning
        // and not-learned tabs, which filterByTabType then narrows locally.
        int isFinish = 0;
        if (tabType == MyVideoListFragment.TYPE_LEARNED) {
            isFinish = 1;
        } else if (tabType == MyVideoListFragment.TYPE_TODAY_TASK) {
            isFinish = 2;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("is_finish", isFinish);
        // The page is sent as text and the page size is fixed at 12 rows per request.
        params.put("page", String.valueOf(page));
        params.put("list_rows", "12");

        mPresenter.addPost2("6911888cebf8b", params, new ICallback<ListBean<TextbookListBean>>() {
            @Override
            public void onSuccess(ListBean<TextbookListBean> data) {
                List<TextbookListBean> list = null;
                if (data != null) {
                    list = data.getData();
                    // Items come from data first; records is used only when data is null or empty.
                    if (list == null || list.isEmpty()) {
                        list = data.getRecords();
                    }
                }
                if (list == null) {
                    list = new ArrayList<>();
                }

                // The success, failure and missing-presenter branches all report through cb, and
                // the list handed over is never null.
                List<TextbookListBean> filtered = filterByTabType(tabType, list);
                if (cb != null) {
                    cb.onResult(filtered);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (cb != null) {
                    cb.onResult(new ArrayList<TextbookListBean>());
                }
            }
        });
    }

    /**
     * 筛选数据
     * @param tabType 类型
     * @param source 源数据
     * @return
     */
    private List<TextbookListBean> filterByTabType(int tabType, List<TextbookListBean> source) {
        // Today's task and learned results pass through unchanged. The learning tab keeps items
        // whose is_finish is 2, the not-learned tab keeps those with 3, and null items are
        // dropped. Example: a page of 12 with five items at 2 gives the learning tab five items.
        if (source == null) {
            return new ArrayList<>();
        }
        if (tabType == MyVideoListFragment.TYPE_TODAY_TASK || tabType == MyVideoListFragment.TYPE_LEARNED) {
            return source;
        }
        List<TextbookListBean> out = new ArrayList<>();
        for (TextbookListBean item : source) {
            if (item == null) {
                continue;
            }
            if (tabType == MyVideoListFragment.TYPE_LEARNING) {
                if (item.getIs_finish() == 2) {
                    out.add(item);
                }
            } else if (tabType == MyVideoListFragment.TYPE_NOT_LEARNED) {
                if (item.getIs_finish() == 3) {
                    out.add(item);
                }
            } else {
                out.add(item);
            }
        }
        return out;
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_video;
    }
}
