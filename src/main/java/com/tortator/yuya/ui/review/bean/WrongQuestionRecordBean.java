/*
 * Holds one answered question for the wrong-question list, with ids, the user's answer, the
 * correct answer, the game mode, the title and an untyped options list, plus an isSelected flag
 * used only by the UI. A bean is built either from the seven-argument constructor or copied field
 * by field from a GameSubmitResponse.RecordItem by fromRecordItem. Both paths leave isSelected
 * false. String getters return "" in place of null; getOptions returns the raw list.
 */
package com.tortator.yuya.ui.review.bean;

import java.io.Serializable;
import java.util.List;

public class WrongQuestionRecordBean implements Serializable {
    /**
     * 案例id
     */
    private String aid;

    /**
     * 关卡id
     */
    private String gameproblem_id;

    /**
     * 是否答对
     */
    private String is_answer;

    /**
     * 我的答案
     */
    private String my_answer;

    /**
     * 游戏模式
     */
    private String game_mode;

    /**
     * 题目标题
     */
    private String title;

    /**
     * 选项对象
     */
    private List<Object> options;

    /**
     * 答案
     */
    private String answer;

    /**
     * UI使用字段：是否被选中
     */
    private boolean isSelected;

    public WrongQuestionRecordBean() {
    }

    /**
     * Options are not among the arguments, so a bean built here has null options until setOptions
     * is called.
     */
    public WrongQuestionRecordBean(String aid, String gameproblem_id, String is_answer, String my_answer, 
                                 String game_mode, String title, String answer) {
        this.aid = aid;
        this.gameproblem_id = gameproblem_id;
        this.is_answer = is_answer;
        this.my_answer = my_answer;
        this.game_mode = game_mode;
        this.title = title;
        this.answer = answer;
        this.isSelected = false;
    }

    /**
     * 从RecordItem转换为WrongQuestionRecordBean（静态工厂方法）
     */
    public static WrongQuestionRecordBean fromRecordItem(GameSubmitResponse.RecordItem item) {
        // item must be non-null, or the first getter call throws NullPointerException.
        WrongQuestionRecordBean bean = new WrongQuestionRecordBean();
        bean.setAid(item.getAid());
        bean.setGameproblem_id(item.getGameproblem_id());
        bean.setIs_answer(item.getIs_answer());
        bean.setMy_answer(item.getMy_answer());
        bean.setGame_mode(item.getGame_mode());
        bean.setTitle(item.getTitle());
        // The options list is stored as RecordItem's getter returns it; its elements stay plain
        // Objects, and callers must cast them themselves.
        bean.setOptions(item.getOptions());
        bean.setAnswer(item.getAnswer());
        // isSelected is already false by default; setting it here keeps a freshly converted record
        // unselected.
        bean.setSelected(false);
        return bean;
    }

    public String getAid() {
        return aid == null ? "" : aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getGameproblem_id() {
        return gameproblem_id == null ? "" : gameproblem_id;
    }

    public void setGameproblem_id(String gameproblem_id) {
        this.gameproblem_id = gameproblem_id;
    }

    public String getIs_answer() {
        return is_answer == null ? "" : is_answer;
    }

    public void setIs_answer(String is_answer) {
        this.is_answer = is_answer;
    }

    public String getMy_answer() {
        return my_answer == null ? "" : my_answer;
    }

    public void setMy_answer(String my_answer) {
        this.my_answer = my_answer;
    }

    public String getGame_mode() {
        return game_mode == null ? "" : game_mode;
    }

    public void setGame_mode(String game_mode) {
        this.game_mode = game_mode;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getOptions() {
        // Null when the bean came from the constructor and setOptions was never called.
        return options;
    }

    public void setOptions(List<Object> options) {
        this.options = options;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isSelected() {
        // Holds only UI selection state; neither fromRecordItem nor the constructor ever sets it
        // to true.
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
