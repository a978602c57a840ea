/*
 * Shows at most the first three sentence courses as equal-width cards, each with a square cover, a
 * combined title line and a VIP badge. Card width is computed once in the constructor from the
 * screen width rather than from the RecyclerView. onCreateViewHolder applies that width to each
 * item, and onBindViewHolder applies it as the cover height. setItems replaces the list and the
 * click callback together and then refreshes everything.
 */
package com.tortator.yuya.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.home.bean.SentenceCourseListBean;
import com.tortator.yuya.util.FeatureAccessManager;

import java.util.ArrayList;
import java.util.List;

public class NewHomeHorizontalCourseAdapter extends RecyclerView.Adapter<NewHomeHorizontalCourseAdapter.Holder> {

    public interface ItemClick {
        void onClick(int position, SentenceCourseListBean item);
    }

    private final List<SentenceCourseListBean> items = new ArrayList<>();
    private ItemClick itemClick;
    private final int itemWidth;

    public NewHomeHorizontalCourseAdapter(Context ctx) {
        // 屏幕宽度减去 32dp 左右页边和 20dp 卡片间距后三等分
        int screenWidth = ctx.getResources().getDisplayMetrics().widthPixels;
        int horizontalPadding = (int) (32 * ctx.getResources().getDisplayMetrics().density); // leftPad(16) + rightPad(16)
        int spacing = (int) (20 * ctx.getResources().getDisplayMetrics().density);
        // Example: on a 1080 px screen at density 3.0, padding is 96 and spacing 60, so (1080 - 96
        // - 60) / 3 = 308 px per card.
        this.itemWidth = (screenWidth - horizontalPadding - spacing) / 3;
    }

    public void setItems(List<SentenceCourseListBean> data, ItemClick click) {
        items.clear();
        if (data != null) {
            // Entries beyond the third are ignored; null data leaves the list empty but still
            // replaces the click callback.
            int len = Math.min(data.size(), 3);
            for (int i = 0; i < len; i++) items.add(data.get(i));
        }
        this.itemClick = click;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_home_horizontal_course, parent, false);
        // 使用固定宽度（不依赖 parent measured width）
        android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
        // If the inflated view has no params, new ones are built with the fixed width and wrapped
        // height; otherwise only the width is overridden.
        if (lp == null) {
            // wrap height, fixed width
            lp = new android.view.ViewGroup.LayoutParams(itemWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp.width = itemWidth;
        }
        v.setLayoutParams(lp);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SentenceCourseListBean item = items.get(position);
        // Setting the cover height equal to the card width makes the cover square.
        ViewGroup.LayoutParams lp = holder.ivCover.getLayoutParams();
        // 封面高度与 itemWidth 一致
        lp.height = itemWidth;
        holder.ivCover.setLayoutParams(lp);

        // Thumb is resolved through BaseRequestApi.getImageUrl before loading, with the wide
        // default image as placeholder.
        ImageLoader.loadNetImage(holder.itemView.getContext(), BaseRequestApi.getImageUrl(item.getThumb()), R.mipmap.ic_default_wide, holder.ivCover);

        // 标题拼装：title 与分类（英文标题优先，否则一级分类）以竖线分隔，任一为空时只显示另一个
        String title = item.getTitle() != null ? item.getTitle() : "";
        // The category prefers a non-empty en_title, falls back to one_cate, and is empty when
        // both are missing. Example: title Travel with empty en_title and one_cate Daily gives
        // Travel | Daily; an empty title shows only Daily.
        String cate = item.getEn_title() != null && !item.getEn_title().isEmpty() ? item.getEn_title() : (item.getOne_cate() != null ? item.getOne_cate() : "");
        if (cate != null && !cate.isEmpty() && title != null && !title.isEmpty()) {
            holder.tvTitle.setText(title + " | " + cate);
        } else {
            holder.tvTitle.setText(title != null && !title.isEmpty() ? title : (cate != null ? cate : ""));
        }
        // Badge visibility is decided by FeatureAccessManager from the item's is_vip value.
        boolean locked = FeatureAccessManager.wordCourseRequiresVip(item.getIs_vip());
        holder.ivVipBadge.setVisibility(locked ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> {
            // The callback receives the position captured when this holder was bound, along with
            // the item.
            if (itemClick != null) itemClick.onClick(position, item);
        });
    }

    @Override
    public int getItemCount() { return items.size(); }

    static class Holder extends RecyclerView.ViewHolder {

        ImageView ivCover;
        ImageView ivVipBadge;
        TextView tvTitle;

        Holder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            ivVipBadge = itemView.findViewById(R.id.ivVipBadge);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
