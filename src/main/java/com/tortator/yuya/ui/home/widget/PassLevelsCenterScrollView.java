/*
 * Shows a vertical list of sentence items, each an English line with a play icon above a
 * translation line, inside a scroll view. It highlights the item at currentIndex and reports
 * clicks, play taps and settled user scrolls to listeners. setSentencesData builds the items in
 * posted tasks once the view has a height, then reads the first item's height, raises the top
 * padding and scrolls to the saved index; onMeasure covers the case where that height was not yet
 * known. The index changes along three paths: scrollToPosition and its callers, onScrollChanged
 * during user scrolls, and a delayed check started on touch release that fires
 * OnScrollEndListener. isProgrammaticScroll keeps code-driven scrolls out of the last two paths.
 * When scrolling is disabled, the touch overrides swallow drags and call OnScrollDisabledListener
 * once per gesture.
 */
package com.tortator.yuya.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.home.bean.PassLevelInfoBean;

import java.util.List;

/**
 * 通关页面中心滚动视图
 * 用于显示句子列表，支持滚动和点击
 */
public class PassLevelsCenterScrollView extends ScrollView {
    
    /**
     * 句子点击回调接口
     */
    public interface OnSentenceClickListener {
        /**
         * Called from the English text's click listener with the item's list index and the same
         * bean object that was used to build that item.
         */
        void onSentenceClick(int clickedIndex, PassLevelInfoBean.LevelSentenceBean sentenceData);
    }
    
    /**
     * 滚动结束回调接口
     */
    public interface OnScrollEndListener {
        /**
         * Only fired from the check that onTouchEvent starts on finger release, with the index
         * found under the top edge once scrolling has stopped.
         */
        void onScrollEnd(int newIndex);
    }
    
    /**
     * 滚动禁用时的回调接口
     */
    public interface OnScrollDisabledListener {
        /**
         * Called at most once per touch gesture, when the finger moves more than 10 px while
         * scrolling is disabled; onTouchEvent and onInterceptTouchEvent share the flag that
         * enforces this.
         */
        void onScrollDisabled();
    }
    
    /**
     * 句子数据列表
     */
    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;
    
    /**
     * 当前索引
     */
    private int currentIndex = 0;
    
    /**
     * 点击回调
     */
    private OnSentenceClickListener onSentenceClickListener;

    /**
     * 滚动结束回调
     */
    private OnScrollEndListener onScrollEndListener;

    /**
     * 滚动禁用时的回调
     */
    private OnScrollDisabledListener onScrollDisabledListener;

    /**
     * 播放按钮点击回调
     */
    private OnPlayButtonClickListener onPlayButtonClickListener;
    
    /**
     * ScrollView 内部的容器布局，包含所有句子项
     */
    private LinearLayout containerLayout;
    
    /**
     * 句子项高度（用于计算滚动位置）
     */
    private int itemHeight = 0;
    
    /**
     * 是否显示翻译
     */
    private boolean showTranslation = true;
    
    /**
     * 标记是否是程序化滚动（scrollToPosition）
     * 如果为true，表示这次滚动是程序触发的，不应该触发滚动结束回调
     */
    private boolean isProgrammaticScroll = false;
    
    /**
     * 滚动结束检测的Handler
     */
    private android.os.Handler scrollEndHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    
    /**
     * 滚动结束检测的runnable
     */
    private Runnable scrollEndRunnable;
    
    /**
     * 滚动结束检测的延迟时间（毫秒）
     */
    private static final long SCROLL_END_DELAY = 150;
    
    /**
     * 最后一次滚动时间
     */
    private long lastScrollTime = 0;
    
    /**
     * 是否允许滚动和点击
     */
    private boolean isScrollEnabled = true;
    
    /**
     * 记录触摸开始的Y坐标（用于判断是否真的滚动了）
     */
    private float touchStartY = 0;
    
    /**
     * 标记是否已经显示过滚动禁用提示（避免触摸事件多次触发回调）
     */
    private boolean hasShownScrollDisabledToast = false;
    
    /**
     * Code-only construction path; it reaches init through the three-argument constructor.
     */
    public PassLevelsCenterScrollView(Context context) {
        this(context, null);
    }
    
    public PassLevelsCenterScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * Every constructor ends here, so init runs exactly once per instance, after super has set up
     * resources and context.
     */
    public PassLevelsCenterScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    /**
     * 句子项ViewHolder，用于缓存View
     */
    private static class SentenceItemHolder {
        /**
         * Stored as the tag of each item layout, so updateSentenceColors and setShowTranslation
         * can reach the two text views by child index without searching the view tree.
         */
        TextView tvEnglish;
        TextView tvChinese;
    }
    
    /**
     * 初始化
     */
    private void init() {
        // 设置透明背景
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        
        // 创建容器布局
        containerLayout = new LinearLayout(getContext());
        // Items stack top to bottom in one column; scrollToPosition and
        // findSentenceIndexAtPosition both rely on this order when summing heights.
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams containerParams = new LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        );
        containerLayout.setLayoutParams(containerParams);
        
        // 设置容器的padding
        int padding = (int) getResources().getDimension(R.dimen.dp_15);
        // Starting padding on all four sides; addTopAlignPadding later raises only the top value.
        containerLayout.setPadding(padding, padding, padding, padding);
        
        // ScrollView accepts a single direct child, so every sentence item goes into
        // containerLayout instead of into this view.
        addView(containerLayout);
    }
    
    /**
     * 设置句子数据
     */
    public void setSentencesData(List<PassLevelInfoBean.LevelSentenceBean> sentencesData) {
        // Same as the two-argument form with the first sentence selected.
        setSentencesData(sentencesData, 0);
    }
    
    /**
     * 设置句子数据并指定初始索引
     */
    public void setSentencesData(List<PassLevelInfoBean.LevelSentenceBean> sentencesData, int initialIndex) {
        // The list reference itself is kept; bounds checks elsewhere read its current size.
        this.sentencesData = sentencesData;
        // 设置初始索引
        if (initialIndex >= 0 && sentencesData != null && initialIndex < sentencesData.size()) {
            this.currentIndex = initialIndex;
        } else {
            this.currentIndex = 0;
        }
        
        // 保存设置的索引，避免被重置
        final int savedIndex = this.currentIndex;
        
        if (sentencesData == null || sentencesData.isEmpty()) {
            return;
        }
        
        // 清空容器
        containerLayout.removeAllViews();
        
        // 等待布局完成后再添加句子项（确保高度已测量）
        post(() -> {
            // 清空之前任务可能已添加的句子项
            containerLayout.removeAllViews();
            // getHeight is 0 before the first layout pass. This branch decides whether to scroll
            // now or to leave padding and scrolling to onMeasure.
            int measuredHeight = getHeight();
            if (measuredHeight > 0) {
                // 如果已经有高度，添加后再滚动
                for (int i = 0; i < sentencesData.size(); i++) {
                    // createSentenceItem reads currentIndex to choose each English color, so the
                    // item at the current index is built highlighted.
                    View sentenceItem = createSentenceItem(sentencesData.get(i), i);
                    containerLayout.addView(sentenceItem);
                }
                // 确保索引没有被重置
                this.currentIndex = savedIndex;
                
                // 再次等待布局完成，然后滚动到指定位置或第一个项
                post(() -> {
                    // A second post runs after the new children have been laid out, so the first
                    // child reports a real height.
                    if (containerLayout.getChildCount() > 0) {
                        View intendedView = containerLayout.getChildAt(0);
                        if (intendedView != null && intendedView.getHeight() > 0) {
                            // Setting itemHeight here also stops onMeasure from repeating the
                            // padding and scroll step, because onMeasure only acts while
                            // itemHeight is 0 or less.
                            itemHeight = intendedView.getHeight();
                            // 设置顶部padding，使第一个放置在顶部
                            addTopAlignPadding();
                            // 滚动到指定位置或第一个项
                            if (savedIndex > 0) {
                                // A nonzero index animates via smoothScrollTo and sets
                                // isProgrammaticScroll; index 0 jumps straight to the top.
                                scrollToPosition(savedIndex);
                            } else {
                                scrollToFirstItem();
                            }
                        } else {
                            // 如果高度为0，延迟再试
                            postDelayed(() -> {
                                // A single retry after 100 ms; if the height is still zero,
                                // nothing more happens here and onMeasure remains the fallback.
                                if (containerLayout.getChildCount() > 0) {
                                    View view = containerLayout.getChildAt(0);
                                    if (view != null) {
                                        int height = view.getHeight();
                                        if (height > 0) {
                                            itemHeight = height;
                                            addTopAlignPadding();
                                            if (savedIndex > 0) {
                                                scrollToPosition(savedIndex);
                                            } else {
                                                scrollToFirstItem();
                                            }
                                        }
                                    }
                                }
                            }, 100);
                        }
                    }
                });
            } else {
                // 如果还没有高度，只添加句子项，不滚动
                for (int i = 0; i < sentencesData.size(); i++) {
                    // Items are added without padding or scrolling. A later onMeasure sees a first
                    // child with height while itemHeight is still 0 and does both.
                    View sentenceItem = createSentenceItem(sentencesData.get(i), i);
                    containerLayout.addView(sentenceItem);
                }
                // 确保索引没有被重置
                this.currentIndex = savedIndex;
            }
        });
    }
    
    /**
     * 添加顶部对齐的padding，使第一个句子放置在顶部
     */
    private void addTopAlignPadding() {
        // Top padding is the sum of two dimensions, while the sides and bottom keep the first. For
        // example, if they resolve to 30 and 20 px, the padding is 50 on top and 30 elsewhere.
        int padding = (int) getResources().getDimension(R.dimen.dp_15);
        int secondPadding = (int) getResources().getDimension(R.dimen.dp_10);
        
        int topPadding = padding + secondPadding;
        // Changing paddingTop shifts the starting offset used by scrollToPosition,
        // findSentenceIndexAtPosition and the topY probes.
        containerLayout.setPadding(padding, topPadding, padding, padding);
    }
    
    /**
     * 创建句子项View
     */
    private View createSentenceItem(PassLevelInfoBean.LevelSentenceBean sentenceData, int index) {
        // 创建句子项容器（包含英文行和中文行）
        LinearLayout itemLayout = new LinearLayout(getContext());
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Only items after the first get a top gap. scrollToPosition and
        // findSentenceIndexAtPosition add topMargin only when it is above zero, which matches
        // this.
        if (index > 0) {
            itemParams.topMargin = (int) getResources().getDimension(R.dimen.dp_10);
        }
        itemLayout.setLayoutParams(itemParams);
        
        // 创建英文Label和播放按钮
        LinearLayout englishRowLayout = new LinearLayout(getContext());
        englishRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        englishRowLayout.setGravity(Gravity.CENTER_VERTICAL);
        englishRowLayout.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        
        // 创建英文Label
        TextView englishText = new TextView(getContext());
        englishText.setId(View.generateViewId());
        // Width 0 with weight 1 lets the text take all row width left over after the play icon and
        // its margin.
        LinearLayout.LayoutParams englishParams = new LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1.0f
        );
        englishText.setLayoutParams(englishParams);
        // A null name shows as empty text, so the row still gets a height.
        englishText.setText(sentenceData.getName() != null ? sentenceData.getName() : "");
        // 根据是否是当前选中的句子设置颜色
        int textColor = (index == currentIndex) ? R.color.main_color : R.color.color_333333;
        englishText.setTextColor(getResources().getColor(textColor));
        // The pixel size is divided by scaledDensity because setTextSize(float) takes sp. For
        // example, 54 px at a scaledDensity of 3 gives 18 sp.
        englishText.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_18) / getResources().getDisplayMetrics().scaledDensity);
        englishText.setTypeface(null, android.graphics.Typeface.BOLD);
        englishText.setGravity(Gravity.CENTER);
        englishText.setClickable(true);
        englishText.setFocusable(true);
        // 允许换行
        englishText.setMaxLines(Integer.MAX_VALUE);
        englishText.setSingleLine(false);
        // 点击事件
        final int position = index;
        final PassLevelInfoBean.LevelSentenceBean data = sentenceData;
        englishText.setOnClickListener(v -> {
            if (onSentenceClickListener != null) {
                onSentenceClickListener.onSentenceClick(position, data);
            }
        });
        
        // 创建播放按钮
        ImageView playBtn = new ImageView(getContext());
        // A fixed dp_15 × dp_12 icon box with a dp_8 gap to its left; FIT_CENTER scales the image
        // inside it.
        LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(
            (int) getResources().getDimension(R.dimen.dp_15),
            (int) getResources().getDimension(R.dimen.dp_12)
        );
        playParams.setMargins((int) getResources().getDimension(R.dimen.dp_8), 0, 0, 0);
        playBtn.setLayoutParams(playParams);
        playBtn.setImageResource(R.mipmap.ic_audio_play2);
        playBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
        playBtn.setClickable(true);
        playBtn.setFocusable(true);
        // 播放按钮点击事件
        playBtn.setOnClickListener(v -> {
            if (onPlayButtonClickListener != null) {
                onPlayButtonClickListener.onPlayButtonClick(position, data);
            }
        });
        
        englishRowLayout.addView(englishText);
        englishRowLayout.addView(playBtn);
        
        // 创建中文Label
        TextView chineseText = new TextView(getContext());
        chineseText.setId(View.generateViewId());
        LinearLayout.LayoutParams chineseParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        chineseParams.topMargin = (int) getResources().getDimension(R.dimen.dp_3);
        // 文本距离右侧 content 不少于 23 dp
        int rightMargin = (int) getResources().getDimension(R.dimen.dp_23);
        // Keeps the translation text clear of the right edge by dp_23 while its width still
        // matches the parent.
        chineseParams.rightMargin = rightMargin;
        chineseText.setLayoutParams(chineseParams);
        // A null translation shows as empty text.
        chineseText.setText(sentenceData.getCn_name() != null ? sentenceData.getCn_name() : "");
        chineseText.setTextColor(getResources().getColor(R.color.color_666666));
        chineseText.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_12) / getResources().getDisplayMetrics().scaledDensity);
        chineseText.setGravity(Gravity.CENTER);
        // INVISIBLE rather than GONE keeps the line's space, so item heights and computed scroll
        // offsets stay the same when translations are toggled.
        chineseText.setVisibility(showTranslation ? View.VISIBLE : View.INVISIBLE);
        // 允许换行
        chineseText.setMaxLines(Integer.MAX_VALUE);
        chineseText.setSingleLine(false);
        
        // 保存View引用到ViewHolder
        SentenceItemHolder holder = new SentenceItemHolder();
        holder.tvEnglish = englishText;
        holder.tvChinese = chineseText;
        // The tag sits on the outer item layout, which is the view that containerLayout.getChildAt
        // returns.
        itemLayout.setTag(holder);
        
        itemLayout.addView(englishRowLayout);
        itemLayout.addView(chineseText);
        
        return itemLayout;
    }
    
    /**
     * 滚动到第一个句子项
     */
    private void scrollToFirstItem() {
        // Without items or a measured height there is nothing to align, so the call does nothing.
        if (containerLayout.getChildCount() == 0) {
            return;
        }
        
        int visibleHeight = getHeight();
        if (visibleHeight <= 0) {
            return;
        }
        
        // 滚动到顶部（第一个项已经通过padding放置在顶部）
        scrollTo(0, 0);
    }
    
    /**
     * 滚动到下一个句子项
     */
    public void scrollToNext() {
        // Stops at the last sentence. For example, with 3 sentences and index 2, nothing happens.
        if (sentencesData == null || currentIndex >= sentencesData.size() - 1) {
            return;
        }
        
        // currentIndex is advanced before scrollToPosition, which reads it again as its old index.
        currentIndex++;
        scrollToPosition(currentIndex);
    }
    
    /**
     * 滚动到上一个句子项
     */
    public void scrollToPrevious() {
        // Stops at the first sentence.
        if (currentIndex <= 0) {
            return;
        }
        
        currentIndex--;
        scrollToPosition(currentIndex);
    }
    
    /**
     * 滚动到指定位置
     */
    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored and leave the index and colors unchanged.
        if (sentencesData == null || position < 0 || position >= sentencesData.size()) {
            return;
        }
        
        // The index and colors change before the layout checks below. updateSentenceColors
        // bounds-checks against the child count, so this is harmless before items exist.
        int oldIndex = currentIndex;
        currentIndex = position;
        
        // 更新颜色
        updateSentenceColors(oldIndex, position);
        
        // 确保布局已完成
        if (containerLayout.getChildCount() <= position) {
            return;
        }
        
        View targetView = containerLayout.getChildAt(position);
        if (targetView == null) {
            return;
        }
        
        final int finalPosition = position; // 用于lambda表达式
        
        // 标记为程序化滚动，避免触发滚动结束回调
        isProgrammaticScroll = true;
        
        // 等待布局完成后再滚动
        post(() -> {
            int visibleHeight = getHeight();
            // Re-enters scrollToPosition every 50 ms until the view has a height, repeating the
            // bounds checks each time.
            if (visibleHeight <= 0) {
                // 如果高度还没准备好，延迟再试
                postDelayed(() -> {
                    scrollToPosition(finalPosition);
                }, 50);
                return;
            }
            
            // 计算滚动位置
            int scrollY = containerLayout.getPaddingTop(); // 包含padding
            for (int i = 0; i < finalPosition; i++) {
                View child = containerLayout.getChildAt(i);
                if (child != null) {
                    scrollY += child.getHeight();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    if (params != null && params.topMargin > 0) {
                        scrollY += params.topMargin;
                    }
                }
            }
            
            // 确保滚动位置在有效范围内
            int maxScrollY = Math.max(0, containerLayout.getHeight() - visibleHeight);
            scrollY = Math.max(0, Math.min(scrollY, maxScrollY));
            
            // 平滑滚动
            smoothScrollTo(0, scrollY);
            
            // 延迟重置标记，确保滚动动画完成
            postDelayed(() -> {
                // The flag is cleared after a fixed 300 ms; a new ACTION_DOWN also clears it.
                isProgrammaticScroll = false;
            }, 300); // 等待滚动动画完成
        });
    }
    
    /**
     * 重写触摸事件，处理滚动禁用逻辑
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        
        // 如果滚动被禁用，检测是否真的移动了
        if (!isScrollEnabled) {
            if (action == MotionEvent.ACTION_DOWN) {
                // 记录触摸开始位置
                touchStartY = ev.getY();
                hasShownScrollDisabledToast = false; // 重置标记
            } else if (action == MotionEvent.ACTION_MOVE) {
                // 检测是否真的移动了（移动距离超过阈值）
                float currentY = ev.getY();
                // The threshold is in raw pixels, not density-scaled. For example, a start at 100
                // and a current value of 108 give 8, which is not yet a drag.
                float deltaY = Math.abs(currentY - touchStartY);
                
                // 如果移动距离超过10像素，说明尝试滚动了
                if (deltaY > 10) {
                    // 只在第一次检测到移动时显示提示
                    if (!hasShownScrollDisabledToast && onScrollDisabledListener != null) {
                        onScrollDisabledListener.onScrollDisabled();
                        hasShownScrollDisabledToast = true;
                    }
                    return true; // 消费触摸事件，阻止实际的滚动
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // 重置标记
                hasShownScrollDisabledToast = false;
                // 手指松开时交给父类处理
                return super.onTouchEvent(ev);
            }
            // 其余事件直接消费，不交给父类滚动
            return true;
        }
        
        if (action == MotionEvent.ACTION_DOWN) {
            // 用户开始触摸，标记为非程序化滚动（用户操作）
            isProgrammaticScroll = false;
            android.util.Log.d("PassLevelsLearning", "onTouchEvent: ACTION_DOWN, currentIndex=" + currentIndex);
            // 取消之前的滚动结束检测
            if (scrollEndRunnable != null) {
                scrollEndHandler.removeCallbacks(scrollEndRunnable);
                scrollEndRunnable = null;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            android.util.Log.d("PassLevelsLearning", "onTouchEvent: ACTION_UP, currentIndex=" + currentIndex + ", isProgrammaticScroll=" + isProgrammaticScroll);
            // 用户结束触摸，启动滚动结束检测
            if (sentencesData != null && containerLayout != null && !isProgrammaticScroll) {
                // 取消之前的检测
                if (scrollEndRunnable != null) {
                    scrollEndHandler.removeCallbacks(scrollEndRunnable);
                    scrollEndRunnable = null;
                }
                // 启动新的检测
                scrollEndRunnable = () -> {
                    // lastScrollTime is refreshed by every onScrollChanged, so this check measures
                    // idle time since the last pixel of movement, including fling frames.
                    long currentTime = System.currentTimeMillis();
                    long timeSinceLastScroll = currentTime - lastScrollTime;
                    
                    android.util.Log.d("PassLevelsLearning", "scrollEndRunnable: 检查滚动状态, timeSinceLastScroll=" + timeSinceLastScroll + "ms, currentIndex=" + currentIndex);

                    // 200ms 内没有再滚动，视为滚动已停止
                    if (timeSinceLastScroll >= 200) {
                        if (sentencesData != null && containerLayout != null) {
                            if (onScrollEndListener != null) {
                                int scrollY = getScrollY();
                                // 以可见区域顶部（加padding）对应的位置查找句子
                                int topY = scrollY + containerLayout.getPaddingTop()+1;
                                int finalIndex = findSentenceIndexAtPosition(topY);
                                android.util.Log.d("PassLevelsLearning", "scrollEndRunnable: 滚动已停止, scrollY=" + scrollY + ", topY=" + topY + ", finalIndex=" + finalIndex + ", currentIndex=" + currentIndex);
                                // -1 is returned when the probe falls in a margin gap, in the top
                                // padding or past the last item; then only an error is logged and
                                // no callback fires.
                                if (finalIndex >= 0 && finalIndex < sentencesData.size()) {
                                    // 无论索引是否改变，都更新颜色和索引（确保颜色正确）
                                    int oldIndex = currentIndex;
                                    currentIndex = finalIndex;
                                    updateSentenceColors(oldIndex, finalIndex);
                                    android.util.Log.d("PassLevelsLearning", "scrollEndRunnable: 触发onScrollEndListener, currentIndex=" + currentIndex);
                                    onScrollEndListener.onScrollEnd(currentIndex);
                                } else {
                                    android.util.Log.e("PassLevelsLearning", "scrollEndRunnable: finalIndex无效, finalIndex=" + finalIndex + ", sentencesData.size()=" + (sentencesData != null ? sentencesData.size() : 0));
                                }
                            }
                        }
                        // Cleared so the next touch does not try to cancel an already-finished
                        // check.
                        scrollEndRunnable = null;
                    } else {
                        // 如果滚动还在继续，重置检测
                        android.util.Log.d("PassLevelsLearning", "scrollEndRunnable: 滚动还在继续，延迟100ms后再检查");
                        if (scrollEndHandler != null) {
                            // Re-posts through the field, which still holds this runnable unless a
                            // newer touch has replaced it.
                            scrollEndHandler.postDelayed(scrollEndRunnable, 100);// 每隔100ms 再检查一次
                        }
                    }
                };
                // 延迟检测，等待滚动停止
                scrollEndHandler.postDelayed(scrollEndRunnable, 200);

            }
        }
        
        // With scrolling enabled, ScrollView always gets the event for normal drag and fling
        // handling.
        return super.onTouchEvent(ev);
    }
    
    /**
     * 拦截触摸事件，用于锁定时阻止滚动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception sees ACTION_DOWN even when a clickable child consumes it and this view's
        // onTouchEvent does not, so the start position is recorded here too.
        if (!isScrollEnabled) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // 记录触摸开始位置
                touchStartY = ev.getY();
                hasShownScrollDisabledToast = false; // 重置标记
            } else if (action == MotionEvent.ACTION_MOVE) {
                // 检测是否真的移动了
                float currentY = ev.getY();
                float deltaY = Math.abs(currentY - touchStartY);
                
                // 如果移动距离超过10像素，说明尝试滚动了
                if (deltaY > 10) {
                    // 只在第一次检测到移动时显示提示
                    if (!hasShownScrollDisabledToast && onScrollDisabledListener != null) {
                        onScrollDisabledListener.onScrollDisabled();
                        hasShownScrollDisabledToast = true;
                    }
                    // Returning true takes the rest of the gesture away from the child: later
                    // events go to onTouchEvent, and the child receives a cancel.
                    return true; // 拦截触摸事件
                }
            }
        }
        // Everywhere else, ScrollView's own interception decides.
        return super.onInterceptTouchEvent(ev);
    }
    
    /**
     * 滚动监听（记录滚动时间并同步当前索引）
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        
        // 记录滚动时间
        lastScrollTime = System.currentTimeMillis();
        
        // 实时更新当前索引（根据滚动位置）- 确保索引和内容同步
        if (sentencesData != null && containerLayout != null && !isProgrammaticScroll) {
            // 计算可见区域顶部对应的句子索引
            int topY = t + containerLayout.getPaddingTop()+1;
            int newIndex = findSentenceIndexAtPosition(topY);
            // Colors are repainted only when the index actually changes, not on every scroll
            // frame.
            if (newIndex >= 0 && newIndex < sentencesData.size() && newIndex != currentIndex) {
                // 更新索引和颜色（确保索引和内容同步）
                android.util.Log.d("PassLevelsLearning", "onScrollChanged: 更新索引, t=" + t + ", topY=" + topY + ", oldIndex=" + currentIndex + ", newIndex=" + newIndex);
                int oldIndex = currentIndex;
                currentIndex = newIndex;
                updateSentenceColors(oldIndex, newIndex);
            }
        }
        
        // 滚动结束检测在 onTouchEvent 中处理
    }
    
    /**
     * 根据滚动位置查找句子索引
     * 
     * @param y 滚动位置的Y坐标
     * @return 句子索引，如果找不到返回-1
     */
    private int findSentenceIndexAtPosition(int y) {
        // Walks the items in order, each covering [start, start + height), and adds an item's
        // positive topMargin after its own range. With padding 50, heights 120 and 90, and margins
        // 0 and 20, item 0 covers [50,170), item 1 covers [170,260), and the next range starts at
        // 280.
        if (containerLayout == null || sentencesData == null) {
            return -1;
        }
        
        int currentY = containerLayout.getPaddingTop();
        // Stops at the smaller of the child count and the list size, so an index without a built
        // view is never returned.
        for (int i = 0; i < containerLayout.getChildCount() && i < sentencesData.size(); i++) {
            View child = containerLayout.getChildAt(i);
            if (child != null) {
                int itemEndY = currentY + child.getHeight();
                
                if (y >= currentY && y < itemEndY) {
                    return i;
                }
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                if (params != null && params.topMargin > 0) {
                    itemEndY += params.topMargin;
                }
                currentY = itemEndY;
            }
        }
        return -1;
    }
    
    /**
     * 获取当前索引
     */
    public int getCurrentIndex() {
        return currentIndex;
    }
    
    /**
     * 设置当前索引（实时同步，不滚动到该位置）
     * 用于在更新 sentencesData 时确保索引和内容同步
     */
    public void setCurrentIndex(int index) {
        // Ignores out-of-range values; no scrolling happens, only the index and highlight change.
        if (sentencesData == null || index < 0 || index >= sentencesData.size()) {
            return;
        }
        // 只更新索引和颜色，不滚动
        int oldIndex = currentIndex;
        currentIndex = index;
        updateSentenceColors(oldIndex, index);
    }
    
    /**
     * 更新句子颜色（通过TextView的颜色变化来高亮当前句子）
     */
    private void updateSentenceColors(int oldIndex, int newIndex) {
        // The old item is painted in color_333333 and the new one in main_color. When the two
        // indices are equal, the second write wins and the item stays highlighted.
        if (containerLayout == null) {
            return;
        }
        
        // 更新旧选中项的英文label颜色（非选中状态）
        if (oldIndex >= 0 && oldIndex < containerLayout.getChildCount()) {
            View oldItem = containerLayout.getChildAt(oldIndex);
            if (oldItem != null && oldItem.getTag() != null && oldItem.getTag() instanceof SentenceItemHolder) {
                SentenceItemHolder holder = (SentenceItemHolder) oldItem.getTag();
                if (holder.tvEnglish != null) {
                    holder.tvEnglish.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }
        }
        
        // 更新新选中项的英文label颜色（选中状态）
        if (newIndex >= 0 && newIndex < containerLayout.getChildCount()) {
            View newItem = containerLayout.getChildAt(newIndex);
            if (newItem != null && newItem.getTag() != null && newItem.getTag() instanceof SentenceItemHolder) {
                SentenceItemHolder holder = (SentenceItemHolder) newItem.getTag();
                if (holder.tvEnglish != null) {
                    holder.tvEnglish.setTextColor(getResources().getColor(R.color.main_color));
                }
            }
        }
    }
    
    /**
     * 设置句子点击监听
     */
    public void setOnSentenceClickListener(OnSentenceClickListener listener) {
        // The listener is read when an English line is tapped, so replacing it affects items that
        // are already built.
        this.onSentenceClickListener = listener;
    }
    
    /**
     * 设置滚动结束回调
     */
    public void setOnScrollEndListener(OnScrollEndListener listener) {
        // Only the end check in onTouchEvent calls this listener, and only after a user touch.
        this.onScrollEndListener = listener;
    }
    
    /**
     * 设置是否显示翻译
     */
    public void setShowTranslation(boolean show) {
        // Returns early when the value is unchanged, so the child walk below is skipped.
        if (this.showTranslation == show) {
            return;
        }
        this.showTranslation = show;
        // 更新所有子项的中文显示
        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            View child = containerLayout.getChildAt(i);
            if (child != null && child.getTag() != null && child.getTag() instanceof SentenceItemHolder) {
                SentenceItemHolder holder = (SentenceItemHolder) child.getTag();
                if (holder.tvChinese != null) {
                    holder.tvChinese.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }
    
    /**
     * 获取是否显示翻译
     */
    public boolean isShowTranslation() {
        return showTranslation;
    }
    
    /**
     * 设置是否允许滚动和点击
     * @param enabled true 允许，false 禁止
     */
    public void setScrollEnabled(boolean enabled) {
        // Read only by the touch handlers; scrollToPosition, scrollToNext and scrollToPrevious
        // still move the list while this is false.
        this.isScrollEnabled = enabled;
    }
    
    /**
     * 获取是否允许滚动和点击
     */
    public boolean isScrollEnabled() {
        return isScrollEnabled;
    }
    
    /**
     * 设置滚动禁用回调
     */
    public void setOnScrollDisabledListener(OnScrollDisabledListener listener) {
        // Triggered from both onTouchEvent and onInterceptTouchEvent, guarded by a shared
        // once-per-gesture flag.
        this.onScrollDisabledListener = listener;
    }
    
    /**
     * 设置播放按钮点击回调
     */
    public void setOnPlayButtonClickListener(OnPlayButtonClickListener listener) {
        // The listener is read when a play icon is tapped, so it can be set after the items are
        // built.
        this.onPlayButtonClickListener = listener;
    }
    
    /**
     * 播放按钮点击回调接口
     */
    public interface OnPlayButtonClickListener {
        /**
         * Called from an item's play icon with that item's index and bean.
         */
        void onPlayButtonClick(int position, PassLevelInfoBean.LevelSentenceBean sentenceData);
    }
    
    /**
     * 测量后，若尚未记录项高度则尝试获取第一个子项的高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first. getHeight below reflects the previous layout pass, not this
        // measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        // 如果itemHeight为0且已经有子项，尝试获取第一个子项的高度
        if (itemHeight <= 0 && containerLayout.getChildCount() > 0) {
            View firstChild = containerLayout.getChildAt(0);
            if (firstChild != null) {
                int customViewHeight = firstChild.getHeight();
                if (customViewHeight > 0) {
                    itemHeight = customViewHeight;
                    // 设置顶部padding后滚动到当前项
                    post(() -> {
                        addTopAlignPadding();
                        if (currentIndex > 0) {
                            scrollToPosition(currentIndex);
                        } else {
                            scrollToFirstItem();
                        }
                    });
                }
            }
        }
    }
}
