/*
 * Shows the review tab as either an empty page or a two-column grid of game cards. A check starts
 * from onInitView, onResume or refresh and chains requests: the stats request sets
 * hasPassLevelsStudy, and its callback then starts the vocabulary-book request, which sets
 * hasWordStudy and calls updateUI. When either flag is true, updateUI shows the grid and fetches
 * the game module list into dataList, the same list the adapter holds. Tapping a card maps its
 * name to an entry type by substring and opens the matching game screen. Three buttons lead to the
 * home tab, the report list and the wrong-question list.
 */
package com.tortator.yuya.ui.review.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.blankj.utilcode.util.LogUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragReviewBinding;
import com.tortator.yuya.ui.MainActivity;
import com.tortator.yuya.ui.home.bean.EmigratedStatsBean;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;
import com.tortator.yuya.ui.review.activity.GameReportListActivity;
import com.tortator.yuya.ui.review.activity.LinkGameActivity;
import com.tortator.yuya.ui.review.activity.SelectOptionActivity;
import com.tortator.yuya.ui.review.activity.WordBubbleActivity;
import com.tortator.yuya.ui.review.activity.WrongQuestionRecordActivity;
import com.tortator.yuya.ui.review.adapter.ReviewCardAdapter;
import com.tortator.yuya.ui.review.bean.GameModuleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReviewFragment extends BaseMVPFragment<FragReviewBinding> {

    /**
     * Created in setupRecyclerView; the request callbacks check it for null before using it.
     */
    private ReviewCardAdapter mAdapter;
    // 数据列表，随后通过接口从服务器获取
    private List<GameModuleBean> dataList = new ArrayList<>();
    
    // 缓存状态，用于判断是否需要更新UI
    private boolean hasPassLevelsStudy = false;
    /**
     * These flags are written by the two request callbacks and read only by updateUI; each check
     * overwrites them.
     */
    private boolean hasWordStudy = false;

    @Override
    protected int onLayoutId() {
        return R.layout.frag_review;
    }

    @Override
    protected void onInitView() {
        // 初始化 RecyclerView 和适配器
        setupRecyclerView();
        
        // 默认显示空页面
        mBinding.emptyView.setVisibility(View.VISIBLE);
        // The grid stays hidden until a check ends in updateUI with at least one flag set.
        mBinding.reviewView.setVisibility(View.GONE);
        
        checkStudyStatus();
    }

    @Override
    public void onResume() {
        // Every resume reruns the whole request chain, so stats, vocabulary books and, when
        // content exists, the module list are all requested again.
        super.onResume();
        // 每次 Fragment 变为可见时检查状态
        checkStudyStatus();
    }

    @Override
    protected void onEvent() {
        // 返回新学按钮
        click(mBinding.btnEmigrated, v -> {
            // 切换到首页 Tab
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).switchToHomeFragment();
            }
        });
        
        // 查看报告按钮
        click(mBinding.btnLookReport, v -> {
            GameReportListActivity.newInstance(getContext());
        });
        
        // 错题按钮
        click(mBinding.btnErrorRecord, v -> {
            WrongQuestionRecordActivity.newInstance(getContext());
        });
    }

    /**
     * 公共方法，供外部调用以刷新数据
     */
    public void refresh() {
        // Runs the same chain as checkStudyStatus.
        checkPassLevelsStudy();
    }
    
    /**
     * 检查学习状态（已通过或泡单词）
     * 先检查完两个接口，再决定UI显示
     */
    private void checkStudyStatus() {
        // 1. 先检查已通过的关卡学习状态
        checkPassLevelsStudy();
    }
    
    /**
     * 检查已通过的关卡是否有学习内容
     * 根据 study_num 和 study_day_num 判断
     */
    private void checkPassLevelsStudy() {
        // When logged out, no request is made; the flags and cards are cleared and the empty page
        // is shown.
        if (!AccountManger.getInstance().isLogin()) {
            hasPassLevelsStudy = false;
            hasWordStudy = false;
            dataList.clear();
            if (mAdapter != null) {
                // The adapter is handed the same dataList instance again, so clearing it above
                // already emptied the adapter's data; the notify call redraws the grid.
                mAdapter.setList(dataList);
                mAdapter.notifyDataSetChanged();
            }
            updateUI();
            return;
        }
        
        HashMap<String, Object> map = new HashMap<>();
        
        // Sends an empty parameter map; the result drives hasPassLevelsStudy before the second
        // request starts.
        mPresenter.addPost2("6911af63df1b4", map, new ICallback<EmigratedStatsBean>(false) {
            @Override
            public void onSuccess(EmigratedStatsBean stats) {
                if (stats != null) {
                    // 解析 study_num 和 study_day_num，如果任一大于0，则认为有通过的关卡学习内容
                    String studyNum = stats.getStudy_num();
                    String studyDayNum = stats.getStudy_day_num();
                    
                    int studyNumInt = 0;
                    int studyDayNumInt = 0;
                    
                    try {
                        // A null value is read as "0"; a non-numeric value such as "" or "abc"
                        // throws and is caught below, so it also counts as 0.
                        studyNumInt = Integer.parseInt(studyNum != null ? studyNum : "0");
                    } catch (NumberFormatException e) {
                        studyNumInt = 0;
                    }
                    
                    try {
                        studyDayNumInt = Integer.parseInt(studyDayNum != null ? studyDayNum : "0");
                    } catch (NumberFormatException e) {
                        studyDayNumInt = 0;
                    }
                    
                    // For example, study_num "0" and study_day_num "3" give 0 and 3, so the flag
                    // is true; negative values count as no content.
                    hasPassLevelsStudy = (studyNumInt > 0 || studyDayNumInt > 0);
                } else {
                    hasPassLevelsStudy = false;
                }
                
                // 继续检查单词学习状态
                checkWordStudy();
            }
            
            @Override
            public void onFail(String code, String msg) {
                // Clearing the flag and still moving on means updateUI runs after every stats
                // response, even a failed one.
                hasPassLevelsStudy = false;
                
                // 即使失败也继续检查单词状态，确保两个接口都完成
                checkWordStudy();
            }
        });
    }
    
    /**
     * 检查是否有泡单词内容
     * 接口返回单词书列表，如果列表不为空，则认为有泡单词内容
     */
    private void checkWordStudy() {
        if (!AccountManger.getInstance().isLogin()) {
            // If the user logged out between the two requests, this returns without calling
            // updateUI, so the page keeps whatever visibility it had before.
            return;
        }
        
        HashMap<String, Object> map = new HashMap<>();
        
        mPresenter.addPost2("6909ce54ebe7d", map, new ICallback<List<VocabularyBookBean>>(false) {
            @Override
            public void onSuccess(List<VocabularyBookBean> wordBooks) {
                // 如果单词书列表不为空，则认为有泡单词内容
                hasWordStudy = (wordBooks != null && !wordBooks.isEmpty());
                
                // 两个接口都返回后，再更新UI
                updateUI();
            }
            
            @Override
            public void onFail(String code, String msg) {
                hasWordStudy = false;
                
                // 即使失败也更新UI，确保状态正确
                updateUI();
            }
        });
    }
    
    /**
     * 根据缓存的状态更新UI显示
     */
    private void updateUI() {
        // Either flag alone is enough to show the review page; the module list is requested only
        // on this branch.
        if (hasPassLevelsStudy || hasWordStudy) {
            // 有通过关卡学习或泡单词内容，显示复习页面
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.reviewView.setVisibility(View.VISIBLE);
            
            // 调用回顾游戏关卡列表接口获取游戏模块列表（仅在有内容时才调用）
            getGameModuleList();
        } else {
            // 都没有，保持空页面显示
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.reviewView.setVisibility(View.GONE);
            // 不调用getGameModuleList接口
        }
    }
    
    /**
     * 调用回顾游戏关卡列表接口
     */
    private void getGameModuleList() {
        HashMap<String, Object> map = new HashMap<>();
        
        mPresenter.addPost2("69158c9016313", map, new ICallback<List<GameModuleBean>>(false) {
            @Override
            public void onSuccess(List<GameModuleBean> data) {
                // Clearing before adding stops repeated fetches from stacking duplicate cards; a
                // null or empty response leaves an empty grid, while reviewView stays visible.
                dataList.clear();
                if (data != null && !data.isEmpty()) {
                    dataList.addAll(data);
                }
                if (mAdapter != null) {
                    mAdapter.setList(dataList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 接口失败时，清空数据并更新列表
                dataList.clear();
                // A failed fetch also empties the grid, but leaves the review page shown.
                if (mAdapter != null) {
                    mAdapter.setList(dataList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 根据name字段判断进入类型
     * @param gameName 游戏名称
     * @return enterType: 0=连连看, 1=泡泡E气, 2=看中选英, 3=看英选中, 4=看图选英, 5=听英选中
     */
    private int getEnterTypeByName(String gameName) {
        // A null or empty name falls back to 0, the link game.
        if (TextUtils.isEmpty(gameName)) {
            return 0; // 默认为连连看
        }
        // Checks run top to bottom and the first match wins, so the order matters; for example,
        // "看中选英" matches at the second-choice test before the "看英" test, and a name containing
        // both "连连" and "泡泡" gives 0. Any name that matches none of the tests also gives 0.
        if (gameName.contains("连连看") || gameName.contains("连连")) {
            return 0;
        } else if (gameName.contains("泡泡")) {
            return 1;
        } else if (gameName.contains("看中选英") || gameName.contains("中选英")) {
            return 2;
        } else if (gameName.contains("看英选中") || gameName.contains("看英")) {
            return 3;
        } else if (gameName.contains("看图选英") || gameName.contains("图选英")) {
            return 4;
        } else if (gameName.contains("听英选中") || gameName.contains("听英")) {
            return 5;
        }
        return 0; // 默认为连连看
    }

    private void setupRecyclerView() {
        // 使用 GridLayoutManager 实现 2 列布局
        mAdapter = new ReviewCardAdapter();
        mAdapter.setList(dataList);
        // Two columns; the span lookup below returns 1 for every position, so each card fills
        // exactly one column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 每个位置占 1 列
                return 1;
            }
        });
        mBinding.rvReviewCards.setLayoutManager(layoutManager);
        mBinding.rvReviewCards.setAdapter(mAdapter);

        // 添加间距装饰
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mBinding.rvReviewCards.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Even adapter positions are in the left column and odd ones in the right.
                int column = position % 2;

                // With spacing 10: column 0 gets left 0 and right 10-5=5, and column 1 gets left 5
                // and right 10-10=0, so the gap between columns is 10 and the outer edges get
                // none. With spacing 11, integer division gives right 6 on the left card and left
                // 5 on the right card, which still totals 11.
                outRect.left = spacing * column / 2;
                outRect.right = spacing - (spacing * (column + 1) / 2);

                // Positions 0 and 1 form the first row, so they get no top gap; every later row
                // gets spacing above it.
                if (position >= 2) {
                    outRect.top = spacing;
                }
            }
        });

        // 设置点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // dataList is the same list the adapter shows, so this bounds check matches the card
            // positions.
            if (position >= 0 && position < dataList.size()) {
                GameModuleBean item = dataList.get(position);
                if (item == null) {
                    return;
                }
                
                // The screen to open is chosen from the card's display name, not from any id.
                int enterType = getEnterTypeByName(item.getName());
                LogUtils.d("ReviewFragment", "点击游戏模块: name=" + item.getName() + ", enterType=" + enterType);
                
                // 根据enterType跳转到不同的页面
                if (enterType == 0) {
                    // 连连看游戏
                    LinkGameActivity.newInstance(getContext(), enterType);
                } else if (enterType == 1) {
                    // 泡泡E气游戏
                    WordBubbleActivity.newInstance(getContext());
                } else if (enterType >= 2 && enterType <= 5) {
                    // 选项答题游戏：看中选英(2)、看英选中(3)、看图选英(4)、听英选中(5)
                    LogUtils.d("ReviewFragment", "跳转到SelectOptionActivity, enterType=" + enterType);
                    // The option-quiz screen receives the type as is, so one activity serves entry
                    // types 2 through 5.
                    SelectOptionActivity.newInstance(getContext(), enterType);
                } else {
                    // 其他类型默认使用连连看
                    LinkGameActivity.newInstance(getContext(), 0);
                }
            }
        });
    }
}
