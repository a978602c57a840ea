/*
 * Turns translate-page actions into server requests and hands each outcome to the attached
 * TranslateView. Every public method first normalises its input, usually by turning null into ""
 * and trimming, and returns without a request when nothing is left. It then builds a parameter map
 * and passes it with an interface code to addPost, or to uploadFile for files. The request's
 * ICallback forwards success or failure to mBaseView. mBaseView is checked for null inside each
 * callback, so a reply that arrives while no view is set is dropped.
 */
package com.tortator.yuya.ui.translate.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.translate.bean.AITranslateRecordBean;
import com.tortator.yuya.ui.translate.bean.AddAiuserrecordV2Bean;
import com.tortator.yuya.ui.translate.bean.AliyunNLSTokenModel;
import com.tortator.yuya.ui.translate.bean.SentenceAudioBean;
import com.tortator.yuya.ui.translate.bean.SpeechToTextBean;
import com.tortator.yuya.ui.translate.bean.TranslateTwoApiBean;
import com.tortator.yuya.util.FeatureAccessManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 翻译页面Presenter
 */
public class TranslatePresenter extends BasePresenter<TranslatePresenter.TranslateView> {

    /**
     * 保存AI翻译记录到服务器
     * @param problem 问题
     * @param answer 回答
     */
    public void addAIRecord(String problem, String answer) {
        // Null is turned into "" before trimming, so a null question or answer counts the same as
        // a blank one and trim() is never called on null.
        String safeAnswer = answer != null ? answer : "";
        String safeQuestion = problem != null ? problem : "";
        String trimmedQuestion = safeQuestion.trim();
        String trimmedAnswer = safeAnswer.trim();
        
        // 两个都为空时不发送请求
        if (trimmedQuestion.isEmpty() && trimmedAnswer.isEmpty()) {
            return;
        }
        
        // Only fields with text are sent. For example, problem "  hi " and answer "   " give a map
        // holding just problem = "hi", with no answer key.
        Map<String, Object> map = new HashMap<>();
        // 只有非空时才添加字段
        if (!trimmedQuestion.isEmpty()) {
            map.put("problem", trimmedQuestion);
        }
        if (!trimmedAnswer.isEmpty()) {
            map.put("answer", trimmedAnswer);
        }
        
        // 确保至少有一个字段
        if (map.isEmpty()) {
            return;
        }
        
        // Success carries no data to the view; the response body is typed as Object and then
        // ignored.
        addPost("691d305c69453", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (mBaseView != null) {
                    mBaseView.onAddAIRecordSuccess();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onAddAIRecordFail(code, msg);
                }
            }
        });
    }

    /**
     * 分页获取AI翻译记录
     *
     * @param page 页码
     */
    public void getAIRecord(int page) {
        // The page number goes out exactly as given, with no range check. The page size is fixed
        // at 15 rows per request.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("list_rows", 15);

        // The paged list comes back as ListBean<AITranslateRecordBean> and is passed to the view
        // unchanged.
        addPost("691d322e1970a", map, new ICallback<ListBean<AITranslateRecordBean>>() {
            @Override
            public void onSuccess(ListBean<AITranslateRecordBean> bean) {
                if (mBaseView != null) {
                    mBaseView.onGetAIRecordSuccess(bean);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetAIRecordFail(code, msg);
                }
            }
        });
    }

    /**
     * 新增AI问答记录（接口:697da50cb8271）
     * 请求参数：
     * - problem (string): 用户提出的问题或请求。
     *
     * @param problem 用户输入的问题/请求
     */
    public void addAIRecordNew(String problem) {
        // Unlike addAIRecord, this method needs a question. A null or whitespace-only problem
        // sends nothing and calls no view method.
        String trimmed = problem == null ? "" : problem.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("problem", trimmed);
        // The parsed TranslateTwoApiBean goes to the view as it is; a null result is not checked
        // here.
        addPost("697da50cb8271", map, new ICallback<TranslateTwoApiBean>() {
            @Override
            public void onSuccess(TranslateTwoApiBean result) {
                if (mBaseView != null) {
                    mBaseView.onAddAIRecordNewSuccess(result);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onAddAIRecordNewFail(code, msg);
                }
            }
        });
    }

    /**
     * 新增AI问答记录V2（接口:698b065e1ea9e）
     * 请求参数：
     * - problem (string)
     * 返回字段：
     * - data.aiuserrecord_id: 问答记录ID
     */
    public void addAIRecordV2(String problem) {
        // The rules are the same as in addAIRecordNew, but the reply is reduced to a record ID
        // string before it reaches the view.
        String trimmed = problem == null ? "" : problem.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("problem", trimmed);
        addPost("698b065e1ea9e", map, new ICallback<AddAiuserrecordV2Bean>() {
            @Override
            public void onSuccess(AddAiuserrecordV2Bean result) {
                // Success is reported only when a record ID is present. getAiuserrecordId() is
                // converted with String.valueOf, so the view always receives the ID as text.
                if (mBaseView != null && result != null && result.getAiuserrecordId() != null) {
                    mBaseView.onAddAIRecordV2Success(String.valueOf(result.getAiuserrecordId()));
                } else if (mBaseView != null) {
                    // A reply without a record ID, or an empty reply, is sent down the failure
                    // path with an empty code. The view therefore sees a failure even though the
                    // request itself succeeded.
                    mBaseView.onAddAIRecordV2Fail("", "未返回问答记录ID");
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onAddAIRecordV2Fail(code, msg);
                }
            }
        });
    }

    /**
     * 收藏AI生成的句子（接口编码：697dba6842203）
     * 请求参数：
     * - aisentence_id (string): 句子ID
     */
    public void addSentenceCollection(String aisentenceId) {
        // The ID is trimmed only for the request. For example, " 12 " sends aisentence_id = "12",
        // but the view callbacks receive the untrimmed " 12 ".
        String trimmed = aisentenceId == null ? "" : aisentenceId.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("aisentence_id", trimmed);
        // The interface code is the same one used by addSentenceCollectionByRecordId; the two
        // calls differ only in which ID key they send.
        addPost("697dba6842203", map, new ICallback<Object>(true) {
            @Override
            public void onSuccess(Object result) {
                if (mBaseView != null) {
                    mBaseView.onAddSentenceCollectionSuccess(aisentenceId);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onAddSentenceCollectionFail(aisentenceId, code, msg);
                }
            }
        });
    }

    /**
     * 收藏AI问答记录（接口编码：697dba6842203）
     * 请求参数：
     * - aiuserrecord_id (string): 问答记录ID
     */
    public void addSentenceCollectionByRecordId(String aiuserrecordId) {
        // As in addSentenceCollection, the request carries the trimmed ID while both view
        // callbacks echo the caller's original string.
        String trimmed = aiuserrecordId == null ? "" : aiuserrecordId.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("aiuserrecord_id", trimmed);
        // The map holds only aiuserrecord_id, with no aisentence_id, so the record itself is the
        // target on the shared collection interface.
        addPost("697dba6842203", map, new ICallback<Object>(true) {
            @Override
            public void onSuccess(Object result) {
                if (mBaseView != null) {
                    mBaseView.onAddSentenceCollectionByRecordSuccess(aiuserrecordId);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onAddSentenceCollectionByRecordFail(aiuserrecordId, code, msg);
                }
            }
        });
    }

    /**
     * 按问答记录ID发起请求（69d9b39e2dc43），结果不回调视图；失败时交给付费功能错误处理。
     * 请求参数：
     * - aiuserrecord_id (string): 问答记录ID
     */
    private void requestAiSentenceAudioByRecordFireAndForget(final String aiuserrecordId) {
        // A null or blank ID returns before any request, so the failure handler below never runs
        // for empty input.
        String trimmed = aiuserrecordId == null ? "" : aiuserrecordId.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("aiuserrecord_id", trimmed);
        // Nothing is passed to the view either way; a failure goes only to FeatureAccessManager
        // together with the presenter's context.
        addPost("69d9b39e2dc43", map, new ICallback<Object>(false) {
            @Override
            protected boolean shouldSuppressBusinessErrorToast(String code) {
                // Returns true only for code "-3"; every other code keeps ICallback's default
                // behaviour.
                return "-3".equals(code);
            }

            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onFail(String code, String msg) {
                // The error code, not the message, decides what handlePaidFeatureError does with
                // this failure.
                FeatureAccessManager.handlePaidFeatureError(context, code);
            }
        });
    }

    /**
     * 获取句子语音URL（接口:69869886695ad）
     *
     * @param aid 句子ID
     */
    public void getSentenceAudio(String aid) {
        // The trimmed aid is what the server receives. The view callbacks get the original aid, so
        // the caller can match a reply to its request by the value it passed.
        String trimmed = aid == null ? "" : aid.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("aid", trimmed);
        addPost("69869886695ad", map, new ICallback<SentenceAudioBean>(true) {
            @Override
            protected boolean shouldSuppressBusinessErrorToast(String code) {
                // Returns true only for "-3", the same hook and value as in the record-based audio
                // request.
                return "-3".equals(code);
            }

            @Override
            public void onSuccess(SentenceAudioBean result) {
                if (mBaseView != null) {
                    mBaseView.onGetSentenceAudioSuccess(aid, result);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetSentenceAudioFail(aid, code, msg);
                }
            }
        });
    }

    /**
     * 语音转文字接口（697e000000001）
     *
     * @param audioUrl 音频URL
     */
    public void speechToText(String audioUrl) {
        // An empty or whitespace-only URL sends no request and calls neither speech view callback.
        String trimmed = audioUrl == null ? "" : audioUrl.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("audio_url", trimmed);
        addPost("697e000000001", map, new ICallback<SpeechToTextBean>("转换中...") {
            @Override
            public void onSuccess(SpeechToTextBean result) {
                if (mBaseView != null) {
                    // A null result becomes "", so the view is never handed a null from this
                    // branch.
                    String transcribedText = result != null ? result.getTranscribedText() : "";
                    mBaseView.onSpeechToTextSuccess(transcribedText);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onSpeechToTextFail(code, msg);
                }
            }
        });
    }

    /**
     * 语音转文字接口（文件上传版本）（697e000000001）
     * 使用文件上传方式，在请求体中发送 audio_file 字段
     *
     * @param filePath 音频文件路径
     */
    public void speechToTextWithFile(String filePath) {
        String trimmed = filePath == null ? "" : filePath.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        // The path is trimmed before upload, so leading or trailing spaces in a real file name
        // would not survive. Each form field maps to a list of paths; here the list for
        // "audio_file" holds exactly one entry.
        Map<String, List<String>> filePathMap = new HashMap<>();
        List<String> filePathList = new ArrayList<>();
        filePathList.add(trimmed);
        filePathMap.put("audio_file", filePathList);

        // 使用 uploadFile 方法上传文件，字段名为 audio_file
        uploadFile("697e000000001", filePathMap, new ICallback<SpeechToTextBean>("转换中...") {
            @Override
            public void onSuccess(SpeechToTextBean result) {
                if (mBaseView != null) {
                    String transcribedText = result != null ? result.getTranscribedText() : "";
                    mBaseView.onSpeechToTextSuccess(transcribedText);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onSpeechToTextFail(code, msg);
                }
            }
        });
    }

    /**
     * 获取阿里云NLS语音服务Token（接口:69843a9b619a3）。
     */
    public void getAliyunNLSToken(ICallback<AliyunNLSTokenModel> callback) {
        // An empty parameter map is sent. The result goes only to the caller's callback and never
        // to mBaseView, so the caller handles both success and failure.
        Map<String, Object> map = new HashMap<>();
        addPost("69843a9b619a3", map, callback);
    }

    /**
     * 翻译页面回调接口
     */
    public interface TranslateView extends BaseView {
        /**
         * Every method in this interface has an empty default body, so a view overrides only the
         * replies it cares about, and the rest are ignored without effect.
         */
        default void onAddAIRecordSuccess() {
        }

        default void onAddAIRecordFail(String code, String msg) {
        }

        default void onGetAIRecordSuccess(ListBean<AITranslateRecordBean> record) {
        }

        default void onGetAIRecordFail(String code, String msg) {
        }

        default void onAddAIRecordNewSuccess(TranslateTwoApiBean result) {
        }

        default void onAddAIRecordNewFail(String code, String msg) {
        }

        default void onAddAIRecordV2Success(String aiuserrecordId) {
        }

        default void onAddAIRecordV2Fail(String code, String msg) {
        }

        default void onAddSentenceCollectionSuccess(String aisentenceId) {
        }

        default void onAddSentenceCollectionFail(String aisentenceId, String code, String msg) {
        }

        default void onAddSentenceCollectionByRecordSuccess(String aiuserrecordId) {
        }

        default void onAddSentenceCollectionByRecordFail(String aiuserrecordId, String code, String msg) {
        }

        default void onGetSentenceAudioSuccess(String requestAid, SentenceAudioBean result) {
        }

        default void onGetSentenceAudioFail(String requestAid, String code, String msg) {
        }

        default void onSpeechToTextSuccess(String transcribedText) {
        }

        default void onSpeechToTextFail(String code, String msg) {
        }
    }
}
