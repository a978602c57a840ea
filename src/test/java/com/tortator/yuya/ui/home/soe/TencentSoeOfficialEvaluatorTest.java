/*
 * Runs the speech evaluator against a phone that has no scoring service and checks what its
 * callback reports for three sessions. A shared callback writes each error message, and a final
 * score marked as "final", into one list, so each assertion shows both what arrived and in what
 * order. A configuration without keys is refused at start. A stopped session reports only the
 * service's failure, and a session that is cancelled reports nothing.
 */
package com.tortator.yuya.ui.home.soe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Speech scoring as the learning screens run it, against the SOE stand-in (a phone without the service). */
@RunWith(RobolectricTestRunner.class)
public class TencentSoeOfficialEvaluatorTest {

    /**
     * Cleared between sessions, so each assertion sees only what the last session reported.
     */
    private final List<String> errors = new ArrayList<>();
    private final TencentSoeEvaluator.Callback callback = new TencentSoeEvaluator.Callback() {
        @Override
        public void onPartial(List<TencentSoeEvaluator.WordScore> words) {
        }

        @Override
        public void onFinal(TencentSoeEvaluator.SoeResult result, String resultJson) {
            // A final result would show up in the list, so the assertions below also prove that no
            // score was delivered.
            errors.add("final " + result.suggestedScore);
        }

        @Override
        public void onError(String message) {
            errors.add(message);
        }
    };

    @Test
    public void anEvaluationEndsWithTheServicesErrorAndFreesTheSessionForTheNext() {
        // The app's own configuration holds no keys, so scoring is refused before it starts.
        new TencentSoeOfficialEvaluator(TencentSoeConfig.fromBuildConfig()).start("Hello.", callback);
        assertEquals(Arrays.asList("SOE 配置不完整，请检查 appId/secretId/secretKey"), errors);
        errors.clear();

        // Filling in all three fields gets past the configuration check, so the later sessions go
        // on to reach the service.
        TencentSoeConfig config = new TencentSoeConfig();
        config.appId = "1300000000";
        config.secretId = "id";
        config.secretKey = "key";
        TencentSoeOfficialEvaluator first = new TencentSoeOfficialEvaluator(config);
        first.start("I'd like to check in, please.", callback);
        first.stop();
        // Stopping the session brings the service's error as the only report, and no final result
        // comes after it.
        assertEquals(Arrays.asList("SOE 评测失败: 评测服务不可用"), errors);

        errors.clear();
        // A new evaluator with the same config starts after the first has ended, which is how the
        // test name's freed session is exercised.
        TencentSoeOfficialEvaluator second = new TencentSoeOfficialEvaluator(config);
        second.start("Thank you.", callback);
        second.cancel();
        // Cancelling delivers neither an error nor a final result.
        assertEquals(new ArrayList<String>(), errors);
    }
}
