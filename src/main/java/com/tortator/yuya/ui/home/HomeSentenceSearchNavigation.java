/*
 * Converts a sentence search hit into the list-item bean used for sentence courses, and decides
 * whether that bean carries a course id usable for opening details.
 */
package com.tortator.yuya.ui.home;

import com.tortator.yuya.ui.home.bean.SearchSentenceItemBean;
import com.tortator.yuya.ui.translate.bean.SentenceCollectionBean;

public final class HomeSentenceSearchNavigation {

    private HomeSentenceSearchNavigation() {
    }

    /**
     * A null hit yields an empty bean, which canEnterCourse then rejects. The names cross over:
     * getName fills the Chinese name and getEnName fills name.
     */
    public static SentenceCollectionBean toListItem(SearchSentenceItemBean item) {
        SentenceCollectionBean bean = new SentenceCollectionBean();
        if (item == null) {
            return bean;
        }
        bean.setCnName(item.getName());
        bean.setName(item.getEnName());
        bean.setMUrl(item.getMUrl());
        bean.setYUrl(item.getYUrl());
        bean.setAid(item.getGuanlianId());
        bean.setSentenceCourseListId(item.getSentenceCourseListId());
        return bean;
    }

    /**
     * 句本 id 缺失或为占位 {@code 0} 时，禁止跳转详情。
     */
    public static boolean canEnterCourse(SentenceCollectionBean bean) {
        String id = courseId(bean);
        return !id.isEmpty() && !"0".equals(id);
    }

    /**
     * The id is trimmed, so " 0 " is treated as the placeholder too.
     */
    public static String courseId(SentenceCollectionBean bean) {
        if (bean == null || bean.getSentenceCourseListId() == null) {
            return "";
        }
        return bean.getSentenceCourseListId().trim();
    }
}
