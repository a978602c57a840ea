/*
 * Holds one word's detail record as plain data, with no behaviour beyond accessors. Most String
 * getters return "" in place of null, so display code can use them directly, while studyStatus,
 * is_vocabulary_notebook and the two lists come back exactly as stored. The nested CigenBean and
 * ExampleSentenceBean follow the same null-to-empty rule for their strings. Implementing
 * Serializable lets the whole record go through Java serialization, which for the lists works only
 * if the List implementation stored in them is itself serializable.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class WordDetailBean implements Serializable {
    private  String wordlist_id;
    private String en_word;
    private String cn_word;
    private String error_cn_word;
    private String pronunciation;
    private String m_url;
    private String y_url;
    private String synonym;
    private String image;
    private  String video_url;
    private String word_type;
    /**
     * Boxed Integer, so unlike the String fields it stays null until set and getStudyStatus
     * returns that null; unboxing it without a check throws NullPointerException.
     */
    private Integer studyStatus;
    /**
     * Both lists are stored and returned as given, with no copy and no empty-list default, so they
     * are null until set and edits through a returned list change this bean.
     */
    private List<CigenBean> cigen;
    private List<ExampleSentenceBean> liju;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int is_vocabulary_notebook;

    public int getIs_vocabulary_notebook() {
        return is_vocabulary_notebook;
    }

    public void setIs_vocabulary_notebook(int is_vocabulary_notebook) {
        this.is_vocabulary_notebook = is_vocabulary_notebook;
    }

    public String getWordlist_id() {
        // Mapping null to "" means a caller cannot tell an unset id from an empty one.
        return wordlist_id==null?"":wordlist_id;
    }

    public void setWordlist_id(String wordlist_id) {
        this.wordlist_id = wordlist_id;
    }

    public String getEn_word() {
        return en_word==null?"":en_word;
    }

    public void setEn_word(String en_word) {
        this.en_word = en_word;
    }

    public String getCn_word() {
        return cn_word==null?"":cn_word;
    }

    public void setCn_word(String cn_word) {
        this.cn_word = cn_word;
    }

    public String getError_cn_word() {
        return error_cn_word==null?"":error_cn_word;
    }

    public void setError_cn_word(String error_cn_word) {
        this.error_cn_word = error_cn_word;
    }

    public String getPronunciation() {
        return pronunciation==null?"":pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public String getM_url() {
        return m_url==null?"":m_url;
    }

    public void setM_url(String m_url) {
        this.m_url = m_url;
    }

    public String getY_url() {
        return y_url==null?"":y_url;
    }

    public void setY_url(String y_url) {
        this.y_url = y_url;
    }

    public String getSynonym() {
        return synonym==null?"":synonym;
    }

    public void setSynonym(String synonym) {
        this.synonym = synonym;
    }

    public String getImage() {
        return image==null?"":image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo_url() {
        return video_url==null?"":video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getWord_type() {
        return word_type==null?"":word_type;
    }

    public void setWord_type(String word_type) {
        this.word_type = word_type;
    }

    public Integer getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(Integer studyStatus) {
        this.studyStatus = studyStatus;
    }

    public List<CigenBean> getCigen() {
        return cigen;
    }

    public void setCigen(List<CigenBean> cigen) {
        this.cigen = cigen;
    }

    public List<ExampleSentenceBean> getLiju() {
        return liju;
    }

    public void setLiju(List<ExampleSentenceBean> liju) {
        this.liju = liju;
    }


    /**
     * Element type of the cigen list: three strings whose getters return "" for null.
     */
    public static class CigenBean implements Serializable{
         private String type;
         private String name;
         private String translation;

        public String getType() {
            return type==null?"":type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTranslation() {
            return translation==null?"":translation;
        }

        public void setTranslation(String translation) {
            this.translation = translation;
        }
    }

    /**
     * Element type of the liju list, with its own m_url and y_url that are independent of the
     * outer word's fields of the same names.
     */
    public static class ExampleSentenceBean implements Serializable{
        private String name;
        private String translation;
        private String m_url;
        private String y_url;

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTranslation() {
            return translation==null?"":translation;
        }

        public void setTranslation(String translation) {
            this.translation = translation;
        }


        public String getM_url() {
            return m_url==null?"":m_url;
        }

        public void setM_url(String m_url) {
            this.m_url = m_url;
        }

        public String getY_url() {
            return y_url==null?"":y_url;
        }

        public void setY_url(String y_url) {
            this.y_url = y_url;
        }
    }

}
