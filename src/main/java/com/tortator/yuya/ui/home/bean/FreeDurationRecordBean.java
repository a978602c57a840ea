package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

/**
 * 免费时长变动记录
 */
public class FreeDurationRecordBean implements Serializable {

    public static class DurationRecordItem implements Serializable {
        private String remark;
        private String create_time; // yyyy-MM-dd HH:mm:ss
        private String change_duration; // 小时

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getChange_duration() {
            return change_duration;
        }
    }
}
