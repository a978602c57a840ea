/*
 * Sentence book grouped by textbook and Serializable; its fields are read only through the
 * conversion to VocabularyBookBean.
 */
package com.tortator.yuya.ui.mine.bean;

import java.io.Serializable;

/**
 * 难句本（按句子课本分组）数据实体
 */
public class DifficultSentenceBookBean implements Serializable {
    private String aid;
    private String title;
    private String thumb;
    private String one_cate;
    private String two_cate;
    private String num; // 难句数量

    /**
     * 转换为 VocabularyBookBean（与生词本共用列表适配器）
     */
    public VocabularyBookBean toVocabularyBookBean() {
        // Null fields become defaults: empty text, or "0" for the count, and the description is
        // always empty. Category example: one_cate "A" with two_cate "B" gives "A | B"; a null
        // one_cate with "B" gives "B"; an empty two_cate gives just "A".
        VocabularyBookBean bean = new VocabularyBookBean();
        bean.setId(aid != null ? aid : "");
        bean.setTitle(title != null ? title : "");
        String category = one_cate != null ? one_cate : "";
        if (two_cate != null && !two_cate.isEmpty()) {
            category = category.isEmpty() ? two_cate : category + " | " + two_cate;
        }
        bean.setCategory(category);
        bean.setDescription("");
        bean.setWordCount(num != null ? num : "0");
        bean.setCoverUrl(thumb != null ? thumb : "");
        return bean;
    }
}
