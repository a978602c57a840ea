/*
 * Implements the evaluator as a no-op: start, stop and cancel do nothing, and the callback is
 * never invoked.
 */
package com.tortator.yuya.ui.home.soe;

public class TencentSoeEvaluatorStub implements TencentSoeEvaluator {

    @Override
    public void start(String refText, Callback callback) {
        // No-op fallback.
    }

    @Override
    public void stop() {
        // No-op fallback.
    }

    @Override
    public void cancel() {
        // No-op fallback.
    }
}
