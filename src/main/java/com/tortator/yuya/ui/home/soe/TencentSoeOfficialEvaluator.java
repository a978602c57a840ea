/*
 * Runs a pronunciation evaluation with the Tencent Cloud SOE SDK, which records audio itself
 * through its data source. start checks the input and configuration, claims the shared recording
 * guard, builds the SDK config and controller, and forwards SDK events: each streaming message
 * becomes partial word scores, the finish message becomes a parsed SoeResult plus the raw result
 * JSON, and an error becomes one message. Finish, error, failed start, failed stop and cancel all
 * go through releaseInternal, which frees the controller and returns the guard so a later start
 * can succeed. The JSON parsers accept PascalCase or snake_case keys and fall back to zero or
 * empty values.
 */
package com.tortator.yuya.ui.home.soe;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.cloud.soe.TAIOralController;
import com.tencent.cloud.soe.audio.data.TAIDataSource;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;
import com.tencent.cloud.soe.entity.TAIConfig;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class TencentSoeOfficialEvaluator implements TencentSoeEvaluator {

    private static final String TAG = "TencentSoeOfficial";
    /**
     * Static, so every instance shares it and only one evaluator in the process can hold a
     * recording session at a time.
     */
    private static final SoeRecordingSessionGuard RECORDING_GUARD = new SoeRecordingSessionGuard();

    private final TencentSoeConfig config;
    /**
     * Identity token passed to the guard; each instance has its own, so one instance cannot mark
     * or release another's session.
     */
    private final Object sessionOwner = new Object();
    private volatile Callback callback;
    private volatile TAIOralController controller;
    /**
     * Set once startOralEvaluation returns without throwing; cleared by stop and releaseInternal.
     */
    private volatile boolean started;
    /**
     * Tracks whether this instance acquired the guard, so releaseInternal returns it at most once
     * per acquisition.
     */
    private volatile boolean ownsRecordingSession;
    private volatile AudioDataListener audioDataListener;
    /**
     * Most recent SDK message, kept so onFinish can fall back to it when the finish message is
     * empty.
     */
    private volatile String latestMessage;

    public TencentSoeOfficialEvaluator(TencentSoeConfig config) {
        this.config = config;
    }

    @Override
    public synchronized void start(String refText, Callback callback) {
        // These early returns report through the callback argument, because this.callback has not
        // been set for this call yet, and they leave the guard untouched.
        if (TextUtils.isEmpty(refText)) {
            dispatchError(callback, "SOE 参考文本为空");
            return;
        }
        // appIdAsInt returns 0 for a non-numeric appId, so this check rejects that case as well.
        if (config == null || !config.isReady() || config.appIdAsInt() <= 0) {
            dispatchError(callback, "SOE 配置不完整，请检查 appId/secretId/secretKey");
            return;
        }

        // Fails while any instance, this one included, holds the guard as ACTIVE or STOPPING, e.g.
        // a second start before the previous session's onFinish.
        if (!RECORDING_GUARD.tryAcquire(sessionOwner)) {
            dispatchError(callback, "上一段录音正在结束，请稍后重试");
            return;
        }
        ownsRecordingSession = true;

        // The callback is stored only after the guard is acquired, so a rejected start does not
        // redirect the events of a session that is still running.
        this.callback = callback;
        // Cleared so a finish with an empty message cannot reuse the previous session's result.
        this.latestMessage = null;

        try {
            // TreeMap keeps the request parameters in key order.
            Map<String, Object> apiParams = new TreeMap<>();
            apiParams.put("server_engine_type", "16k_en");
            apiParams.put("eval_mode", 1);
            apiParams.put("score_coeff", 1.5f);
            apiParams.put("sentence_info_enabled", 1);
            apiParams.put("ref_text", refText);
            apiParams.put("rec_mode", 0);
            apiParams.put("voice_format", 0);

            TAIConfig taiConfig = new TAIConfig.Builder()
                    .appID(config.appIdAsInt())
                    .secretID(config.secretId)
                    .secretKey(config.secretKey)
                    .token(config.token)
                    .apiParams(apiParams)
                    .connectTimeout(3000)
                    .dataSource(new TAIDataSource(true))
                    .build();
            // A new controller for each session; releaseInternal releases it and clears the field.
            controller = new TAIOralController(taiConfig);

            controller.startOralEvaluation(new TAIListener() {
                @Override
                public void onVad() {
                }

                @Override
                public void onVolumeDb(float volumeDb) {
                }

                @Override
                public void onMessage(String message) {
                    // Each intermediate message replaces latestMessage and is parsed on its own; a
                    // message with no named words produces no partial callback.
                    latestMessage = message;
                    dispatchPartial(parseWords(message));
                }

                @Override
                public void onFinish(String message) {
                    // An empty finish message keeps the last intermediate message, so the final
                    // scores come from the latest data received.
                    if (!TextUtils.isEmpty(message)) {
                        latestMessage = message;
                    }
                    SoeResult finalResult = parseFinalResult(latestMessage);
                    // The callback runs before release, so the guard is still held while onFinal
                    // executes.
                    dispatchFinal(finalResult, extractTencentResultJson(latestMessage));
                    releaseInternal();
                }

                @Override
                public void onError(OralEvaluationRequest oralEvaluationRequest,
                                    ClientException clientException,
                                    ServerException serverException,
                                    String message) {
                    // Client exception text takes priority over server exception text, which takes
                    // priority over the plain message; if all are empty, the error text ends right
                    // after the colon.
                    String finalMessage = "";
                    if (clientException != null && !TextUtils.isEmpty(clientException.getMessage())) {
                        finalMessage = clientException.getMessage();
                    } else if (serverException != null && !TextUtils.isEmpty(serverException.getMessage())) {
                        finalMessage = serverException.getMessage();
                    } else if (!TextUtils.isEmpty(message)) {
                        finalMessage = message;
                    }
                    dispatchError("SOE 评测失败: " + finalMessage);
                    releaseInternal();
                }
            }, new OralEvaluationStateListener() {
                @Override
                public void onStartRecord(OralEvaluationRequest oralEvaluationRequest) {
                    // no-op
                }

                @Override
                public void onAudioData(short[] audioData, int length) {
                    // Copied to a local so that a concurrent setAudioDataListener(null) between
                    // the check and the call cannot cause a NullPointerException.
                    AudioDataListener listener = audioDataListener;
                    if (listener != null && audioData != null && length > 0) {
                        listener.onAudioData(audioData, length);
                    }
                }

                @Override
                public void onStopRecord(OralEvaluationRequest oralEvaluationRequest) {
                    // Session end is handled in onFinish and onError.
                }
            });
            // Only reached if startOralEvaluation did not throw.
            started = true;
        } catch (Exception e) {
            // A failure while building the config or starting the controller is reported through
            // the stored callback, and the guard is freed so a retry can acquire it.
            dispatchError("SOE 启动失败: " + e.getMessage());
            releaseInternal();
        }
    }

    @Override
    public synchronized void feedPcm(byte[] data, int length) {
        // Audio is captured by the SDK data source; nothing to feed here.
    }

    @Override
    public synchronized void stop() {
        if (controller != null) {
            // The guard moves to STOPPING, which still blocks new starts until onFinish or onError
            // calls releaseInternal.
            RECORDING_GUARD.markStopping(sessionOwner);
            try {
                controller.stopOralEvaluation();
            } catch (Exception e) {
                LogUtils.e(TAG, "stopOralEvaluation failed: " + e.getMessage());
                // If stopping throws, the session is released here instead of waiting for onFinish
                // or onError.
                releaseInternal();
            }
        }
        started = false;
    }

    @Override
    public synchronized void cancel() {
        // Cancel releases at once, without waiting for a finish or error event, and still resets
        // state when no controller exists.
        if (controller != null) {
            try {
                controller.cancelOralEvaluation();
            } catch (Exception ignored) {
                // ignore cancel failure, release will clean state
            }
        }
        releaseInternal();
    }

    /**
     * Can run more than once per session: the first call nulls the controller and clears
     * ownsRecordingSession, so later calls only reset started.
     */
    private synchronized void releaseInternal() {
        started = false;
        if (controller != null) {
            try {
                // A failing release is ignored so that the guard below is still returned.
                controller.release();
            } catch (Exception ignored) {
            }
        }
        controller = null;
        if (ownsRecordingSession) {
            ownsRecordingSession = false;
            // The guard compares identity, so this only frees it if this instance's sessionOwner
            // still holds it.
            RECORDING_GUARD.release(sessionOwner);
        }
    }

    @Override
    public synchronized void setAudioDataListener(AudioDataListener listener) {
        this.audioDataListener = listener;
    }

    /**
     * Uses the callback stored by start, so it only reaches a caller whose start acquired the
     * guard.
     */
    private void dispatchError(String message) {
        dispatchError(callback, message);
    }

    private void dispatchError(Callback cb, String message) {
        if (cb != null) {
            cb.onError(message);
        }
    }

    private void dispatchPartial(List<WordScore> words) {
        Callback cb = callback;
        // Empty word lists are dropped, so onPartial never receives an empty list.
        if (cb != null && words != null && !words.isEmpty()) {
            cb.onPartial(words);
        }
    }

    private void dispatchFinal(SoeResult result, String resultJson) {
        Callback cb = callback;
        if (cb != null && result != null) {
            // A null resultJson is passed on as an empty string.
            cb.onFinal(result, resultJson == null ? "" : resultJson);
        }
    }

    /**
     * Returns the nested result object as JSON text, or an empty string when the message is empty,
     * is not JSON, or has no result object; unlike the parsers, it does not fall back to the root.
     */
    private String extractTencentResultJson(String message) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        try {
            JSONObject root = new JSONObject(message);
            JSONObject result = root.optJSONObject("result");
            if (result != null) {
                return result.toString();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "extractTencentResultJson failed: " + e.getMessage());
        }
        return "";
    }

    private List<WordScore> parseWords(String message) {
        List<WordScore> list = new ArrayList<>();
        if (TextUtils.isEmpty(message)) {
            return list;
        }
        try {
            JSONObject root = new JSONObject(message);
            JSONObject result = root.optJSONObject("result");
            // Messages without a result wrapper are read from the top level, so {"Words":[...]} is
            // handled the same as {"result":{"Words":[...]}}.
            if (result == null) {
                result = root;
            }
            JSONArray words = result.optJSONArray("Words");
            if (words == null) {
                words = result.optJSONArray("words");
            }
            if (words == null) {
                return list;
            }

            for (int i = 0; i < words.length(); i++) {
                // Items that are not objects, or that have no word text under any of the four
                // keys, are skipped.
                JSONObject item = words.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                String word = firstNonEmpty(
                        item.optString("Word"),
                        item.optString("word"),
                        item.optString("Text"),
                        item.optString("text")
                );
                // The word's score prefers pronunciation accuracy and falls back to a generic
                // score; if neither value is present, it is 0.
                float score = parseFloat(item,
                        "PronAccuracy", "pron_accuracy", "Score", "score");
                // MatchTag may arrive as a number or a numeric string; rounding turns 2.0 or "2"
                // into 2, and a missing value gives 0.
                int matchTag = Math.round(parseFloat(item, "MatchTag", "match_tag"));
                List<PhoneScore> phoneScores = parsePhoneScores(item);
                if (!TextUtils.isEmpty(word)) {
                    list.add(new WordScore(word, score, matchTag, phoneScores));
                }
            }
        } catch (Exception e) {
            // A malformed message is logged and yields whatever words were collected, usually an
            // empty list.
            LogUtils.e(TAG, "parseWords failed: " + e.getMessage());
        }
        return list;
    }

    private List<PhoneScore> parsePhoneScores(JSONObject wordItem) {
        List<PhoneScore> list = new ArrayList<>();
        if (wordItem == null) {
            return list;
        }
        // Phones are read from PhoneInfos or phone_infos; if both are missing, the word gets an
        // empty list rather than null.
        JSONArray phones = wordItem.optJSONArray("PhoneInfos");
        if (phones == null) {
            phones = wordItem.optJSONArray("phone_infos");
        }
        if (phones == null) {
            return list;
        }
        for (int i = 0; i < phones.length(); i++) {
            JSONObject item = phones.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String phone = firstNonEmpty(
                    item.optString("Phone"),
                    item.optString("phone"),
                    item.optString("Text"),
                    item.optString("text")
            );
            // When no phone text is present, the pronunciation field is used as the label instead.
            if (TextUtils.isEmpty(phone)) {
                phone = firstNonEmpty(item.optString("Pronunciation"), item.optString("pronunciation"));
            }
            float score = parseFloat(item, "PronAccuracy", "pron_accuracy", "Score", "score");
            if (!TextUtils.isEmpty(phone)) {
                list.add(new PhoneScore(phone, score));
            }
        }
        return list;
    }

    private SoeResult parseFinalResult(String message) {
        // An empty message yields an all-zero result with no words rather than null, so
        // dispatchFinal still calls onFinal.
        if (TextUtils.isEmpty(message)) {
            return new SoeResult(0, 0f, 0f, 0f, new ArrayList<>());
        }
        try {
            JSONObject root = new JSONObject(message);
            JSONObject result = root.optJSONObject("result");
            if (result == null) {
                result = root;
            }
            // The suggested score is rounded to an int, e.g. 87.6 becomes 88; the other metrics
            // stay as floats.
            int score = Math.round(parseFloat(result, "SuggestedScore", "suggested_score", "Score", "score"));
            float accuracy = parseFloat(result, "PronAccuracy", "pron_accuracy");
            float fluency = parseFloat(result, "PronFluency", "pron_fluency");
            float completion = parseFloat(result, "PronCompletion", "pron_completion");
            // Words are parsed from the same message again, with the same result-or-root lookup.
            List<WordScore> words = parseWords(message);
            return new SoeResult(score, accuracy, fluency, completion, words);
        } catch (Exception e) {
            LogUtils.e(TAG, "parseFinalResult failed: " + e.getMessage());
            // Malformed JSON also gives the all-zero result, so onFinal is still delivered.
            return new SoeResult(0, 0f, 0f, 0f, new ArrayList<>());
        }
    }

    /**
     * Tries the keys in order and returns the first value that converts, taking numbers directly
     * and anything else through its string form; e.g. "72.5" gives 72.5, while "n/a" is skipped
     * and the next key is tried. Returns 0 if no key converts.
     */
    private float parseFloat(JSONObject object, String... keys) {
        if (object == null || keys == null) {
            return 0f;
        }
        for (String key : keys) {
            Object value = object.opt(key);
            if (value == null) {
                continue;
            }
            try {
                if (value instanceof Number) {
                    return ((Number) value).floatValue();
                }
                return Float.parseFloat(String.valueOf(value));
            } catch (Exception ignored) {
            }
        }
        return 0f;
    }

    /**
     * Returns the first argument that is neither null nor empty, or an empty string if there is
     * none.
     */
    private String firstNonEmpty(String... values) {
        if (values == null) {
            return "";
        }
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }
}
