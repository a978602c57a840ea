/*
 * Sends the three feedback requests: the type list, a submission and a page of records. Each
 * builds a parameter map with user_type set to 1 and sends it with addPost or addGet. Each then
 * forwards success or failure to the matching FeedBackView callback, but only while mBaseView is
 * not null. Both activities create their own instance, and the interface's empty default methods
 * let each one override only the callbacks it uses.
 */
package com.ixvera.settings.feedback.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.settings.bean.FeedbackRecordBean;
import com.ixvera.settings.bean.FeedbackTypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackPresenter extends BasePresenter<FeedBackPresenter.FeedBackView> {

    public void getFeedbackType() {
        Map<String, Object> param = new HashMap<>();
        param.put("user_type", 1);
        addPost("6414719bdc956", param, new ICallback<List<FeedbackTypeBean>>() {
            @Override
            public void onSuccess(List<FeedbackTypeBean> bean) {
                if (mBaseView != null) {
                    mBaseView.onGetFeedbackTypeSuccess(bean);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetFeedbackTypeFail(code, msg);
                }
            }
        });
    }

    /**
     * typeId and body are always put, even when null. thumb and contact are trimmed and added only
     * when non-blank, so a thumb of "" is left out and a contact of " 123 " is sent as "123".
     */
    public void submitFeedback(String typeId, String body, String thumb, String contact) {
        Map<String, Object> param = new HashMap<>();
        param.put("type_id", typeId);
        param.put("body", body);
        param.put("user_type", 1);
        if (thumb != null && !thumb.trim().isEmpty()) {
            param.put("thumb", thumb.trim());
        }
        if (contact != null && !contact.trim().isEmpty()) {
            param.put("contact", contact.trim());
        }
        // The response body is not read; success alone triggers onSubmitFeedbackSuccess.
        addPost("6414724b96f3f", param, new ICallback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (mBaseView != null) {
                    mBaseView.onSubmitFeedbackSuccess();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onSubmitFeedbackFail(code, msg);
                }
            }
        });
    }

    /**
     * The page number is sent unchanged; the list widget supplies it, starting at 1.
     */
    public void getFeedbackRecord(int page) {
        Map<String, Object> param = new HashMap<>();
        param.put("user_type", 1);
        param.put("page", page);
        addGet("641472eb35317", param, new ICallback<ListBean<FeedbackRecordBean>>() {
            @Override
            public void onSuccess(ListBean<FeedbackRecordBean> bean) {
                // A null response becomes a null list rather than an error, so the view handles it
                // as an empty page.
                List<FeedbackRecordBean> dataList = null;
                if (bean != null) {
                    dataList = bean.getData();
                }
                if (mBaseView != null) {
                    mBaseView.onGetFeedbackRecordSuccess(dataList);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetFeedbackRecordFail(code, msg);
                }
            }
        });
    }

    /**
     * Every callback has an empty default, so a view may implement only some of them, and any it
     * skips are silently ignored.
     */
    public interface FeedBackView extends BaseView {

        default void onGetFeedbackTypeSuccess(List<FeedbackTypeBean> beanList) {
        }

        default void onGetFeedbackTypeFail(String code, String msg) {

        }

        default void onSubmitFeedbackSuccess() {

        }

        default void onSubmitFeedbackFail(String code, String msg) {

        }

        default void onGetFeedbackRecordSuccess(List<FeedbackRecordBean> beanList) {

        }

        default void onGetFeedbackRecordFail(String code, String msg) {

        }

    }
}
