/*
 * Supplies the pages of a banner carousel, each a share poster built from a TaskShareBean.
 * onCreateHolder inflates the card and wraps its binding in a PosterViewHolder. onBindView writes
 * the study counts, an optional daily phrase, the user's name and avatar, and the background and
 * QR-code images. It also toggles the avatar row, the statistics row and the divider between them.
 * formatDurationMinutes turns seconds into text whose digits are drawn larger than its unit
 * letters.
 */
package com.tortator.yuya.ui.mine.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemPosterCardBinding;
import com.tortator.yuya.ui.mine.task.bean.TaskShareBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PosterBannerAdapter extends BannerAdapter<TaskShareBean, PosterBannerAdapter.PosterViewHolder> {

    public PosterBannerAdapter(List<TaskShareBean> list) {
        super(list);
    }

    @Override
    public PosterViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_poster_card, null);
        // View.inflate with a null parent gives the root no layout params, so MATCH_PARENT is set
        // here to make the card fill the banner page.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ItemPosterCardBinding binding = ItemPosterCardBinding.bind(inflate);
        return new PosterViewHolder(binding);
    }

    @Override
    public void onBindView(PosterViewHolder holder, TaskShareBean data, int position, int size) {
        holder.binding.tvCheckDays.setText(String.valueOf(data.getTodayStudyNum()));
        holder.binding.tvSentenceCount.setText(String.valueOf(data.getTotalSentenceNum()));
        holder.binding.tvWordCount.setText(formatDurationMinutes(holder.binding.getRoot().getContext(), data.getDuration()));
        holder.binding.tvCheckInDays.setText(String.valueOf(data.getClockin_num())); // 每日打卡数量

        // 根据内容非空把第四组（分享语）设置为VISIBLE，否则GONE，并填充内容（两者都有时换行拼接）
        boolean hasDaily = !TextUtils.isEmpty(data.getDaily_name()) || !TextUtils.isEmpty(data.getDaily_cn_name());
        holder.binding.tvDesc4.setVisibility(hasDaily ? View.VISIBLE : View.GONE);
        if (hasDaily) {
            String daily_name = data.getDaily_name();
            String daily_cn_name = data.getDaily_cn_name();
            // When both texts are present they are joined with a newline; otherwise whichever is
            // non-empty is shown alone, and hasDaily guarantees that one is.
            if (!TextUtils.isEmpty(daily_name) && !TextUtils.isEmpty(daily_cn_name)) {
                holder.binding.tvDesc4.setText(daily_name + "\n" + daily_cn_name);
            } else if (!TextUtils.isEmpty(daily_name)) {
                holder.binding.tvDesc4.setText(daily_name);
            } else {
                holder.binding.tvDesc4.setText(daily_cn_name);
            }
        }

        // 填充用户名与头像
        holder.binding.tvUserName.setText(data.getNickname() != null ? data.getNickname() : "");
        if (data.getAvatar() != null && !data.getAvatar().isEmpty()) {
            ImageLoader.loadNetImageOptimized(holder.binding.getRoot().getContext(), data.getAvatar(), R.mipmap.ava_default, holder.binding.ivUserAvatar, 0, 0);
        } else {
            holder.binding.ivUserAvatar.setImageResource(R.mipmap.ava_default);
        }

        // The background and the QR code load only for non-empty URLs; otherwise this bind leaves
        // that image view untouched.
        if (data.getClockinShareImage() != null && !data.getClockinShareImage().isEmpty()) {
            ImageLoader.loadNetImageOptimized(holder.binding.getRoot().getContext(), data.getClockinShareImage(), R.mipmap.ic_default_wide, holder.binding.ivPosterBg, 0, 0);
        }
        if (!TextUtils.isEmpty(data.getApp_qrcode())) {

            ImageLoader.loadNetImageOptimized(holder.binding.getRoot().getContext(), data.getApp_qrcode(), R.mipmap.ic_default_wide, holder.binding.imgCode, 0, 0);

        }
        holder.binding.llUserInfo.setVisibility(data.isShowAvatar() ? View.VISIBLE : View.GONE); // 头像栏
        // The divider shows only when both the avatar row and the statistics row are visible, so
        // it never separates a row from nothing.
        holder.binding.viewUserDivider.setVisibility((data.isShowAvatar() && data.isShowData()) ? View.VISIBLE : View.GONE); // 分割线
        holder.binding.llStatistics.setVisibility(data.isShowData() ? View.VISIBLE : View.GONE); // 统计栏


    }

    public static class PosterViewHolder extends RecyclerView.ViewHolder {
        ItemPosterCardBinding binding;

        public PosterViewHolder(ItemPosterCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 将秒格式化为带不同字体大小的分钟显示
     * 数字部分：30sp，字母部分：14sp
     * 例如：10h0m, 50m, 1m 等
     */
    private static SpannableString formatDurationMinutes(Context context, long seconds) {
        // Negative input is clamped to 0, and anything under 60 seconds yields 0m. Example: 3725 s
        // gives hours 1 and minutes 125/60 = 2, so the text is 1h2m.
        if (seconds <= 0) seconds = 0;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        // 组装文本：仅显示到分钟
        String full = hours > 0 ? (hours + "h" + minutes + "m") : (minutes + "m");

        // 使用 sp 指定字号：数字30sp，字母14sp
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to a whole pixel: with scaledDensity 2.0, 30 sp is
        // 60.5, which gives 60 px, and 14 sp is 28.5, which gives 28 px.
        int bigPx = (int) (30 * scaledDensity + 0.5f);   // 数字大小30sp
        int smallPx = (int) (14 * scaledDensity + 0.5f); // 字母大小14sp

        SpannableString ss = new SpannableString(full);
        int start = 0;
        // Each pass spans one run of digits large and the single character after it small. For
        // 1h2m that gives big 1, small h, big 2, small m, and then start reaches the length and
        // the loop stops.
        while (start < full.length()) {
            int end = start;
            while (end < full.length() && Character.isDigit(full.charAt(end))) end++;
            if (end > start) {
                ss.setSpan(new AbsoluteSizeSpan(bigPx), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (end < full.length()) {
                ss.setSpan(new AbsoluteSizeSpan(smallPx), end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end + 1;
            } else {
                start = end;
            }
        }
        return ss;
    }
}
