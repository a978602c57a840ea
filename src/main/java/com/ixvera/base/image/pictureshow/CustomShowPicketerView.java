/*
 * Displays image URLs in a RecyclerView, either as a one-column list or as a grid, and opens the
 * full-screen preview when an item is tapped. Attributes read at construction pick the layout
 * type, the grid column count and whether the isWxCircle style is used, and loadView then inflates
 * the layout and wires the adapter. setData adds spacing and, for the isWxCircle grid, rebuilds
 * the layout manager, spacing and width ratio from the number of images before handing the list to
 * the adapter.
 */
package com.ixvera.base.image.pictureshow;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.R;
import com.ixvera.base.recycle.manager.GridSpaceItemDecoration;

import java.util.List;

public class CustomShowPicketerView extends LinearLayout {

    private AppCompatActivity mActivity;
    //图片间的水平距离
    private float itemHorizontalSpacing;
    //图片间的垂直距离
    private float itemVerticalSpacing;
    //自定义的圆角
    private float itemCorner;
    //类型 默认九宫格
    private int type;

    private Context mContext;
    //图片的数量
    private int itemCount;
    ShowAdapter showAdapter;
    //是否微信朋友圈样式（动态设置）
    private boolean isWxCircle;
    public CustomShowPicketerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomShowPicketerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CustomShowPicketerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        if (context instanceof AppCompatActivity){
            mActivity= (AppCompatActivity) context;
        }
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.CustomShowPicketerView);
        itemHorizontalSpacing = attr.getDimension(R.styleable.CustomShowPicketerView_show_item_horizontalSpacing, 0);
        itemVerticalSpacing = attr.getDimension(R.styleable.CustomShowPicketerView_show_item_verticalSpacing, 0);
        itemCorner = attr.getDimension(R.styleable.CustomShowPicketerView_show_item_corner, 0);
        // Column count for the grid when isWxCircle is false; it defaults to 3.
        itemCount = attr.getInt(R.styleable.CustomShowPicketerView_show_item_count, 3);
        // A value of 2 gives a single-column list, and any other value, including the default 1,
        // gives a grid.
        type = attr.getInt(R.styleable.CustomShowPicketerView_show_type, 1);
        // Defaults to true, so grids use 3 columns and setData adapts them to the image count
        // unless the attribute turns this off.
        isWxCircle = attr.getBoolean(R.styleable.CustomShowPicketerView_show_wx_circle, true);
        loadView();
    }

    RecyclerView recyclerView;

    private void loadView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_show_image, this, true);
        recyclerView = findViewById(R.id.custom_show);
        showAdapter = new ShowAdapter();
        recyclerView.setAdapter(showAdapter);
        if (type == 2) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            // For example, isWxCircle false with show_item_count 4 gives a four-column grid, while
            // isWxCircle true always starts at 3 columns.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), isWxCircle ? 3 : itemCount));
        }
        // The tapped position and the adapter's current URL list go to the preview; the cast
        // requires the view's context to be an Activity.
        showAdapter.setOnItemClickListener((adapter, view, position) ->
                BigImageUtils.showBigImage((Activity) getContext(), position, showAdapter.getData()));
    }

    /**
     * 普通图片 list
     */
    public void setData(List<String> list) {
        // A null or empty list removes the spacing and clears the previous items.
        if (list == null || list.size() == 0) {
            clearAllItemDecorations();
            showAdapter.getData().clear();
            showAdapter.notifyDataSetChanged();
            return;
        }
        // Adds spacing matching the current column count only when none exists, so repeated calls
        // don't stack decorations.
        if (recyclerView.getItemDecorationCount() <= 0) {
            // The column count passed here mirrors the layout manager chosen in loadView: 1 for
            // the list type, otherwise 3 or itemCount.
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(IxveRaTools.dip2px(4), IxveRaTools.getColor(R.color.transparent), type == 2 ? 1 : (isWxCircle ? 3 : itemCount)));
        }
        // Only the grid type in isWxCircle style is laid out again by count; this runs after the
        // spacing above and replaces it.
        if (isWxCircle && type == 1) {
            showWxCircle(list.size());
        }
        showAdapter.addNewData(list);

    }

    /**
     * 微信朋友圈显示
     */
    private void showWxCircle(int size) {
        Float weight = 0.68f;
        // This cast requires the RecyclerView in view_custom_show_image to sit directly inside a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams linearParams =(ConstraintLayout.LayoutParams) recyclerView.getLayoutParams(); //取当前的布局参数
        clearAllItemDecorations();
        // For example, 1 image gives a single column at 68% width with no spacing, 2 or 4 images
        // give a two-column grid at 68%, and 3 or 5 images give a three-column grid at full width.
        switch (size) {
            case 1://显示一列
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                weight = 0.68f;//宽度占68%
                break;
            case 2:
            case 4://2列显示

                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.addItemDecoration(new GridSpaceItemDecoration(IxveRaTools.dip2px(4), IxveRaTools.getColor(R.color.transparent), 2));
                break;
            default:
                //三列显示，宽度占满父控件
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.addItemDecoration(new GridSpaceItemDecoration(IxveRaTools.dip2px(4), IxveRaTools.getColor(R.color.transparent), 3));
                weight=1f;
                break;
        }
        // Writes the ratio into the params object taken above, which sets the RecyclerView's width
        // as a share of its ConstraintLayout parent.
        linearParams.matchConstraintPercentWidth = weight;//动态改变宽度比例
    }

    /**
     * 清除当前存在的分隔线
     */
    private void clearAllItemDecorations() {
        // Always removes index 0 until none remain, because each removal shifts the remaining
        // decorations down.
        while (recyclerView.getItemDecorationCount()>0){
            recyclerView.removeItemDecorationAt(0);
        }
    }
}
