/*
 * Sends the user from class package screens to the learning and detail screens. openCourse picks a
 * screen from a course type of "1", "2" or "3" and the item's aid. openTrial wraps a bare aid and
 * title in a new CourseItemBean and hands it to openCourse. openDetailByBuyState chooses between
 * the purchased and the unpurchased package detail activity. Bad input ends in a short toast or a
 * silent return.
 */
package com.tortator.yuya.ui.classpackage.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.ui.classpackage.ClassPackageDetailActivity;
import com.tortator.yuya.ui.classpackage.ClassPackagePurchasedDetailActivity;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageCourseInfoBean;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.activity.PassLevelsDetailActivity;
import com.tortator.yuya.ui.home.activity.word.WordLearningStartActivity;

public final class ClassPackageNavigateHelper {

    private ClassPackageNavigateHelper() {
    }

    public static void openCourse(Context context,
                                  BaseMVPPresenter presenter,
                                  String type,
                                  ClassPackageCourseInfoBean.CourseItemBean item) {
        // No branch below can open an item without an aid, so such an item is rejected here with a
        // toast.
        if (context == null || item == null || TextUtils.isEmpty(item.getAid())) {
            ToastUtils.showShort("课程数据异常");
            return;
        }

        // Only "1", "2" or "3" survive after trimming; anything else, such as "4" or null, becomes
        // "" and reaches the unsupported-type toast at the end.
        String normalizedType = normalizeCourseType(type);

        if ("1".equals(normalizedType)) {
            WordLearningStartActivity.newInstance(context, item.getAid(), 0,
                    TextUtils.isEmpty(item.getTitle()) ? "试听课" : item.getTitle());
            return;
        }

        if ("2".equals(normalizedType)) {
            PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(
                    context,
                    presenter,
                    item.getAid(),
                    null,
                    TextUtils.isEmpty(item.getTitle()) ? "试听课" : item.getTitle(),
                    null
            );
            return;
        }

        // Scene courses run the task check only when the item has a level id; openTrial never sets
        // one, so a type 3 trial always opens PassLevelsDetailActivity.
        if ("3".equals(normalizedType)) {
            String levelId = item.getScenecourselistlevel_id();
            if (!TextUtils.isEmpty(levelId)) {
                PassLevelsNavigateHelper.checkTaskAndNavigate(context, presenter, levelId, null, item.getAid());
            } else {
                PassLevelsDetailActivity.newInstance(context, item.getAid());
            }
            return;
        }

        ToastUtils.showShort("暂不支持的课程类型");
    }

    /**
     * 试听进入：按试听类型和课程ID复用现有单课逻辑。
     */
    public static void openTrial(Context context,
                                 BaseMVPPresenter presenter,
                                 String trialType,
                                 String aid,
                                 String title) {
        // Unlike openCourse, a null context here returns without a toast.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(aid)) {
            ToastUtils.showShort("暂无可试听课程");
            return;
        }

        // Checking the type here makes an unknown trial type show the no-trial toast rather than
        // openCourse's unsupported-type toast.
        String normalizedType = normalizeCourseType(trialType);
        if (TextUtils.isEmpty(normalizedType)) {
            ToastUtils.showShort("暂无可试听课程");
            return;
        }

        ClassPackageCourseInfoBean.CourseItemBean item = new ClassPackageCourseInfoBean.CourseItemBean();
        item.setAid(aid);
        item.setTitle(TextUtils.isEmpty(title) ? "试听课" : title);

        openCourse(context, presenter, normalizedType, item);
    }

    /**
     * Keeps the trimmed type only when it is exactly one of the three codes, so " 2 " gives "2"
     * while "02" gives "".
     */
    private static String normalizeCourseType(String rawType) {
        String normalized = rawType == null ? "" : rawType.trim();
        if ("1".equals(normalized) || "2".equals(normalized) || "3".equals(normalized)) {
            return normalized;
        }
        return "";
    }

    /**
     * 按购买状态分流“课程详情页”：
     * 1) 已购 -> ClassPackagePurchasedDetailActivity
     * 2) 未购 -> ClassPackageDetailActivity
     */
    public static void openDetailByBuyState(Context context, String classPackageId, boolean bought) {
        // A context that is not an Activity, such as an application context, or an empty id makes
        // this return without opening anything.
        if (!(context instanceof Activity) || TextUtils.isEmpty(classPackageId)) {
            return;
        }
        if (bought) {
            ClassPackagePurchasedDetailActivity.newInstance(context, classPackageId);
            return;
        }
        ClassPackageDetailActivity.newInstance(context, classPackageId);
    }

}
