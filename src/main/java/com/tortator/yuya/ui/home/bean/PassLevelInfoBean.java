package com.tortator.yuya.ui.home.bean;

import java.util.List;

/**
 * 关卡信息（URL_GET_PASS_LEVEL_INFO）：关卡视频、句子列表与学习/会员状态
 */
public class PassLevelInfoBean {

    private String name;
    private String cn_name;
    private String is_collection;
    private String is_vip;
    private String user_is_vip;
    private String last_id;
    private int is_study;
    private String video_url;
    private String m_video_url;
    private String y_video_url;
    private List<LevelSentenceBean> level_sentence;

    public String getName() {
        return name;
    }

    public String getCn_name() {
        return cn_name;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getUser_is_vip() {
        return user_is_vip;
    }

    public String getLast_id() {
        return last_id;
    }

    public int getIs_study() {
        return is_study;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getM_video_url() {
        return m_video_url;
    }

    public String getY_video_url() {
        return y_video_url;
    }

    public List<LevelSentenceBean> getLevel_sentence() {
        return level_sentence;
    }

    /**
     * 关卡中的一句：start_time/end_time 为视频中的时间（"m:ss[.fff]"），录音与评测结果只在本地保存
     */
    public static class LevelSentenceBean {

        private String aid;
        private String name;
        private String cn_name;
        private String start_time;
        private String end_time;
        private int is_study;
        private transient String recordFilePath;
        private transient boolean recordSubmitted;
        private transient VoicePingceBean evaluationResult;

        public String getAid() {
            return aid;
        }

        public String getName() {
            return name;
        }

        public String getCn_name() {
            return cn_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setIs_study(int is_study) {
            this.is_study = is_study;
        }

        public String getRecordFilePath() {
            return recordFilePath;
        }

        public void setRecordFilePath(String recordFilePath) {
            this.recordFilePath = recordFilePath;
        }

        public boolean isRecordSubmitted() {
            return recordSubmitted;
        }

        public void setRecordSubmitted(boolean recordSubmitted) {
            this.recordSubmitted = recordSubmitted;
        }

        public VoicePingceBean getEvaluationResult() {
            return evaluationResult;
        }

        public void setEvaluationResult(VoicePingceBean evaluationResult) {
            this.evaluationResult = evaluationResult;
        }
    }
}
