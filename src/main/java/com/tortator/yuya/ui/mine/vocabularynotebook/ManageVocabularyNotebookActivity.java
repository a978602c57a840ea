/*
 * Shows the words of one notebook so the user can select them and delete them in bulk. onInitView
 * reads bookId and type from the intent that newInstance builds, sets up the list, then fetches up
 * to 100 words in a single request. Selection state lives on each word bean. After every change,
 * updateSelectAllButton, updateDeleteButton and updateCount recount the adapter's data to refresh
 * the select-all icon, the delete label and the word total. Deleting posts the comma-joined aids
 * of the selected words, and on success removes exactly those words locally instead of reloading.
 */
package com.tortator.yuya.ui.mine.vocabularynotebook;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityManageVocabularyNotebookBinding;
import com.tortator.yuya.ui.mine.adapter.ManageVocabularyNotebookAdapter;
import com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理生词本界面
 * 包含全选/全不选、批量删除
 * 上方显示当前列表中的单词数
 */
public class ManageVocabularyNotebookActivity extends BaseMVPActivity<ActivityManageVocabularyNotebookBinding> {

    /**
     * Created in initRecyclerView, which must run before getWordList because every update helper
     * reads this adapter's data.
     */
    private ManageVocabularyNotebookAdapter mAdapter;
    /**
     * Mirrors whether every loaded item is selected. The select-all row flips it, and
     * updateSelectAllButton recomputes it from the items, so tapping a single row can clear it.
     */
    private boolean isSelectAll = false;
    private String bookId;

    /**
     * Holds the last loaded words; onSuccess passes this same list to setList, and deletion
     * removes entries from it by their adapter position.
     */
    private List<VocabularyNotebookWordListBean> originalList = new ArrayList<>();


    /**
     * Mapped to the is_me request field: 0 sends 0, and any other value sends 1.
     */
    private int type = 0; // 类型（0=全部，1=只查自己的）

    /**
     * 打开生词本管理界面
     *
     * @param context 上下文
     */
    public static void newInstance(Context context) {
        // An empty bookId makes getWordList show an empty list without sending any request.
        newInstance(context, "", 0);
    }

    /**
     * 打开生词本管理界面
     *
     * @param context 上下文
     * @param bookId  书本ID
     */
    public static void newInstance(Context context, String bookId) {
        newInstance(context, bookId, 0);
    }


    /**
     * 打开生词本管理界面
     *
     * @param context 上下文
     * @param bookId  书本ID
     * @param type    类型（0=全部，1=只查自己的）
     */
    public static void newInstance(Context context, String bookId, int type) {
        // The extra keys "bookId" and "type" must match the keys that onInitView reads.
        Intent intent = new Intent(context, ManageVocabularyNotebookActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_manage_vocabulary_notebook;
    }

    @Override
    protected void onInitView() {
        // 获取传递的bookId参数
        bookId = getIntent().getStringExtra("bookId");
        // Falls back to 0, which means all words, when the caller supplied no type.
        type = getIntent().getIntExtra("type", 0);

        // initRecyclerView must come first, because both the empty-bookId branch and the request
        // callbacks use mAdapter.
        initRecyclerView();
        // 根据bookId获取单词数据
        getWordList();
    }

    @Override
    protected void onEvent() {
        // 全选/全不选点击事件
        mBinding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flip, then apply: with 3 of 5 selected the flag is false, so a tap selects all
                // five, and updateSelectAllButton then recomputes the flag and icon from the
                // items.
                isSelectAll = !isSelectAll;
                selectAll(isSelectAll);
                updateSelectAllButton();
            }
        });

        // 删除按钮点击事件
        click(mBinding.btnDelete, o -> {
            deleteSelectedWords();
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void initRecyclerView() {
        mAdapter = new ManageVocabularyNotebookAdapter();
        mBinding.rvWords.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWords.setAdapter(mAdapter);

        // 设置点击事件，切换选中状态
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bean's own flag is toggled, so the state survives rebinding; both update calls
            // then recount every item.
            VocabularyNotebookWordListBean item = mAdapter.getData().get(position);
            item.setSelected(!item.isSelected());
            mAdapter.notifyItemChanged(position);
            updateSelectAllButton(); // 更新全选按钮状态
            updateDeleteButton(); // 更新删除按钮状态
        });
    }

    private void getWordList() {
        // 如果bookId为空字符串，直接显示空列表
        if (TextUtils.isEmpty(bookId)) {
            // No request is made in this case, and the select-all icon and delete label are left
            // as they are.
            mAdapter.setList(new ArrayList<>());
            updateCount();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Only page 1 of 100 rows is requested, so this screen shows at most 100 words.
        params.put("page", "1");           // 页码
        params.put("list_rows", "100"); // 每页条数
        try {
            params.put("wordcourselist_id", bookId);    // 用户书分册图书ID
        } catch (NumberFormatException e) {
            mAdapter.setList(new ArrayList<>());
            updateCount();
            return;
        }
        if (type == 0) {
            params.put("is_me",0); // 是否只查看自己的（0=全部，1=只查自己的）
        } else {
            params.put("is_me",1); // 是否只查看自己的（0=全部，1=只查自己的）
        }

        // 获取生词列表
        mPresenter.addPost2("691a9b3f873a7", params, new ICallback<ListBean<VocabularyNotebookWordListBean>>() {
            @Override
            public void onSuccess(ListBean<VocabularyNotebookWordListBean> data) {
                // 处理成功回调
                if (data != null && data.getData() != null) {
                    // Wraps the response in a new list, which becomes both originalList and the
                    // adapter's data.
                    originalList = new ArrayList<>(data.getData());
                    mAdapter.setList(originalList);
                } else {
                    originalList.clear();
                    mAdapter.setList(new ArrayList<>());
                }
                updateSelectAllButton(); // 更新全选按钮状态
                updateDeleteButton(); // 更新删除按钮状态
                updateCount();
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                // 处理失败回调
                originalList.clear();
                mAdapter.setList(new ArrayList<>());
                updateSelectAllButton(); // 更新全选按钮状态
                updateDeleteButton(); // 更新删除按钮状态
                updateCount();
            }
        });
    }

    /**
     * Sets every item's flag and redraws the whole list. It does not refresh the select-all icon,
     * so the click handler calls updateSelectAllButton afterwards.
     */
    private void selectAll(boolean selectAll) {
        // 更新所有单词的选择状态
        for (VocabularyNotebookWordListBean item : mAdapter.getData()) {
            item.setSelected(selectAll);
        }
        mAdapter.notifyDataSetChanged();
        updateDeleteButton(); // 更新删除按钮状态
    }

    private void updateSelectAllButton() {
        // 检查是否所有单词都被选中
        int selectedCount = 0;
        for (VocabularyNotebookWordListBean item : mAdapter.getData()) {
            if (item.isSelected()) {
                selectedCount++;
            }
        }

        // An empty list counts as not all selected, so the icon stays off when nothing is loaded.
        isSelectAll = (selectedCount == mAdapter.getData().size() && mAdapter.getData().size() > 0);

        // 更新全选按钮的选中状态
        mBinding.ivSelectAll.switchover(isSelectAll);
    }

    private void updateDeleteButton() {
        // 检查是否有选中项目
        int selectedCount = 0;
        for (VocabularyNotebookWordListBean item : mAdapter.getData()) {
            if (item.isSelected()) {
                selectedCount++;
            }
        }

        // 更新删除按钮的文本，显示选中的数量
        if (selectedCount > 0) {
            // For example, 3 selected items give "删除 (3)".
            mBinding.btnDelete.setText("删除 (" + selectedCount + ")");
        } else {
            mBinding.btnDelete.setText("删除");
        }
    }

    private void deleteSelectedWords() {
        // 收集所有选中的单词
        List<VocabularyNotebookWordListBean> selectedItems = new ArrayList<>();
        // Holds the selected items that have a non-empty aid. Selected items without one are not
        // sent, and they stay in the list after a successful delete.
        List<VocabularyNotebookWordListBean> sentItems = new ArrayList<>();
        List<String> aids = new ArrayList<>();

        List<VocabularyNotebookWordListBean> freshItems = mAdapter.getData();

        for (int i = 0; i < freshItems.size(); i++) {
            VocabularyNotebookWordListBean item = freshItems.get(i);
            if (item.isSelected()) {
                selectedItems.add(item);
                String aid = item.getAid();
                if (!TextUtils.isEmpty(aid)) {
                    aids.add(aid);
                    sentItems.add(item);
                }
            }
        }

        // An empty selection is reported before the case of a selection with no usable ID.
        if (selectedItems.isEmpty()) {
            toast("请选择要删除的单词");
            return;
        }

        if (aids.isEmpty()) {
            toast("选中的单词没有有效的ID");
            return;
        }

        // 将多个aid拼接成逗号分隔的字符串
        StringBuilder aidBuilder = new StringBuilder();
        // For example, aids "12", "15" and "20" become "12,15,20".
        for (int i = 0; i < aids.size(); i++) {
            if (i > 0) {
                aidBuilder.append(",");
            }
            aidBuilder.append(aids.get(i));
        }
        String aidString = aidBuilder.toString();

        // 构造请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("aid", aidString);

        // 调用批量删除API
        mPresenter.addPost2("691abd4cf049d", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // 删除成功，先从原始列表中移除
                for (VocabularyNotebookWordListBean item : sentItems) {
                    // Positions are looked up while the adapter data is still unchanged and
                    // applied to originalList; the bounds check skips any index past
                    // originalList's end.
                    int index = mAdapter.getData().indexOf(item);
                    if (index >= 0 && index < originalList.size()) {
                        originalList.remove(index);
                    }
                }

                // 从适配器中移除选中的项目
                mAdapter.getData().removeAll(sentItems);
                mAdapter.notifyDataSetChanged();

                updateSelectAllButton(); // 更新全选按钮状态
                updateDeleteButton(); // 更新删除按钮状态
                updateCount(); // 更新计数显示

                toast("删除成功");
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                // On failure nothing is removed and the selection is kept, so the user can try
                // again; the server's message is shown when there is one.
                toast(TextUtils.isEmpty(errorMsg) ? "删除失败" : errorMsg);
            }
        });
    }

    private void updateCount() {
        // Counts the rows that are loaded, not a server total, so the figure is capped by the
        // 100-row request.
        int count = mAdapter.getData().size();
        mBinding.tvCount.setText("当前已收录生词: " + count);
    }
}
