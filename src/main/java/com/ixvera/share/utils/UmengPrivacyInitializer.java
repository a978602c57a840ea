/*
 * Runs Umeng's consent and start-up calls through a Gateway, keeping the call sequence here while
 * the caller supplies the SDK calls; consent is always submitted as granted.
 */
package com.ixvera.share.utils;

/**
 * 统一持有友盟 SDK 的隐私授权与初始化顺序：submitPolicyGrantResult → preInit → init。
 */
final class UmengPrivacyInitializer {

    interface Gateway {
        void submitPolicyGrantResult(boolean granted);

        void preInit();

        void init();
    }

    private final Gateway gateway;

    UmengPrivacyInitializer(Gateway gateway) {
        this.gateway = gateway;
    }

    /**
     * 仅在用户同意隐私政策后调用。
     */
    void initializeAfterConsent() {
        gateway.submitPolicyGrantResult(true);
        gateway.preInit();
        gateway.init();
    }
}
