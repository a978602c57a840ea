/*
 * Decides which token-expiry action a business code calls for.
 */
package com.ixvera.network.http.interceptor;

// 业务码与失效码相同时：token 为空返回 LOGIN_REQUIRED，否则返回 SESSION_EXPIRED。
final class TokenExpiryPolicy {
    private TokenExpiryPolicy() {
    }

    static Action resolve(String code, String expiredCode, String token) {
        if (expiredCode == null || !expiredCode.equals(code)) {
            return Action.NONE;
        }
        // Blank tokens count as empty: "  " trims to "" and gives LOGIN_REQUIRED.
        return token == null || token.trim().isEmpty()
                ? Action.LOGIN_REQUIRED : Action.SESSION_EXPIRED;
    }

    enum Action { NONE, LOGIN_REQUIRED, SESSION_EXPIRED }
}
