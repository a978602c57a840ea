/*
 * Pairs a WordStatisticsInfoBean with a list of WordDetailBean entries. Both getters return the
 * stored references, so either may be null, and edits to the returned list change this bean.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class WordDayListBean implements Serializable {

    private WordStatisticsInfoBean statistics_info;
    private List<WordDetailBean> word_list;

    public WordStatisticsInfoBean getStatistics_info() {
        return statistics_info;
    }

    public void setStatistics_info(WordStatisticsInfoBean statistics_info) {
        this.statistics_info = statistics_info;
    }

    public List<WordDetailBean> getWord_list() {
        return word_list;
    }

    public void setWord_list(List<WordDetailBean> word_list) {
        this.word_list = word_list;
    }
}
