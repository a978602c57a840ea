/*
 * Decides whether the signed-in user may use paid learning features, and when not, shows the
 * dialog that leads to the VIP center, recharge or login screens. Some checks are local: they read
 * the VIP flag and trial date from AccountManger's user info. The evaluation and AI-translation
 * quotas are fetched from the server through fetchJudgeUserNum, and PaidFeatureErrorPolicy turns
 * the remaining count, VIP flag or server error code into an action. Results reach callers through
 * AccessCallback, or through a Runnable that runs only on success. The only shared state is a
 * static flag that stops a second insufficient-balance dialog from opening while one is shown.
 */
package com.tortator.yuya.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.frame.wallet.RechargeActivity;
import com.ixvera.frame.wallet.VIPCenterActivity;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.exception.StreamBusinessException;
import com.ixvera.network.http.request.ProRequest;
import com.blankj.utilcode.util.ActivityUtils;
import com.tortator.yuya.ui.home.bean.JudgeUserNumBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class FeatureAccessManager {

    /**
     * Server business codes are compared as strings with equals, so a null code matches neither;
     * PaidFeatureErrorPolicy reads both.
     */
    public static final String CODE_INSUFFICIENT_BALANCE = "-2";
    public static final String CODE_PURCHASE_VIP = "-3";

    /**
     * Set while the balance dialog is up and cleared only by its two buttons; being static, it is
     * shared by all callers.
     */
    private static boolean sShowingInsufficientBalanceAlert;

    private FeatureAccessManager() {
    }

    /**
     * Content needs VIP only when the flag is exactly "1"; null, empty or any other value means
     * free.
     */
    public static boolean wordCourseRequiresVip(String isMember) {
        return "1".equals(safeString(isMember));
    }

    /**
     * Picture books follow the same "1" rule as word courses.
     */
    public static boolean picturebookRequiresVip(String isMember) {
        return wordCourseRequiresVip(isMember);
    }

    /**
     * A logged-out user or missing user info counts as not VIP; otherwise is_vip must be exactly
     * "1".
     */
    public static boolean isCurrentUserVip() {
        if (!AccountManger.getInstance().isLogin()) {
            return false;
        }
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        return userInfo != null && "1".equals(safeString(userInfo.getIs_vip()));
    }

    /**
     * Returns 0 when logged out, when there is no user info, or when the trial date is missing or
     * cannot be parsed.
     */
    public static int getRemainingFreeTrialDaysForCurrentUser() {
        if (!AccountManger.getInstance().isLogin()) {
            return 0;
        }
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo == null) {
            return 0;
        }
        return getRemainingFreeTrialDaysFromTrialDate(userInfo.getTrial_date());
    }

    /**
     * The expiry day itself gives 0 remaining days, so the trial already reads as over on that
     * day.
     */
    public static boolean isInFreeTrialPeriod() {
        return getRemainingFreeTrialDaysForCurrentUser() > 0;
    }

    /**
     * Purely local check with no network call: VIP status or any remaining trial day grants
     * access.
     */
    public static boolean hasVideoSentenceModuleAccess() {
        if (isCurrentUserVip()) {
            return true;
        }
        return isInFreeTrialPeriod();
    }

    /**
     * Does nothing for a null or finishing activity. An empty message falls back to a default
     * text, and only the right button is handled here, opening the VIP center from the given
     * activity.
     */
    public static void showMemberPurchaseAlert(final Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AppDialogUtils.showTwoBTDialog("提示",
                TextUtils.isEmpty(message) ? "开通会员后可继续使用" : message,
                "取消",
                "开通会员",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        activity.startActivity(new Intent(activity, VIPCenterActivity.class));
                    }
                });
    }

    /**
     * A single-button notice used for VIP users, who have no higher tier to buy.
     */
    public static void showDailyQuotaExhaustedAlert(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AppDialogUtils.showOneBTDialog("提示", "今天次数已用完", "知道了", null);
    }

    /**
     * Calls back synchronously. A null activity gives false with no dialog; otherwise a denial
     * shows the member-purchase dialog before false is delivered.
     */
    public static void checkVideoSentenceModuleAccess(Activity activity, final AccessCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        if (hasVideoSentenceModuleAccess()) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        showMemberPurchaseAlert(activity, "今日次数已用完，开通会员可获得更多每日次数");
        if (callback != null) {
            callback.onResult(false);
        }
    }

    /**
     * Runs the action only on an allowed result; a null action is skipped.
     */
    public static void performAfterVideoSentenceAccessCheck(Activity activity, final Runnable action) {
        checkVideoSentenceModuleAccess(activity, new AccessCallback() {
            @Override
            public void onResult(boolean allowed) {
                if (allowed && action != null) {
                    action.run();
                }
            }
        });
    }

    /**
     * A null fragment, or one with no attached activity, returns silently, so the action does not
     * run and no callback fires.
     */
    public static void performAfterVideoSentenceAccessCheck(Fragment fragment, final Runnable action) {
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        performAfterVideoSentenceAccessCheck(activity, action);
    }

    /**
     * Type 0 sends no type parameter.
     */
    public static void fetchJudgeUserNum(Activity activity, JudgeCallback callback) {
        fetchJudgeUserNum(activity, 0, callback);
    }

    /**
     * If the user is logged out, or the activity is null or finishing, the callback gets null
     * right away, which the quota checks treat as zero remaining. Only 1 (evaluation) and 2 (AI
     * translation) are sent as the type parameter.
     */
    private static void fetchJudgeUserNum(final Activity activity, int type, final JudgeCallback callback) {
        if (!AccountManger.getInstance().isLogin()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        if (type == 1 || type == 2) {
            params.put("type", type);
        }

        // The reply arrives asynchronously, so the callback may run after the activity has gone;
        // the quota checks test isFinishing again for that reason.
        ProRequest.get(activity)
                .setUrl("6a1806359bac7")
                .addParams(params)
                .build()
                .postAsync(new ICallback<JudgeUserNumBean>(false) {
                    // Marks -3 as a code whose business-error toast is suppressed, since
                    // handlePaidFeatureError shows its own member dialog for it.
                    @Override
                    protected boolean shouldSuppressBusinessErrorToast(String code) {
                        return CODE_PURCHASE_VIP.equals(code);
                    }

                    @Override
                    public void onSuccess(JudgeUserNumBean data) {
                        if (callback != null) {
                            callback.onResult(data);
                        }
                    }

                    // Failures are routed by code: -3 and -2 open the VIP or recharge dialog, and
                    // any other code shows nothing here.
                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        FeatureAccessManager.handlePaidFeatureError(activity, errorCode);
                    }
                });
    }

    /**
     * Asks the server for today's evaluation count and decides through PaidFeatureErrorPolicy.
     * Remaining "0" with is_vip "1" gives RECHARGE and the balance dialog. Remaining "0" for a
     * non-VIP gives PURCHASE_VIP and the member dialog. Remaining "3" allows. If the activity
     * finished before the reply, neither a dialog nor the callback follows.
     */
    public static void checkEvaluationQuota(final Activity activity, final AccessCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        fetchJudgeUserNum(activity, 1, new JudgeCallback() {
            @Override
            public void onResult(JudgeUserNumBean data) {
                if (activity.isFinishing()) {
                    return;
                }
                PaidFeatureErrorPolicy.Action action = PaidFeatureErrorPolicy.actionForJudgeUserNum(
                        getRemainingEvaluationFromJudgeData(data),
                        data == null ? "" : data.getIs_vip());
                if (action == PaidFeatureErrorPolicy.Action.NONE) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                    return;
                }
                if (action == PaidFeatureErrorPolicy.Action.RECHARGE) {
                    showInsufficientBalanceAlert(activity);
                } else {
                    showMemberPurchaseAlert(activity, "今日语音评测次数已用完，开通会员后可获得更多每日次数");
                }
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * Same flow as checkEvaluationQuota, but with type 2 and the remaining AI-translation count.
     */
    public static void checkAiTranslateQuota(final Activity activity, final AccessCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        fetchJudgeUserNum(activity, 2, new JudgeCallback() {
            @Override
            public void onResult(JudgeUserNumBean data) {
                if (activity.isFinishing()) {
                    return;
                }
                PaidFeatureErrorPolicy.Action action = PaidFeatureErrorPolicy.actionForJudgeUserNum(
                        getRemainingAiFromJudgeData(data),
                        data == null ? "" : data.getIs_vip());
                if (action == PaidFeatureErrorPolicy.Action.NONE) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                    return;
                }
                if (action == PaidFeatureErrorPolicy.Action.RECHARGE) {
                    showInsufficientBalanceAlert(activity);
                } else {
                    showMemberPurchaseAlert(activity, "今日AI翻译体验次数已用完，开通会员后可获得更多每日次数");
                }
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * Local and synchronous: only a VIP-only book opened by a non-VIP user is refused, with the
     * member dialog.
     */
    public static void checkWordLearningAccess(Activity activity, String isMember, AccessCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        if (wordCourseRequiresVip(isMember) && !isCurrentUserVip()) {
            showMemberPurchaseAlert(activity, "该单词书为会员专享，开通会员后可学习");
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        if (callback != null) {
            callback.onResult(true);
        }
    }

    /**
     * Passes no error code, so the insufficient-balance branch never matches and only the message
     * is inspected.
     */
    public static boolean handleQuotaExhaustedResponse(Activity activity, String errorMsg) {
        return handleQuotaExhaustedResponse(activity, null, errorMsg);
    }

    /**
     * Returns true when a dialog was shown for the error. A -2 code is handled first, even with a
     * null activity, since the balance dialog can fall back to the top activity. Otherwise the
     * message must contain a quota keyword; VIP users then see the plain daily-limit notice and
     * others the member dialog with the server's own message.
     */
    public static boolean handleQuotaExhaustedResponse(Activity activity, String errorCode, String errorMsg) {
        if (handleInsufficientBalance(activity, errorCode)) {
            return true;
        }
        if (activity == null || TextUtils.isEmpty(errorMsg)) {
            return false;
        }
        if (!isQuotaExhaustedMessage(errorMsg)) {
            return false;
        }
        if (isCurrentUserVip()) {
            showDailyQuotaExhaustedAlert(activity);
        } else {
            showMemberPurchaseAlert(activity, errorMsg);
        }
        return true;
    }

    /**
     * StreamBusinessException supplies both code and message. Any other throwable is judged by its
     * message alone, and a null error by an empty message, which returns false.
     */
    public static boolean handleQuotaExhaustedResponse(Activity activity, Throwable error) {
        if (error instanceof StreamBusinessException) {
            StreamBusinessException exception = (StreamBusinessException) error;
            return handleQuotaExhaustedResponse(activity, exception.getCode(), exception.getMessage());
        }
        return handleQuotaExhaustedResponse(activity, error == null ? "" : error.getMessage());
    }

    public static boolean isInsufficientBalance(String errorCode) {
        return CODE_INSUFFICIENT_BALANCE.equals(errorCode);
    }

    /**
     * -3 开通会员；-2 充值。
     *
     * @return 是否已弹窗处理
     */
    public static boolean handlePaidFeatureError(Activity activity, String errorCode) {
        // Maps the code through PaidFeatureErrorPolicy; here -3 shows the member dialog with a
        // fixed balance message instead of a quota message.
        PaidFeatureErrorPolicy.Action action = PaidFeatureErrorPolicy.actionFor(errorCode);
        if (action == PaidFeatureErrorPolicy.Action.PURCHASE_VIP) {
            showMemberPurchaseAlert(activity, "余额不足，开通会员可获赠余额并继续使用");
            return true;
        }
        if (action == PaidFeatureErrorPolicy.Action.RECHARGE) {
            showInsufficientBalanceAlert(activity);
            return true;
        }
        return false;
    }

    public static boolean handleInsufficientBalance(Activity activity, String errorCode) {
        if (!isInsufficientBalance(errorCode)) {
            return false;
        }
        showInsufficientBalanceAlert(activity);
        return true;
    }

    /**
     * Only StreamBusinessException carries a code; every other throwable returns false.
     */
    public static boolean handleInsufficientBalance(Activity activity, Throwable error) {
        if (error instanceof StreamBusinessException) {
            StreamBusinessException exception = (StreamBusinessException) error;
            return handleInsufficientBalance(activity, exception.getCode());
        }
        return false;
    }

    /**
     * Skips if a balance dialog is already up. A null or finishing activity is replaced by the
     * current top activity, and if that is unusable too, nothing is shown and the flag stays
     * clear.
     */
    public static void showInsufficientBalanceAlert(Activity activity) {
        if (sShowingInsufficientBalanceAlert) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            activity = ActivityUtils.getTopActivity();
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Set before showing, so a second call while the dialog is up is ignored.
        sShowingInsufficientBalanceAlert = true;
        // Keeps the activity actually used for the dialog, possibly the top activity, for the
        // recharge navigation.
        final Activity target = activity;
        AppDialogUtils.showTwoBTDialog("提示", "余额不足，请先充值", "取消", "去充值", new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {
                sShowingInsufficientBalanceAlert = false;
            }

            @Override
            public void rightOnClick() {
                sShowingInsufficientBalanceAlert = false;
                pushBalanceRecharge(target);
            }
        });
    }

    /**
     * Logged-out users go to the login screen instead of recharge.
     */
    public static void pushBalanceRecharge(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!AccountManger.getInstance().isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        activity.startActivity(new Intent(activity, RechargeActivity.class));
    }

    /**
     * Missing data, or a blank or non-numeric count, reads as 0 remaining, which the policy treats
     * as exhausted.
     */
    private static int getRemainingEvaluationFromJudgeData(JudgeUserNumBean data) {
        if (data == null) {
            return 0;
        }
        return parseInt(data.getToday_remaining_evaluation_num());
    }

    private static int getRemainingAiFromJudgeData(JudgeUserNumBean data) {
        if (data == null) {
            return 0;
        }
        return parseInt(data.getToday_remaining_ai_num());
    }

    /**
     * Matches when the message contains any of several keywords about counts, exhaustion,
     * membership or free uses. The test is by substring, so any message that mentions membership
     * qualifies.
     */
    private static boolean isQuotaExhaustedMessage(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            return false;
        }
        return errorMsg.contains("次数")
                || errorMsg.contains("用尽")
                || errorMsg.contains("会员")
                || errorMsg.contains("购买会员")
                || errorMsg.contains("免费次数");
    }

    /**
     * Both today and the expiry are cut to local midnight before subtracting, so only calendar
     * days count. An expiry two days after today, at any hour, gives (2 × 86,400,000 ms) /
     * 86,400,000 = 2. An expiry earlier today gives 0, and a past day returns 0 before the
     * division.
     */
    public static int getRemainingFreeTrialDaysFromTrialDate(String trialDate) {
        Date expireDate = parseTrialDate(trialDate);
        if (expireDate == null) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date todayDate = today.getTime();

        Calendar expireCalendar = Calendar.getInstance();
        expireCalendar.setTime(expireDate);
        expireCalendar.set(Calendar.HOUR_OF_DAY, 0);
        expireCalendar.set(Calendar.MINUTE, 0);
        expireCalendar.set(Calendar.SECOND, 0);
        expireCalendar.set(Calendar.MILLISECOND, 0);
        Date expireDay = expireCalendar.getTime();

        if (expireDay.before(todayDate)) {
            return 0;
        }
        long diffDay = (expireDay.getTime() - todayDate.getTime()) / (24 * 60 * 60 * 1000L);
        return Math.max(0, (int) diffDay);
    }

    /**
     * Returns null for empty or blank text and for the literal "(null)". Values without '-' or '/'
     * are first tried as numeric timestamps. A numeric parse that fails or is not positive, like
     * any other text, falls through to the date patterns.
     */
    private static Date parseTrialDate(String trialDate) {
        if (TextUtils.isEmpty(trialDate) || "(null)".equals(trialDate)) {
            return null;
        }
        String value = trialDate.trim();
        if (value.isEmpty()) {
            return null;
        }

        if (!value.contains("-") && !value.contains("/")) {
            try {
                double timestamp = Double.parseDouble(value);
                // For example, 1700000000 is at most 1e12, so it is read as seconds and becomes
                // 1700000000000 ms; a 13-digit millisecond value passes through unchanged.
                if (timestamp > 0) {
                    // Values up to 1e12 are seconds; Date expects milliseconds
                    if (timestamp <= 1_000_000_000_000d) {
                        timestamp = timestamp * 1000d;
                    }
                    return new Date((long) timestamp);
                }
            } catch (NumberFormatException ignored) {
            }
        }

        // Tried in order. DateFormat.parse(String) accepts a match on the leading part of the
        // text, so a value with a 'T' time is taken by yyyy-MM-dd first; only the date part
        // matters to the day count.
        String[] patterns = new String[]{
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm",
                "yyyy-MM-dd",
                "yyyy/MM/dd HH:mm:ss",
                "yyyy/MM/dd",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ssZ"
        };
        for (String pattern : patterns) {
            // A new formatter for each attempt, in the device's default time zone; Locale.US keeps
            // parsing independent of the user's locale.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getDefault());
            try {
                Date date = format.parse(value);
                if (date != null) {
                    return date;
                }
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Trims before parsing; empty or non-integer text gives 0.
     */
    private static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String safeString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Receives true only when the feature may be used.
     */
    public interface AccessCallback {
        void onResult(boolean allowed);
    }

    /**
     * Receives the server's quota data, or null when the user is logged out or the activity cannot
     * be used.
     */
    public interface JudgeCallback {
        void onResult(JudgeUserNumBean data);
    }
}
