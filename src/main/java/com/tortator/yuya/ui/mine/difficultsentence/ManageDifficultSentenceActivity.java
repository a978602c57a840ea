/*
 * Lets the user multi-select and delete difficult sentences of one textbook. onInitView reads the
 * book id and list type, then loads up to 100 sentences in one request. The response is kept
 * twice: originalList holds the raw items with their DeleteId, and the adapter holds converted
 * DifficultSentenceBean items in the same order. Deletion relies on that positional pairing to
 * find each selected item's DeleteId. After a successful delete, both lists are shrunk together so
 * the pairing still holds. Selection state lives on the beans themselves, and
 * updateSelectAllButton recomputes the select-all flag from them after every change.
 */
package com.tortator.yuya.ui.mine.difficultsentence;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityManageDifficultSentenceBinding;
import com.tortator.yuya.databinding.ItemManageDifficultSentenceBinding;
import com.tortator.yuya.ui.mine.adapter.ManageDifficultSentenceAdapter;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBean;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理疑难句页面
 */
public class ManageDifficultSentenceActivity extends BaseMVPActivity<ActivityManageDifficultSentenceBinding> {
    
    private ManageDifficultSentenceAdapter mAdapter;
    /**
     * Mirrors the select-all icon; it is toggled by the button and recomputed from item states by
     * updateSelectAllButton.
     */
    private boolean isSelectAll = false; // 是否全选
    private String bookId; // 课本ID
    /**
     * Must stay index-aligned with the adapter's data: entry i supplies the DeleteId for adapter
     * item i.
     */
    private List<DifficultSentenceListBean> originalList = new ArrayList<>(); // 原始数据列表，保存 DeleteId
    /**
     * 0 requests is_me=0; any other value requests is_me=1.
     */
    private int type = 0; // 列表类型，决定 is_me 参数
    
    public static void newInstance(Context context, String bookId, int type) {
        Intent intent = new Intent(context, ManageDifficultSentenceActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    
    @Override
    protected int onLayoutId() {
        return R.layout.activity_manage_difficult_sentence;
    }
    
    @Override
    protected void onInitView() {
        // 从 Intent 中获取课本ID和类型
        bookId = getIntent().getStringExtra("bookId");
        // A missing type defaults to 0, and a missing book id leads getSentenceList to show an
        // empty list without a request.
        type = getIntent().getIntExtra("type", 0);
        
        initRecyclerView();
        getSentenceList();
    }
    
    @Override
    protected void onEvent() {
        // 全选按钮
        mBinding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles every item, then lets updateSelectAllButton recompute the flag from the
                // actual states.
                isSelectAll = !isSelectAll;
                selectAll(isSelectAll);
                updateSelectAllButton();
            }
        });
        
        // 删除按钮
        click(mBinding.btnDelete, v -> deleteSelectedSentences());
    }
    
    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
    
    private void initRecyclerView() {
        mAdapter = new ManageDifficultSentenceAdapter();
        mBinding.rvSentences.setAdapter(mAdapter);
        
        // 处理条目点击事件，切换选中状态
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DifficultSentenceBean sentence = mAdapter.getData().get(position);
            sentence.setSelected(!sentence.isSelected());
            
            // 找到当前点击条目的Binding并更新UI
            ItemManageDifficultSentenceBinding itemBinding = DataBindingUtil.findBinding(view);
            if (itemBinding != null && itemBinding.ivSelect != null) {
                itemBinding.ivSelect.switchover(sentence.isSelected());
            } else {
                // 如果Binding找不到，通过RecyclerView刷新该条目
                mAdapter.notifyItemChanged(position);
            }
            
            // Recalculates select-all so that deselecting one item clears it and selecting the
            // last one sets it.
            updateSelectAllButton();
        });
    }
    
    private void getSentenceList() {
        if (TextUtils.isEmpty(bookId)) {
            mAdapter.setList(new ArrayList<>());
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        // 疑难句素材中句子列表
        params.put("page", "1");
        // A single fixed page of 100 rows; there is no paging on this screen.
        params.put("list_rows", "100");
        
        try {
            params.put("sentencecourselist_id", bookId);
        } catch (NumberFormatException e) {
            mAdapter.setList(new ArrayList<>());
            return;
        }
        
        // 根据类型设置 is_me
        if (type == 0) {
            params.put("is_me", 0);
        } else {
            params.put("is_me", 1);
        }
        
        mPresenter.addPost2("6916f49ba84e4", params, new ICallback<ListBean<DifficultSentenceListBean>>() {
            @Override
            public void onSuccess(ListBean<DifficultSentenceListBean> data) {
                if (data != null && data.getData() != null) {
                    // 保存原始数据
                    originalList = new ArrayList<>(data.getData());
                    // 转换为 DifficultSentenceBean
                    List<DifficultSentenceBean> sentenceList = new ArrayList<>();
                    for (DifficultSentenceListBean item : data.getData()) {
                        sentenceList.add(item.toDifficultSentenceBean());
                    }
                    mAdapter.setList(sentenceList);
                } else {
                    // Null data and failures clear both lists together, keeping them aligned.
                    originalList.clear();
                    mAdapter.setList(new ArrayList<>());
                }
            }
            
            @Override
            public void onFail(String code, String msg) {
                originalList.clear();
                mAdapter.setList(new ArrayList<>());
            }
        });
    }
    
    /**
     * 全选/取消全选
     */
    private void selectAll(boolean select) {
        for (DifficultSentenceBean bean : mAdapter.getData()) {
            bean.setSelected(select);
        }
        // 通知数据变化，确保UI更新
        mAdapter.notifyDataSetChanged();
    }
    
    /**
     * 更新全选按钮状态
     */
    private void updateSelectAllButton() {
        // With an empty list the icon is forced off; isSelectAll itself is left as it was.
        if (mAdapter.getData().isEmpty()) {
            mBinding.ivSelectAll.switchover(false);
            return;
        }
        
        // 检查是否全部选中
        int selectedCount = 0;
        for (DifficultSentenceBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                selectedCount++;
            }
        }
        
        // 如果全部选中，则全选按钮选中
        isSelectAll = (selectedCount == mAdapter.getData().size());
        mBinding.ivSelectAll.switchover(isSelectAll);
    }
    
    /**
     * 删除选中的句子
     */
    private void deleteSelectedSentences() {
        // 找出选中的句子，并获取对应的 DeleteId
        List<DifficultSentenceBean> selectedList = new ArrayList<>();
        List<String> selectedDeleteIds = new ArrayList<>();
        List<DifficultSentenceBean> deletedList = new ArrayList<>();
        
        // 遍历选中的项，找到对应的原始数据的 DeleteId
        // 由于 originalList 和适配器中的数据是一一对应的，我们需要通过索引来匹配
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            DifficultSentenceBean bean = mAdapter.getData().get(i);
            if (bean.isSelected()) {
                selectedList.add(bean);
                // 从原始数据中获取对应的 DeleteId
                if (i < originalList.size()) {
                    String deleteId = originalList.get(i).getDeleteId();
                    if (!TextUtils.isEmpty(deleteId)) {
                        selectedDeleteIds.add(deleteId);
                        deletedList.add(bean);
                    }
                }
            }
        }
        
        // Two separate messages: nothing selected at all, versus selections that have no usable
        // DeleteId.
        if (selectedList.isEmpty()) {
            toast("请选择要删除的难句");
            return;
        }
        
        // 如果没有找到 DeleteId，提示用户
        if (selectedDeleteIds.isEmpty()) {
            toast("选中的难句没有有效的删除ID");
            return;
        }
        
        // 构建逗号分隔的 ID 字符串
        StringBuilder idsBuilder = new StringBuilder();
        for (int i = 0; i < selectedDeleteIds.size(); i++) {
            if (i > 0) {
                idsBuilder.append(",");
            }
            idsBuilder.append(selectedDeleteIds.get(i));
        }
        
        Map<String, Object> params = new HashMap<>();
        params.put("aid", idsBuilder.toString());
        
        // deletedList holds only the items whose ids were sent, so items without a DeleteId stay
        // in the list after success.
        mPresenter.addPost2("6916fdcb8ac7d", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // 删除成功，从列表中移除
                // 同时从 originalList 中移除对应的项，从后往前移除以免索引错位
                for (int i = deletedList.size() - 1; i >= 0; i--) {
                    int index = mAdapter.getData().indexOf(deletedList.get(i));
                    if (index >= 0 && index < originalList.size()) {
                        originalList.remove(index);
                    }
                }
                // Removing the same items from the adapter keeps it the same length and order as
                // the trimmed originalList.
                mAdapter.getData().removeAll(deletedList);
                mAdapter.notifyDataSetChanged();
                
                // 检查列表是否为空，如果为空则显示空状态
                boolean isEmpty = originalList.isEmpty();
                if (isEmpty) {
                    // 重新设置空列表触发空状态显示
                    mBinding.rvSentences.finishRefresh(originalList);
                }
                
                updateSelectAllButton();
                toast("删除成功");
            }
            
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
}
