/*
 * Serializable model of one picture book's content: a vip flag, an integer collection flag, the
 * list of pages, and the ids of the last image and last sentence reached. Each page holds an image
 * and its sentences. Most getters return their field unchanged. getIs_vip turns null into an empty
 * string, and the sentence getters getM_un and getY_un fall back to m_url and y_url when their own
 * value is null or empty.
 */
package com.tortator.yuya.ui.cartoonbooks.bean;

import java.io.Serializable;
import java.util.List;

public class PicturebookInfoBean implements Serializable {
    private String is_vip;
    private int is_collection;
    /**
     * May be null when never set, because getList returns the field as is.
     */
    private List<PageBean> list;
    private String last_picturebookimage_id;
    /** 最近一次学习到的句子 id */
    private String last_picturebookimagesentence_id;

    /**
     * Never returns null: an unset value comes back as "", so callers can compare it without a
     * null check.
     */
    public String getIs_vip() {
        return is_vip == null ? "" : is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }


    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public List<PageBean> getList() {
        return list;
    }

    public void setList(List<PageBean> list) {
        this.list = list;
    }

    public String getLast_picturebookimage_id() {
        return last_picturebookimage_id;
    }

    public void setLast_picturebookimage_id(String last_picturebookimage_id) {
        this.last_picturebookimage_id = last_picturebookimage_id;
    }

    public String getLast_picturebookimagesentence_id() {
        return last_picturebookimagesentence_id;
    }

    public void setLast_picturebookimagesentence_id(String last_picturebookimagesentence_id) {
        this.last_picturebookimagesentence_id = last_picturebookimagesentence_id;
    }

    /**
     * One page of the book: an id, an image and the sentences shown with it. The sentence list is
     * returned as stored and may be null.
     */
    public static class PageBean implements Serializable {
        private String aid;
        private String image;
        private List<SentenceBean> sentence_data;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }


        public List<SentenceBean> getSentence_data() {
            return sentence_data;
        }

        public void setSentence_data(List<SentenceBean> sentence_data) {
            this.sentence_data = sentence_data;
        }
    }

    /**
     * One sentence of a page, with its id, text, cn_name, the m_ and y_ pairs of values, and a
     * study flag.
     */
    public static class SentenceBean implements Serializable {
        private String aid;
        private String name;
        private String cn_name;
        /** 非空时优先于 m_url 使用 */
        private String m_un;
        private String y_un;
        private String m_url;
        private String y_url;
        /** 是否已学习 */
        private String is_study;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getCn_name() {
            return cn_name;
        }

        public void setCn_name(String cn_name) {
            this.cn_name = cn_name;
        }

        /**
         * Falls back to m_url when m_un is null or empty. For example, m_un "" with m_url "x"
         * returns "x", and if both are null it returns null.
         */
        public String getM_un() {
            return m_un == null || m_un.length() == 0 ? m_url : m_un;
        }

        public void setM_un(String m_un) {
            this.m_un = m_un;
        }

        /**
         * Same fallback as getM_un, using y_url when y_un is null or empty.
         */
        public String getY_un() {
            return y_un == null || y_un.length() == 0 ? y_url : y_un;
        }

        public void setY_un(String y_un) {
            this.y_un = y_un;
        }

        /**
         * Returns the raw field with no fallback, unlike getM_un.
         */
        public String getM_url() {
            return m_url;
        }

        public void setM_url(String m_url) {
            this.m_url = m_url;
        }

        public String getY_url() {
            return y_url;
        }

        public void setY_url(String y_url) {
            this.y_url = y_url;
        }

        /**
         * Returned as the raw string, with no default for null.
         */
        public String getIs_study() {
            return is_study;
        }

        public void setIs_study(String is_study) {
            this.is_study = is_study;
        }
    }
}
