/*
 * Lists the difficult sentences of one book page by page, with a total count and a keyword filter.
 * Every load goes through getSentenceList, whether it comes from onResume, pull-to-refresh,
 * load-more or a search. getSentenceList posts the page, a page size of 10, the book id and is_me,
 * converts each item to a DifficultSentenceBean, drops the items that do not match searchKeyword
 * and hands the rest to the recycler view. Tapping an item opens its detail screen, and the
 * practise button starts sentence learning through PassLevelsNavigateHelper. The add and manage
 * buttons open screens that change the list.
 */
package com.tortator.yuya.ui.mine.difficultsentence;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityDifficultSentenceBinding;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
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
 * 难句列表界面
 * 
 * 功能说明：
 * 1. 分页展示难句列表
 * 2. 顶部是一个搜索框，按英文原文或中文翻译过滤已加载的数据
 * 3. 列表项点击进入详情，"再次练习"按钮进入句子学习
 * 4. 提供"管理"按钮，弹出删除和我的添加菜单
 * 5. 显示当前已收录难句总数
 * 
 */
public class DifficultSentenceActivity extends BaseMVPActivity<ActivityDifficultSentenceBinding> {

    private TextView tvTitle;
    private DifficultSentenceAdapter mAdapter;
    private String bookId;
    /**
     * Server-side total from the last refresh; load-more pages never change it.
     */
    private int totalCount = 0;
    /**
     * Trimmed text from the search box; an empty value means no filtering.
     */
    private String searchKeyword = "";
    // 是否只查看自己创建的项目，0=否，1=是
    private int isMe = 0;
    
    /**
     * 启动DifficultSentenceActivity
     * @param context 上下文
     * @param bookId 课本ID
     */
    public static void newInstance(Context context, String bookId) {
        Intent intent = new Intent(context, DifficultSentenceActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }
    
    @Override
    protected void onInitView() {
        // 获取启动参数
        bookId = getIntent().getStringExtra("bookId");
        
        // 初始化RecyclerView
        initRecyclerView();
        
        // 初始化搜索框
        initSearch();
        
        // 初始化UI
        updateCount();
    }
    
    @Override
    protected void onEvent() {
        // 返回按钮点击事件
        click(mBinding.tvBackToolbar, v -> finish());
        
        // 添加按钮点击事件
        // 默认是添加"难句"，type=0
        click(mBinding.tvAdd, v -> AddDifficultSentenceActivity.newInstance(this, 0, bookId));
        
        // 管理按钮点击事件（显示二级菜单）
        click(mBinding.btnManage, v -> showManagePopupMenu(mBinding.btnManage));
    }
    
    /**
     * 页面恢复时刷新数据
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Reloads page 1 every time the screen returns, including the first show after onInitView,
        // so additions and deletions made in the screens opened from here appear without a manual
        // refresh.
        getSentenceList(1, true);
    }
    
    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
    
    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // 创建适配器
        mAdapter = new DifficultSentenceAdapter();
        mBinding.crvSentences.setAdapter(mAdapter);
        
        // 设置列表项点击监听
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击列表项，进入详情页
            DifficultSentenceBean item = mAdapter.getData().get(position);
            // Reads the item from the adapter's current data, which after a search holds only the
            // items that passed the filter, so the position matches the row shown.
            DifficultSentenceDetailActivity.newInstance(this, item);
        });
        
        // 设置子项点击监听（再次练习按钮）
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btnPracticeAgain) {
                // 获取当前项数据
                DifficultSentenceBean item = mAdapter.getData().get(position);
                // The practise path needs the book list id stored on the item, not this screen's
                // bookId; a null item or an empty id gets a toast instead.
                if (item != null && !TextUtils.isEmpty(item.getSentencecourselistId())) {
                    String difficultSentenceId = item.getSentencecourselistinfoId();
                    String source = item.getSource();
                    PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(
                            this,
                            mPresenter,
                            item.getSentencecourselistId(),
                            difficultSentenceId, source, null);
                } else {
                    ToastUtils.showShort("课本列表ID不能为空");
                }
            }
        });
        
        // 设置列表刷新监听：refresh和load都会调用相同的接口
        mBinding.crvSentences.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // true marks a refresh, so getSentenceList updates the total; load-more passes
                // false.
                getSentenceList(page, true);
            }
            
            @Override
            public void load(int page) {
                // 加载更多时也调用相同的接口
                getSentenceList(page, false);
            }
        });
    }
    
    /**
     * 初始化搜索框
     */
    private void initSearch() {
        // 设置搜索监听
        mBinding.etSearch.setOnEditorCallBackListener(keyword -> {
            // A null keyword becomes empty, which clears the filter. autoRefresh then triggers a
            // reload, and the new keyword is applied as the results arrive.
            searchKeyword = keyword != null ? keyword.trim() : "";
            // 搜索时重新加载数据，通过getSentenceList方法中的过滤逻辑实现搜索
            mBinding.crvSentences.autoRefresh();
        });
    }
    
    /**
     * 获取难句列表
     * @param page 页码
     * @param isRefresh 是否刷新（true：刷新，false：加载更多）
     */
    private void getSentenceList(int page, boolean isRefresh) {
        // 验证课本ID
        if (TextUtils.isEmpty(bookId)) {
            // Without a book id no request is made, an empty list is shown and the count keeps its
            // current value.
            mBinding.crvSentences.finishRefresh(new ArrayList<>());
            return;
        }
        
        // 构建请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Page size is fixed at 10 and, like the page number, is sent as a string.
        params.put("list_rows", "10");
        // 使用sentencecourselist_id获取难句列表
        try {
            params.put("sentencecourselist_id", bookId);
        } catch (NumberFormatException e) {
            mBinding.crvSentences.finishRefresh(new ArrayList<>());
            return;
        }
        // 是否只查看自己创建的项目，0=否，1=是
        params.put("is_me", isMe);
        
        mPresenter.addPost2("6916f49ba84e4", params, new ICallback<ListBean<DifficultSentenceListBean>>() {
            @Override
            public void onSuccess(ListBean<DifficultSentenceListBean> data) {
                if (data != null && data.getData() != null) {
                    // 转换为DifficultSentenceBean列表
                    List<DifficultSentenceBean> sentenceList = new ArrayList<>();
                    for (DifficultSentenceListBean item : data.getData()) {
                        // Filtering happens after each page is fetched, so a page can show fewer
                        // than 10 rows, or none, while the server still reports more.
                        DifficultSentenceBean bean = item.toDifficultSentenceBean();
                        
                        // 如果有搜索关键词，对英文原文（忽略大小写）和中文翻译进行模糊过滤
                        if (!TextUtils.isEmpty(searchKeyword)
                                && !bean.getEnglishContent().toLowerCase().contains(searchKeyword.toLowerCase())
                                && !bean.getChineseTranslation().contains(searchKeyword)) {
                            continue;
                        }
                        
                        sentenceList.add(bean);
                    }
                    
                    mBinding.crvSentences.finishRefresh(sentenceList);
                    
                    // 更新总数（刷新时更新，加载更多时不更新）
                    if (isRefresh) {
                        // The total is the server's unfiltered count, so during a search it can be
                        // larger than the number of rows shown.
                        totalCount = data.getTotal();
                        updateCount();
                    }
                } else {
                    // A missing body or list is treated as an empty result.
                    mBinding.crvSentences.finishRefresh(new ArrayList<>());
                    if (isRefresh) {
                        totalCount = 0;
                        updateCount();
                    }
                }
            }
            
            @Override
            public void onFail(String code, String msg) {
                // 加载失败，显示空列表
                mBinding.crvSentences.finishRefresh(new ArrayList<>());
                
                // 如果是刷新操作，也清空总数
                if (isRefresh) {
                    // A failed refresh zeroes the count, while a failed load-more leaves the
                    // earlier total in place.
                    totalCount = 0;
                    updateCount();
                }
            }
        });
    }
    
    /**
     * 更新总数显示
     * 显示格式：当前已收录难句: 总数
     */
    private void updateCount() {
        // Called in onInitView to show 0 before the first response, then after each refresh result
        // or failure.
        String text = "当前已收录难句: " + totalCount;
        mBinding.tvCount.setText(text);
    }
    
    /**
     * 显示管理按钮的二级菜单
     * @param anchorView 触发显示的View（用于定位）
     */
    private void showManagePopupMenu(View anchorView) {
        // 创建ManageDifficultSentencePopup
        ManageDifficultSentencePopup popup = new ManageDifficultSentencePopup(this);
        
        // 设置菜单项点击监听
        popup.setOnMenuItemClickListener(new ManageDifficultSentencePopup.OnMenuItemClickListener() {
            @Override
            public void onDeleteClick() {
                // 点击"删除"按钮，进入管理页面，type=0
                ManageDifficultSentenceActivity.newInstance(DifficultSentenceActivity.this, bookId, 0);
            }

            @Override
            public void onMyAddClick() {
                // 点击"我的添加"按钮，进入用户自己添加的难句页面
                MyAddDifficultSentenceActivity.newInstance(DifficultSentenceActivity.this, bookId);

            }
        });
        
        // 使用XPopup显示弹窗，显示在anchorView右侧，向左偏移10
        new XPopup.Builder(this)
                .atView(anchorView)
                .popupPosition(PopupPosition.Right)
                .hasShadowBg(true)
                .offsetX(-10)
                .asCustom(popup)
                .show();
    }
    
    @Override
    protected int onLayoutId() {
        return R.layout.activity_difficult_sentence;
    }
}
