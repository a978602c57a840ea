/*
 * Chooses at most one corner badge drawable for a picture-book item from its string flags. Checks
 * run in a fixed order: collected, then finish status, then vip, then new, and the first match
 * wins. A finish status or vip value outside the expected set suppresses every later badge.
 */
package com.tortator.yuya.ui.cartoonbooks.util;

import android.text.TextUtils;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;

/**
 * 课程卡片角标选择
 */
public final class CartoonBooksBadgeHelper {

    private CartoonBooksBadgeHelper() {
    }

    /**
     * 优先级：已收藏 &gt; 在读课程 &gt; 已读课程 &gt; 会员 &gt; 新课
     */
    public static Integer getBadgeRes(PicturebookItemBean bean) {
        // A null item gets no badge rather than a default.
        if (bean == null) {
            return null;
        }
        if (TextUtils.equals("1", bean.getIs_collection())) {
            return R.mipmap.ic_cartoon_books_collect;
        }
        String status = bean.getIs_finish();
        if (TextUtils.equals("2", status)) {
            return R.mipmap.ic_cartoon_books_zaidu;
        }
        if (TextUtils.equals("1", status)) {
            return R.mipmap.ic_cartoon_books_yidu;
        }
        // Any finish status other than "1", "2", "3" or empty (for example "5") returns null, so
        // vip and new badges appear only for status "3" or no status.
        if (!TextUtils.equals("3", status) && !TextUtils.isEmpty(status)) {
            return null;
        }
        if (TextUtils.equals("1", bean.getIs_vip())) {
            return R.mipmap.ic_cartoon_books_vip;
        }
        // Vip works the same way: only "2" or empty falls through to the new-course check, while
        // any other value gives no badge.
        if (!TextUtils.equals("2", bean.getIs_vip()) && !TextUtils.isEmpty(bean.getIs_vip())) {
            return null;
        }
        if (TextUtils.equals("1", bean.getIs_new())) {
            return R.mipmap.ic_cartoon_books_new;
        }
        return null;
    }
}
