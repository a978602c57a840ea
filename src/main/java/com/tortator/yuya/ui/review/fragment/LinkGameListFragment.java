/*
 * A two-column matching game that shows either a word board or a sentence board, each holding one
 * group of pairs at a time. Group data comes from the presenter's addPost2 request, and the group
 * at the current index is copied into left and right backing lists; adapters get new list objects
 * built from them, with the right side shuffled. Each column keeps one selected cell; when both
 * columns have a selection, equal ids mark a match and remove both cells, while unequal ids show
 * state 2 for 600 ms and then revert. Emptying both columns advances to the next group, and after
 * the last group a toast appears and the empty image is shown. The host can call
 * hasInProgressGame, and resetGameState followed by checkAndReloadData, to restart.
 */
package com.tortator.yuya.ui.review.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragLinkGameListBinding;
import com.tortator.yuya.ui.review.activity.LinkGameActivity;
import com.tortator.yuya.ui.review.adapter.LinkGameCellAdapter;
import com.tortator.yuya.ui.review.bean.LinkGameItemBean;
import com.tortator.yuya.ui.review.bean.LinkGameResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 连连看列表Fragment
 */
public class LinkGameListFragment extends BaseMVPFragment<FragLinkGameListBinding> {
    
    /**
     * Bundle keys that newInstance writes and onInitView reads; a missing key falls back to 0.
     */
    private static final String ARG_MODE_TYPE = "mode_type";
    private static final String ARG_ENTER_TYPE = "enter_type";
    
    // 游戏模式相关
    private boolean isSentenceType = false;
    private int enterType;
    /**
     * Besides choosing the description text, this value is mapped in both loaders to the request
     * parameter "type": 0 gives 1, and any other value gives 2.
     */
    private int modeType; // 模式类型：0=单次测评，其他=阶段测评
    
    /**
     * One adapter per board and per side; the two boolean constructor arguments differ by board
     * and by side, as set in setupRecyclerView.
     */
    private LinkGameCellAdapter wordLeftAdapter;
    private LinkGameCellAdapter wordRightAdapter;
    private LinkGameCellAdapter sentenceLeftAdapter;
    private LinkGameCellAdapter sentenceRightAdapter;

    /**
     * The current selection in each column; null means nothing is selected. Both sides of a board
     * are set back to null after every comparison in checkWordMatch or checkSentenceMatch.
     */
    private LinkGameItemBean selectedWordLeft;
    private LinkGameItemBean selectedWordRight;
    private LinkGameItemBean selectedSentenceLeft;
    private LinkGameItemBean selectedSentenceRight;

    /**
     * Backing lists for the current group. The adapters receive new ArrayList objects built from
     * these lists, so removeAt on adapter data leaves them whole. The item objects are shared, so
     * matched flags set during play can still be seen here; hasInProgressGame counts them and
     * resetWordBoard rebuilds full columns from them.
     */
    private final List<LinkGameItemBean> wordLeftList = new ArrayList<>();
    private final List<LinkGameItemBean> wordRightList = new ArrayList<>();
    private final List<LinkGameItemBean> sentenceLeftList = new ArrayList<>();
    private final List<LinkGameItemBean> sentenceRightList = new ArrayList<>();

    // 分页相关
    private String wordGroupNum = "";
    private String sentenceGroupNum = "";
    /**
     * Zero-based positions in the group lists; the page labels show them one-based.
     */
    private int currentWordGroupIndex = 0;
    private int currentSentenceGroupIndex = 0;
    
    // 数据列表
    private final List<LinkGameResponse.LinkGameItem> wordGroupList = new ArrayList<>();
    /**
     * The full response list, one entry per group. An empty sentence list is what makes
     * applyDisplayMode fetch sentence data for the first time.
     */
    private final List<LinkGameResponse.LinkGameItem> sentenceGroupList = new ArrayList<>();
    
    // 标记是否需要重新加载数据（重新开始游戏时使用）
    private boolean needReloadData = false;
    
    /**
     * 创建Fragment实例
     */
    public static LinkGameListFragment newInstance(int enterType, int modeType) {
        // Only stores the two ints in the argument Bundle; they are read later, in onInitView.
        LinkGameListFragment fragment = new LinkGameListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ENTER_TYPE, enterType);
        args.putInt(ARG_MODE_TYPE, modeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_link_game_list;
    }

    /**
     * The arguments must be read first, because setupData immediately sends a request whose "type"
     * depends on modeType.
     */
    @Override
    protected void onInitView() {
        // 获取Fragment参数
        if (getArguments() != null) {
            enterType = getArguments().getInt(ARG_ENTER_TYPE, 0);
            modeType = getArguments().getInt(ARG_MODE_TYPE, 0);
        }
        
        // 根据模式类型设置描述文本
        if (modeType == 0) {
            // 单次测评
            mBinding.tvDesc.setText("注：单次测评是抽取昨日和今日学习过的单词，\n需要您根据中英文信息选择正确的单词");
        } else {
            // 阶段测评
            mBinding.tvDesc.setText("注：阶段测评是抽取全部学过的单词，\n需要您根据中英文信息选择正确的单词");
        }
        
        // setupData runs before the adapters exist. Its synchronous updateEmptyState call is still
        // fine here, because with an empty word group list it decides visibility without touching
        // any adapter. The request callback uses the adapters only after a response arrives.
        setupData();   // 初始化数据
        setupRecyclerView();  // 初始化RecyclerView
        setupButtons();  // 设置按钮
        
        // 根据初始 isSentenceType 值设置容器显示状态和按钮文本
        // 默认是 false（单词模式），需要显示单词板块并隐藏句子板块
        applyDisplayMode();
    }
    
    /**
     * The previous button only moves back one group and rebuilds that board from scratch. Moving
     * forward happens only in checkAndLoadNext*Group, once a group is cleared.
     */
    @Override
    protected void onEvent() {
        // 切换类型按钮
        mBinding.llbtnType.setOnClickListener(v -> {
            // 切换游戏模式
            isSentenceType = !isSentenceType;
            // 使用统一的 applyDisplayMode 方法来应用显示模式
            applyDisplayMode();
        });
        
        // 上页按钮
        mBinding.ivUpPrevious.setOnClickListener(v -> {
            // The button acts on whichever board is showing, and each board keeps its own index,
            // so paging one board never moves the other.
            if (isSentenceType) {
                // 句子模式：加载上一组
                if (currentSentenceGroupIndex > 0) {
                    currentSentenceGroupIndex--;
                    loadSentenceGroupData(currentSentenceGroupIndex);
                    updateSentencePageInfo();
                } else {
                    ToastUtils.showShort("已经是第一组了");
                }
            } else {
                // 单词模式：加载上一组
                if (currentWordGroupIndex > 0) {
                    currentWordGroupIndex--;
                    loadWordGroupData(currentWordGroupIndex);
                    updateWordPageInfo();
                } else {
                    ToastUtils.showShort("已经是第一组了");
                }
            }
        });
        
        // 结束游戏按钮
        mBinding.ivEndGame.setOnClickListener(v -> {
            showEndGameDialog();
        });
    }

    /**
     * 初始化数据
     */
    private void setupData() {
        // Only word data is fetched here; sentence data is fetched lazily by applyDisplayMode.
        loadWordLinkUpData();
        updateEmptyState();
    }
    
    /**
     * 加载单词连连看数据
     */
    private void loadWordLinkUpData() {
        // With modeType 0 the request sends type=1; with modeType 2 it sends type=2.
        Map<String, Object> params = new HashMap<>();
        // type: 1=单次测评，2=阶段测评
        int type = (modeType == 0) ? 1 : 2;
        params.put("type", type);
        
        // The result arrives through the ICallback. onSuccess replaces all word groups and
        // restarts at group 0, and onFail only refreshes the empty image.
        mPresenter.addPost2("6912f76a556b8", params, new ICallback<LinkGameResponse>() {
            @Override
            public void onSuccess(LinkGameResponse response) {
                // A null or empty response leaves any earlier groups and the current index as they
                // were.
                if (response != null && response.getList() != null && !response.getList().isEmpty()) {
                    // The total is kept as the raw string and parsed later, in updateWordPageInfo.
                    wordGroupNum = response.getGroup_num();
                    
                    // 保存所有组数据
                    wordGroupList.clear();
                    wordGroupList.addAll(response.getList());
                    
                    // 重置到第一组
                    currentWordGroupIndex = 0;
                    
                    // 加载第一组数据
                    loadWordGroupData(0);
                    updateWordPageInfo();
                }
                // This runs whether or not data arrived, so a successful but empty result still
                // shows the empty image when nothing was loaded before.
                updateEmptyState();
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure, groups already loaded stay in place.
                updateEmptyState();
            }
        });
    }

    /**
     * 加载句子连连看数据
     */
    private void loadSentenceLinkUpData() {
        // Mirrors loadWordLinkUpData but fills the sentence group list and index, so both boards
        // can hold data at the same time.
        Map<String, Object> params = new HashMap<>();
        // type: 1=单次测评，2=阶段测评
        int type = (modeType == 0) ? 1 : 2;
        params.put("type", type);
        
        // On success this also moves the sentence board back to group 0 and rebuilds it, even when
        // the word board is the one showing.
        mPresenter.addPost2("69131846125fe", params, new ICallback<LinkGameResponse>() {
            @Override
            public void onSuccess(LinkGameResponse response) {
                if (response != null && response.getList() != null && !response.getList().isEmpty()) {
                    sentenceGroupNum = response.getGroup_num();
                    
                    // 保存所有组数据
                    sentenceGroupList.clear();
                    sentenceGroupList.addAll(response.getList());
                    
                    // 重置到第一组
                    currentSentenceGroupIndex = 0;
                    
                    loadSentenceGroupData(0);
                    updateSentencePageInfo();
                }
                updateEmptyState();
            }

            @Override
            public void onFail(String code, String msg) {
                updateEmptyState();
            }
        });
    }

    /**
     * Sets up all four lists at once, so switching boards later only changes container visibility.
     */
    private void setupRecyclerView() {
        // 初始化适配器
        wordLeftAdapter = new LinkGameCellAdapter(false, true);
        wordRightAdapter = new LinkGameCellAdapter(false, false);
        sentenceLeftAdapter = new LinkGameCellAdapter(true, true);
        sentenceRightAdapter = new LinkGameCellAdapter(true, false);
        
        // 设置LayoutManager
        LinearLayoutManager wordLeftLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager wordRightLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager sentenceLeftLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager sentenceRightLayoutManager = new LinearLayoutManager(getContext());
        
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager cannot be
        // shared between views.
        mBinding.rvWordLeft.setLayoutManager(wordLeftLayoutManager);
        mBinding.rvWordRight.setLayoutManager(wordRightLayoutManager);
        mBinding.rvSentenceLeft.setLayoutManager(sentenceLeftLayoutManager);
        mBinding.rvSentenceRight.setLayoutManager(sentenceRightLayoutManager);
        
        // 设置间距
        int wordSpacing = getResources().getDimensionPixelSize(R.dimen.dp_12);
        // Word columns use dp_12 spacing and sentence columns use dp_10, applied between items
        // only.
        mBinding.rvWordLeft.addItemDecoration(createVerticalSpaceDecoration(wordSpacing));
        mBinding.rvWordRight.addItemDecoration(createVerticalSpaceDecoration(wordSpacing));
        
        int sentenceSpacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mBinding.rvSentenceLeft.addItemDecoration(createVerticalSpaceDecoration(sentenceSpacing));
        mBinding.rvSentenceRight.addItemDecoration(createVerticalSpaceDecoration(sentenceSpacing));
        
        // 设置适配器
        mBinding.rvWordLeft.setAdapter(wordLeftAdapter);
        mBinding.rvWordRight.setAdapter(wordRightAdapter);
        mBinding.rvSentenceLeft.setAdapter(sentenceLeftAdapter);
        mBinding.rvSentenceRight.setAdapter(sentenceRightAdapter);
        
        // 设置点击事件
        wordLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter position is passed on, and the handler resolves it to the item object.
            handleWordItemClick(true, position);
        });
        wordRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleWordItemClick(false, position);
        });
        sentenceLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleSentenceItemClick(true, position);
        });
        sentenceRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleSentenceItemClick(false, position);
        });
    }
    
    /**
     * At this point isSentenceType is false, so the label reads 句子连连看; applyDisplayMode sets the
     * same text again right after.
     */
    private void setupButtons() {
        // 设置类型按钮文本
        mBinding.btnType.setText(isSentenceType ? "单词连"+"连看" : "句子连连看");
    }

    /**
     * 获取当前游戏类型
     *
     * @return true-句子连连看，false-单词连连看
     */
    public boolean isSentenceType() {
        // Lets the host read which board is showing, for example to pick a title.
        return isSentenceType;
    }
    
    /**
     * 应用显示模式
     */
    private void applyDisplayMode() {
        // Entering sentence mode fetches on the first visit and rebuilds the current group after
        // that. Entering word mode always calls resetWordBoard. In both cases, switching boards
        // restores the cells already matched in the current group and reshuffles the right column.
        if (isSentenceType) {
            // 显示句子模式，隐藏单词模式
            mBinding.containerWord.setVisibility(View.GONE);
            mBinding.nsSentence.setVisibility(View.VISIBLE);
            mBinding.btnType.setText("单词连连看");
            
            // 如果还没有加载句子数据，就加载
            if (sentenceGroupList.isEmpty()) {
                loadSentenceLinkUpData();
            } else {
                // 如果已经有数据，切换到句子模式时加载当前组数据
                loadSentenceGroupData(currentSentenceGroupIndex);
                updateSentencePageInfo();
            }
        } else {
            // 单词模式：重置单词模式的状态（包括清空已锁定的配对）
            resetWordBoard();
            
            // 显示单词模式，隐藏句子模式
            mBinding.containerWord.setVisibility(View.VISIBLE);
            mBinding.nsSentence.setVisibility(View.GONE);
            mBinding.btnType.setText("句子连连看");
            updateWordPageInfo();
        }
        // The title and the empty image depend on isSentenceType, so they are refreshed after
        // every switch.
        updateToolbarTitle();
        updateEmptyState();
    }

    /**
     * Clears the selection, the matched flags and the states on every item in the backing lists.
     * It then hands the adapters full new lists, so cells earlier removed by matches come back.
     */
    private void resetWordBoard() {
        selectedWordLeft = null;
        selectedWordRight = null;
        
        // 先重置所有配对状态（state 和 matched）
        for (LinkGameItemBean item : wordLeftList) {
            item.setMatched(false);
            item.setState(0);
        }
        for (LinkGameItemBean item : wordRightList) {
            item.setMatched(false);
            item.setState(0);
        }
        
        // Only the right column is shuffled, and only a copy, so wordRightList keeps the server
        // order; the left column keeps its order.
        List<LinkGameItemBean> rightCopy = new ArrayList<>(wordRightList);
        if (rightCopy.size() > 1) {
            Collections.shuffle(rightCopy);
        }
        // setNewInstance 会替换所有数据，包括已锁定的配对
        wordLeftAdapter.setNewInstance(new ArrayList<>(wordLeftList));
        // Rebuilding the right column from the shuffled copy gives it a new order on every reset.
        wordRightAdapter.setNewInstance(rightCopy);
    }

    /**
     * Same as resetWordBoard, applied to the sentence lists, selections and adapters.
     */
    private void resetSentenceBoard() {
        selectedSentenceLeft = null;
        selectedSentenceRight = null;
        
        // 先重置所有配对状态（state 和 matched）
        for (LinkGameItemBean item : sentenceLeftList) {
            item.setMatched(false);
            item.setState(0);
        }
        for (LinkGameItemBean item : sentenceRightList) {
            item.setMatched(false);
            item.setState(0);
        }
        
        List<LinkGameItemBean> rightCopy = new ArrayList<>(sentenceRightList);
        if (rightCopy.size() > 1) {
            Collections.shuffle(rightCopy);
        }
        // setNewInstance 会替换所有数据，包括已锁定的配对
        sentenceLeftAdapter.setNewInstance(new ArrayList<>(sentenceLeftList));
        sentenceRightAdapter.setNewInstance(rightCopy);
    }

    /**
     * 处理单词项点击
     * state：0 未选中，1 选中，2 配对错误
     */
    private void handleWordItemClick(boolean isLeft, int position) {
        // Tapping the selected cell again clears it (state 0). Tapping another cell in the same
        // column moves the selection there. After a new selection, checkWordMatch compares the two
        // sides when both are set.
        LinkGameCellAdapter adapter = isLeft ? wordLeftAdapter : wordRightAdapter;
        LinkGameItemBean item = adapter.getItem(position);
        // getItem can return null for a position that no longer exists, for example while a
        // removal is still being processed.
        if (item == null) {
            return;
        }
        // 已匹配的项不可点击
        if (item.isMatched()) {
            // Matched cells are removed from the adapter right away, so this mainly guards taps
            // that land before the removal takes effect.
            return;
        }

        if (isLeft) {
            if (selectedWordLeft == item) {
                item.setState(0);
                adapter.notifyItemChanged(position);
                selectedWordLeft = null;
                return;
            }
            if (selectedWordLeft != null) {
                // The old cell is found by object rather than by a stored position, because
                // earlier removals shift positions. If the cell is gone (index -1), it is not
                // redrawn.
                int oldIndex = wordLeftAdapter.getData().indexOf(selectedWordLeft);
                if (oldIndex >= 0) {
                    selectedWordLeft.setState(0);
                    wordLeftAdapter.notifyItemChanged(oldIndex);
                }
            }
            item.setState(1);
            adapter.notifyItemChanged(position);
            selectedWordLeft = item;
        } else {
            if (selectedWordRight == item) {
                item.setState(0);
                adapter.notifyItemChanged(position);
                selectedWordRight = null;
                return;
            }
            if (selectedWordRight != null) {
                int oldIndex = wordRightAdapter.getData().indexOf(selectedWordRight);
                if (oldIndex >= 0) {
                    selectedWordRight.setState(0);
                    wordRightAdapter.notifyItemChanged(oldIndex);
                }
            }
            item.setState(1);
            adapter.notifyItemChanged(position);
            selectedWordRight = item;
        }

        // Runs only after a new cell is selected; a deselect returns early above.
        checkWordMatch();
    }

    private void checkWordMatch() {
        if (selectedWordLeft == null || selectedWordRight == null) {
            return;
        }

        // Cells match when their ids are equal as strings; TextUtils.equals also treats two null
        // ids as equal.
        if (TextUtils.equals(selectedWordLeft.getId(), selectedWordRight.getId())) {
            // 标记为已匹配
            selectedWordLeft.setMatched(true);
            selectedWordRight.setMatched(true);
            
            // Both indices are read before any removal. Each side lives in its own adapter, so
            // removing the left cell cannot shift the right index.
            int leftIndex = wordLeftAdapter.getData().indexOf(selectedWordLeft);
            int rightIndex = wordRightAdapter.getData().indexOf(selectedWordRight);
            if (leftIndex >= 0) {
                wordLeftAdapter.removeAt(leftIndex);
            }
            if (rightIndex >= 0) {
                wordRightAdapter.removeAt(rightIndex);
            }
            // The selections are cleared before the group check, so the next group starts with
            // nothing selected.
            selectedWordLeft = null;
            selectedWordRight = null;
            // 检查是否需要加载下一组
            if (wordLeftAdapter.getData().isEmpty() && wordRightAdapter.getData().isEmpty()) {
                // 当前组完成，检查是否还有下一组
                checkAndLoadNextWordGroup();
            }
        } else {
            // 配对失败，记录引用
            LinkGameItemBean leftItem = selectedWordLeft;
            // Local references let the delayed reset find these exact items after the fields have
            // been cleared for the next pick.
            LinkGameItemBean rightItem = selectedWordRight;
            
            // 从适配器中重新获取位置（避免位置失效）
            int leftIndex = wordLeftAdapter.getData().indexOf(leftItem);
            // Positions are looked up again here because a stored click position may be stale
            // after removals.
            int rightIndex = wordRightAdapter.getData().indexOf(rightItem);
            
            // 显示错误状态
            if (leftIndex >= 0) {
                leftItem.setState(2);
                wordLeftAdapter.notifyItemChanged(leftIndex);
            }
            if (rightIndex >= 0) {
                rightItem.setState(2);
                wordRightAdapter.notifyItemChanged(rightIndex);
            }
            selectedWordLeft = null;
            selectedWordRight = null;
            
            // 延迟600ms后恢复状态
            mBinding.getRoot().postDelayed(() -> {
                // 每次都从适配器中重新获取位置，确保位置最新
                int newLeftIndex = wordLeftAdapter.getData().indexOf(leftItem);
                // If the item has left the adapter within the 600 ms (the board was rebuilt or
                // moved to another group), the index is -1 and the item is left alone.
                if (newLeftIndex >= 0) {
                    leftItem.setState(0);
                    wordLeftAdapter.notifyItemChanged(newLeftIndex);
                }
                
                int newRightIndex = wordRightAdapter.getData().indexOf(rightItem);
                if (newRightIndex >= 0) {
                    rightItem.setState(0);
                    wordRightAdapter.notifyItemChanged(newRightIndex);
                }
            }, 600);
        }
    }

    /**
     * 处理句子项点击
     */
    private void handleSentenceItemClick(boolean isLeft, int position) {
        // Same selection rules as handleWordItemClick, using the sentence adapters and selection
        // fields.
        LinkGameCellAdapter adapter = isLeft ? sentenceLeftAdapter : sentenceRightAdapter;
        LinkGameItemBean item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // 已匹配的项不可点击
        if (item.isMatched()) {
            return;
        }

        if (isLeft) {
            if (selectedSentenceLeft == item) {
                item.setState(0);
                adapter.notifyItemChanged(position);
                selectedSentenceLeft = null;
                return;
            }
            if (selectedSentenceLeft != null) {
                int oldIndex = sentenceLeftAdapter.getData().indexOf(selectedSentenceLeft);
                if (oldIndex >= 0) {
                    selectedSentenceLeft.setState(0);
                    sentenceLeftAdapter.notifyItemChanged(oldIndex);
                }
            }
            item.setState(1);
            adapter.notifyItemChanged(position);
            selectedSentenceLeft = item;
        } else {
            if (selectedSentenceRight == item) {
                item.setState(0);
                adapter.notifyItemChanged(position);
                selectedSentenceRight = null;
                return;
            }
            if (selectedSentenceRight != null) {
                int oldIndex = sentenceRightAdapter.getData().indexOf(selectedSentenceRight);
                if (oldIndex >= 0) {
                    selectedSentenceRight.setState(0);
                    sentenceRightAdapter.notifyItemChanged(oldIndex);
                }
            }
            item.setState(1);
            adapter.notifyItemChanged(position);
            selectedSentenceRight = item;
        }

        checkSentenceMatch();
    }

    private void checkSentenceMatch() {
        if (selectedSentenceLeft == null || selectedSentenceRight == null) {
            return;
        }

        // Same match rule as the word board: equal ids remove both cells, and unequal ids show
        // state 2 and revert after 600 ms.
        if (TextUtils.equals(selectedSentenceLeft.getId(), selectedSentenceRight.getId())) {
            // 标记为已匹配
            selectedSentenceLeft.setMatched(true);
            selectedSentenceRight.setMatched(true);
            
            int leftIndex = sentenceLeftAdapter.getData().indexOf(selectedSentenceLeft);
            int rightIndex = sentenceRightAdapter.getData().indexOf(selectedSentenceRight);
            if (leftIndex >= 0) {
                sentenceLeftAdapter.removeAt(leftIndex);
            }
            if (rightIndex >= 0) {
                sentenceRightAdapter.removeAt(rightIndex);
            }
            selectedSentenceLeft = null;
            selectedSentenceRight = null;
            // 检查是否需要加载下一组
            if (sentenceLeftAdapter.getData().isEmpty() && sentenceRightAdapter.getData().isEmpty()) {
                // 当前组完成，检查是否还有下一组
                checkAndLoadNextSentenceGroup();
            }
        } else {
            // 配对失败，记录引用
            LinkGameItemBean leftItem = selectedSentenceLeft;
            LinkGameItemBean rightItem = selectedSentenceRight;
            
            // 从适配器中重新获取位置（避免位置失效）
            int leftIndex = sentenceLeftAdapter.getData().indexOf(leftItem);
            int rightIndex = sentenceRightAdapter.getData().indexOf(rightItem);
            
            // 显示错误状态
            if (leftIndex >= 0) {
                leftItem.setState(2);
                sentenceLeftAdapter.notifyItemChanged(leftIndex);
            }
            if (rightIndex >= 0) {
                rightItem.setState(2);
                sentenceRightAdapter.notifyItemChanged(rightIndex);
            }
            selectedSentenceLeft = null;
            selectedSentenceRight = null;
            
            // 延迟600ms后恢复状态
            mBinding.getRoot().postDelayed(() -> {
                // 每次都从适配器中重新获取位置，确保位置最新
                int newLeftIndex = sentenceLeftAdapter.getData().indexOf(leftItem);
                if (newLeftIndex >= 0) {
                    leftItem.setState(0);
                    sentenceLeftAdapter.notifyItemChanged(newLeftIndex);
                }
                
                int newRightIndex = sentenceRightAdapter.getData().indexOf(rightItem);
                if (newRightIndex >= 0) {
                    rightItem.setState(0);
                    sentenceRightAdapter.notifyItemChanged(newRightIndex);
                }
            }, 600);
        }
    }

    /**
     * Adds spacing above every item except the first, so the gaps appear only between items. With
     * a spacing of 12 px and three items, there are two 12 px gaps and none at the top. Views
     * without an adapter position (-1) get no offset.
     */
    private RecyclerView.ItemDecoration createVerticalSpaceDecoration(int spacing) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position > 0) {
                    outRect.top = spacing;
                }
            }
        };
    }
    
    /**
     * 更新标题栏（宿主为 LinkGameActivity 时）
     */
    private void updateToolbarTitle() {
        // Other host activities are left untouched; only LinkGameActivity is told the current
        // board type.
        if (getActivity() instanceof LinkGameActivity) {
            ((LinkGameActivity) getActivity()).updateGameTitle(isSentenceType);
        }
    }
    
    /**
     * 加载指定组的单词数据
     */
    private void loadWordGroupData(int groupIndex) {
        // An index out of range, or a group with either array null, returns early and leaves the
        // current board unchanged.
        if (groupIndex < 0 || groupIndex >= wordGroupList.size()) {
            return;
        }
        
        LinkGameResponse.LinkGameItem group = wordGroupList.get(groupIndex);
        if (group == null || group.getZ_word_arr() == null || group.getY_word_arr() == null) {
            return;
        }

        // 清空并添加新数据
        wordLeftList.clear();
        wordRightList.clear();
        
        // The word board puts y_word_arr on the left and z_word_arr on the right;
        // loadSentenceGroupData uses the opposite assignment.
        wordLeftList.addAll(group.getY_word_arr());
        wordRightList.addAll(group.getZ_word_arr());

        // 重置单词板块
        resetWordBoard();
    }
    
    /**
     * 加载指定组的句子数据
     */
    private void loadSentenceGroupData(int groupIndex) {
        if (groupIndex < 0 || groupIndex >= sentenceGroupList.size()) {
            return;
        }

        LinkGameResponse.LinkGameItem group = sentenceGroupList.get(groupIndex);
        if (group == null || group.getZ_word_arr() == null || group.getY_word_arr() == null) {
            return;
        }

        // 清空并添加新数据
        sentenceLeftList.clear();
        sentenceRightList.clear();
        
        // 句子的左右两侧与单词相反
        sentenceLeftList.addAll(group.getZ_word_arr());
        // Rebuilding through resetSentenceBoard also clears any selection left from the previous
        // group.
        sentenceRightList.addAll(group.getY_word_arr());

        // 重置句子板块
        resetSentenceBoard();
    }
    
    /**
     * 更新单词模式的页码信息
     */
    private void updateWordPageInfo() {
        // With group_num "5" and index 2, the labels read 第三组 and (3/5). A value such as "abc"
        // fails to parse and shows 第一组 and (1/abc); an empty value shows (1/1).
        if (!TextUtils.isEmpty(wordGroupNum)) {
            // 尝试解析为数字
            try {
                // The total comes from the response field, not from the size of wordGroupList.
                int totalGroups = Integer.parseInt(wordGroupNum);
                // 当前组号（从1开始）
                int currentGroupNumber = currentWordGroupIndex + 1;
                // 组名对应（使用 getGroupName 方法转换）
                String groupName = getGroupName(currentGroupNumber);
                mBinding.tvNum.setText("第" + groupName + "组");
                mBinding.tvPage.setText("(" + currentGroupNumber + "/" + totalGroups + ")");
            } catch (NumberFormatException e) {
                // 如果解析失败，直接显示
                mBinding.tvNum.setText("第一组");
                mBinding.tvPage.setText("(1/" + wordGroupNum + ")");
            }
        } else {
            // 默认显示第一组
            mBinding.tvNum.setText("第一组");
            mBinding.tvPage.setText("(1/1)");
        }
    }

    /**
     * 更新句子模式的页码信息
     */
    private void updateSentencePageInfo() {
        // Same rules as updateWordPageInfo, using the sentence fields. Both boards write to the
        // same two TextViews, so whichever method ran last sets the labels.
        if (!TextUtils.isEmpty(sentenceGroupNum)) {
            // 尝试解析为数字
            try {
                int totalGroups = Integer.parseInt(sentenceGroupNum);
                // 当前组号（从1开始）
                int currentGroupNumber = currentSentenceGroupIndex + 1;
                // 组名对应（使用 getGroupName 方法转换）
                String groupName = getGroupName(currentGroupNumber);
                mBinding.tvNum.setText("第" + groupName + "组");
                mBinding.tvPage.setText("(" + currentGroupNumber + "/" + totalGroups + ")");
            } catch (NumberFormatException e) {
                // 如果解析失败，直接显示
                mBinding.tvNum.setText("第一组");
                mBinding.tvPage.setText("(1/" + sentenceGroupNum + ")");
            }
        } else {
            // 默认显示第一组
            mBinding.tvNum.setText("第一组");
            mBinding.tvPage.setText("(1/1)");
        }
    }
    
    /**
     * 检查并加载下一组单词数据
     * 如果还有下一组，加载下一组；如果没有下一组，显示完成提示
     */
    private void checkAndLoadNextWordGroup() {
        // 检查是否还有下一组
        if (currentWordGroupIndex < wordGroupList.size() - 1) {
            // The index is advanced before loading, so loadWordGroupData and the page label both
            // see the new group.
            currentWordGroupIndex++;
            loadWordGroupData(currentWordGroupIndex);
            updateWordPageInfo();
            updateEmptyState();
        } else {
            // 最后一组已完成，提示完成
            ToastUtils.showShort("恭喜！所有组已完成");
            // On the last group both adapters are already empty, so this call shows the empty
            // image.
            updateEmptyState();
        }
    }
    
    /**
     * 检查并加载下一组句子数据
     * 如果还有下一组，加载下一组；如果没有下一组，显示完成提示
     */
    private void checkAndLoadNextSentenceGroup() {
        // 检查是否还有下一组
        if (currentSentenceGroupIndex < sentenceGroupList.size() - 1) {
            // Same as the word branch: move to the next sentence group, rebuild it and refresh the
            // labels.
            currentSentenceGroupIndex++;
            loadSentenceGroupData(currentSentenceGroupIndex);
            updateSentencePageInfo();
            updateEmptyState();
        } else {
            // 最后一组已完成，提示完成
            ToastUtils.showShort("恭喜！所有组已完成");
            updateEmptyState();
        }
    }
    
    /**
     * 更新空状态显示
     */
    private void updateEmptyState() {
        // 没有组数据时显示空状态
        boolean isEmpty = true;

        // The empty image shows when the visible board has no groups, or when its current group is
        // cleared and it is the last group. With 3 groups, index 2 and both columns empty give
        // VISIBLE; index 1 with empty columns gives GONE.
        if (isSentenceType) {
            // 句子模式：检查是否已经加载完所有数据
            if (!sentenceGroupList.isEmpty()) {
                // 检查当前组是否完成
                boolean currentGroupEmpty = sentenceLeftAdapter.getData().isEmpty() && sentenceRightAdapter.getData().isEmpty();

                boolean hasMoreGroups = currentSentenceGroupIndex < sentenceGroupList.size() - 1;

                // 只有在当前组空了且是最后一组时，才显示空状态
                isEmpty = currentGroupEmpty && !hasMoreGroups;
            }
        } else {
            // 单词模式：检查是否已经加载完所有数据
            if (!wordGroupList.isEmpty()) {
                // 检查当前组是否完成
                boolean currentGroupEmpty = wordLeftAdapter.getData().isEmpty() && wordRightAdapter.getData().isEmpty();

                boolean hasMoreGroups = currentWordGroupIndex < wordGroupList.size() - 1;

                // 只有在当前组空了且是最后一组时，才显示空状态
                isEmpty = currentGroupEmpty && !hasMoreGroups;
            }
        }
        // Only the visible board's state decides this; the hidden board is not considered.
        mBinding.ivEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
    
    /**
     * 根据数字获取组名
     */
    private String getGroupName(int number) {
        // Numbers 1 to 10 map to the numeral table, 11 to 20 become 十 followed by the numeral for
        // number minus 10 (13 gives 十三), and any other number falls back to decimal digits (21
        // gives "21").
        String[] groupNames = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        if (number >= 1 && number <= 10) {
            return groupNames[number - 1];
        } else if (number > 10 && number <= 20) {
            return "十" + (number > 10 ? groupNames[number - 11] : "");
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * 显示结束游戏对话框
     */
    private void showEndGameDialog() {
        // Only the right button gets an action here; the left button has no handler in this call.
        AppDialogUtils.showTwoBTDialog("", "您确定要结束游戏吗？", "取消", "确定", new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                // 点击确定，退出页面
                if (getActivity() != null) {
                    // The activity may already be detached by the time the dialog is confirmed,
                    // hence the null check.
                    getActivity().finish();
                }
            }
        });
    }
    
    /**
     * 检查是否有正在进行的游戏
     * 有已选择的item、已匹配的item或已进入后续组时，认为有正在进行的游戏
     * 
     * @return true表示有正在进行的游戏，false表示没有
     */
    public boolean hasInProgressGame() {
        // 检查是否有正在选择的配对（至少选中了一个item）
        if (selectedWordLeft != null || selectedWordRight != null 
                || selectedSentenceLeft != null || selectedSentenceRight != null) {
            // Any single pending selection, on either board, counts as a game in progress.
            return true;
        }
        
        // 检查所有列表中是否有已匹配的item
        int totalMatchedCount = 0;
        
        // 检查单词左侧列表
        for (LinkGameItemBean item : wordLeftList) {
            // Matched cells leave the adapters but stay in the backing lists, so counting them
            // here still finds them.
            if (item != null && item.isMatched()) {
                totalMatchedCount++;
            }
        }
        
        // 检查单词右侧列表
        for (LinkGameItemBean item : wordRightList) {
            if (item != null && item.isMatched()) {
                totalMatchedCount++;
            }
        }
        
        // 检查句子左侧列表
        for (LinkGameItemBean item : sentenceLeftList) {
            if (item != null && item.isMatched()) {
                totalMatchedCount++;
            }
        }
        
        // 检查句子右侧列表
        for (LinkGameItemBean item : sentenceRightList) {
            if (item != null && item.isMatched()) {
                totalMatchedCount++;
            }
        }
        
        // One matched cell on either board is enough to count as progress.
        if (totalMatchedCount > 0) {
            return true;
        }
        
        // Reaching a later group counts as progress even when the current group has no matches
        // yet.
        if (!wordGroupList.isEmpty() || !sentenceGroupList.isEmpty()) {
            // 如果实际组索引已经大于0，说明已经加载过下一组数据，应该需要确认
            if (currentWordGroupIndex > 0 || currentSentenceGroupIndex > 0) {
                // This also holds when the user reached the later group and then paged back to it,
                // since the index is still above 0.
                return true;
            }
            // 如果当前组索引是0且没有已匹配的item，说明还没开始游戏
            return false;
        }
        
        return false;
    }
    
    /**
     * 重置游戏状态（清空所有数据）
     * 用于重新开始游戏时清空之前的游戏数据
     */
    public void resetGameState() {
        // 清空选中的item
        selectedWordLeft = null;
        // Every field is cleared without checking the adapters first, so this method can run
        // before setupRecyclerView.
        selectedWordRight = null;
        selectedSentenceLeft = null;
        selectedSentenceRight = null;
        
        // 重置所有列表中的匹配状态
        for (LinkGameItemBean item : wordLeftList) {
            if (item != null) {
                item.setMatched(false);
                item.setState(0);
            }
        }
        for (LinkGameItemBean item : wordRightList) {
            if (item != null) {
                item.setMatched(false);
                item.setState(0);
            }
        }
        for (LinkGameItemBean item : sentenceLeftList) {
            if (item != null) {
                item.setMatched(false);
                item.setState(0);
            }
        }
        for (LinkGameItemBean item : sentenceRightList) {
            if (item != null) {
                item.setMatched(false);
                item.setState(0);
            }
        }
        
        // 清空当前组数据和所有组数据
        wordLeftList.clear();
        // Clearing the group lists makes the next sentence-mode entry fetch again, and leaves
        // updateEmptyState with no groups, so the empty image shows.
        wordRightList.clear();
        sentenceLeftList.clear();
        sentenceRightList.clear();
        wordGroupList.clear();
        sentenceGroupList.clear();
        
        // 重置组索引
        currentWordGroupIndex = 0;
        currentSentenceGroupIndex = 0;
        
        // 清空适配器（确保游戏页面显示为空）
        if (wordLeftAdapter != null) {
            // The adapters may still be null if this runs before onInitView; the checks skip them
            // in that case.
            wordLeftAdapter.setNewInstance(new ArrayList<>());
        }
        if (wordRightAdapter != null) {
            wordRightAdapter.setNewInstance(new ArrayList<>());
        }
        if (sentenceLeftAdapter != null) {
            sentenceLeftAdapter.setNewInstance(new ArrayList<>());
        }
        if (sentenceRightAdapter != null) {
            sentenceRightAdapter.setNewInstance(new ArrayList<>());
        }
        
        // 设置标志，表示需要重新加载数据
        needReloadData = true;
        
        // 更新空状态
        updateEmptyState();
    }
    
    /**
     * 检查并重新加载数据（如果需要）
     * 如果标志被设置，则重新加载数据
     */
    public void checkAndReloadData() {
        // The flag is cleared before reloading, so a second call does nothing until resetGameState
        // sets it again. Only word groups are fetched here; sentence groups are fetched again the
        // next time applyDisplayMode enters sentence mode.
        if (needReloadData) {
            needReloadData = false;
            // 重新加载数据
            setupData();
        }
    }

}
