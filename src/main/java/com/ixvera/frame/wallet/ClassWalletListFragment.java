/*
 * Shows one paged wallet list in a refreshable RecyclerView, either score records or money records
 * depending on the typePage argument. onInitView reads type and page from the arguments, installs
 * the matching adapter and registers a listener whose refresh and load both fetch a page. Score
 * results come back through onGetScoreLogSuccess/Fail, money results through an inline callback,
 * and both end with finishRefresh. setStartEnd changes the filter and date range and re-triggers a
 * refresh while the view is live.
 */
package com.ixvera.frame.wallet;

import android.os.Bundle;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.frame.base.bean.MoneyDetailBean;
import com.ixvera.frame.wallet.adapter.ScoreLogAdapter;
import com.ixvera.frame.wallet.adapter.UserWalletAdapter;
import com.ixvera.frame.wallet.bean.ScoreLogBean;
import com.ixvera.frame.wallet.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.frame.wallet.presenter.PointsCenterPresenter;
import com.ixvera.network.base.ui.fragment.BaseBindingFragment;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;

public class ClassWalletListFragment extends BaseBindingFragment<PointsCenterPresenter, LayoutRecyclerRefreshBinding> implements PointsCenterPresenter.PointsCenterView {
    /**
     * Filter type: sent unchanged with score requests, but mapped to a code for money requests,
     * where 0 becomes an empty type string.
     */
    private  int mType;
    private  int mTypePage;
    /**
     * Date bounds, empty by default; the score path passes them through convertTimeFormat and the
     * money path passes them as given.
     */
    private String start_data ="";
    private String end_data = "";

    @Override
    protected PointsCenterPresenter setPresenter() {
        return new PointsCenterPresenter();
    }

    public void setStartEnd(int mType, int mTypePage ,String start_data, String end_data) {
        this.mType = mType;
        this.mTypePage = mTypePage;
        this.start_data = start_data;
        this.end_data = end_data;
        // If the view is not built yet, the new values are only stored; onInitView later replaces
        // mType and mTypePage from the arguments but keeps the dates.
        if (mBinding != null && mBinding.recycleList != null && isAdded()) {
            // Posting defers the refresh to the list's message queue, so the state is checked
            // again when it runs, because the fragment may have been detached or its view
            // destroyed in between.
            mBinding.recycleList.post(new Runnable() {
                @Override
                public void run() {
                    if (mBinding != null && mBinding.recycleList != null && isAdded()) {
                        mBinding.recycleList.autoRefresh();
                    }
                }
            });
        }
    }

    /**
     * The type and page are kept in the arguments, so a fragment the system recreates keeps them.
     */
    public static ClassWalletListFragment getInstance(int type, int typePage) {
        Bundle args = new Bundle();
        // These keys must match the ones read in onInitView.
        args.putInt("type", type);
        args.putInt("typePage", typePage);
        ClassWalletListFragment fragment = new ClassWalletListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.layout_recycler_refresh;
    }

    @Override

    protected void onInitView() {
        // getArguments() must be non-null, which holds for instances made by getInstance.
        mType = getArguments().getInt("type");
        mTypePage = getArguments().getInt("typePage");
        // 根据类型选择不同的适配器
        if (mTypePage == 2) {
            // 积分记录使用 ScoreLogAdapter
            mScoreLogAdapter = new ScoreLogAdapter(getContext());
            mBinding.recycleList.setAdapter(mScoreLogAdapter);
        } else {
            // 其他类型使用 UserWalletAdapter
            mUserWalletAdapter = new UserWalletAdapter(getContext(), mTypePage);
            mBinding.recycleList.setAdapter(mUserWalletAdapter);
        }

        // refresh and load take the same route; the list supplies the page index for each.
        mBinding.recycleList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                if (mTypePage == 2) {
                    // 积分记录
                    getScoreLog(pageIndex);
                } else {
                    //余额明细
                    String type = (mType) == 0 ? "" : ("" + mType);
                    // For mType 0 the type string is empty, otherwise it is the decimal digits, so
                    // 2 becomes "2".
                    getMoneyDetail(type, pageIndex, start_data, end_data);
                }
            }

            @Override
            public void load(int pageIndex) {
                if (mTypePage == 2) {
                    // 积分记录
                    getScoreLog(pageIndex);
                } else {
                    //余额明细
                    String type = (mType) == 0 ? "" : ("" + mType);
                    getMoneyDetail(type, pageIndex, start_data, end_data);

                }
            }
        });
        mBinding.recycleList.iniRefresh(1);
        // Runs after the listener is registered, so the listener set above is the one it reaches.
        mBinding.recycleList.invokeRefreshCallback();
    }

    /**
     * Only the adapter matching mTypePage is created; the other stays null.
     */
    private com.ixvera.frame.wallet.adapter.ScoreLogAdapter mScoreLogAdapter;
    private com.ixvera.frame.wallet.adapter.UserWalletAdapter mUserWalletAdapter;

    /**
     * 获取积分记录
     */
    private void getScoreLog(int pageIndex) {
        if (this.mPresenter == null) {
            // Without a presenter no request is made, so the refresh is ended here rather than
            // left waiting for a response.
            mBinding.recycleList.finishRefresh();
            return;
        }
        String startTime = convertTimeFormat(start_data);
        String endTime = convertTimeFormat(end_data);
        // Requests 10 rows per page, passing mType unmapped and the dates in compact form.
        mPresenter.getScoreLog(pageIndex, 10, mType, startTime, endTime);
    }

    /**
     * 转换时间格式：yyyy-MM-dd -> yyyyMMdd 或 保持 yyyyMMdd 格式
     *
     * @param timeStr 输入的时间字符串
     * @return 转换后的时间字符串，如果输入为空则返回空字符串
     */
    private String convertTimeFormat(String timeStr) {
        if (android.text.TextUtils.isEmpty(timeStr)) {
            return "";
        }

        try {
            // 如果已经是 yyyyMMdd 格式（8位数字），直接返回
            if (timeStr.length() == 8 && timeStr.matches("\\d{8}")) {
                // Eight digits are taken as already compact and returned unchanged.
                return timeStr;
            }

            // 如果是 yyyy-MM-dd 格式，需要转换
            if (timeStr.length() == 10 && timeStr.contains("-")) {
                // 简单的字符串替换，将 yyyy-MM-dd 转为 yyyyMMdd
                return timeStr.replace("-", "");
            }

            // 如果是其他格式，尝试解析并重新格式化
            java.text.SimpleDateFormat inputFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
            java.text.SimpleDateFormat outputFormat = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault());

            // Other lengths reach this point. parse reads a leading yyyy-MM-dd and ignores any
            // trailing text, so a value with a time suffix keeps only its date. Unparseable input
            // throws, and the method then returns the empty string below.
            java.util.Date date = inputFormat.parse(timeStr);
            if (date != null) {
                return outputFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取钱包记录
     */
    private void getMoneyDetail(String type, int page, String startDate, String endDate) {
        if (this.mPresenter == null) {
            return;
        }

        if (this.mBinding == null || this.mBinding.recycleList == null) {
            return;
        }

        // 将 String 类型的 type 转换为 int 类型的 typeCode
        int typeCode = -1;
        // Only "1" and "2" map to themselves; anything else becomes -1, including the empty string
        // sent for mType 0. For example, mType 3 gives "3" and then -1.
        if ("1".equals(type)) {
            typeCode = 1;
        } else if ("2".equals(type)) {
            typeCode = 2;
        }

        this.mPresenter.getWalletRecord(page, startDate, endDate, typeCode, new ICallback<ListBean<MoneyDetailBean>>(false) {
            @Override
            public void onSuccess(ListBean<MoneyDetailBean> bean) {
                // The response can arrive after the view is destroyed, so the list is checked
                // again before it is used.
                if (mBinding == null || mBinding.recycleList == null) {
                    return;
                }
                if (bean != null && bean.getData() != null) {
                    mBinding.recycleList.finishRefresh(bean.getData());
                } else {
                    // An empty page arrives as null (ICallback turns [] into null): no rows.
                    mBinding.recycleList.finishRefresh(null);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBinding == null || mBinding.recycleList == null) {
                    return;
                }
                // On failure the refresh is ended without passing any data.
                mBinding.recycleList.finishRefresh();
            }
        });
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void onGetScoreLogSuccess(ListBean<ScoreLogBean> bean) {
        if (mBinding == null || mBinding.recycleList == null) {
            return;
        }
        
        // The adapter exists only when mTypePage was 2 at setup; otherwise the result is ignored
        // and the list is not finished here.
        if (mScoreLogAdapter != null) {
            if (bean != null && bean.getData() != null) {
                mBinding.recycleList.finishRefresh(bean.getData());
            } else {
                mBinding.recycleList.finishRefresh(null);
            }
        }
    }

    @Override
    public void onGetScoreLogFail(String code, String msg) {
        if (mBinding == null || mBinding.recycleList == null) {
            return;
        }
        mBinding.recycleList.finishRefresh();
    }

}
