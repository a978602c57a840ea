/*
 * Routes a user toward a pass-levels page or a sentence learning page only after asking the server
 * whether a task has been set. The public overloads check the context and presenter, then delegate
 * to one of two private methods. Both send the same GET with empty parameters, and the reply
 * decides between the learning screen and PassLevelsSettingActivity. Nothing happens when the
 * context is null or not an Activity, or when the presenter is null.
 */
package com.tortator.yuya.ui.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.tortator.yuya.ui.home.activity.PassLevelsLearningActivity;
import com.tortator.yuya.ui.home.activity.PassLevelsSettingActivity;
import com.tortator.yuya.ui.home.activity.sentencepattern.SentenceLearningActivity;
import com.tortator.yuya.ui.home.bean.TaskUserConfigBean;

import java.util.HashMap;

/**
 * 闯关学习：先检查任务拉取 {@link TaskUserConfigBean}，
 * {@code is_set_task == "1"} 才进入学习页，否则进入 {@link PassLevelsSettingActivity}。
 * 请求失败一律进入 {@link PassLevelsSettingActivity}（设置任务）。
 */
public class PassLevelsNavigateHelper {


    /**
     * Only a direct Activity passes. A wrapper such as a ContextThemeWrapper around an activity
     * gives null, and the call becomes a silent no-op.
     */
    private static Activity asActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    /**
     * 检查任务后跳转闯关页，或进入设置任务页。
     *
     * @param levelId         闯关关卡 id
     * @param sentenceIdList  闯关列表入参
     * @param sceneCourseId   场景/课本层 id
     */
    public static void checkTaskAndNavigate(
            Context context,
            BaseMVPPresenter mvpPresenter,
            String levelId,
            String sentenceIdList,
            String sceneCourseId
    ) {
        // Passes courseIsVip as null, which reaches PassLevelsLearningActivity unchanged; this
        // path has no "2" default.
        checkTaskAndNavigate(context, mvpPresenter, levelId, sentenceIdList, sceneCourseId, null);
    }

    /**
     * @param courseIsVip 课程是否 VIP 字段，原样传给闯关页
     */
    public static void checkTaskAndNavigate(
            Context context,
            BaseMVPPresenter mvpPresenter,
            String levelId,
            String sentenceIdList,
            String sceneCourseId,
            String courseIsVip
    ) {
        // Quietly returns on missing input; no error is raised.
        if (context == null || mvpPresenter == null) {
            return;
        }
        final Activity act = asActivity(context);
        if (act == null) {
            return;
        }
        navigatePassLevelsAfterTaskCheck(act, mvpPresenter, levelId, sentenceIdList, sceneCourseId, courseIsVip);
    }

    /**
     * 检查任务后进入 {@link SentenceLearningActivity} 或 {@link PassLevelsSettingActivity}，
     * {@code courseIsVip} 默认为 "2"。
     */
    public static void checkTaskAndNavigateToSentenceLearning(
            Context context,
            BaseMVPPresenter mvpPresenter,
            String sentencecourselistId,
            String sentencecourselistinfoId,
            String bookTitle,
            String englishTitle
    ) {
        // Defaults courseIsVip to "2". The longer overload applies the same default to null or
        // empty values, so both give "2" when nothing is known.
        checkTaskAndNavigateToSentenceLearning(context, mvpPresenter, sentencecourselistId,
                sentencecourselistinfoId, bookTitle, englishTitle, "2");
    }

    public static void checkTaskAndNavigateToSentenceLearning(
            Context context,
            BaseMVPPresenter mvpPresenter,
            String sentencecourselistId,
            String sentencecourselistinfoId,
            String bookTitle,
            String englishTitle,
            String courseIsVip
    ) {
        if (context == null || mvpPresenter == null) {
            return;
        }
        final Activity act = asActivity(context);
        if (act == null) {
            return;
        }
        navigateSentenceAfterTaskCheck(act, mvpPresenter, sentencecourselistId, sentencecourselistinfoId,
                bookTitle, englishTitle, courseIsVip);
    }

    private static void navigatePassLevelsAfterTaskCheck(
            Activity act,
            BaseMVPPresenter mvpPresenter,
            String levelId,
            String sentenceIdList,
            String sceneCourseId,
            String courseIsVip
    ) {
        // The callback captures the Activity and launches the next screen once the reply arrives.
        mvpPresenter.addGet2("69845538ec599", new HashMap<>(),
                new ICallback<TaskUserConfigBean>(false) {
                    @Override
                    public void onSuccess(TaskUserConfigBean bean) {
                        // Only the exact string "1" counts as a set task; a null bean, "0", "" or
                        // any other value opens the settings page.
                        if (bean != null && "1".equals(bean.getIs_set_task())) {
                            PassLevelsLearningActivity.newInstance(act,
                                    levelId, sentenceIdList, sceneCourseId, courseIsVip);
                            // Finishing removes the caller, so going back from the learning page
                            // skips it; the settings branch leaves it in place, so going back
                            // returns here.
                            act.finish();
                        } else {
                            PassLevelsSettingActivity.newInstance(act);
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        // Every onFail, whatever errCode it carries, ends on the settings page,
                        // the same as an unset task.
                        PassLevelsSettingActivity.newInstance(act);
                    }
                });
    }

    private static void navigateSentenceAfterTaskCheck(
            Activity act,
            BaseMVPPresenter mvpPresenter,
            String sentencecourselistId,
            String sentencecourselistinfoId,
            String bookTitle,
            String englishTitle,
            String courseIsVip
    ) {
        // Same request and branching as the pass-levels path; only the target screen and its
        // arguments differ.
        mvpPresenter.addGet2("69845538ec599", new HashMap<>(),
                new ICallback<TaskUserConfigBean>(false) {
                    @Override
                    public void onSuccess(TaskUserConfigBean bean) {
                        if (bean != null && "1".equals(bean.getIs_set_task())) {
                            // For example, null or "" becomes "2", while "1" is passed through.
                            String vip = TextUtils.isEmpty(courseIsVip) ? "2" : courseIsVip;
                            // Unlike the pass-levels path, the calling activity is not finished
                            // here.
                            SentenceLearningActivity.newInstance(act,
                                    sentencecourselistId, sentencecourselistinfoId,
                                    bookTitle, englishTitle, vip);
                        } else {
                            PassLevelsSettingActivity.newInstance(act);
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        PassLevelsSettingActivity.newInstance(act);
                    }
                });
    }
}
