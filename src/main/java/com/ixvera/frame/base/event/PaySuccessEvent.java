package com.ixvera.frame.base.event;

/**
 * 微信支付成功，由 WXPayEntryActivity 通过 EventBus 发出。
 */
public class PaySuccessEvent {
    /**
     * 微信返回的 errCode（成功为 0）
     */
    private final int code;

    public PaySuccessEvent(int code) {
        this.code = code;
    }
}
