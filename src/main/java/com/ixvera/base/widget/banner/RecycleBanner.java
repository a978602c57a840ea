/*
 * Shows a generic list as a carousel inside a RecyclerView that uses CarouselLayoutManager, with
 * timed advancing, snapping to the item nearest the x-axis centre, and page-change callbacks.
 * Caller data is copied into mOriginalDataList, then buildDisplayData expands it into
 * mDisplayDataList (repeated in loop mode), which the adapter receives, and a posted jump places
 * the chosen item near the middle of that list. mCurrentCenterPosition is shared by every method
 * and is always a display index; in loop mode the real index is that value modulo the original
 * size. When a scroll goes idle, the listener recomputes the centre, fires the callback with a
 * direction, snaps, moves back toward the middle near either end, and restarts autoplay.
 * Programmatic scrolls raise mIsInitialScrolling, mIsAutoSnapping or mIsHandlingInfiniteLoop so
 * that this idle handling is skipped for them.
 */
package com.ixvera.base.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图控件，基于 RecyclerView 实现
 * 支持自动播放、手动滚动、无缝循环滚动
 * 
 * 使用方法：
 * 1. 在布局文件中添加 RecycleBanner
 * 2. 设置适配器：recyclerBanner.setAdapter(adapter)
 * 3. 设置数据：recyclerBanner.setDataList(dataList)
 * 4. 开始自动播放：recyclerBanner.startAutoPlay() 或设置 autoPlay="true"
 * 5. 页面销毁时停止播放：recyclerBanner.onDestroy()
 * 6. 设置页面变化监听：recyclerBanner.setOnPageChangeListener(listener)
 */
public class RecycleBanner<T> extends LinearLayout {
    
    /**
     * 页面变化监听器
     */
    public interface OnPageChangeListener<T> {
        /**
         * 滑动类型常量
         */
        int DIRECTION_LEFT = -1;  // 向左滑动（上一页）
        int DIRECTION_RIGHT = 1;   // 向右滑动（下一页）
        
        /**
         * 当页面变化时回调
         * @param position 页面位置（基于原始数据列表，不是循环后的展示列表）
         * @param data 滑到到的数据项
         * @param direction 滑动类型：DIRECTION_LEFT（向左，上一页）或 DIRECTION_RIGHT（向右，下一页）
         */
        void onPageChanged(int position, T data, int direction);
    }
    
    /**
     * The only child view, created and added in init; all scrolling and measuring goes through it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Receives the scale and grayscale settings at init and again from each setter; the banner
     * also calls its scrollToPositionCentered and requestUpdateItemTransform.
     */
    private CarouselLayoutManager mLayoutManager;
    /**
     * Receives mDisplayDataList rather than the original list, and maps display indices back to
     * real ones through getRealPosition.
     */
    private BannerAdapter<T> mAdapter;
    /**
     * setDataList clears this list and fills it with addAll, so the banner keeps its own list
     * object, separate from the caller's.
     */
    private List<T> mOriginalDataList = new ArrayList<>();  // 原始数据
    /**
     * Rebuilt by buildDisplayData whenever the original data or the loop mode changes. In loop
     * mode it holds 100 copies of the data, or 1000 rows for a single item, so 20 items give 2000
     * rows.
     */
    private List<T> mDisplayDataList = new ArrayList<>();   // 展示数据（循环后）
    
    /**
     * Bound to the main looper so the autoplay and resume runnables run on the UI thread;
     * onDestroy sets it to null.
     */
    private Handler mHandler;
    /**
     * Reposts itself after each advance, so a single postDelayed keeps the carousel moving until a
     * check in its run method fails.
     */
    private Runnable mAutoPlayRunnable;
    private Runnable mAutoResumeRunnable;
    private boolean mAutoPlay = true;
    /**
     * Milliseconds. The setter raises values below 1000 to 1000, but the XML attribute is used as
     * read.
     */
    private int mAutoPlayInterval = 3000;
    /**
     * True from SCROLL_STATE_DRAGGING until the next idle; an autoplay tick that fires in between
     * returns without advancing or reposting.
     */
    private boolean mIsScrolling = false;
    private boolean mIsDestroyed = false;
    
    private boolean mAutoSnapToCenter = true;  // 是否自动对齐中心，默认开启实现无缝滚动
    /**
     * Multiplied by the nearest item's width to get a pixel tolerance: an item 300 px wide with
     * 0.3 gives 90 px. The setter clamps the value to 0..1.
     */
    private float mSnapThreshold = 0.3f;  // 对齐阈值，控制对齐灵敏度（0-1）
    private boolean mClickCenterOnly = true;  // 是否只有中心项才能点击
    private int mAutoResumeInterval = 8000;  // 点击后自动恢复轮播的间隔时间（毫秒），0表示不恢复
    /**
     * Set when a scroll-and-centre call pauses autoplay, and cleared only by mAutoResumeRunnable.
     * While it is true, ticks return early and the idle handler does not restart autoplay.
     */
    private boolean mAutoPlayPausedByClick = false;  // 标记是否因为点击而暂停了自动播放
    /**
     * Raised before a snap's smooth scroll and lowered by a 500 ms timer, not by the end of the
     * scroll.
     */
    private boolean mIsAutoSnapping = false;  // 标记是否正在通过平滑滚动自动对齐
    /**
     * Raised around the recentring jump in handleInfiniteLoop and lowered after 300 ms, so the
     * idle event that jump causes does not fire a callback.
     */
    private boolean mIsHandlingInfiniteLoop = false;  // 标记是否正在处理无限循环位置调整
    /**
     * True while a non-animated placement is pending or running; the scroll listener skips idle
     * processing while it is set.
     */
    private boolean mIsInitialScrolling = false;  // 标记是否正在进行初始滚动（跳过回调）
    
    private boolean mRestartScroll = true;  // 滚到最后一页再次滚动时，是否从头开始循环滚动
    
    // 页面变化监听器
    private OnPageChangeListener<T> mOnPageChangeListener;
    
    private float mScaleRatio = 0.85f;
    private float mGrayscaleIntensity = 0.8f;
    private boolean mEnableGrayscale = true;
    private boolean mInfiniteLoop = true;
    /**
     * A display index, so in loop mode it can be far larger than the data size; getCurrentPosition
     * turns it into a real index.
     */
    private int mCurrentCenterPosition = 0;  // 当前中心位置（RecyclerView 的位置）
    /**
     * -1 after setDataList, which makes the next idle only record the position without firing a
     * callback.
     */
    private int mPreviousCenterPosition = -1;  // 用于跟踪滚动方向
    
    public RecycleBanner(Context context) {
        this(context, null);
    }
    
    public RecycleBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * Attributes are read before init so that the layout manager created there gets the XML values
     * instead of the field defaults.
     */
    public RecycleBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        init(context);
    }
    
    /**
     * 初始化自定义属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        
        // The TypedArray is recycled in the finally block even if reading an attribute throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecycleBanner);
        try {
            mScaleRatio = a.getFloat(R.styleable.RecycleBanner_scaleRatio, 0.85f);
            mGrayscaleIntensity = a.getFloat(R.styleable.RecycleBanner_grayscaleIntensity, 0.8f);
            mEnableGrayscale = a.getBoolean(R.styleable.RecycleBanner_enableGrayscale, true);
            mAutoPlay = a.getBoolean(R.styleable.RecycleBanner_autoPlay, true);
            mAutoPlayInterval = a.getInteger(R.styleable.RecycleBanner_autoPlayInterval, 3000);
            mInfiniteLoop = a.getBoolean(R.styleable.RecycleBanner_infiniteLoop, true);
            mAutoSnapToCenter = a.getBoolean(R.styleable.RecycleBanner_autoSnapToCenter, true);
            mSnapThreshold = a.getFloat(R.styleable.RecycleBanner_snapThreshold, 0.3f);
            mClickCenterOnly = a.getBoolean(R.styleable.RecycleBanner_clickCenterOnly, true);
            mAutoResumeInterval = a.getInteger(R.styleable.RecycleBanner_autoResumeInterval, 8000);
            mRestartScroll = a.getBoolean(R.styleable.RecycleBanner_restartScroll, true);
        } finally {
            a.recycle();
        }
    }
    
    /**
     * 初始化
     */
    private void init(Context context) {
        // Vertical orientation with a single child, so the RecyclerView fills the width and wraps
        // its height.
        setOrientation(VERTICAL);
        
        // 创建 RecyclerView
        mRecyclerView = new RecyclerView(context);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        mRecyclerView.setLayoutParams(params);
        // Keeps items drawn inside the side padding that updateRecyclerViewPadding adds in
        // non-loop mode.
        mRecyclerView.setClipToPadding(false);
        addView(mRecyclerView);
        
        // 创建并设置轮播布局管理器
        mLayoutManager = new CarouselLayoutManager(context);
        mLayoutManager.setScaleRatio(mScaleRatio);
        mLayoutManager.setGrayscaleIntensity(mGrayscaleIntensity);
        mLayoutManager.setEnableGrayscale(mEnableGrayscale);
        mRecyclerView.setLayoutManager(mLayoutManager);
        
        // 添加滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only user-driven stops get full processing; idles caused by the banner's own
                // jumps, snaps or recentring fall into the empty branch, apart from clearing
                // mIsScrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止，更新状态
                    mIsScrolling = false;
                    
                    // 如果正在进行初始滚动或自动对齐，跳过回调（这是程序触发的滚动，不是用户滑动）
                    if (mIsInitialScrolling || mIsAutoSnapping || mIsHandlingInfiniteLoop) {
                        // 程序触发的滚动，不做后续处理
                    } else {
                        // 确定滑动类型
                        int slideType = 0;
                        
                        // 先更新当前中心位置
                        int oldCenterPosition = mCurrentCenterPosition;
                        // Must run before getCurrentPosition, which derives the real index from
                        // mCurrentCenterPosition.
                        updateCurrentCenterPosition();
                        int newRealPosition = getCurrentPosition();
                        
                        // 比较当前位置和之前位置，判断滑动方向
                        int oldRealPosition = -1;
                        // The previous display index is reduced to a real index in the same way
                        // getCurrentPosition reduces the new one, so the two can be compared.
                        if (mPreviousCenterPosition >= 0) {
                            if (!mInfiniteLoop) {
                                oldRealPosition = mPreviousCenterPosition;
                            } else {
                                oldRealPosition = mPreviousCenterPosition % mOriginalDataList.size();
                            }
                        }
                        
                        // A callback needs a known previous position, a listener, and a real index
                        // that actually changed; snapping back onto the same item fires nothing.
                        if (mPreviousCenterPosition >= 0 && mOnPageChangeListener != null && 
                            oldRealPosition != newRealPosition && !mOriginalDataList.isEmpty()) {
                            
                            if (!mInfiniteLoop) {
                                // 非无限循环：直接比较展示列表的位置
                                if (mCurrentCenterPosition > mPreviousCenterPosition) {
                                    slideType = OnPageChangeListener.DIRECTION_RIGHT; // 向右滑动
                                } else if (mCurrentCenterPosition < mPreviousCenterPosition) {
                                    slideType = OnPageChangeListener.DIRECTION_LEFT;  // 向左滑动
                                }
                            } else {
                                // 无限循环：判断是否是真正的相邻切换
                                int positionDiff = newRealPosition - oldRealPosition;
                                // A jump larger than half the data size is read as wrapping
                                // around. With 5 items (half is 2), going from real 4 to 0 gives a
                                // diff of -4 with new < old, so RIGHT; going from 0 to 4 gives
                                // LEFT.
                                if (Math.abs(positionDiff) > mOriginalDataList.size() / 2) {
                                    // 如果差值超过一半，说明是循环跳转（比如从最后一个跳到第一个）
                                    // 根据方向判断：如果新位置大于旧位置，说明是从后往前循环
                                    if (newRealPosition >= oldRealPosition) {
                                        slideType = OnPageChangeListener.DIRECTION_LEFT;  // 从后往前，向左
                                    } else {
                                        slideType = OnPageChangeListener.DIRECTION_RIGHT; // 从前往后，向右
                                    }
                                } else {
                                    // 正常的相邻切换
                                    if (positionDiff > 0) {
                                        slideType = OnPageChangeListener.DIRECTION_RIGHT;     // 向右滑动
                                    } else if (positionDiff < 0) {
                                        slideType = OnPageChangeListener.DIRECTION_LEFT;  // 向左滑动
                                    }
                                }
                            }
                            
                            // slideType stays 0 when the display indices are equal in non-loop
                            // mode, and no callback is sent then.
                            if (slideType != 0 && newRealPosition < mOriginalDataList.size()) {
                                T data = mOriginalDataList.get(newRealPosition);
                                mOnPageChangeListener.onPageChanged(newRealPosition, data, slideType);
                            }
                        }
                        
                        // 更新之前的位置记录
                        mPreviousCenterPosition = mCurrentCenterPosition;
                        
                        // 更新 item 的位置和样式
                        if (mLayoutManager != null) {
                            // Reapplies scale and grayscale for the new resting positions.
                            mLayoutManager.requestUpdateItemTransform();
                        }
                        
                        // 如果开启了自动对齐，在用户手动滚动停止后（非程序触发）自动对齐到中心
                        if (mAutoSnapToCenter && !mIsAutoSnapping) {
                            // If this starts a smooth snap, it sets mIsAutoSnapping, so the
                            // handleInfiniteLoop call just below returns at once and the snap's
                            // own idle is skipped.
                            autoSnapToNearestItem();
                        }
                        
                        // 如果是无限循环，处理自然滑动时的位置调整
                        if (!mIsHandlingInfiniteLoop) {
                            // Moves the list back toward the middle when the centre is within 50
                            // rows of either end of the display list.
                            handleInfiniteLoop();
                        }
                        
                        // 重新启动自动播放
                        if (mAutoPlay && !mIsDestroyed && !mAutoPlayPausedByClick) {
                            // Skipped while a click pause is active, so mAutoResumeRunnable alone
                            // decides when ticks resume.
                            startAutoPlay();
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 开始拖动，停止自动播放
                    mIsScrolling = true;
                    // Cancels the pending tick as soon as the finger touches, so autoplay never
                    // moves the list during a drag.
                    stopAutoPlay();
                }
            }
            
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Padding is recomputed on every scroll step; in loop mode this just keeps it at
                // zero.
                super.onScrolled(recyclerView, dx, dy);
                // 滚动时更新padding
                updateRecyclerViewPadding();
            }
        });
        
        // 初始化 padding（使用布局监听器确保在布局完成后再更新）
        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 只要布局尺寸发生变化就更新padding
                if (v.getWidth() != (oldRight - oldLeft) || v.getHeight() != (oldBottom - oldTop)) {
                    // Runs only when the size changes, so ordinary relayouts at the same size do
                    // not reset the padding.
                    updateRecyclerViewPadding();
                }
            }
        });
        
        // 初始化 Handler
        mHandler = new Handler(Looper.getMainLooper());
        // Each tick advances by one display row and schedules the next one mAutoPlayInterval
        // later.
        mAutoPlayRunnable = new Runnable() {
            @Override
            public void run() {
                // 检查是否应该继续自动滚动
                if (!mAutoPlay || mIsScrolling || mIsDestroyed || mDisplayDataList.isEmpty() || mAutoPlayPausedByClick) {
                    // Returning without a repost ends the chain; only startAutoPlay or the resume
                    // runnable starts it again.
                    return;
                }
                
                // 滑动到下一页
                scrollToNext();
                
                // 如果还需要继续自动滚动，设置下一次滚动
                if (mAutoPlay && !mIsDestroyed && !mAutoPlayPausedByClick) {
                    // Checked again after scrollToNext, because in non-loop mode without restart,
                    // scrollToNext may already have stopped autoplay.
                    mHandler.postDelayed(this, mAutoPlayInterval);
                }
            }
        };
        
        // 初始化自动恢复Runnable
        mAutoResumeRunnable = new Runnable() {
            @Override
            public void run() {
                // Does nothing if autoplay was turned off during the pause, so a disabled banner
                // stays still.
                if (mAutoPlayPausedByClick && mAutoPlay) {
                    mAutoPlayPausedByClick = false;
                    startAutoPlay();
                }
            }
        };
    }
    
    /**
     * 设置适配器
     */
    public void setAdapter(BannerAdapter<T> adapter) {
        // The field is stored even when null, but the RecyclerView keeps its previous adapter in
        // that case.
        mAdapter = adapter;
        if (mRecyclerView != null && adapter != null) {
            mRecyclerView.setAdapter(adapter);
            // 设置点击拦截器
            mAdapter.setOnItemClickInterceptor(new BannerAdapter.OnItemClickInterceptor<T>() {
                @Override
                public boolean onInterceptItemClick(View view, T data, int realPosition, int displayPosition) {
                    // Returning true tells the adapter the click was consumed by scrolling instead
                    // of being passed on.
                    return handleItemClick(view, data, realPosition, displayPosition);
                }
            });
        }
    }
    
    /**
     * 处理item点击事件，判断是否属于中心item
     * @return 返回true表示拦截点击事件（滑动到该项），返回false表示允许正常点击
     */
    private boolean handleItemClick(View view, T data, int realPosition, int displayPosition) {
        // 如果未开启中心项点击限制，允许所有点击
        if (!mClickCenterOnly) {
            // Without the centre-only rule, every item's click goes through unchanged.
            return false;
        }
        
        // 如果点击的是中心项，允许点击
        if (isItemAtCenter(view)) {
            return false;
        }
        
        // 点击的不是中心项，平滑滚动到该位置
        scrollToPositionAndCenter(realPosition);
        // The side item is handled by scrolling, and its normal click action does not run.
        return true;
    }
    
    /**
     * 判断view是否在中心位置
     * 基于 item 中心位置和 RecyclerView 中心位置的距离
     */
    private boolean isItemAtCenter(View view) {
        // A null view never counts as centred, so the click gets the scroll treatment.
        if (mRecyclerView == null || view == null) {
            return false;
        }
        
        // 获取 RecyclerView 的中心位置
        int recyclerViewWidth = mRecyclerView.getWidth();
        // Example: width 900 gives centre 450; an item spanning 300..600 has centre 450 and
        // distance 0. With a threshold of 300/5 = 60 it counts as centred, while its neighbour at
        // 0..300 (distance 300) does not.
        int recyclerViewCenterX = recyclerViewWidth / 2;
        
        // 获取 view 的中心位置
        int viewLeft = view.getLeft();
        int viewRight = view.getRight();
        int viewCenterX = (viewLeft + viewRight) / 2;
        
        // 计算 view 中心位置与 RecyclerView 中心位置的距离
        int distanceFromCenter = Math.abs(viewCenterX - recyclerViewCenterX);
        
        // 如果距离在 item 宽度的阈值内，就算作中心项
        int itemWidth = view.getWidth();
        // 如果 item 宽度为0（可能还没测量），使用 RecyclerView 宽度的估算值
        if (itemWidth <= 0) {
            // Fallback estimate used before the item has been measured, e.g. 900 / 3 = 300 px.
            itemWidth = recyclerViewWidth / 3;  // 假设 item 宽度约为 RecyclerView 的 1/3
        }
        int threshold = itemWidth / 5;  // 使用 item 宽度的 1/5 作为阈值
        
        return distanceFromCenter <= threshold;
    }
    
    /**
     * 平滑滚动到指定展示位置并将该item滑动到中心（公开API）
     * @param position 展示列表中的位置
     */
    public void scrollToPositionAndCenter(int position) {
        // 默认使用平滑滚动
        scrollToDisplayPositionAndCenter(position, true);
    }
    
    /**
     * 基于原始数据索引滚动到指定位置（支持无限循环）
     * @param realPosition 原始数据列表中的位置（基于原始数据列表的索引）
     *        - 当 mInfiniteLoop = true 时：方法会在展示列表的中间区域找到对应的位置
     *        - 当 mInfiniteLoop = false 时：直接使用该位置
     * @param smooth true-平滑滚动, false-立即跳转
     * 
     * 使用示例（20条数据，无限循环）：
     * - scrollToRealPositionAndCenter(1, true)  // 滚到第2条数据
     * - scrollToRealPositionAndCenter(2, true)  // 滚到第3条数据
     */
    public void scrollToRealPositionAndCenter(int realPosition, boolean smooth) {
        // Does nothing before init has created the RecyclerView.
        if (mRecyclerView == null) {
            return;
        }
        
        // 验证位置有效性
        if (realPosition < 0 || realPosition >= mOriginalDataList.size()) {
            // Out-of-range indices are ignored silently, with no scroll and no autoplay pause.
            return;
        }
        
        int displayPosition;
        // In non-loop mode the display list equals the original list, so the two indices match.
        if (!mInfiniteLoop) {
            // 非无限循环：直接使用该位置
            displayPosition = realPosition;
        } else {
            // 无限循环：在展示列表中找到对应的位置
            displayPosition = findDisplayPositionForRealPosition(realPosition);
        }
        
        // findDisplayPositionForRealPosition gives -1 when either list is empty.
        if (displayPosition < 0) {
            return;
        }
        
        // 滚动到该展示位置
        scrollToDisplayPositionAndCenter(displayPosition, smooth);
    }
    
    /**
     * 内部方法：滚动到指定展示位置并将该item滑动到中心
     * @param displayPosition 展示列表中的位置
     * @param smooth true-平滑滚动, false-立即跳转
     */
    private void scrollToDisplayPositionAndCenter(int displayPosition, boolean smooth) {
        // The checks here guard every public scroll-and-centre entry point.
        if (mRecyclerView == null) {
            return;
        }
        
        // 验证位置有效性
        if (displayPosition < 0 || displayPosition >= mDisplayDataList.size()) {
            // Range is checked against the display list, so in loop mode any of the thousands of
            // rows is accepted.
            return;
        }
        
        // 更新当前显示索引（更新状态变量）
        mCurrentCenterPosition = displayPosition;
        
        // 滚动到指定位置并对齐到中心
        if (smooth) {
            // 平滑滚动
            mRecyclerView.smoothScrollToPosition(displayPosition);
        } else {
            // 立即跳转
            jumpToDisplayPositionAndCenter(displayPosition);
        }
        
        // 如果自动播放开启，暂停自动播放并设置恢复定时器
        if (mAutoPlay && !mAutoPlayPausedByClick) {
            // The pause flag is set before stopAutoPlay so that stopAutoPlay leaves any resume
            // timer in place.
            mAutoPlayPausedByClick = true;
            stopAutoPlay();
            
            // 如果设置了自动恢复时间，启动定时器
            if (mAutoResumeInterval > 0 && mHandler != null) {
                // Any earlier pending resume is removed first, so only one resume is queued and it
                // counts from the latest scroll.
                mHandler.removeCallbacks(mAutoResumeRunnable);
                mHandler.postDelayed(mAutoResumeRunnable, mAutoResumeInterval);
            }
        }
    }
    
    /**
     * 立即跳转到指定位置并对齐到中心（无动画）
     * 更新索引并直接跳转，用于初始化等场景
     */
    private void jumpToDisplayPositionAndCenter(int displayPosition) {
        // Invalid indices exit before mIsInitialScrolling is set, so the flag cannot be left
        // raised.
        if (mRecyclerView == null || displayPosition < 0 || displayPosition >= mDisplayDataList.size()) {
            return;
        }
        
        // 标记正在进行初始滚动
        mIsInitialScrolling = true;
        
        // 先更新状态变量，确保索引立即生效
        mCurrentCenterPosition = displayPosition;
        
        // 使用 Runnable 确保在布局完成后执行，避免竞态条件
        Runnable scrollTask = new Runnable() {
            @Override
            public void run() {
                // Clears the flag on this early exit, since the data may have been emptied before
                // the posted task ran.
                if (mRecyclerView == null || mDisplayDataList.isEmpty()) {
                    mIsInitialScrolling = false;
                    return;
                }
                
                // 确保 RecyclerView 已经完成布局
                if (mRecyclerView.getWidth() <= 0) {
                    // Reposts itself until layout gives a real width, keeping mIsInitialScrolling
                    // set so idle events in between are ignored.
                    mRecyclerView.post(this);
                    return;
                }
                
                // 使用自定义的滚动方法，确保 item 居中
                if (mLayoutManager != null) {
                    // Centres the item through the layout manager instead of
                    // RecyclerView.scrollToPosition, which only brings it into view.
                    mLayoutManager.scrollToPositionCentered(displayPosition);
                }
                
                // 更新当前中心位置（根据实际滚动结果）
                updateCurrentCenterPosition();
                
                // 更新之前的位置记录，但不触发回调
                mPreviousCenterPosition = mCurrentCenterPosition;
                
                // 强制更新一次样式和位置，确保 item 立即被放大
                if (mLayoutManager != null) {
                    // Without this refresh the centred item would keep the side-item scale until
                    // the next scroll.
                    mLayoutManager.requestUpdateItemTransform();
                }
                
                // 滚动完成后，重置初始滚动标志
                mIsInitialScrolling = false;
            }
        };
        
        // 如果 RecyclerView 已经完成布局，立即执行；否则等待布局完成
        if (mRecyclerView.getWidth() > 0) {
            // Runs synchronously when the view is already laid out, so the position takes effect
            // before this method returns.
            scrollTask.run();
        } else {
            // Deferred until after layout when the width is still 0.
            mRecyclerView.post(scrollTask);
        }
    }
    
    /**
     * 更新 RecyclerView 的 padding，用于居中显示
     * 每侧 padding = RecyclerView 宽度 / 3
     * 只在非无限循环且有数据时才添加 padding，无限循环时 padding 为 0
     */
    private void updateRecyclerViewPadding() {
        // No padding change happens before the RecyclerView exists.
        if (mRecyclerView == null) {
            return;
        }
        
        // 无限循环或没有数据时不需要 padding
        if (mInfiniteLoop || mDisplayDataList.isEmpty()) {
            // Loop mode has rows on both sides of any item, so no padding is needed to centre the
            // first or last one.
            mRecyclerView.setPadding(0, 0, 0, 0);
            return;
        }
        
        int recyclerViewWidth = mRecyclerView.getWidth();
        // Before layout the width is 0 and nothing changes; the layout-change listener calls this
        // again once a size is known.
        if (recyclerViewWidth > 0) {
            // 两侧各添加 RecyclerView 宽度 1/3 的 padding，使首尾 item 也能滚动到中心
            int padding = recyclerViewWidth / 3;
            // Example: a 900 px RecyclerView gets 300 px on each side, so item 0 can sit in the
            // middle third.
            mRecyclerView.setPadding(padding, 0, padding, 0);
        }
    }
    
    /**
     * 获取 RecyclerView 的适配器
     */
    public BannerAdapter<T> getAdapter() {
        return mAdapter;
    }
    
    /**
     * 设置数据列表
     * @param dataList 数据列表
     */
    public void setDataList(List<T> dataList) {
        // -1 is outside the valid range, so scrollToInitialPosition falls back to the first item.
        setDataList(dataList, -1);
    }
    
    /**
     * 设置数据列表，并可选择滑动到指定位置
     * @param dataList 数据列表
     * @param scrollRealPosition 要滑动到的原始数据位置（基于原始数据列表的索引），无效位置时跳到第一个
     *        - 如果 mInfiniteLoop = true：会在展示列表中找到对应的位置
     *        - 如果 mInfiniteLoop = false：直接使用该位置
     */
    public void setDataList(List<T> dataList, int scrollRealPosition) {
        // The list is cleared before the null check, so passing null or an empty list empties the
        // banner.
        mOriginalDataList.clear();
        // Prevents the first idle after new data from comparing against an index in the old data.
        mPreviousCenterPosition = -1;  // 重置之前的位置记录
        if (dataList == null || dataList.isEmpty()) {
            // With the original list empty, this leaves the display list empty too, and the
            // adapter is given that empty list.
            buildDisplayData();
            if (mAdapter != null) {
                mAdapter.setDataList(mDisplayDataList);
            }
            updateRecyclerViewPadding();
            // No rows remain to advance through, so any pending tick is cancelled.
            stopAutoPlay();
            return;
        }
        
        // The caller's elements are copied here; later edits to the caller's list are not seen by
        // the banner.
        mOriginalDataList.addAll(dataList);
        buildDisplayData();
        
        // 适配器使用展示数据
        if (mAdapter != null) {
            mAdapter.setDataList(mDisplayDataList);
            // 设置原始数据数量
            mAdapter.setOriginalDataSize(mOriginalDataList.size());
        }
        
        // 设置数据后更新 padding，并在布局完成后滚动到初始位置
        updateRecyclerViewPadding();
        // Posted so the first placement runs after the new data is laid out. That placement
        // does not pause the startAutoPlay call below.
        post(() -> scrollToInitialPosition(scrollRealPosition));
        
        // 根据开关决定是否开始自动播放
        if (mAutoPlay) {
            // startAutoPlay cancels any queued tick first, so calling setDataList repeatedly does
            // not stack timers.
            startAutoPlay();
        }
    }
    
    /**
     * 添加数据到当前集合
     * 添加数据后，会保持当前显示的item不变
     * @param dataList 要添加的数据列表
     */
    public void addData(List<T> dataList) {
        // Null or empty input leaves data, position and autoplay as they were.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        
        // 记录当前显示的真实索引
        int currentRealPosition = getCurrentRealPosition();
        
        // 添加新数据到原始列表
        mOriginalDataList.addAll(dataList);
        
        // 重新构建展示数据
        buildDisplayData();
        
        // 适配器使用展示数据
        if (mAdapter != null) {
            // Both the display list and the new real count are passed on, as in setDataList.
            mAdapter.setDataList(mDisplayDataList);
            mAdapter.setOriginalDataSize(mOriginalDataList.size());
        }
        
        // 更新 padding
        updateRecyclerViewPadding();
        
        // 重新定位到之前显示的item
        post(() -> {
            // The real index captured before appending stays valid because the list only grew.
            // Example in loop mode: showing real 3 of 5 and adding 5 more gives 1000 rows, middle
            // 500, so the item is placed at 500 / 10 * 10 + 3 = 503.
            if (currentRealPosition >= 0 && currentRealPosition < mOriginalDataList.size()) {
                jumpToDisplayPositionAndCenter(findDisplayPositionForRealPosition(currentRealPosition));
            }
        });
    }
    
    /**
     * 滚动到初始位置
     */
    private void scrollToInitialPosition(int scrollRealPosition) {
        // Data may have been cleared between the post and this run, so an empty list is checked
        // again.
        if (mDisplayDataList.isEmpty() || mRecyclerView == null) {
            return;
        }
        
        // 如果指定了有效的位置，跳转到该位置
        if (scrollRealPosition < 0 || scrollRealPosition >= mOriginalDataList.size()) {
            // 默认跳转到第一个位置
            scrollRealPosition = 0;
        }
        
        // Uses the non-animated jump, which neither fires a page callback nor pauses autoplay.
        jumpToDisplayPositionAndCenter(findDisplayPositionForRealPosition(scrollRealPosition));
    }
    
    /**
     * 根据原始数据位置，在展示列表中找到对应的位置
     * @param realPosition 原始数据列表中的位置（基于原始数据列表的索引）
     * @return 展示列表中的位置，如果无法找到则返回 -1
     */
    private int findDisplayPositionForRealPosition(int realPosition) {
        // -1 tells callers that there is nothing to scroll to.
        if (mDisplayDataList.isEmpty() || mOriginalDataList.isEmpty()) {
            return -1;
        }
        
        // 如果不是无限循环，直接使用该位置
        if (!mInfiniteLoop) {
            // Non-loop display and real indices are equal.
            return realPosition;
        }
        
        // 无限循环：在展示列表中找到对应的位置
        // 展示列表按以下规律构建：
        // - 20条数据 -> 2000个item（100倍循环）
        // - 1条数据 -> 1000个item
        int middlePosition = mDisplayDataList.size() / 2;
        // Rounds the middle down to a multiple of the data size, so adding realPosition gives a
        // row holding that item. Example: 7 items give 700 rows and middle 350, so 350 / 7 * 7 + 2
        // = 352 for real 2; 20 items give 1000 / 20 * 20 + 3 = 1003 for real 3.
        int originalSize = mOriginalDataList.size();
        
        // Always true after the isEmpty check above; the -1 below is not reached.
        if (originalSize > 0) {
            // 取展示列表中间附近、与原始数据对齐的起点，确保向前和向后都有足够的空间
            return middlePosition / originalSize * originalSize + realPosition;
        }
        
        return -1;
    }
    
    /**
     * 获取当前显示的原始数据索引（内部方法）
     * @return 原始数据列表中的索引
     */
    private int getCurrentRealPosition() {
        // Uses the adapter's mapping; with no adapter, 0 is returned, so addData would then return
        // to the first item.
        if (mAdapter != null && mCurrentCenterPosition >= 0) {
            return mAdapter.getRealPosition(mCurrentCenterPosition);
        }
        // Fallback when no adapter is set or the centre index is negative.
        return 0;
    }
    
    /**
     * 构建展示数据（根据开关决定是否无限循环）
     */
    private void buildDisplayData() {
        // Clears first so that a rebuild never appends to stale rows, including when the data is
        // now empty.
        mDisplayDataList.clear();
        
        if (mOriginalDataList.isEmpty()) {
            return;
        }
        
        // Non-loop mode keeps a one-to-one copy, so the first and last items are real ends.
        if (!mInfiniteLoop) {
            // 非无限循环：直接使用原始数据
            mDisplayDataList.addAll(mOriginalDataList);
        } else {
            // 无限循环：列表项数量小于2时通过复制扩充，其他情况循环100倍
            int originalSize = mOriginalDataList.size();
            // With one item, 1000 rows leave a middle at 500, well away from the 50-row margins
            // used by handleInfiniteLoop.
            if (originalSize == 1) {
                // 只有1个元素时，复制成1000个展示
                T singleItem = mOriginalDataList.get(0);
                // A single item gets 1000 copies rather than 100, so there are still enough rows
                // for the 50-row edge margins and the recentring near the middle.
                for (int i = 0; i < 1000; i++) {
                    mDisplayDataList.add(singleItem);
                }
            } else {
                // 循环100倍
                for (int i = 0; i < 100; i++) {
                    // 100 copies place each item at rows realIndex, realIndex + n, and so on; this
                    // regular pattern is what the modulo mapping depends on.
                    mDisplayDataList.addAll(mOriginalDataList);
                }
            }
        }
    }
    
    /**
     * 自动对齐到最近的item中心
     */
    private void autoSnapToNearestItem() {
        // Snapping needs rows and an existing view to measure.
        if (mRecyclerView == null || mDisplayDataList.isEmpty()) {
            return;
        }
        
        // 获取可见项
        int itemCount = mRecyclerView.getChildCount();
        // Before the first layout there are no children, and nothing is snapped.
        if (itemCount == 0) {
            return;
        }
        
        // 计算 RecyclerView 的中心位置
        int recyclerViewWidth = mRecyclerView.getWidth();
        int recyclerViewCenterX = recyclerViewWidth / 2;
        
        // 找到最接近中心的 item 及其中心位置
        View nearestView = null;
        // Starts at MAX_VALUE so that the first valid child always becomes the candidate.
        int nearestDistance = Integer.MAX_VALUE;
        int nearestPosition = -1;
        
        for (int i = 0; i < itemCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                // Children with no adapter position (-1), such as ones being removed, are not
                // considered.
                if (holder != null && holder.getAdapterPosition() >= 0) {
                    // 计算 item 的中心位置
                    int childLeft = child.getLeft();
                    int childRight = child.getRight();
                    int childCenterX = (childLeft + childRight) / 2;
                    
                    // 计算距离 RecyclerView 中心的距离
                    int distance = Math.abs(childCenterX - recyclerViewCenterX);
                    
                    // The strict comparison keeps the first child in child order when two are
                    // equally far from the centre.
                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearestView = child;
                        nearestPosition = holder.getAdapterPosition();
                    }
                }
            }
        }
        
        // Covers the case where no child passed the filter above.
        if (nearestView == null || nearestPosition < 0 || nearestPosition == -1) {
            return;
        }
        
        // 计算对齐阈值：item 宽度的一定比例
        int itemWidth = nearestView.getWidth();
        if (itemWidth <= 0) {
            itemWidth = recyclerViewWidth / 3;  // 估算值
        }
        // Example: nearest item 300 px wide and threshold 0.3 give 90 px.
        int threshold = (int) (itemWidth * mSnapThreshold);
        
        // 如果最近的 item 距离中心很近，且正好是当前中心位置，则不需要滚动
        if (mCurrentCenterPosition == nearestPosition && nearestDistance <= threshold) {
            // Already the current item and within tolerance, so no scroll is started and the index
            // is left as is.
            return;
        }
        
        // 如果距离不超过阈值的一半，认为已经对齐，不需要再次滚动（避免与无限循环滚动冲突）
        if (nearestDistance <= threshold && (mCurrentCenterPosition == nearestPosition || nearestDistance <= threshold / 2)) {
            // 即使不需要滚动，也要更新 mCurrentCenterPosition 以确保状态一致
            mCurrentCenterPosition = nearestPosition;
            // Reached only for a different index that is within half the tolerance. With a 90 px
            // tolerance, 40 px off just adopts the new index, while 60 px off falls through to a
            // smooth scroll.
            return;
        }
        
        // 其余情况进行对齐滚动
        // 标记正在自动对齐
        mIsAutoSnapping = true;
        
        // 更新当前中心位置为最近的位置
        mCurrentCenterPosition = nearestPosition;
        
        // 平滑滚动到最接近中心的位置
        mRecyclerView.smoothScrollToPosition(nearestPosition);
        
        // 滚动完成后，重置标志（延迟执行，确保滚动已完成）
        postDelayed(new Runnable() {
            // A fixed 500 ms timer is used instead of a scroll-state event; an idle from the snap
            // that arrives within that time is skipped by the listener.
            @Override
            public void run() {
                mIsAutoSnapping = false;
            }
        }, 500);  // 延迟500ms，确保滚动动画已完成
    }
    
    /**
     * 更新当前中心位置（根据实际滚动结果）
     * 用于在滚动停止后同步 mCurrentCenterPosition
     */
    private void updateCurrentCenterPosition() {
        // Leaves mCurrentCenterPosition unchanged when there is nothing to measure.
        if (mRecyclerView == null || mDisplayDataList.isEmpty()) {
            return;
        }
        
        // 获取可见项
        int itemCount = mRecyclerView.getChildCount();
        // With no children attached, the previous centre index is kept.
        if (itemCount == 0) {
            return;
        }
        
        // 计算 RecyclerView 的中心位置
        int recyclerViewWidth = mRecyclerView.getWidth();
        // Uses the same centre and distance rule as autoSnapToNearestItem, but does not check
        // adapter positions while searching.
        int recyclerViewCenterX = recyclerViewWidth / 2;
        
        // 找到最接近中心的 item
        View nearestView = null;
        int nearestDistance = Integer.MAX_VALUE;
        
        for (int i = 0; i < itemCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child != null) {
                int childCenterX = (child.getLeft() + child.getRight()) / 2;
                int distance = Math.abs(childCenterX - recyclerViewCenterX);
                
                // On ties, the first child in child order wins.
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearestView = child;
                }
            }
        }
        
        // 更新中心位置
        if (nearestView != null) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(nearestView);
            if (holder != null) {
                // The adapter position of the nearest child becomes the new display index.
                mCurrentCenterPosition = holder.getAdapterPosition();
            }
        }
    }
    
    /**
     * 处理无限循环滑动时的位置调整
     * 当滑动到第一个或最后一个元素附近时，自动重新定位到中间附近的位置
     * 正在自动对齐时不处理，避免冲突
     */
    private void handleInfiniteLoop() {
        // Needs data, because the target row comes from findDisplayPositionForRealPosition.
        if (mDisplayDataList.isEmpty() || mOriginalDataList.isEmpty()) {
            return;
        }
        
        // 只在无限循环模式下处理
        if (!mInfiniteLoop) {
            // Non-loop mode has real ends, so nothing is recentred.
            return;
        }
        
        // 如果正在自动对齐，不处理无限循环（避免冲突）
        if (mIsAutoSnapping) {
            // A snap in progress owns the scroll; recentring waits for a later idle.
            return;
        }
        
        // The 50-row margins below are measured against this total.
        int totalCount = mDisplayDataList.size();
        int middleOffset = totalCount / 2;
        
        // 检查当前位置是否接近第一个元素
        if (mCurrentCenterPosition < 50) {
            // 接近第一个元素，重新定位到中间附近的位置
            int newPosition = findDisplayPositionForRealPosition(getCurrentPosition());
            // Set before the jump so that the idle it produces is ignored and cannot start another
            // recentring.
            mIsHandlingInfiniteLoop = true;
            mCurrentCenterPosition = newPosition;
            // A non-animated jump to the same real item near the middle. Example with 20 items:
            // display 45 is real 5, so it moves to 1005 with no visible change.
            mRecyclerView.scrollToPosition(newPosition);
            
            // 延迟重置处理标志
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsHandlingInfiniteLoop = false;
                }
            }, 300);
        } else if (mCurrentCenterPosition > totalCount - 50) {
            // 接近最后一个元素，重新定位到中间附近的位置
            int newPosition = findDisplayPositionForRealPosition(getCurrentPosition());
            // Same move from the far end: with 20 items, display 1960 is real 0, so it moves to
            // 1000.
            mIsHandlingInfiniteLoop = true;
            mCurrentCenterPosition = newPosition;
            // scrollToPosition only brings the row into view; exact centring is left to the layout
            // manager.
            mRecyclerView.scrollToPosition(newPosition);
            
            // 延迟重置处理标志
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsHandlingInfiniteLoop = false;
                }
            }, 300);
        }
    }
    
    /**
     * 滚动到下一项
     */
    private void scrollToNext() {
        // Guards ticks that arrive after the data was emptied.
        if (mDisplayDataList.isEmpty() || mRecyclerView == null) {
            return;
        }
        
        // 计算下一个位置
        int nextPosition = mCurrentCenterPosition + 1;
        
        // 检查是否超出展示数据的末尾
        if (nextPosition >= mDisplayDataList.size()) {
            // Only non-loop mode reaches a real end; loop mode wraps to row 0.
            if (!mInfiniteLoop) {
                // 非无限循环：判断是否需要从头开始循环滚动
                if (mRestartScroll) {
                    // 从头开始循环滚动：滚动到第一个item
                    mCurrentCenterPosition = 0;
                    // Jumps back to the first row without animation, since a smooth scroll would
                    // pass through every item.
                    mRecyclerView.scrollToPosition(0);
                    // 手动触发回调，因为 scrollToPosition 可能不会立即触发 onScrollStateChanged
                    triggerPageChangeCallbackForRestart();
                    // Returns before the smooth scroll below, because the jump has already moved
                    // the list.
                    return;
                } else {
                    // 不需要循环滚动：停止自动播放
                    stopAutoPlay();
                    // Without restart, the carousel stays on the last item and the timer chain
                    // ends.
                    return;
                }
            }
            // 无限循环：回到第一个位置
            nextPosition = 0;
        }
        
        // 更新当前中心位置
        mCurrentCenterPosition = nextPosition;
        
        // 使用平滑滚动，对齐到中心
        mRecyclerView.smoothScrollToPosition(nextPosition);
    }
    
    /**
     * 触发重新滚动时的页面变化回调（用于循环滚动）
     * 当从最后一页重新滚动到第一页时调用
     */
    private void triggerPageChangeCallbackForRestart() {
        // With no listener, the previous position is not updated either.
        if (mOnPageChangeListener == null || mOriginalDataList.isEmpty()) {
            return;
        }
        
        // 计算旧位置和新位置（基于原始数据索引）
        int oldRealPosition = -1;
        int newRealPosition;
        
        // In non-loop mode, display indices are real indices.
        if (!mInfiniteLoop) {
            // 非无限循环：直接使用索引
            oldRealPosition = mPreviousCenterPosition >= 0 ? mPreviousCenterPosition : -1;
            newRealPosition = mCurrentCenterPosition;
        } else {
            // 无限循环：需要转换为原始数据索引
            if (mPreviousCenterPosition >= 0) {
                // Same modulo mapping as getCurrentPosition, for loop mode.
                oldRealPosition = mPreviousCenterPosition % mOriginalDataList.size();
            }
            newRealPosition = mCurrentCenterPosition % mOriginalDataList.size();
        }
        
        // 当从最后一页循环到第一页时，确定为向右滑动（循环滚动）
        // 只要位置不同就触发回调
        if (oldRealPosition != newRealPosition && newRealPosition < mOriginalDataList.size()) {
            // Example: 4 items ending on 3 wrap to 0; 3 and 0 differ, so item 0 is reported.
            T data = mOriginalDataList.get(newRealPosition);
            // A wrap from last to first is always reported as a move to the right.
            mOnPageChangeListener.onPageChanged(newRealPosition, data, OnPageChangeListener.DIRECTION_RIGHT);
        }
        
        // 更新之前的位置记录
        mPreviousCenterPosition = mCurrentCenterPosition;
    }
    
    /**
     * 滚动到上一项
     * 到达开头时跳到展示列表的最后一项
     */
    public void scrollToPrevious() {
        // Returns without action on an empty list or before init.
        if (mDisplayDataList.isEmpty() || mRecyclerView == null) {
            return;
        }
        
        // 计算上一个位置
        int previousPosition = mCurrentCenterPosition - 1;
        
        // 检查是否超出展示数据的开头
        if (previousPosition < 0) {
            // Wraps to the last display row; in loop mode with 20 items that is row 1999, real 19.
            previousPosition = mDisplayDataList.size() - 1;
        }
        
        // 更新当前中心位置
        mCurrentCenterPosition = previousPosition;
        
        // 使用平滑滚动，对齐到中心
        mRecyclerView.smoothScrollToPosition(previousPosition);
    }
    
    /**
     * 开启自动播放
     * 使用 Handler + Runnable 手动控制自动滚动
     */
    public void startAutoPlay() {
        // Returns quietly when disabled, destroyed or empty, and no tick is queued then.
        if (!mAutoPlay || mIsDestroyed || mDisplayDataList.isEmpty()) {
            return;
        }
        
        // 停止之前的自动播放
        stopAutoPlay();
        
        // 启动自动滚动
        mHandler.postDelayed(mAutoPlayRunnable, mAutoPlayInterval);
    }
    
    /**
     * 停止自动播放
     * 因点击而暂停时保留恢复定时器，否则一并取消
     */
    public void stopAutoPlay() {
        // Removes only pending autoplay ticks, not other messages on the handler.
        if (mHandler != null && mAutoPlayRunnable != null) {
            mHandler.removeCallbacks(mAutoPlayRunnable);
        }
        // 因点击暂停时，恢复定时器需要继续运行
        if (!mAutoPlayPausedByClick) {
            // While a click pause is active, the resume timer is kept so autoplay can come back
            // later.
            if (mHandler != null && mAutoResumeRunnable != null) {
                mHandler.removeCallbacks(mAutoResumeRunnable);
            }
        }
    }
    
    /**
     * 设置是否自动播放
     */
    public void setAutoPlay(boolean autoPlay) {
        // Only stores the flag and starts or stops the timer; a click pause that is already active
        // is not cleared.
        mAutoPlay = autoPlay;
        if (autoPlay) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }
    
    /**
     * 是否自动播放
     */
    public boolean isAutoPlay() {
        return mAutoPlay;
    }
    
    /**
     * 设置自动播放间隔时间（毫秒）
     */
    public void setAutoPlayInterval(int interval) {
        // Example: 500 becomes 1000, while 2500 is kept.
        mAutoPlayInterval = Math.max(1000, interval);  // 最小1秒
    }
    
    /**
     * 获取自动播放间隔时间（毫秒）
     */
    public int getAutoPlayInterval() {
        return mAutoPlayInterval;
    }
    
    /**
     * 设置缩放比例
     */
    public void setScaleRatio(float scaleRatio) {
        // Forwarded at once so the layout manager's next transform uses the new ratio.
        mScaleRatio = scaleRatio;
        if (mLayoutManager != null) {
            mLayoutManager.setScaleRatio(scaleRatio);
        }
    }
    
    /**
     * 获取缩放比例
     */
    public float getScaleRatio() {
        return mScaleRatio;
    }
    
    /**
     * 设置灰度强度
     */
    public void setGrayscaleIntensity(float grayscaleIntensity) {
        // Stored here and forwarded to the layout manager, as with the scale ratio.
        mGrayscaleIntensity = grayscaleIntensity;
        if (mLayoutManager != null) {
            mLayoutManager.setGrayscaleIntensity(grayscaleIntensity);
        }
    }
    
    /**
     * 获取灰度强度
     */
    public float getGrayscaleIntensity() {
        return mGrayscaleIntensity;
    }
    
    /**
     * 设置是否启用灰度效果
     */
    public void setEnableGrayscale(boolean enableGrayscale) {
        // Forwarded to the layout manager, which applies or drops the grayscale effect.
        mEnableGrayscale = enableGrayscale;
        if (mLayoutManager != null) {
            mLayoutManager.setEnableGrayscale(enableGrayscale);
        }
    }
    
    /**
     * 是否启用灰度效果
     */
    public boolean isEnableGrayscale() {
        return mEnableGrayscale;
    }
    
    /**
     * 获取当前位置（原始数据列表中的位置）
     */
    public int getCurrentPosition() {
        // Returns 0 with no data, the same value as a real first item.
        if (mOriginalDataList.isEmpty()) {
            return 0;
        }
        // 如果不是无限循环，直接返回中心项的位置（等于索引值）
        if (!mInfiniteLoop) {
            // Example for loop mode: 20 items at display 1003 give 1003 % 20 = 3 below.
            return mCurrentCenterPosition;
        }
        // 无限循环时，返回在原始数据列表中的相对位置：当前中心项的位置 % 原始数据总数
        return mCurrentCenterPosition % mOriginalDataList.size();
    }
    
    /**
     * 设置是否无限循环滚动
     * 如果数据已经设置，切换开关会重新构建展示数据
     */
    public void setInfiniteLoop(boolean infiniteLoop) {
        // The real index is read before the flag flips, because getCurrentPosition depends on the
        // mode. Example: display 1003 with 20 items is real 3; turning the loop off places row 3,
        // turning it on again places row 1003.
        if (mInfiniteLoop != infiniteLoop) {
            int realPosition = getCurrentPosition();
            mInfiniteLoop = infiniteLoop;
            // 如果已经有数据，重新构建展示数据
            if (!mOriginalDataList.isEmpty()) {
                // The display list must match the new mode before any index is computed against
                // it.
                buildDisplayData();
                if (mAdapter != null) {
                    mAdapter.setDataList(mDisplayDataList);
                }
                int displayPosition = findDisplayPositionForRealPosition(realPosition);
                // Set at once so that getCurrentPosition is correct even before the posted jump
                // runs.
                mCurrentCenterPosition = displayPosition;
                updateRecyclerViewPadding();
                // Posted so that the adapter has laid out the rebuilt rows before the jump.
                post(() -> jumpToDisplayPositionAndCenter(displayPosition));
            }
        }
    }
    
    /**
     * 是否无限循环滚动
     */
    public boolean isInfiniteLoop() {
        return mInfiniteLoop;
    }
    
    /**
     * 设置是否自动对齐到中心（滚动停止后自动对齐）
     * @param autoSnapToCenter 是否开启自动对齐
     */
    public void setAutoSnapToCenter(boolean autoSnapToCenter) {
        // Only read at the next user-driven idle; a snap already in progress is not affected.
        mAutoSnapToCenter = autoSnapToCenter;
    }
    
    /**
     * 是否自动对齐到中心
     */
    public boolean isAutoSnapToCenter() {
        return mAutoSnapToCenter;
    }
    
    /**
     * 设置对齐阈值，控制对齐灵敏度
     * @param threshold 阈值（0-1），值越小对齐越严格
     */
    public void setSnapThreshold(float threshold) {
        // Example: 1.5 becomes 1 and -0.2 becomes 0.
        mSnapThreshold = Math.max(0f, Math.min(1f, threshold));
    }
    
    /**
     * 获取对齐阈值
     */
    public float getSnapThreshold() {
        return mSnapThreshold;
    }
    
    /**
     * 获取 RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
    
    /**
     * 在 Activity/Fragment 的 onResume() 中调用，恢复自动播放
     * 
     * 使用示例：
     * <pre>
     * {@code
     * @Override
     * protected void onResume() {
     *     super.onResume();
     *     recyclerBanner.onResume();
     * }
     * }
     * </pre>
     */
    public void onResume() {
        // Restarts the tick chain; an active click pause still makes ticks return early until the
        // resume runs.
        if (mAutoPlay && !mIsDestroyed) {
            startAutoPlay();
        }
    }
    
    /**
     * 在 Activity/Fragment 的 onPause() 中调用，暂停自动播放
     * 
     * 使用示例：
     * <pre>
     * {@code
     * @Override
     * protected void onPause() {
     *     super.onPause();
     *     recyclerBanner.onPause();
     * }
     * }
     * </pre>
     */
    public void onPause() {
        // Cancels pending ticks and, outside a click pause, the resume timer too; the click pause
        // flag itself is left as is.
        stopAutoPlay();
    }
    
    /**
     * 在 Activity/Fragment 的 onDestroy() 中调用，停止自动播放
     * 
     * 使用示例：
     * <pre>
     * {@code
     * @Override
     * protected void onDestroy() {
     *     super.onDestroy();
     *     recyclerBanner.onDestroy();
     * }
     * }
     * </pre>
     */
    public void onDestroy() {
        // The flag is set first, so that startAutoPlay and the tick checks refuse to run from now
        // on.
        mIsDestroyed = true;
        stopAutoPlay();
        if (mHandler != null) {
            // Removes every pending runnable on this handler, including the autoplay and resume
            // ones.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mAutoPlayRunnable = null;
        mAutoResumeRunnable = null;
    }
    
    /**
     * 设置是否只有中心项才能点击
     * @param clickCenterOnly true-只有中心项能点击, false-所有项都能点击
     */
    public void setClickCenterOnly(boolean clickCenterOnly) {
        // Read on each click by handleItemClick, so it takes effect on the next tap.
        mClickCenterOnly = clickCenterOnly;
    }
    
    /**
     * 是否只有中心项才能点击
     */
    public boolean isClickCenterOnly() {
        return mClickCenterOnly;
    }
    
    /**
     * 设置点击后自动恢复轮播的间隔时间
     * @param intervalMs 间隔时间（毫秒），0表示不自动恢复
     */
    public void setAutoResumeInterval(int intervalMs) {
        // Negative values become 0, which turns off automatic resuming after a click.
        mAutoResumeInterval = Math.max(0, intervalMs);
    }
    
    /**
     * 获取点击后自动恢复轮播的间隔时间（毫秒）
     */
    public int getAutoResumeInterval() {
        return mAutoResumeInterval;
    }
    
    /**
     * 设置滚到最后一页再次滚动时，是否从头开始循环滚动
     * @param restartScroll true-从头开始循环滚动, false-不需要循环滚动
     */
    public void setRestartScroll(boolean restartScroll) {
        mRestartScroll = restartScroll;
    }
    
    /**
     * 是否需要从头开始循环滚动
     */
    public boolean isRestartScroll() {
        return mRestartScroll;
    }
    
    /**
     * 设置页面变化监听器
     * 当页面滑动到指定位置时回调
     * @param listener 监听器，position 为滑到到的位置（从 0 开始），data 为滑到到的数据
     */
    public void setOnPageChangeListener(OnPageChangeListener<T> listener) {
        // Replaces any earlier listener; null stops callbacks, and with no listener the restart
        // path does not update mPreviousCenterPosition.
        mOnPageChangeListener = listener;
    }
    
    /**
     * 获取页面变化监听器
     */
    public OnPageChangeListener<T> getOnPageChangeListener() {
        return mOnPageChangeListener;
    }
}
