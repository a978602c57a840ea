/*
 * Holds a ranking response as two lists of RankingBean, the overall list and the user's own
 * entries. It is Serializable, so it can be stored in a Bundle or Intent.
 */
package com.tortator.yuya.ui.mine.ranking.bean;

import com.tortator.yuya.ui.mine.bean.RankingBean;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜响应数据
 */
public class RankingResponseBean implements Serializable {
    /**
     * The overall ranking entries; null until set.
     */
    private List<RankingBean> total_list;
    /**
     * The current user's entries, kept apart from the overall list.
     */
    private List<RankingBean> my_list;

    public List<RankingBean> getTotal_list() {
        return total_list;
    }

    public void setTotal_list(List<RankingBean> total_list) {
        this.total_list = total_list;
    }

    public List<RankingBean> getMy_list() {
        return my_list;
    }

    public void setMy_list(List<RankingBean> my_list) {
        this.my_list = my_list;
    }
}
