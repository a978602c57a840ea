/*
 * Shows the difficult sentences the user added to one book, whose id arrives as the "bookId"
 * intent extra. Every load goes through getSentenceList, which onResume, pull-to-refresh,
 * load-more and a confirmed search all call. Each request asks the server for one page of the
 * user's own entries. The returned items are then filtered on the device by the stored search
 * keyword and handed to the list view. The count label is refreshed from the server total after
 * every response and reset to zero on failure.
 */
package com.tortator.yuya.ui.mine.difficultsentence;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMyAddDifficultSentenceBinding;
import com.tortator.yuya.ui.mine.adapter.DifficultSentenceAdapter;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBean;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceListBean;
import com.tortator.yuya.ui.mine.popup.ManageDifficultSentencePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的添加难句页面
 * 功能：
 * - 显示我添加的难句列表
 * - 支持批量管理
 * - 展示当前已收录难句数量
 * - 支持搜索（输入后确定自动搜索，支持中英文）
 */
public class MyAddDifficultSentenceActivity extends BaseMVPActivity<ActivityMyAddDifficultSentenceBinding> {

    private String bookId;
    private DifficultSentenceAdapter mAdapter;


    /**
     * Taken from the response total, so it counts all matching entries on the server, not only the
     * rows left after local filtering; null data or a failed request resets it to 0.
     */
    private int totalCount = 0;

    /**
     * Always trimmed and never null, because a null keyword is stored as an empty string; an empty
     * value turns local filtering off.
     */
    private String searchKeyword = "";

    public static void newInstance(Context context, String bookId) {
        Intent intent = new Intent(context, MyAddDifficultSentenceActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {

        // Can be null when the extra is missing; getSentenceList checks for that before any
        // request is built.
        bookId = getIntent().getStringExtra("bookId");
        initRecyclerView();
        initSearch();
        // Shows 0 until the first response arrives.
        updateCount();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads page 1 without a loading dialog on every resume, so changes made on the
        // management screen appear on return.
        getSentenceList(1, false);
    }

    @Override
    protected void onEvent() {
        // 设置点击事件
        click(mBinding.tvBackToolbar, v -> finish());
        // Passes mode 1 to the management screen, while the popup's delete entry passes 0.
        click(mBinding.btnBatchManagement, v -> {
            // 跳转到批量管理页面，并传递参数标识是我的添加
            ManageDifficultSentenceActivity.newInstance(this, bookId, 1);
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void initRecyclerView() {
        mAdapter = new DifficultSentenceAdapter();
        mBinding.crvSentences.setAdapter(mAdapter);


        // 设置列表项点击事件，打开难句详情页面
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which holds only the rows that
            // passed the keyword filter.
            DifficultSentenceBean bean = mAdapter.getData().get(position);
            DifficultSentenceDetailActivity.newInstance(
                    MyAddDifficultSentenceActivity.this, bean
            );
        });

        // 设置列表项子控件点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btnPracticeAgain) {
                // 立即练习点击事件
                DifficultSentenceBean bean = mAdapter.getData().get(position);

            }
        });

        // 下拉刷新、上拉加载更多
        mBinding.crvSentences.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // Refresh and load-more share one path and differ only in the page index the list
                // view supplies.
                getSentenceList(pageIndex, false);
            }

            @Override
            public void load(int pageIndex) {
                getSentenceList(pageIndex, false);
            }
        }, false);
    }

    /**
     * 初始化搜索功能
     * 输入后确定自动搜索，支持中英文
     */
    private void initSearch() {
        // Fires when the user confirms input. autoRefresh then goes through the refresh listener,
        // so a search reloads from the server instead of filtering rows already shown.
        mBinding.etSearch.setOnEditorCallBackListener(keyword -> {
            // 执行搜索逻辑
            searchKeyword = keyword != null ? keyword.trim() : "";

            // 重置并重新加载数据
            mBinding.crvSentences.autoRefresh();
        });
    }

    /**
     * 获取我的添加的难句列表
     * 根据书籍ID获取我添加的难句数据
     */
    private void getSentenceList(int page, boolean showLoading) {
        // With no book id, the refresh ends with an empty list and no request is sent; the count
        // label keeps its previous value.
        if (TextUtils.isEmpty(bookId)) {
            // 如果书籍ID为空，直接返回空列表
            mBinding.crvSentences.finishRefresh(new ArrayList<>());
            return;
        }

        // 构建请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Page size is fixed at 10 rows, and the page number is sent as a string.
        map.put("list_rows", "10");
        try {
            map.put("sentencecourselist_id", bookId);
        } catch (NumberFormatException e) {
            mBinding.crvSentences.finishRefresh(new ArrayList<>());
            return;
        }
        // 根据参数is_me判断请求我的添加的数据，传入参数is_me为1
        map.put("is_me", 1);

        // The showLoading flag is handed to the callback, and every caller here passes false.
        mPresenter.addPost2("6916f49ba84e4", map, new ICallback<ListBean<DifficultSentenceListBean>>(showLoading) {
            @Override
            public void onSuccess(ListBean<DifficultSentenceListBean> data) {
                if (data != null && data.getData() != null) {
                    // 转换数据格式
                    List<DifficultSentenceBean> sentenceList = new ArrayList<>();
                    // Filtering runs on this page alone. With keyword "Apple", the English text
                    // "An apple a day" matches because both sides are lowercased, but Chinese text
                    // must contain the keyword exactly. A page of 10 may therefore show fewer
                    // rows.
                    for (DifficultSentenceListBean item : data.getData()) {
                        DifficultSentenceBean bean = item.toDifficultSentenceBean();
                        // 在本地进行搜索过滤 - 搜索关键字应该匹配英文或中文内容
                        if (TextUtils.isEmpty(searchKeyword) ||
                                bean.getEnglishContent().toLowerCase().contains(searchKeyword.toLowerCase()) ||
                                bean.getChineseTranslation().contains(searchKeyword)) {
                            sentenceList.add(bean);
                        }
                    }

                    mBinding.crvSentences.finishRefresh(sentenceList);

                    // 更新总数
                    totalCount = data.getTotal();
                    // The total comes from the server and ignores the local search, so the label
                    // can exceed the visible rows.
                    updateCount();
                } else {
                    mBinding.crvSentences.finishRefresh(new ArrayList<>());
                    totalCount = 0;
                    updateCount();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // The error code and message are not used; the list is emptied and the count is
                // reset.
                mBinding.crvSentences.finishRefresh(new ArrayList<>());
                totalCount = 0;
                updateCount();
            }
        });
    }


    /**
     * 更新数量显示
     */
    private void updateCount() {
        // Rewrites the whole label each time with a fixed prefix followed by the current total.
        mBinding.tvCount.setText("当前已收录难句: " + totalCount);
    }

    /**
     * 显示弹出菜单
     */
    private void showManagePopupMenu(View anchorView) {
        // The delete entry opens the management screen in mode 0 for the same book.
        ManageDifficultSentencePopup popup = new ManageDifficultSentencePopup(this);
        popup.setOnMenuItemClickListener(new ManageDifficultSentencePopup.OnMenuItemClickListener() {
            @Override
            public void onDeleteClick() {
                // 删除按钮点击事件
                ManageDifficultSentenceActivity.newInstance(MyAddDifficultSentenceActivity.this, bookId, 0);
            }

            @Override
            public void onMyAddClick() {
            }
        });

        // 使用XPopup在锚点视图旁弹出
        new XPopup.Builder(this)
                .atView(anchorView) // 设置锚点视图，实现依附于按钮的效果
                .popupPosition(PopupPosition.Right) // 设置弹窗位置为右侧显示
                .hasShadowBg(true) // 显示阴影背景
                .offsetX(-10) // X轴偏移，使弹窗更紧贴按钮
                .asCustom(popup)
                .show();
    }

    @Override
    protected int onLayoutId() {
        // Supplies the layout that mBinding is bound to.
        return R.layout.activity_my_add_difficult_sentence;
    }
}
