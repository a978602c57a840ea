/*
 * Maps paid-feature outcomes to one of three actions, from either a server error code (the "-3"
 * and "-2" constants in FeatureAccessManager) or a remaining quota plus VIP flag.
 * FeatureAccessManager then shows the matching dialog.
 */
package com.tortator.yuya.util;

/**
 * 收费功能业务错误码决策。
 */
public final class PaidFeatureErrorPolicy {

    public enum Action {
        NONE,
        /** -3：开通会员 */
        PURCHASE_VIP,
        /** -2：充值 */
        RECHARGE
    }

    private PaidFeatureErrorPolicy() {
    }

    public static Action actionFor(String errorCode) {
        if (FeatureAccessManager.CODE_PURCHASE_VIP.equals(errorCode)) {
            return Action.PURCHASE_VIP;
        }
        if (FeatureAccessManager.CODE_INSUFFICIENT_BALANCE.equals(errorCode)) {
            return Action.RECHARGE;
        }
        return Action.NONE;
    }

    public static Action actionForJudgeUserNum(int remaining, String isVip) {
        if (remaining > 0) {
            return Action.NONE;
        }
        // For zero or negative remaining, a VIP ("1") is sent to recharge; anyone else, including
        // a null flag, is sent to buy membership.
        return "1".equals(isVip) ? Action.RECHARGE : Action.PURCHASE_VIP;
    }
}
