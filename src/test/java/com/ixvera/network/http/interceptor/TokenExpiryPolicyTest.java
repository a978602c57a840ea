package com.ixvera.network.http.interceptor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TokenExpiryPolicyTest {
    @Test
    public void expiredCodeAsksForLoginOrReportsExpiryByToken() {
        assertEquals(TokenExpiryPolicy.Action.NONE, TokenExpiryPolicy.resolve("200", "401", "t"));
        assertEquals(TokenExpiryPolicy.Action.NONE, TokenExpiryPolicy.resolve("401", null, "t"));
        assertEquals(TokenExpiryPolicy.Action.LOGIN_REQUIRED, TokenExpiryPolicy.resolve("401", "401", " "));
        assertEquals(TokenExpiryPolicy.Action.SESSION_EXPIRED, TokenExpiryPolicy.resolve("401", "401", "t"));
    }
}
