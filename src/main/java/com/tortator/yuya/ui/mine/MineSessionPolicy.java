/*
 * Static rules for the mine page's session: whether a refresh should show the logged-out state or
 * request user info, and whether a user-info response may be applied.
 */
package com.tortator.yuya.ui.mine;

public final class MineSessionPolicy {

    public enum RefreshAction {
        SHOW_LOGGED_OUT,
        REQUEST_USER_INFO
    }

    private MineSessionPolicy() {
    }

    public static RefreshAction refreshAction(boolean isLogin) {
        return isLogin ? RefreshAction.REQUEST_USER_INFO : RefreshAction.SHOW_LOGGED_OUT;
    }

    /**
     * Returns false when logged out, when the request id is null or empty, or when the response id
     * differs or is null.
     */
    public static boolean canApplyUserResponse(
            boolean isLogin,
            String requestUserId,
            String responseUserId) {
        return isLogin
                && requestUserId != null
                && !requestUserId.isEmpty()
                && requestUserId.equals(responseUserId);
    }
}
