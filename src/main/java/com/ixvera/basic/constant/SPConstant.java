/*
 * String keys for values the app keeps between pages, grouped by feature: splash and first-launch
 * flags, the last picture-book category, and separate playback settings for word learning and
 * level-pass study. Each string is the stored key name itself, so renaming a value makes data
 * saved under the old key unreachable.
 */
package com.ixvera.basic.constant;

public interface SPConstant {
    //引导页对话框
    String SPLASH_DIALOG = "splash_dialog";

    String IS_FIRST_OPEN_APP = "is_first_open_app";

    String IS_USING_FREE_TRIAL = "is_using_free_trial";

    //点读书-选择的分类id
    String PICTUREBOOK_LAST_LIST_CATE_ID = "picturebook_last_list_cate_id";

    String COMPANY_POSITION = "company_position";

    //单词本学习播放设置（跨页面持久化）
    String WORD_LEARNING_SELECTED_BOOK_ID = "word_learning_selected_book_id"; //上次选择的课本ID
    String WORD_LEARNING_WORD_AUTO_PLAY = "word_learning_word_auto_play";     //是否单词自动播放
    String WORD_LEARNING_SENTENCE_AUTO_PLAY = "word_learning_sentence_auto_play"; //是否句子自动播放
    String WORD_LEARNING_SHOW_IMAGE = "word_learning_show_image";             //是否显示图片
    String WORD_LEARNING_PLAYBACK_SPEED = "word_learning_playback_speed";     //回放速度
    String WORD_LEARNING_PRONUNCIATION_TYPE = "word_learning_pronunciation_type"; //发音类型

    //过关学习设置（跨页面持久化）
    String PASS_LEVELS_PLAYBACK_SPEED = "pass_levels_playback_speed";       //过关学习回放速度
    String PASS_LEVELS_PRONUNCIATION_TYPE = "pass_levels_pronunciation_type"; //过关学习发音类型
    String PASS_LEVELS_AUTO_PLAY = "pass_levels_auto_play";                 //过关学习是否自动播放
    String PASS_LEVELS_FOLLOW_READ_PAUSE = "pass_levels_follow_read_pause"; //过关学习是否跟读暂停
}
