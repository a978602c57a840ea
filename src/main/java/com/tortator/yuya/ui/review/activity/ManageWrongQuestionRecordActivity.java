/*
 * Lets the user select wrong-question records and delete them. onInitView builds the adapter and
 * then fetches the records. The fetched RecordItems are kept in originalList, while the adapter
 * shows WrongQuestionRecordBean copies at the same positions, so a selected row's aid is read from
 * originalList by index. The select-all toggle, row clicks and every reload all end in
 * updateSelectAllButton, which keeps isSelectAll and its icon in step with the rows. Deletion
 * sends one request per aid, in order, and reloads the list after the last one succeeds.
 */
package com.tortator.yuya.ui.review.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityManageWrongQuestionRecordBinding;
import com.tortator.yuya.databinding.ItemManageWrongQuestionRecordBinding;
import com.tortator.yuya.ui.review.adapter.ManageWrongQuestionRecordAdapter;
import com.tortator.yuya.ui.review.bean.GameSubmitResponse;
import com.tortator.yuya.ui.review.bean.WrongQuestionRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理错题记录页面
 */
public class ManageWrongQuestionRecordActivity extends BaseMVPActivity<ActivityManageWrongQuestionRecordBinding> {

    /**
     * Set in initRecyclerView, and every other method reads its data list, so initRecyclerView
     * must run before any of them.
     */
    private ManageWrongQuestionRecordAdapter mAdapter;
    /**
     * Holds whether every row is selected. updateSelectAllButton recomputes it after each change,
     * and only the select-all button flips it directly.
     */
    private boolean isSelectAll = false;
    // 保存原始数据，用于获取aid
    private List<GameSubmitResponse.RecordItem> originalList = new ArrayList<>();

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ManageWrongQuestionRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        initRecyclerView();
        getRecordList();
    }

    @Override
    protected void onEvent() {
        // 全选按钮
        mBinding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored flag decides the new state, not a count of the rows. Example: with 2
                // of 3 rows selected the flag is false, so one tap selects all 3.
                isSelectAll = !isSelectAll;
                selectAll(isSelectAll);
                updateSelectAllButton();
            }
        });

        // 删除按钮
        click(mBinding.btnDelete, view -> deleteSelectedRecords());
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_manage_wrong_question_record;
    }

    private void initRecyclerView() {
        mAdapter = new ManageWrongQuestionRecordAdapter();
        mBinding.rvRecords.setAdapter(mAdapter);

        // 设置点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so the bean toggled is the one shown in
            // the tapped row.
            WrongQuestionRecordBean item = mAdapter.getData().get(position);
            // 切换选中状态
            item.setSelected(!item.isSelected());

            // 优先直接更新条目中的选择按钮
            if (view != null) {
                // Updating only the icon through the row's binding avoids rebinding the whole row.
                // notifyItemChanged is the fallback when no binding is attached to the view.
                ItemManageWrongQuestionRecordBinding binding = DataBindingUtil.findBinding(view);
                if (binding != null && binding.ivSelect != null) {
                    binding.ivSelect.switchover(item.isSelected());
                } else {
                    // 如果找不到 binding，使用 notifyItemChanged 刷新
                    mAdapter.notifyItemChanged(position);
                }
            } else {
                mAdapter.notifyItemChanged(position);
            }
            // Runs after every single toggle, so the select-all icon turns on when the last
            // unselected row is picked and turns off as soon as one row is cleared.
            updateSelectAllButton();
        });

    }

    /**
     * Sends an empty parameter map, then rebuilds both originalList and the adapter data from the
     * same response in the same order, which deleteSelectedRecords depends on.
     */
    private void getRecordList() {
        Map<String, Object> map = new HashMap<>();

        // 使用 BaseMVPPresenter 的 addPost2 方法
        mPresenter.addPost2("6915a05d0cec7", map,
                new ICallback<ListBean<GameSubmitResponse.RecordItem>>() {
                    @Override
                    public void onSuccess(ListBean<GameSubmitResponse.RecordItem> data) {
                        if (data != null && data.getData() != null) {
                            // 保存原始数据，用于获取aid
                            originalList = new ArrayList<>(data.getData());
                            // 转换为 WrongQuestionRecordBean
                            List<WrongQuestionRecordBean> beanList = new ArrayList<>();
                            // Each RecordItem becomes one bean at the same index, which keeps the
                            // adapter list parallel to originalList.
                            for (GameSubmitResponse.RecordItem record : data.getData()) {
                                beanList.add(WrongQuestionRecordBean.fromRecordItem(record));
                            }
                            mAdapter.setList(beanList);
                        } else {
                            // When there is no body, or on failure, both lists are emptied
                            // together, so an index lookup never pairs a row with a record left
                            // over from an earlier load.
                            originalList.clear();
                            mAdapter.setList(new ArrayList<>());
                        }
                        updateSelectAllButton();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        originalList.clear();
                        mAdapter.setList(new ArrayList<>());
                        updateSelectAllButton();
                    }
                });
    }

    /**
     * Sets the flag on every bean and redraws all rows at once. The caller then syncs the
     * select-all icon.
     */
    private void selectAll(boolean select) {
        for (WrongQuestionRecordBean item : mAdapter.getData()) {
            item.setSelected(select);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void updateSelectAllButton() {
        // An empty list counts as not all selected. Without this branch, 0 selected of 0 rows
        // would compare equal and turn the icon on.
        if (mAdapter.getData().isEmpty()) {
            isSelectAll = false;
            mBinding.ivSelectAll.switchover(false);
        } else {
            int selectedCount = 0;
            for (WrongQuestionRecordBean item : mAdapter.getData()) {
                if (item.isSelected()) {
                    selectedCount++;
                }
            }
            // Example: 3 of 3 selected gives true, and 2 of 3 gives false.
            isSelectAll = selectedCount == mAdapter.getData().size();
            mBinding.ivSelectAll.switchover(isSelectAll);
        }
    }

    /**
     * Collects the selected beans and, for each one, the aid of the originalList entry at the same
     * position. A row past the end of originalList, or with an empty aid, adds no id.
     */
    private void deleteSelectedRecords() {
        List<WrongQuestionRecordBean> selectedList = new ArrayList<>();
        List<String> recordIdList = new ArrayList<>();

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            WrongQuestionRecordBean item = mAdapter.getData().get(i);
            if (item.isSelected()) {
                selectedList.add(item);
                // 获取aid用于删除接口
                if (i < originalList.size()) {
                    String aid = originalList.get(i).getAid();
                    if (!TextUtils.isEmpty(aid)) {
                        recordIdList.add(aid);
                    }
                }
            }
        }

        // With nothing selected the user only sees a toast, and no request is sent.
        if (selectedList.isEmpty()) {
            toast("请选择要删除的错题记录");
            return;
        }

        // Rows are selected but none gave a usable aid, so there is nothing to send.
        if (recordIdList.isEmpty()) {
            toast("选中的错题记录没有有效的ID");
            return;
        }

        // 调用删除接口
        deleteRecordsOneByOne(selectedList, recordIdList, 0);
    }

    /**
     * 逐个删除记录
     */
    private void deleteRecordsOneByOne(List<WrongQuestionRecordBean> selectedList, List<String> recordIdList, int index) {
        // Base case: index has passed the last id, which means every request succeeded. Example
        // with two ids: index 0 and 1 send requests, and index 2 lands here.
        if (index >= recordIdList.size()) {
            toast("删除成功");
            // 重新加载列表
            getRecordList();
            // getRecordList also refreshes the icon in its own callbacks once the reload returns.
            updateSelectAllButton();
            return;
        }

        // Each call sends one id. The next call is made only from this request's success callback,
        // so requests go out one at a time in list order.
        String recordId = recordIdList.get(index);
        // 调用删除接口
        Map<String, Object> map = new HashMap<>();
        map.put("game_record_id", recordId);

        // 使用 BaseMVPPresenter 的 addPost2 方法
        mPresenter.addPost2("69240dfa9439c", map,
                new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // 继续删除下一个
                        deleteRecordsOneByOne(selectedList, recordIdList, index + 1);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A failure stops the chain here: later ids are not sent and the list is
                        // not reloaded.
                        toast("删除失败");
                    }
                });
    }
}
