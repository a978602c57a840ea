/*
 * Shows a paged, searchable list of generated sentence records for one problem type, and lets the
 * user multi-select and delete them. The type arrives as an intent extra, is normalized on both
 * the writing and the reading side, and is passed to the adapter and to every request. Search,
 * pull-to-refresh and load-more all go through crvSentences' refresh listener into
 * getTranslateSearchList, which stamps each request with listRequestVersion so that only the
 * newest response is applied. After every list change, the select-all state and the delete label
 * are recounted from the selected flags in the adapter's data.
 */
package com.tortator.yuya.ui.translate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityTranslateListBinding;
import com.tortator.yuya.ui.mine.collection.AiCollectionPolicy;
import com.tortator.yuya.ui.mine.collection.CollectionSentenceLearningActivity;
import com.tortator.yuya.ui.translate.adapter.TranslateListAdapter;
import com.tortator.yuya.ui.translate.bean.TranslateSearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已生成语句列表页。
 * 作用：展示已生成的语句记录列表，支持搜索、编辑模式（全选/删除），点击条目可跳转到记录学习页。
 */
public class TranslateListActivity extends BaseMVPActivity<ActivityTranslateListBinding> {

    /** 是否处于编辑模式（true=多选删除，false=点击跳转）。 */
    private boolean isEditMode = false;
    /** 是否全选当前列表（仅编辑模式下有效）。 */
    private boolean isSelectAll = false;
    /** 搜索关键字，空串表示不过滤。 */
    private String searchKeyword = "";
    /** 列表请求版本号：每次重新拉取自增，丢弃过期响应。 */
    private int listRequestVersion = 0;
    /** 列表适配器。 */
    private TranslateListAdapter mAdapter;
    /** 记录已加载的原始列表数据。 */
    private List<TranslateSearchBean> originalList = new ArrayList<>();
    /** 当前列表类型（通过 intent 传入，默认 1）。 */
    private int problemType = 1;

    /**
     * Intent extra key shared by newInstance, which writes it, and onInitView, which reads it; if
     * only one side is renamed, the page silently falls back to type 1.
     */
    private static final String EXTRA_PROBLEM_TYPE = "problem_type";

    /**
     * 打开列表页，使用默认类型（problemType=1）。
     */
    public static void newInstance(Context context) {
        // Delegates to the two-argument form, so normalization of the default type happens in one
        // place.
        newInstance(context, 1);
    }

    /**
     * 打开指定 problem_type 的列表页。
     *
     * @param context     上下文
     * @param problemType 记录列表类型
     */
    public static void newInstance(Context context, int problemType) {
        Intent intent = new Intent(context, TranslateListActivity.class);
        // Normalized before it goes into the intent; onInitView normalizes again, so a value put
        // into the intent by any other caller gets the same treatment.
        intent.putExtra(EXTRA_PROBLEM_TYPE, AiCollectionPolicy.normalizeProblemType(problemType));
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        // Must run before initRecyclerView, because the adapter copies problemType there; in the
        // other order the adapter would get the field default of 1.
        problemType = AiCollectionPolicy.normalizeProblemType(
                getIntent().getIntExtra(EXTRA_PROBLEM_TYPE, 1));
        initRecyclerView();
        initSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onEvent() {
        // 标题栏右侧"编辑"按钮切换编辑模式
        mBinding.toolbar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                toggleEditMode();
            }
        });

        // 全选按钮
        mBinding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and applies it to every item; updateSelectAllButton then
                // recomputes isSelectAll from the real data, so on an empty list the flag falls
                // back to false.
                isSelectAll = !isSelectAll;
                selectAll(isSelectAll);
                updateSelectAllButton();
            }
        });

        // 删除按钮
        click(mBinding.btnDelete, unused -> deleteSelectedSentences());
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /** 初始化搜索框：回车或清空时触发重新搜索。 */
    private void initSearch() {
        // The editor's search action submits the typed text as the new keyword.
        mBinding.etSearch.setOnEditorCallBackListener(text -> searchHistory(text));
        mBinding.etSearch.setTextChangedListener(text -> {
            // Reloads only when the box becomes empty while a keyword was active; for example,
            // after searching "cat" and deleting every character, the list reloads unfiltered, but
            // typing into an already-empty box sends nothing.
            if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(searchKeyword)) {
                searchHistory("");
            }
        });
    }

    /**
     * 执行搜索。由 crvSentences 的刷新回调统一触发接口。
     *
     * @param keyword 搜索关键字
     */
    private void searchHistory(String keyword) {
        // Null becomes "" and whitespace is trimmed, so "  cat " searches "cat" and "   " means no
        // filter.
        searchKeyword = keyword == null ? "" : keyword.trim();
        // Clears selections first, so flags on items that are about to be replaced don't leak into
        // the counts.
        selectAll(false);
        updateSelectAllButton();
        // Goes through the list view's refresh callback instead of calling getTranslateSearchList
        // directly, so the page number stays owned by crvSentences.
        mBinding.crvSentences.invokeRefreshCallback();
    }

    /** 初始化列表区域：设置适配器、点击事件、上拉加载/下拉刷新。 */
    private void initRecyclerView() {
        mAdapter = new TranslateListAdapter();
        mAdapter.setProblemType(problemType);
        mBinding.crvSentences.setAdapter(mAdapter);

        // 条目点击：编辑模式多选切换；非编辑模式跳转到记录详情页
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In edit mode a tap toggles the item's flag and redraws only that row, then both
            // counters are recomputed.
            if (isEditMode) {
                TranslateSearchBean item = mAdapter.getData().get(position);
                item.setSelected(!item.isSelected());
                mAdapter.notifyItemChanged(position);
                updateSelectAllButton();
                updateDeleteButton();
            } else {
                TranslateSearchBean item = mAdapter.getData().get(position);
                // The aid is required because it is sent as the record id string; a missing one
                // shows a toast instead of opening the page.
                if (item == null || item.getAid() == null) {
                    toast("数据异常");
                    return;
                }
                // Inside this lambda, this is the activity; the title is built with the page-level
                // problemType, not with the item's own problem_type.
                CollectionSentenceLearningActivity.newInstanceFromAiRecord(
                        this,
                        String.valueOf(item.getAid()),
                        AiCollectionPolicy.displayTitle(problemType, item.getProblem(), item.getFirst_sentence()),
                        CollectionSentenceLearningActivity.LEARN_ENTRY_TRANSLATE_LIST,
                        problemType);
            }
        });

        // 下拉刷新 / 上拉加载
        mBinding.crvSentences.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // Refresh and load share one method; the flag decides whether the cached list is
                // replaced or extended.
                getTranslateSearchList(page, true);
            }

            @Override
            public void load(int page) {
                getTranslateSearchList(page, false);
            }
        });
    }

    /** 切换编辑模式，控制 UI 显隐与适配器状态。 */
    private void toggleEditMode() {
        // Entering edit mode shows the bottom bar; leaving it hides the bar, and
        // adapter.setEditMode(false) clears every item's selected flag before isSelectAll is
        // recounted.
        isEditMode = !isEditMode;
        if (isEditMode) {
            mBinding.toolbar.setRightTitle("取消");
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mAdapter.setEditMode(true);
        } else {
            mBinding.toolbar.setRightTitle("编辑");
            mBinding.llBottom.setVisibility(View.GONE);
            mAdapter.setEditMode(false);
            isSelectAll = false;
            updateSelectAllButton();
        }
    }

    /**
     * 拉取记录列表分页。由 crvSentences 分页回调统一触发。
     *
     * @param page      页码（从 1 开始）
     * @param isRefresh 是否刷新模式。刷新第一页时先清空旧数据再写入。
     */
    private void getTranslateSearchList(int page, boolean isRefresh) {
        // Twenty rows per page; keyword may be "" (no filter), and problem_type is sent as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("list_rows", "20");
        params.put("keyword", searchKeyword);
        params.put("problem_type", problemType);

        // 版本号自增：若用户已在请求完成前再次刷新/搜索，本次响应被丢弃，避免旧列表回灌导致重复。
        final int requestVersion = ++listRequestVersion;
        // The callback captures requestVersion so it can compare it against the field when the
        // response arrives.
        mPresenter.addPost2("69b7f0718c3e5", params,
                new ICallback<ListBean<TranslateSearchBean>>() {
            @Override
            public void onSuccess(ListBean<TranslateSearchBean> bean) {
                // Example: searching "a" takes version 3 and "ab" takes 4; when the reply for 3
                // arrives, 3 != 4, so it is dropped and cannot refill the list with stale rows.
                if (requestVersion != listRequestVersion) {
                    return;
                }
                // On a first-page refresh, the cached list is reset before the new data is
                // written.
                if (isRefresh && page == 1) {
                    originalList.clear();
                }
                // A null body or null data still calls finishRefresh, with an empty list, so the
                // list view is told that the request ended.
                if (bean == null || bean.getData() == null) {
                    mBinding.crvSentences.finishRefresh(new ArrayList<>());
                } else {
                    mBinding.crvSentences.finishRefresh(bean.getData());
                    if (isRefresh && page == 1) {
                        originalList = new ArrayList<>(bean.getData());
                    } else {
                        originalList.addAll(bean.getData());
                    }
                }
                // Recounts select-all and the delete label from whatever the adapter now holds.
                updateSelectAllButton();
                updateDeleteButton();
            }

            @Override
            public void onFail(String code, String msg) {
                // A failure of a superseded request is ignored in the same way as a stale success.
                if (requestVersion != listRequestVersion) {
                    return;
                }
                if (isRefresh && page == 1) {
                    originalList.clear();
                }
                // A failure finishes the refresh with an empty page.
                mBinding.crvSentences.finishRefresh(new ArrayList<>());
                updateSelectAllButton();
                updateDeleteButton();
            }
        });
    }

    /**
     * 全选/取消全选。
     *
     * @param selectAll true=全部选中，false=全部取消选中
     */
    private void selectAll(boolean selectAll) {
        // Sets every item's flag, then redraws all rows with one full notify.
        for (TranslateSearchBean item : mAdapter.getData()) {
            item.setSelected(selectAll);
        }
        mAdapter.notifyDataSetChanged();
        updateDeleteButton();
    }

    /** 更新全选按钮选中状态。 */
    private void updateSelectAllButton() {
        int selectedCount = 0;
        for (TranslateSearchBean item : mAdapter.getData()) {
            if (item.isSelected()) {
                selectedCount++;
            }
        }
        // True only when every item is selected and the list is non-empty: 3 of 3 gives true,
        // while 0 of 0 gives false instead of a vacuous true.
        isSelectAll = selectedCount == mAdapter.getData().size() && mAdapter.getData().size() > 0;
        mBinding.ivSelectAll.switchover(isSelectAll);
    }

    /** 更新删除按钮文案（显示已选数量）。 */
    private void updateDeleteButton() {
        int selectedCount = 0;
        for (TranslateSearchBean item : mAdapter.getData()) {
            if (item.isSelected()) {
                selectedCount++;
            }
        }

        // For example, two selected items give "删除 (2)"; none gives the plain label.
        if (selectedCount > 0) {
            mBinding.btnDelete.setText("删除 (" + selectedCount + ")");
        } else {
            mBinding.btnDelete.setText("删除");
        }
    }

    /** 删除已选记录。 */
    private void deleteSelectedSentences() {
        List<TranslateSearchBean> selectedSentences = new ArrayList<>();
        List<String> aidList = new ArrayList<>();

        // Gathers the selected items and their ids; a selected item without an aid still counts as
        // selected but adds no id.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            TranslateSearchBean item = mAdapter.getData().get(i);
            if (item.isSelected()) {
                selectedSentences.add(item);

                String aid = item.getAid() == null ? "" : String.valueOf(item.getAid());
                if (!TextUtils.isEmpty(aid)) {
                    aidList.add(aid);
                }
            }
        }

        // Nothing selected at all.
        if (selectedSentences.isEmpty()) {
            toast("请选择要删除的记录");
            return;
        }
        // Items were selected, but none had an aid to send.
        if (aidList.isEmpty()) {
            toast("选中的记录没有有效的ID");
            return;
        }

        // Joins the ids with commas, so aids 12 and 34 become "12,34".
        StringBuilder aidString = new StringBuilder();
        for (int i = 0; i < aidList.size(); i++) {
            if (i > 0) {
                aidString.append(",");
            }
            aidString.append(aidList.get(i));
        }

        Map<String, Object> params = new HashMap<>();
        params.put("aiuserrecord_id", aidString.toString());

        mPresenter.addPost2("69b9181d4cf69", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                final List<String> finalAidList = new ArrayList<>(aidList);
                // Matching is done on the string form of each aid against the ids that were sent,
                // removing them from both the cached list and the adapter data before a full
                // redraw.
                originalList.removeIf(item -> item != null && item.getAid() != null && finalAidList.contains(String.valueOf(item.getAid())));
                mAdapter.getData().removeIf(item -> item != null && item.getAid() != null && finalAidList.contains(String.valueOf(item.getAid())));
                mAdapter.notifyDataSetChanged();
                updateSelectAllButton();
                updateDeleteButton();
                toast("删除成功");
                // 若当前页已删空，触发一次 autoRefresh 重新载入列表。
                if (mAdapter.getData().isEmpty()) {
                    // An emptied page triggers a reload, so any remaining pages are fetched again
                    // from page 1.
                    mBinding.crvSentences.autoRefresh();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Shows the server message when there is one, otherwise a generic failure text.
                toast(TextUtils.isEmpty(msg) ? "删除失败" : msg);
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_translate_list;
    }
}
