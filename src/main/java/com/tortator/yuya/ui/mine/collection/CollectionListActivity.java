/*
 * Lists the user's collected items under four tabs: word (2), sentence (1), image (3) and textbook
 * (4). The textbook tab is split into sentence books and scene books by sceneBooks. Switching
 * tabs, searching and resuming all call crvCollections.invokeRefreshCallback, which routes refresh
 * and load to getCollectionProblemList. That method either pages through AI records or loads
 * favourite books in a single page. Both loaders share listRequestVersion, so a late reply for an
 * old tab or keyword is dropped. In edit mode, taps select items. AI records are deleted with one
 * comma-joined request, and books with a chain of single requests guarded by deletingBooks.
 */
package com.tortator.yuya.ui.mine.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityCollectionListBinding;
import com.tortator.yuya.ui.home.activity.PassLevelsDetailActivity;
import com.tortator.yuya.ui.home.activity.sentencepattern.SentenceLearningActivity;
import com.tortator.yuya.ui.mine.collection.bean.CollectionProblemBean;
import com.tortator.yuya.ui.translate.TranslateListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionListActivity extends BaseMVPActivity<ActivityCollectionListBinding> {
    private static final String EXTRA_PROBLEM_TYPE = "problem_type";

    private CollectionListAdapter mAdapter;
    private boolean isEditMode = false;
    private boolean isSelectAll = false;
    private String searchKeyword = "";
    /**
     * Incremented before each list request. Callbacks compare their captured value with it to
     * detect that a newer request has superseded them.
     */
    private int listRequestVersion = 0;
    /**
     * Holds 1, 2 or 3 from the intent, or 4 after the textbook tab is tapped.
     */
    private int problemType = 1;

    /**
     * Only used while problemType is 4. It picks the scene-book endpoints instead of the
     * sentence-book ones.
     */
    private boolean sceneBooks;
    /**
     * True from the start of a chained book deletion until finishBookDeletion runs. Tab switches,
     * book-type switches and new book deletions are ignored while it is set.
     */
    private boolean deletingBooks;

    public static void newInstance(Context context) {
        newInstance(context, 1);
    }

    /**
     * The type is normalized before it goes into the intent, so callers can only open types 1 to
     * 3. The textbook tab (4) is reachable only through the in-screen tab.
     */
    public static void newInstance(Context context, int problemType) {
        Intent intent = new Intent(context, CollectionListActivity.class);
        intent.putExtra(EXTRA_PROBLEM_TYPE, AiCollectionPolicy.normalizeProblemType(problemType));
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_collection_list;
    }

    @Override
    protected void onInitView() {
        // The value is normalized again when read back, and a missing extra defaults to 1.
        problemType = AiCollectionPolicy.normalizeProblemType(
                getIntent().getIntExtra(EXTRA_PROBLEM_TYPE, 1));
        initToolbar();
        initList();
        initSearch();
        updateSegmentStyle();

    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void initToolbar() {
        if (mBinding.toolbar.getBackView() != null) {
            mBinding.toolbar.getBackView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The right toolbar button toggles edit mode, and its title switches between the two
        // labels in toggleEditMode.
        mBinding.toolbar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                toggleEditMode();
            }
        });

        // Opens the translation list for whichever type is current when tapped.
        mBinding.tvMyCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TranslateListActivity.newInstance(CollectionListActivity.this, problemType);
            }
        });
        mBinding.wordTab.setOnClickListener(v -> switchProblemType(2));
        mBinding.sentenceTab.setOnClickListener(v -> switchProblemType(1));
        mBinding.imageTab.setOnClickListener(v -> switchProblemType(3));
        mBinding.textbookTab.setOnClickListener(v -> switchProblemType(4));
        mBinding.sentenceBooks.setOnClickListener(v -> switchBookType(false));
        mBinding.sceneBooks.setOnClickListener(v -> switchBookType(true));
    }

    /**
     * Ignores taps on the current tab and any switch while books are being deleted. Edit mode is
     * left first, so the bottom bar and selection icons reset before the list reloads for the new
     * type with an empty keyword.
     */
    private void switchProblemType(int nextProblemType) {
        if (problemType == nextProblemType || deletingBooks) {
            return;
        }
        if (isEditMode) {
            toggleEditMode();
        }
        problemType = nextProblemType;
        mAdapter.setProblemType(nextProblemType);
        searchKeyword = "";
        updateSegmentStyle();
        mBinding.crvCollections.invokeRefreshCallback();
    }

    /**
     * The textbook sub-tabs are visible only for type 4. The sentence/scene colours follow
     * sceneBooks even while hidden, and the three other tabs get background, colour and bold
     * styling by type.
     */
    private void updateSegmentStyle() {
        mBinding.textbookTab.setBackgroundResource(
                problemType == 4 ? R.drawable.bg_collection_tab_selected : 0);
        mBinding.textbookTab.setTextColor(problemType == 4
                ? getColor(R.color.main_color) : Color.rgb(102, 102, 102));
        mBinding.textbookSubTabs.setVisibility(problemType == 4
                ? View.VISIBLE : View.GONE);
        mBinding.sentenceBooks.setTextColor(
                !sceneBooks ? getColor(R.color.main_color) : Color.GRAY);
        mBinding.sceneBooks.setTextColor(
                sceneBooks ? getColor(R.color.main_color) : Color.GRAY);

        boolean wordSelected = problemType == 2;
        boolean sentenceSelected = problemType == 1;
        boolean imageSelected = problemType == 3;
        mBinding.wordTab.setBackgroundResource(wordSelected ? R.drawable.bg_collection_tab_selected : 0);
        mBinding.sentenceTab.setBackgroundResource(sentenceSelected ? R.drawable.bg_collection_tab_selected : 0);
        mBinding.imageTab.setBackgroundResource(imageSelected ? R.drawable.bg_collection_tab_selected : 0);
        mBinding.wordTab.setTextColor(wordSelected ? getColor(R.color.main_color) : Color.rgb(102, 102, 102));
        mBinding.sentenceTab.setTextColor(sentenceSelected ? getColor(R.color.main_color) : Color.rgb(102, 102, 102));
        mBinding.imageTab.setTextColor(imageSelected ? getColor(R.color.main_color) : Color.rgb(102, 102, 102));
        mBinding.wordTab.setTypeface(null, wordSelected ? Typeface.BOLD : Typeface.NORMAL);
        mBinding.sentenceTab.setTypeface(null, sentenceSelected ? Typeface.BOLD : Typeface.NORMAL);
        mBinding.imageTab.setTypeface(null, imageSelected ? Typeface.BOLD : Typeface.NORMAL);
    }

    private void initSearch() {
        mBinding.etSearch.setOnEditorCallBackListener(this::searchCollections);
        // When the field is cleared, the full list is reloaded only if a keyword was active, which
        // avoids a reload on every empty change.
        mBinding.etSearch.setTextChangedListener(content -> {
            if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(searchKeyword)) {
                searchCollections("");
            }
        });
    }

    /**
     * A null keyword becomes "". Current selections are cleared and the buttons updated before the
     * list reloads with the trimmed keyword.
     */
    private void searchCollections(String keyword) {
        searchKeyword = keyword == null ? "" : keyword.trim();
        selectAll(false);
        updateSelectAllButton();
        mBinding.crvCollections.invokeRefreshCallback();
    }

    private void initList() {
        mAdapter = new CollectionListAdapter();
        mAdapter.setProblemType(problemType);
        mBinding.crvCollections.setAdapter(mAdapter);

        // In edit mode a tap flips the item's selection and updates both bottom-bar controls.
        // Otherwise it opens a detail screen by aid: a book screen for type 4, chosen by
        // sceneBooks, or the AI record learning screen with a title from AiCollectionPolicy.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectionProblemBean model = mAdapter.getData().get(position);
            if (model == null) {
                return;
            }
            if (isEditMode) {
                model.setSelected(!model.isSelected());
                mAdapter.notifyItemChanged(position);
                updateSelectAllButton();
                updateDeleteButton();
            } else {
                // Without an aid there is no id to open, so a toast is shown instead.
                if (model.getAid() == null) {
                    toast("数据异常");
                    return;
                }
                if (problemType == 4) {
                    if (sceneBooks) {
                        PassLevelsDetailActivity.newInstance(this,
                                String.valueOf(model.getAid()), model.getIs_vip());
                    } else {
                        SentenceLearningActivity.newInstance(this,
                                String.valueOf(model.getAid()), null, model.getProblem(), null,
                                model.getIs_vip());
                    }
                    return;
                }
                String displayTitle = AiCollectionPolicy.displayTitle(problemType,
                        model.getProblem(), model.getFirst_sentence());
                CollectionSentenceLearningActivity.newInstanceFromAiRecord(
                        this,
                        String.valueOf(model.getAid()),
                        displayTitle,
                        CollectionSentenceLearningActivity.LEARN_ENTRY_COLLECTION_LIST,
                        problemType);
            }
        });

        mBinding.crvCollections.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                getCollectionProblemList(pageIndex, true);
            }

            @Override
            public void load(int pageIndex) {
                getCollectionProblemList(pageIndex, false);
            }
        });

        // Flips the flag and applies it to every item, then updateSelectAllButton recomputes it
        // from the data. On an empty list it therefore falls back to false.
        mBinding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectAll = !isSelectAll;
                selectAll(isSelectAll);
                updateSelectAllButton();
            }
        });
        click(mBinding.btnDelete, o -> deleteSelectedCollections());
    }

    /**
     * Type 4 goes to the unpaged book loader. With no presenter, an empty result still ends the
     * refresh so the loading state stops. Other types request 15 rows per page with the keyword
     * and type.
     */
    private void getCollectionProblemList(int page, boolean refresh) {
        if (problemType == 4) {
            loadFavoriteBooks(page);
            return;
        }
        if (mPresenter == null) {
            mBinding.crvCollections.finishRefresh(new ArrayList<>());
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("list_rows", "15");
        params.put("keyword", searchKeyword);
        params.put("problem_type", problemType);

        // Responses from an older request are ignored once a newer one has been sent
        final int requestVersion = ++listRequestVersion;
        mPresenter.addPost2("69b7ed0657258", params, new ICallback<ListBean<CollectionProblemBean>>() {
            @Override
            public void onSuccess(ListBean<CollectionProblemBean> result) {
                if (requestVersion != listRequestVersion) {
                    return;
                }
                // A null result or null data is treated as an empty page.
                if (result != null && result.getData() != null) {
                    mBinding.crvCollections.finishRefresh(result.getData());
                } else {
                    mBinding.crvCollections.finishRefresh(new ArrayList<>());
                }
                updateSelectAllButton();
                updateDeleteButton();
            }

            @Override
            public void onFail(String code, String message) {
                if (requestVersion != listRequestVersion) {
                    return;
                }
                // After a failure the list is finished with an empty page, and the buttons are
                // recomputed.
                mBinding.crvCollections.finishRefresh(new ArrayList<>());
                updateSelectAllButton();
                updateDeleteButton();
            }
        });
    }

    /**
     * Entering edit mode shows the bottom bar and selection UI. Leaving it hides them and
     * recomputes the select-all icon and delete label.
     */
    private void toggleEditMode() {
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
            updateDeleteButton();
        }
    }

    /**
     * Sets every loaded item to the same state and redraws the whole list. Callers refresh the
     * select-all icon themselves.
     */
    private void selectAll(boolean select) {
        List<CollectionProblemBean> list = mAdapter.getData();
        for (CollectionProblemBean item : list) {
            item.setSelected(select);
        }
        mAdapter.notifyDataSetChanged();
        updateDeleteButton();
    }

    /**
     * True only when the list is non-empty and every item is selected. For example, 3 of 3
     * selected gives true, and 0 of 0 gives false.
     */
    private void updateSelectAllButton() {
        int selectedCount = 0;
        for (CollectionProblemBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                selectedCount++;
            }
        }
        isSelectAll = selectedCount == mAdapter.getData().size() && mAdapter.getData().size() > 0;
        mBinding.ivSelectAll.switchover(isSelectAll);
    }

    /**
     * The label shows the selected count, e.g. two selected items give the base text followed by "
     * (2)".
     */
    private void updateDeleteButton() {
        int selectedCount = 0;
        for (CollectionProblemBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                selectedCount++;
            }
        }
        if (selectedCount > 0) {
            mBinding.btnDelete.setText("删除 (" + selectedCount + ")");
        } else {
            mBinding.btnDelete.setText("删除");
        }
    }

    /**
     * Book deletion takes a separate path. For AI records, the aids of the selected items are
     * collected and joined with commas, e.g. aids 12 and 40 become "12,40", and sent in one
     * request.
     */
    private void deleteSelectedCollections() {
        if (problemType == 4) {
            deleteFavoriteBooks();
            return;
        }
        if (mPresenter == null) {
            return;
        }
        List<CollectionProblemBean> list = mAdapter.getData();
        List<Object> idList = new ArrayList<>();
        for (CollectionProblemBean bean : list) {
            if (bean.isSelected() && bean.getAid() != null) {
                idList.add(bean.getAid());
            }
        }
        if (idList.isEmpty()) {
            toast("请选择要删除的收藏");
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < idList.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(idList.get(i));
        }
        String aiUserRecordIds = sb.toString();
        if (TextUtils.isEmpty(aiUserRecordIds)) {
            toast("选中的收藏没有有效ID");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("aiuserrecord_id", aiUserRecordIds);
        mPresenter.addPost2("69b9181d4cf69", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // On success the matching rows are removed locally instead of reloading. If
                // nothing is left, autoRefresh fetches the list again.
                mAdapter.getData().removeIf(bean -> bean != null
                        && bean.getAid() != null
                        && idList.contains(bean.getAid()));
                mAdapter.notifyDataSetChanged();
                updateSelectAllButton();
                updateDeleteButton();
                toast("删除成功");
                if (mAdapter.getData().isEmpty()) {
                    mBinding.crvCollections.autoRefresh();
                }
            }

            @Override
            public void onFail(String code, String message) {
                // The server's message is preferred, with a fixed text when it is empty.
                toast(TextUtils.isEmpty(message) ? "删除失败" : message);
            }
        });
    }

    /**
     * The textbook lists are fetched again on each return to this screen, so changes made in the
     * book screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (problemType == 4 && mBinding != null) {
            mBinding.crvCollections.invokeRefreshCallback();
        }
    }

    /**
     * Ignored during book deletion. Otherwise it restyles the sub-tabs, clears the selection and
     * reloads, even when the same sub-tab is tapped.
     */
    private void switchBookType(boolean next) {
        if (deletingBooks) {
            return;
        }
        sceneBooks = next;
        updateSegmentStyle();
        selectAll(false);
        mBinding.crvCollections.invokeRefreshCallback();
    }

    /**
     * Books are not paged: any page above 1 ends load-more with an empty result. The keyword is
     * sent only when it is non-empty.
     */
    private void loadFavoriteBooks(int page) {
        if (page > 1) {
            mBinding.crvCollections.finishRefresh(new ArrayList<>());
            return;
        }
        final int version = ++listRequestVersion;
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("keyword", searchKeyword);
        }
        mPresenter.addPost2(
                sceneBooks ? "25901989ba37b" : "b6eaa88881934",
                params, new ICallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement t) {
                // Replies for a superseded request, or that arrive while the screen is finishing,
                // are dropped.
                if (version != listRequestVersion || isFinishing()) {
                    return;
                }
                List<CollectionProblemBean> list = new ArrayList<>();
                // Accepts either an object with a "data" array or a bare array, and parses each
                // element with Gson. Any other shape yields an empty list.
                JsonElement data = t;
                if (data != null && data.isJsonObject()) {
                    data = data.getAsJsonObject().get("data");
                }
                if (data != null && data.isJsonArray()) {
                    Gson gson = new Gson();
                    for (JsonElement element : data.getAsJsonArray()) {
                        list.add(gson.fromJson(element, CollectionProblemBean.class));
                    }
                }
                mBinding.crvCollections.finishRefresh(list);
                updateSelectAllButton();
                updateDeleteButton();
            }

            @Override
            public void onFail(String code, String message) {
                // Only the current request may end the refresh after a failure.
                if (version == listRequestVersion) {
                    mBinding.crvCollections.finishRefresh(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Only selected books that have an aid are included. The flag and the disabled button are set
     * before the first request so repeated taps cannot start a second chain.
     */
    private void deleteFavoriteBooks() {
        if (deletingBooks) {
            return;
        }
        List<CollectionProblemBean> selected = new ArrayList<>();
        for (CollectionProblemBean bean : mAdapter.getData()) {
            if (bean.isSelected() && bean.getAid() != null) {
                selected.add(bean);
            }
        }
        if (selected.isEmpty()) {
            toast("请选择要删除的收藏");
            return;
        }
        deletingBooks = true;
        mBinding.btnDelete.setEnabled(false);
        // The current sceneBooks is passed along so every request in the chain uses the same
        // endpoint and id key.
        deleteFavoriteBookAt(selected, 0, sceneBooks);
    }

    // Removes the selected books one request at a time, stopping at the first failure
    private void deleteFavoriteBookAt(List<CollectionProblemBean> selected, int index, boolean scene) {
        // Reaching the end of the list means every request succeeded.
        if (index >= selected.size()) {
            finishBookDeletion();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The id goes under a key that depends on the book kind, matching the endpoint chosen
        // below.
        params.put(scene ? "scenecourselist_id" : "sentencecourselist_id",
                selected.get(index).getAid());
        mPresenter.addPost2(
                scene ? "c396bea76ad91" : "30e5e6c940ba2",
                params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                if (!isFinishing()) {
                    deleteFavoriteBookAt(selected, index + 1, scene);
                }
            }

            @Override
            public void onFail(String code, String message) {
                // On the first failure the chain stops. Books already deleted stay deleted, and
                // the reload shows what remains.
                finishBookDeletion();
            }
        });
    }

    /**
     * The flag is cleared even when the screen is going away. The view updates are skipped then,
     * and otherwise the button is re-enabled and the list reloaded from the server.
     */
    private void finishBookDeletion() {
        deletingBooks = false;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mBinding.btnDelete.setEnabled(true);
        mBinding.crvCollections.invokeRefreshCallback();
    }
}
