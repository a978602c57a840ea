/*
 * Streams microphone audio to the NLS speech recognition SDK and hands recognized text to caller
 * callbacks through one shared instance. start() fetches a token through the presenter when none
 * is cached or the cached one has expired, then initializes the native SDK once, sets recognition
 * parameters, opens a dialog and starts AudioRecord capture. The SDK then pulls PCM through
 * onNuiNeedAudioData and pushes events to onNuiEventCallback, which posts them to the main thread
 * and maps partial, sentence-end and completion events to ASRResultCallback calls. The flags
 * isRecognizing, isFetchingToken and isInitialized gate repeated starts, audio reads and
 * re-initialization, while stop, cancel, release and terminal events tear capture down. Reflection
 * and JSON fallbacks pull text out of whatever the AsrResult object carries.
 */
package com.tortator.yuya.ui.translate.manager;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.translate.bean.AliyunNLSTokenModel;
import com.tortator.yuya.ui.translate.presenter.TranslatePresenter;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 阿里云实时语音识别管理器
 * <p>
 * 功能：
 * 1. 管理阿里云NLS SDK的初始化和生命周期
 * 2. 控制音频采集（16kHz, 单声道, 16bit, PCM）
 * 3. 实时传输音频数据到云端
 * 4. 接收实时识别结果并回调
 * 5. 管理Token生命周期和异常处理
 * </p>
 */
public class AliyunRealtimeASRManager implements INativeNuiCallback {

    private static final String TAG = "AliyunRealtimeASR";
    
    // 音频采样参数（阿里云实时语音识别要求）
    private static final int SAMPLE_RATE = 16000; // 16kHz
    /**
     * At 16000 samples per second, 2 bytes per sample and one channel, capture produces 32000
     * bytes per second, so a 640-byte request from the SDK covers 20 ms of audio.
     */
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT; // 16bit PCM
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO; // 单声道
    
    // 单例实例
    private static AliyunRealtimeASRManager instance;
    
    // SDK相关
    private NativeNui nlsSDK;
    
    // 音频采集
    private AudioRecord audioRecord;
    private Thread audioThread;
    /**
     * Set to true only in initializeSDKAndStart, after startDialog succeeded and the microphone is
     * recording. It is cleared by cancel and by error or completion events, but not by stop, which
     * leaves it set until the SDK reports completion.
     */
    private AtomicBoolean isRecognizing = new AtomicBoolean(false);
    /**
     * Becomes true once NativeNui.initialize returns 0. The URL, app key and token passed at that
     * point stay in the SDK until release resets this flag; later starts only pass a newer token
     * through the dialog's apikey parameter.
     */
    private AtomicBoolean isInitialized = new AtomicBoolean(false);
    /**
     * True while an asynchronous token request is pending, so a second start during that window is
     * rejected instead of launching a parallel fetch.
     */
    private AtomicBoolean isFetchingToken = new AtomicBoolean(false);
    
    // 基础文本
    private String baseText;
    
    // 回调接口
    private ASRResultCallback resultCallback;
    /**
     * Both callbacks are replaced on every accepted start and set to null by cancel. Errors reach
     * this callback on the thread of the failing step, and only SDK event errors are posted to the
     * main thread.
     */
    private ASRErrorCallback errorCallback;
    
    // 主线程Handler
    private Handler mainHandler;
    
    // Token相关
    private AliyunNLSTokenModel tokenModel;
    /**
     * Only fetchTokenAndStart uses it; without it no token can be obtained.
     */
    private TranslatePresenter presenter;
    /**
     * Used to locate the internal workspace directory and the assets that are copied into it.
     */
    private android.content.Context applicationContext;

    /**
     * 获取单例实例
     */
    public static synchronized AliyunRealtimeASRManager getInstance() {
        // Lazy creation under the class lock, so concurrent first calls still share a single
        // instance.
        if (instance == null) {
            instance = new AliyunRealtimeASRManager();
        }
        return instance;
    }

    private AliyunRealtimeASRManager() {
        // Bound to the main looper, so every SDK event is handled on the main thread no matter
        // which thread the SDK calls back on.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 设置TranslatePresenter（用于动态获取Token）
     */
    public void setPresenter(TranslatePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 设置Context（用于获取文件路径）
     */
    public void setContext(android.content.Context context) {
        if (context != null) {
            // Keeping only the application context means the singleton never holds an Activity. A
            // null argument is ignored and leaves any context stored earlier.
            this.applicationContext = context.getApplicationContext();
        }
    }

    /**
     * 开始识别/录音
     * 
     * @param baseText 基础文本
     * @param resultCallback 识别结果回调
     * @param errorCallback 错误回调
     */
    public void start(String baseText, 
                     ASRResultCallback resultCallback,
                     ASRErrorCallback errorCallback) {
        // Rejects the call while a session runs or a token fetch is pending. Only the rejected
        // caller's errorCallback is told; the running session's callbacks stay in place.
        if (isRecognizing.get() || isFetchingToken.get()) {
            if (errorCallback != null) {
                errorCallback.onError("正在识别中，请先停止当前识别");
            }
            return;
        }

        // A null base text is stored as an empty string.
        this.baseText = baseText != null ? baseText : "";

        // Stored before either path runs, because the asynchronous token callback and the SDK
        // events report through these fields rather than through the arguments.
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
        
        // 检查Token是否有效，如果过期或不存在则重新获取
        if (tokenModel == null || tokenModel.isExpired()) {
            // A missing or expired token triggers a network fetch first; otherwise the cached
            // token goes straight to SDK setup.
            fetchTokenAndStart();
        } else {
            initializeSDKAndStart();
        }
    }

    /**
     * 停止识别/录音
     */
    public void stop() {
        // Does nothing unless a session is marked running, so a call during a pending token fetch
        // is ignored.
        if (!isRecognizing.get()) {
            return;
        }

        // Capture is released first, so onNuiEventCallback's reads return 0 from here on. Any
        // final text and the reset of isRecognizing come later from the SDK's completion event.
        stopAudioRecord();
        
        if (nlsSDK != null) {
            try {
                // Unlike cancel, the callbacks stay registered so that the final sentence and
                // completion events still reach the caller.
                nlsSDK.stopDialog();
            } catch (Exception e) {
                Log.e(TAG, "停止识别失败", e);
            }
        }
    }

    /**
     * 取消识别/录音
     */
    public void cancel() {
        // Unlike stop, this abandons the session at once. After the callbacks are cleared below,
        // events the SDK still posts find no callback to notify.
        if (!isRecognizing.get()) {
            return;
        }

        stopAudioRecord();
        
        if (nlsSDK != null) {
            try {
                nlsSDK.cancelDialog();
            } catch (Exception e) {
                Log.e(TAG, "取消识别失败", e);
            }
        }

        isRecognizing.set(false);
        resultCallback = null;
        errorCallback = null;
        baseText = null;
    }

    /**
     * 是否正在识别
     */
    public boolean isRecognizing() {
        return isRecognizing.get();
    }

    /**
     * 获取Token并开始识别
     */
    private void fetchTokenAndStart() {
        // Without a presenter the fetch flag is never set, so the caller can retry after supplying
        // one.
        if (presenter == null) {
            if (errorCallback != null) {
                errorCallback.onError("Presenter未设置，无法获取Token");
            }
            return;
        }

        // Set before the request is issued, and both onSuccess and onFail clear it as their first
        // step, so the flag can never stay set after a response.
        isFetchingToken.set(true);
        presenter.getAliyunNLSToken(new ICallback<AliyunNLSTokenModel>() {
            @Override
            public void onSuccess(AliyunNLSTokenModel data) {
                isFetchingToken.set(false);
                // A null response ends the attempt. The cached tokenModel is left as it was.
                if (data == null) {
                    Log.e(TAG, "Token响应为null");
                    if (errorCallback != null) {
                        errorCallback.onError("获取Token失败，请稍后重试");
                    }
                    return;
                }
                
                // 记录解析结果，便于调试（不输出Token原文）
                String tokenPreview = data.getToken() != null ? "***" : "null";
                Log.d(TAG, "Token解析结果 - token: " + tokenPreview + 
                        ", appKey: " + data.getAppKey() + 
                        ", wsUrl: " + data.getWsUrl() + 
                        ", region: " + data.getRegion() +
                        ", expireTime: " + data.getExpireTime() +
                        ", isValid: " + data.isValid());
                
                // A response that fails isValid is reported with the same message as a null
                // response and is not cached.
                if (!data.isValid()) {
                    Log.e(TAG, "Token无效 - token为空或已过期");
                    if (errorCallback != null) {
                        errorCallback.onError("获取Token失败，请稍后重试");
                    }
                    return;
                }
                
                // Cached so that later starts skip the network until isExpired reports true.
                tokenModel = data;
                initializeSDKAndStart();
            }

            @Override
            public void onFail(String code, String msg) {
                isFetchingToken.set(false);
                if (errorCallback != null) {
                    // The failure code is ignored; an empty message is shown as the fixed "unknown
                    // error" text.
                    String errorMsg = "获取Token失败：" + (TextUtils.isEmpty(msg) ? "未知错误" : msg);
                    errorCallback.onError(errorMsg);
                }
            }
        });
    }

    /**
     * 初始化SDK并开始识别
     */
    private void initializeSDKAndStart() {
        // The guard repeats the validity check, because the cached-token path in start only tested
        // isExpired.
        if (tokenModel == null || !tokenModel.isValid()) {
            if (errorCallback != null) {
                errorCallback.onError("Token无效，请重试");
            }
            return;
        }

        try {
            // 初始化SDK（如果未初始化）
            if (!isInitialized.get()) {
                // A new NativeNui is created only when no earlier initialization succeeded. A
                // failed attempt below leaves isInitialized false, so the next start builds
                // another one.
                nlsSDK = new NativeNui();
                
                // 获取WebSocket URL，如果为空使用默认值
                String wsUrl = tokenModel.getWsUrl();
                // An empty URL from the token response falls back to the fixed Shanghai gateway.
                if (TextUtils.isEmpty(wsUrl)) {
                    // 默认WebSocket URL（上海region）
                    wsUrl = "wss://nls-gateway-cn-shanghai.aliyuncs.com/ws/v1";
                }
                
                // 获取AppKey，如果为空使用默认值
                String appKey = tokenModel.getAppKey();
                if (TextUtils.isEmpty(appKey)) {
                    // An empty app key from the token response is replaced by this fixed literal.
                    appKey = "YOUR_APP_KEY"; // 默认AppKey
                }
                
                // 获取Token
                String token = tokenModel.getToken();
                
                // 获取workspace路径（使用应用内部存储）
                String workspacePath = null;
                // A context from setContext is preferred. Otherwise the application is read
                // through the static ActivityThread.currentActivityThread() and its
                // getApplication(), and any reflection failure only logs a warning.
                android.content.Context context = applicationContext;
                if (context == null) {
                    // 尝试通过反射获取Context（不推荐，但作为后备方案）
                    try {
                        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                        Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
                        Object application = activityThreadClass.getMethod("getApplication").invoke(activityThread);
                        if (application instanceof android.content.Context) {
                            context = (android.content.Context) application;
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "无法获取Context，使用默认路径", e);
                    }
                }
                
                // With a context the workspace is filesDir/asr_workspace; without one it is
                // asr_workspace under the external storage root.
                if (context != null) {
                    // 使用应用内部存储目录
                    workspacePath = context.getFilesDir().getAbsolutePath() + "/asr_workspace";
                } else {
                    // 如果无法获取Context，使用外部存储（需要权限）
                    workspacePath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/asr_workspace";
                }
                
                // 创建workspace目录
                java.io.File workspaceDir = new java.io.File(workspacePath);
                if (!workspaceDir.exists()) {
                    // If the directory cannot be created, initialization stops before the SDK is
                    // touched and isInitialized stays false.
                    boolean created = workspaceDir.mkdirs();
                    if (!created) {
                        Log.e(TAG, "创建workspace目录失败: " + workspacePath);
                        if (errorCallback != null) {
                            errorCallback.onError("无法创建工作目录，请检查存储权限");
                        }
                        return;
                    }
                }
                
                // 检查目录是否可写
                if (!workspaceDir.canWrite()) {
                    Log.e(TAG, "workspace目录无写权限: " + workspacePath);
                    if (errorCallback != null) {
                        errorCallback.onError("工作目录无写权限，请检查存储权限");
                    }
                    return;
                }
                
                // Logged only after both the existence and the writability checks passed.
                Log.d(TAG, "workspace路径: " + workspacePath + ", 存在: " + workspaceDir.exists() + ", 可写: " + workspaceDir.canWrite());
                
                // 拷贝assets资源到workspace
                if (context != null) {
                    // Assets are copied only when a context was found, so the external-storage
                    // fallback starts with whatever is already in that directory.
                    copyAssetsToWorkspace(context, workspacePath);
                }
                
                // 阿里云NLS SDK初始化参数
                JSONObject config = new JSONObject();
                config.put("url", wsUrl); // WebSocket URL
                config.put("app_key", appKey); // AppKey
                config.put("token", token); // Token
                // The device model is used as the id, so two phones of the same model send the
                // same device_id.
                config.put("device_id", Build.MODEL); // 设备ID（使用设备型号）
                config.put("workspace", workspacePath); // 工作目录（资源文件路径）
                config.put("service_mode", "1"); // 服务模式
                
                // Passing this object registers it as the callback target for audio requests,
                // events and audio state changes. A non-zero result leaves isInitialized false, so
                // the next start repeats the whole setup.
                int result = nlsSDK.initialize(this, config.toString(), Constants.LogLevel.LOG_LEVEL_INFO, false);
                if (result != 0) {
                    if (errorCallback != null) {
                        errorCallback.onError("SDK初始化失败，错误码：" + result);
                    }
                    return;
                }
                
                isInitialized.set(true);
            }

            // 配置识别参数
            JSONObject nlsConfig = new JSONObject();
            // Intermediate results are requested here and are handled as partial-result events in
            // onNuiEventCallback. The sample rate must match the rate AudioRecord captures with.
            nlsConfig.put("enable_intermediate_result", true); // 启用中间结果
            nlsConfig.put("sr_format", "pcm"); // 音频格式
            nlsConfig.put("sample_rate", SAMPLE_RATE); // 采样率
            
            JSONObject params = new JSONObject();
            // The parameters are set on every start, including when an already initialized SDK is
            // reused.
            params.put("nls_config", nlsConfig);
            // 设置服务类型
            params.put("service_type", 4);
            
            // A non-zero result aborts before any dialog is opened.
            int paramsResult = nlsSDK.setParams(params.toString());
            if (paramsResult != 0) {
                stopAudioRecord();
                if (errorCallback != null) {
                    errorCallback.onError("设置识别参数失败，错误码：" + paramsResult);
                }
                return;
            }

            // 开始识别
            JSONObject dialogParams = new JSONObject();
            // 传入token作为dialog的apikey
            String token = tokenModel.getToken();
            // The token goes into the dialog parameters only when it is non-empty; otherwise an
            // empty JSON object is sent.
            if (!TextUtils.isEmpty(token)) {
                dialogParams.put("apikey", token);
            }
            // The SDK starts pulling audio through onNuiNeedAudioData from here. Those calls
            // return 0 until isRecognizing is set further down.
            int dialogResult = nlsSDK.startDialog(Constants.VadMode.TYPE_P2T, dialogParams.toString());
            if (dialogResult != 0) {
                stopAudioRecord();
                if (errorCallback != null) {
                    errorCallback.onError("启动识别失败，错误码：" + dialogResult);
                }
                return;
            }

            // 启动音频采集
            startAudioRecord();
            // The session counts as running only after startDialog succeeded and capture was
            // started. Until then, onNuiNeedAudioData returns 0. When the microphone did not
            // start, the dialog is cancelled and the session is not marked running.
            if (audioRecord == null || audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                // startAudioRecord already reported its own failure through errorCallback, so this
                // branch only cancels the dialog and releases capture without a second message.
                nlsSDK.cancelDialog();
                stopAudioRecord();
                return;
            }
            isRecognizing.set(true);

        } catch (Exception e) {
            // JSON building errors and runtime exceptions from the SDK calls all end here, and the
            // exception text is appended to the reported message.
            Log.e(TAG, "初始化SDK失败", e);
            stopAudioRecord();
            if (errorCallback != null) {
                errorCallback.onError("初始化失败：" + e.getMessage());
            }
        }
    }

    /**
     * SDK回调：需要音频数据
     * 这个方法由SDK回调线程调用，需要提供PCM音频数据
     */
    @Override
    public synchronized int onNuiNeedAudioData(byte[] audioData, int len) {
        // The method is synchronized on the same monitor as startAudioRecord and stopAudioRecord,
        // so audioRecord cannot be released in the middle of a read. Returning 0 hands the SDK no
        // audio while idle, for an empty request or once capture is gone.
        if (!isRecognizing.get() || len <= 0 || audioRecord == null) {
            return 0;
        }

        // 从AudioRecord读取音频数据
        int readLen = 0;
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            try {
                // The read returns the number of bytes copied. For a 640-byte request it yields up
                // to 320 16-bit samples; a negative error code falls through to return 0.
                readLen = audioRecord.read(audioData, 0, len);
                if (readLen > 0) {
                    return readLen;
                }
            } catch (Exception e) {
                Log.e(TAG, "读取音频数据失败", e);
                // An exception is signalled to the SDK as -1, which is distinct from the 0 used
                // for "no data yet".
                return -1;
            }
        }

        return 0;
    }

    /**
     * SDK回调：识别事件（实现接口方法）
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        // Everything runs on the main thread in this order: a non-zero resultCode, then an ASR
        // error event, then the three result events. Any other event, for example
        // EVENT_ASR_RESULT, is only logged.
        mainHandler.post(() -> {
            // 检查错误码
            if (resultCode != 0) {
                // 解析错误信息
                String errorMsg = "识别错误，错误码：" + resultCode;
                // Any text extracted from the result object is appended as a second line of the
                // error message.
                String asrResultText = extractAsrResult(asrResult);
                if (asrResultText != null && !asrResultText.isEmpty()) {
                    errorMsg += "\n错误消息：" + asrResultText;
                }
                
                // 根据错误码提供更具体的提示
                if (resultCode == 240068) {
                    // For this single code the message is replaced completely, including any
                    // extracted text, by a fixed list of likely causes.
                    errorMsg = "连接NLS服务失败（错误码：" + resultCode + "）。可能原因：\n" +
                             "1. AccessKey未开通实时识别权限\n" +
                             "2. Token和AppKey不匹配\n" +
                             "3. Token已过期";
                }
                
                if (errorCallback != null) {
                    errorCallback.onError(errorMsg);
                }
                // The error path releases capture and clears the running flag, but keeps the
                // callbacks and does not cancel the SDK dialog.
                stopAudioRecord();
                isRecognizing.set(false);
                return;
            }

            // 检查事件是否是ERROR（即使resultCode为0）
            if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
                // Reached only when resultCode is 0, so this message always reports code 0
                // together with any extracted text.
                String errorMsg = "ASR错误，错误码：" + resultCode;
                String asrResultText = extractAsrResult(asrResult);
                if (asrResultText != null && !asrResultText.isEmpty()) {
                    errorMsg += "\n错误消息：" + asrResultText;
                }
                
                if (errorCallback != null) {
                    errorCallback.onError(errorMsg);
                }
                stopAudioRecord();
                isRecognizing.set(false);
                return;
            }

            // 解析识别结果
            String recognizedText = extractAsrResult(asrResult);
            
            // 记录解析后的识别文本
            Log.d(TAG, "识别事件: " + event + ", 事件名称: " + getEventName(event) + ", 识别文本: " + (recognizedText != null ? recognizedText : "null"));
            
            // 根据事件类型区分中间结果和最终结果
            if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
                // 中间结果
                if (recognizedText != null && !recognizedText.isEmpty()) {
                    // A partial result arrives as onResult(text, null, false); empty text produces
                    // no callback.
                    Log.d(TAG, "✅ [中间结果] 识别文本: " + recognizedText);
                    if (resultCallback != null) {
                        resultCallback.onResult(recognizedText, null, false);
                    }
                } else {
                    Log.w(TAG, "⚠️ [中间结果] 识别文本为空");
                }
            } else if (event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                // 句子结束：这是单个句子的最终结果，立即回调
                if (recognizedText != null && !recognizedText.isEmpty()) {
                    // A finished sentence passes the same string as both partial and final text,
                    // still with isComplete false.
                    Log.d(TAG, "✅ [句子结束] 识别文本: " + recognizedText);
                    if (resultCallback != null) {
                        resultCallback.onResult(recognizedText, recognizedText, false);
                    }
                } else {
                    Log.w(TAG, "⚠️ [句子结束] 识别文本为空");
                }
            } else if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
                // 识别完成：忽略空文本、AsrResult对象的toString()结果以及TranscriptionCompleted消息
                if (recognizedText != null && !recognizedText.isEmpty()
                        && !recognizedText.startsWith("com.alibaba.idst.nui.AsrResult@")
                        && !recognizedText.contains("\"name\":\"TranscriptionCompleted\"")
                        && !recognizedText.contains("\"TranscriptionCompleted\"")) {
                    // The filter drops the default toString form of AsrResult and the
                    // TranscriptionCompleted message, because either one can come back from
                    // extractAsrResult instead of recognized text.
                    Log.d(TAG, "✅ [识别完成] 最终文本: " + recognizedText);
                    if (resultCallback != null) {
                        resultCallback.onResult(null, recognizedText, true);
                    }
                } else {
                    // 没有额外文本时只通知识别完成
                    Log.d(TAG, "ℹ️ [识别完成] 无额外文本（所有句子已在句子结束时处理，TranscriptionCompleted消息不包含识别文本）");
                    if (resultCallback != null) {
                        // Each completion event produces exactly one callback with isComplete
                        // true, with or without final text.
                        resultCallback.onResult(null, null, true);
                    }
                }
                // 识别完成，停止录音
                stopAudioRecord();
                // Completion is the only successful path that clears the running flag, which is
                // why stop depends on this event.
                isRecognizing.set(false);
            }
        });
    }

    /**
     * 获取事件名称（用于日志）
     */
    private String getEventName(Constants.NuiEvent event) {
        // Used only for log output. EVENT_ASR_RESULT has a name here but receives no handling in
        // onNuiEventCallback.
        if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            return "EVENT_ASR_PARTIAL_RESULT";
        } else if (event == Constants.NuiEvent.EVENT_SENTENCE_END) {
            return "EVENT_SENTENCE_END";
        } else if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
            return "EVENT_TRANSCRIBER_COMPLETE";
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            return "EVENT_ASR_ERROR";
        } else if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            return "EVENT_ASR_RESULT";
        } else {
            return "UNKNOWN_EVENT(" + event + ")";
        }
    }

    /**
     * 从AsrResult中提取识别文本
     */
    private String extractAsrResult(Object asrResult) {
        // The strategies are tried in a fixed order: String input, a public getAsrResult() method,
        // a public asrResult field, a declared asrResult field, a declared allResponse field, and
        // finally a scan of all declared fields. The first strategy that yields a value wins.
        if (asrResult == null) {
            Log.d(TAG, "extractAsrResult: asrResult为null");
            return null;
        }
        
        // The runtime class name is logged to show which strategy applies.
        Log.d(TAG, "extractAsrResult: asrResult类型=" + asrResult.getClass().getName());
        
        // 方法1：如果asrResult是String类型，直接使用（最高优先级）
        if (asrResult instanceof String) {
            // Text starting with "{" is parsed as a JSON object. Text starting with "[" makes the
            // JSONObject constructor throw, so an array is returned unchanged by the catch.
            String text = (String) asrResult;
            // 检查是否是JSON格式，如果是则进行解析
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    JSONObject jsonObj = new JSONObject(text);
                    // 依次尝试以下路径提取识别文本：
                    // 1. payload.result
                    // 2. payload.output.transcription.text
                    // 3. payload.output.sentence.text
                    // 4. result字段
                    
                    JSONObject payload = jsonObj.optJSONObject("payload");
                    if (payload != null) {
                        // 尝试从payload.result提取
                        Object textObj = payload.opt("result");
                        // opt returns non-null for any present key, including an explicit JSON
                        // null. For example, {"payload":{"result":null}} yields the string "null".
                        if (textObj != null) {
                            String recognizedText = textObj.toString();
                            Log.d(TAG, "extractAsrResult: 从payload.result提取到文本: " + recognizedText);
                            return recognizedText;
                        }
                        
                        // 尝试从payload.output.transcription.text提取
                        JSONObject output = payload.optJSONObject("output");
                        if (output != null) {
                            JSONObject transcription = output.optJSONObject("transcription");
                            if (transcription != null) {
                                Object textObj2 = transcription.opt("text");
                                if (textObj2 != null) {
                                    String recognizedText = textObj2.toString();
                                    Log.d(TAG, "extractAsrResult: 从payload.output.transcription.text提取到文本: " + recognizedText);
                                    return recognizedText;
                                }
                            }
                            
                            // 尝试从payload.output.sentence.text提取
                            JSONObject sentence = output.optJSONObject("sentence");
                            if (sentence != null) {
                                Object textObj2 = sentence.opt("text");
                                if (textObj2 != null) {
                                    String recognizedText = textObj2.toString();
                                    Log.d(TAG, "extractAsrResult: 从payload.output.sentence.text提取到文本: " + recognizedText);
                                    return recognizedText;
                                }
                            }
                        }
                    }
                    
                    // 尝试从result字段提取（备用）
                    Object textObj = jsonObj.opt("result");
                    // The top-level result field is consulted only when no payload path produced a
                    // value.
                    if (textObj != null) {
                        String recognizedText = textObj.toString();
                        Log.d(TAG, "extractAsrResult: 从result字段提取到文本: " + recognizedText);
                        return recognizedText;
                    }
                    
                    // 如果以上都找不到，记录警告后返回原始字符串
                    Log.w(TAG, "extractAsrResult: JSON解析成功但未找到文本字段，原始JSON: " + text);
                } catch (org.json.JSONException e) {
                    // JSON解析失败，可能是纯文本
                    Log.w(TAG, "extractAsrResult: JSON解析失败，返回原始字符串: " + e.getMessage());
                    // Text that looked like JSON but does not parse is returned as plain text.
                    return text;
                }
            }
            Log.d(TAG, "extractAsrResult: 返回原始字符串: " + text);
            // Reached for non-JSON text and for parsed JSON without any known field. For example,
            // {"header":{}} comes back unchanged.
            return text;
        }
        
        // 方法2：尝试通过AsrResult类的getAsrResult()方法获取
        try {
            // getMethod finds only public methods. A missing method, an invocation failure or a
            // null return moves on to the field strategies.
            Method getAsrResultMethod = asrResult.getClass().getMethod("getAsrResult");
            Object result = getAsrResultMethod.invoke(asrResult);
            if (result != null) {
                String text = result.toString();
                Log.d(TAG, "extractAsrResult: 通过getAsrResult()方法提取到文本: " + text);
                // 如果是JSON格式，尝试解析，解析不出文本时返回原始文本
                String parsed = parseJsonResult(text);
                if (parsed != null) {
                    return parsed;
                }
                return text;
            }
        } catch (Exception e) {
            Log.d(TAG, "extractAsrResult: getAsrResult()方法不存在: " + e.getMessage());
        }
        
        // 方法3：尝试通过asrResult字段获取
        // AsrResult类可能有asrResult字段包含识别文本（可能是JSON格式）
        try {
            // getField sees public fields, including inherited ones. The next strategy uses
            // getDeclaredField, which also reaches a private field but only one declared on the
            // runtime class itself.
            java.lang.reflect.Field asrResultField = asrResult.getClass().getField("asrResult");
            asrResultField.setAccessible(true);
            Object result = asrResultField.get(asrResult);
            if (result != null) {
                String text = result.toString();
                Log.d(TAG, "extractAsrResult: 通过asrResult字段提取到文本: " + text);
                // 如果是JSON格式，尝试解析，解析不出文本时返回原始文本
                String parsed = parseJsonResult(text);
                if (parsed != null) {
                    return parsed;
                }
                return text;
            }
        } catch (Exception e) {
            Log.d(TAG, "extractAsrResult: asrResult字段不存在: " + e.getMessage());
        }
        
        // 方法3.1：尝试通过私有字段asrResult获取
        try {
            java.lang.reflect.Field asrResultField = asrResult.getClass().getDeclaredField("asrResult");
            asrResultField.setAccessible(true);
            Object result = asrResultField.get(asrResult);
            if (result != null) {
                String text = result.toString();
                Log.d(TAG, "extractAsrResult: 通过私有asrResult字段提取到文本: " + text);
                // 如果是JSON格式，尝试解析，解析不出文本时返回原始文本
                String parsed = parseJsonResult(text);
                if (parsed != null) {
                    return parsed;
                }
                return text;
            }
        } catch (Exception e) {
            Log.d(TAG, "extractAsrResult: 私有asrResult字段不存在: " + e.getMessage());
        }
        
        // 方法3.2：尝试从allResponse字段提取
        try {
            // Unlike the other strategies, a present allResponse that holds no recognizable text
            // returns null instead of the raw JSON and skips the field scan.
            java.lang.reflect.Field allResponseField = asrResult.getClass().getDeclaredField("allResponse");
            allResponseField.setAccessible(true);
            Object allResponse = allResponseField.get(asrResult);
            if (allResponse != null) {
                String text = allResponse.toString();
                Log.d(TAG, "extractAsrResult: 通过allResponse字段提取到文本: " + text);
                String parsed = parseJsonResult(text);
                if (parsed != null && !parsed.isEmpty()) {
                    return parsed;
                }
                // 解析不出识别文本时不返回原始文本
                Log.d(TAG, "extractAsrResult: allResponse字段的JSON中没有识别文本，返回null");
                return null;
            }
        } catch (Exception e) {
            Log.d(TAG, "extractAsrResult: allResponse字段不存在: " + e.getMessage());
        }
        
        // 方法4：尝试通过遍历AsrResult的所有字段来查找识别文本
        // AsrResult可能包含识别文本的字段，但需要过滤掉非文本字段
        try {
            // Any field whose name contains "task", "id" or "Index" is skipped, so a name such as
            // "valid" is skipped too. getDeclaredFields has no guaranteed order, so with several
            // candidates the first JSON value that parses to text wins.
            java.lang.reflect.Field[] fields = asrResult.getClass().getDeclaredFields();
            for (java.lang.reflect.Field field : fields) {
                String fieldName = field.getName();
                // 跳过task、id、Index等非文本字段
                if (fieldName.contains("task") || fieldName.contains("id") || 
                    fieldName.contains("Index")) {
                    continue;
                }
                
                try {
                    field.setAccessible(true);
                    Object value = field.get(asrResult);
                    if (value != null) {
                        String text = value.toString();
                        // 如果字段值看起来像JSON（以{或[开头），尝试解析
                        if (text.startsWith("{") || text.startsWith("[")) {
                            Log.d(TAG, "extractAsrResult: 通过字段 " + fieldName + " 提取到JSON: " + text);
                            String parsed = parseJsonResult(text);
                            if (parsed != null) {
                                return parsed;
                            }
                        }
                    }
                } catch (Exception e) {
                    // 忽略单个字段的访问异常
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "extractAsrResult: 遍历字段失败: " + e.getMessage());
        }
        
        // 如果以上方法都失败，记录警告并返回null
        // 不返回toString()结果，因为这可能是JSON格式，会导致后续处理失败
        Log.w(TAG, "extractAsrResult: 无法从AsrResult对象中提取识别文本，返回null");
        // Returning null rather than toString() keeps object descriptions and raw JSON out of the
        // result callbacks.
        return null;
    }
    
    /**
     * 解析JSON格式的识别结果，提取text字段
     */
    private String parseJsonResult(String jsonText) {
        // Follows the same paths as the String branch of extractAsrResult, but returns null
        // instead of the input whenever no text field is found.
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }
        
        // 检查是否是JSON格式
        if (!jsonText.trim().startsWith("{") && !jsonText.trim().startsWith("[")) {
            // The check uses the trimmed text but the untrimmed text is parsed; the JSON tokenizer
            // skips leading whitespace, so both agree.
            return null;
        }
        
        try {
            JSONObject jsonObj = new JSONObject(jsonText);
            
            // 方法1：尝试从payload.result提取
            JSONObject payload = jsonObj.optJSONObject("payload");
            if (payload != null) {
                // 尝试从payload.result提取
                Object textObj = payload.opt("result");
                if (textObj != null) {
                    String text = textObj.toString();
                    Log.d(TAG, "parseJsonResult: 从payload.result提取到文本: " + text);
                    return text;
                }
                
                // 尝试从payload.output.transcription.text提取
                JSONObject output = payload.optJSONObject("output");
                if (output != null) {
                    JSONObject transcription = output.optJSONObject("transcription");
                    if (transcription != null) {
                        Object textObj2 = transcription.opt("text");
                        if (textObj2 != null) {
                            String text = textObj2.toString();
                            Log.d(TAG, "parseJsonResult: 从payload.output.transcription.text提取到文本: " + text);
                            return text;
                        }
                    }
                    
                    // 尝试从payload.output.sentence.text提取
                    JSONObject sentence = output.optJSONObject("sentence");
                    if (sentence != null) {
                        Object textObj2 = sentence.opt("text");
                        if (textObj2 != null) {
                            String text = textObj2.toString();
                            Log.d(TAG, "parseJsonResult: 从payload.output.sentence.text提取到文本: " + text);
                            return text;
                        }
                    }
                }
            }
            
            // 方法2：尝试从result字段提取（备用）
            Object textObj = jsonObj.opt("result");
            if (textObj != null) {
                String text = textObj.toString();
                Log.d(TAG, "parseJsonResult: 从result字段提取到文本: " + text);
                return text;
            }
            
            // 如果以上都找不到，返回null（避免返回整个JSON）
            Log.w(TAG, "parseJsonResult: JSON解析成功但未找到文本字段");
            // A JSON array, or an object without known fields, ends as null here or in the catch
            // below.
            return null;
        } catch (org.json.JSONException e) {
            Log.w(TAG, "parseJsonResult: JSON解析失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * SDK回调：音频状态变化
     * 在STATE_OPEN时启动录音
     */
    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        // On OPEN a new recorder is created only when none is recording; after a successful
        // start() this is usually a no-op. CLOSE releases the recorder. PAUSE only stops it and
        // keeps the object, so reads return 0 until a later OPEN recreates it.
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.d(TAG, "audio recorder start");
            // 当SDK请求打开音频时，确保AudioRecord已启动
            if (audioRecord == null || audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                startAudioRecord();
            }
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.d(TAG, "audio recorder close");
            stopAudioRecord();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.d(TAG, "audio recorder pause");
            if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                try {
                    audioRecord.stop();
                } catch (Exception e) {
                    Log.e(TAG, "暂停录音失败", e);
                }
            }
        }
    }

    /**
     * SDK回调：VPR事件（未处理）
     */
    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
    }

    /**
     * SDK回调：音频RMS变化（未处理）
     */
    @Override
    public void onNuiAudioRMSChanged(float rms) {
    }

    /**
     * 启动音频采集
     */
    private synchronized void startAudioRecord() {
        // Synchronized with stopAudioRecord and onNuiNeedAudioData. Every failure, including the
        // two thrown here, is caught and sent to errorCallback and never reaches the caller.
        try {
            // 计算最小缓冲区大小
            int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
            if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
                throw new Exception("无法获取AudioRecord缓冲区大小");
            }

            // Any earlier recorder is released before a new one is created. The call re-enters the
            // same monitor, which Java allows because synchronized locks are reentrant.
            stopAudioRecord();
            // 创建AudioRecord
            audioRecord = new AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    AUDIO_FORMAT,
                    minBufferSize * 2
            );

            // A recorder that fails its state check stays assigned but is not recording, which is
            // what the check after startAudioRecord() in initializeSDKAndStart detects.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new Exception("AudioRecord初始化失败");
            }

            // 开始录音
            audioRecord.startRecording();

            Log.d(TAG, "音频采集已启动");

        } catch (Exception e) {
            Log.e(TAG, "启动音频采集失败", e);
            if (errorCallback != null) {
                errorCallback.onError("启动音频采集失败：" + e.getMessage());
            }
        }
    }

    /**
     * 停止音频采集
     */
    private synchronized void stopAudioRecord() {
        // stop is called only while recording, but release is always attempted. The field is then
        // nulled so that readers see no recorder.
        if (audioRecord != null) {
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            } catch (Exception e) {
                Log.e(TAG, "停止AudioRecord失败", e);
            }
            try {
                audioRecord.release();
            } catch (Exception e) {
                Log.e(TAG, "释放AudioRecord失败", e);
            }
            audioRecord = null;
        }
        
        // The wait is bounded at 1000 ms, so stop and cancel cannot block indefinitely here.
        if (audioThread != null) {
            try {
                audioThread.join(1000);
            } catch (InterruptedException e) {
                Log.e(TAG, "等待音频线程结束失败", e);
            }
            audioThread = null;
        }
    }

    /**
     * 拷贝assets资源到workspace目录
     */
    private void copyAssetsToWorkspace(android.content.Context context, String workspacePath) {
        // Every candidate directory that lists files is copied, not just the first one. Only
        // direct entries are copied: a subdirectory entry fails to open and is logged and skipped
        // by copyAssetFile. Existing files are overwritten on each SDK initialization.
        try {
            android.content.res.AssetManager assetManager = context.getAssets();
            
            // 列出assets根目录下的文件，查找可能的资源目录
            String[] assetFiles = assetManager.list("");
            if (assetFiles == null || assetFiles.length == 0) {
                Log.d(TAG, "assets目录为空，跳过资源拷贝");
                return;
            }
            
            // 尝试查找可能的SDK资源目录（nui、asr等）
            String[] possibleDirs = {"nui", "asr", "nls", "nuisdk"};
            boolean foundResources = false;
            
            for (String dir : possibleDirs) {
                try {
                    String[] files = assetManager.list(dir);
                    if (files != null && files.length > 0) {
                        // 找到资源目录，拷贝到workspace
                        java.io.File targetDir = new java.io.File(workspacePath, dir);
                        if (!targetDir.exists()) {
                            targetDir.mkdirs();
                        }
                        
                        for (String file : files) {
                            String assetPath = dir + "/" + file;
                            java.io.File targetFile = new java.io.File(targetDir, file);
                            copyAssetFile(assetManager, assetPath, targetFile.getAbsolutePath());
                        }
                        
                        foundResources = true;
                        try {
                            Log.d(TAG, "已拷贝assets资源目录: " + dir);
                        } catch (Exception e) {
                            // 日志记录失败不影响功能
                        }
                    }
                } catch (Exception e) {
                    // 目录不存在，继续尝试下一个
                }
            }
            
            // 如果没有找到资源目录，拷贝根目录下所有可打开的文件
            if (!foundResources) {
                for (String file : assetFiles) {
                    try {
                        // Opening the stream acts as a probe: directory entries throw and are
                        // skipped, so only root-level files are copied.
                        java.io.InputStream is = assetManager.open(file);
                        if (is != null) {
                            is.close();
                            java.io.File targetFile = new java.io.File(workspacePath, file);
                            copyAssetFile(assetManager, file, targetFile.getAbsolutePath());
                            foundResources = true;
                        }
                    } catch (Exception e) {
                        // 文件打开失败，继续
                    }
                }
            }
            
            if (!foundResources) {
                Log.d(TAG, "未找到SDK资源文件，可能SDK已内置或不需要额外资源");
            }
        } catch (Exception e) {
            Log.w(TAG, "拷贝assets资源失败（可能SDK不需要额外资源）: " + e.getMessage());
            // 如果拷贝失败，不影响初始化，SDK可能不需要这些资源
        }
    }
    
    /**
     * 拷贝单个assets文件
     */
    private void copyAssetFile(android.content.res.AssetManager assetManager, String assetPath, String targetPath) {
        // The copy goes through an 8192-byte buffer until read returns -1. Failures are only
        // logged, so a partial target file may remain.
        java.io.InputStream inputStream = null;
        java.io.OutputStream outputStream = null;
        
        try {
            inputStream = assetManager.open(assetPath);
            java.io.File targetFile = new java.io.File(targetPath);
            java.io.File parentDir = targetFile.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
            
            outputStream = new java.io.FileOutputStream(targetFile);
            
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            
            outputStream.flush();
            Log.d(TAG, "已拷贝文件: " + assetPath + " -> " + targetPath);
        } catch (Exception e) {
            Log.w(TAG, "拷贝文件失败: " + assetPath + ", " + e.getMessage());
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                // 关闭失败不影响功能
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // cancel does nothing unless a session is running. Resetting isInitialized makes the next
        // start build and initialize a new SDK, while the cached token, presenter and context are
        // kept.
        cancel();
        
        if (nlsSDK != null) {
            try {
                nlsSDK.release();
            } catch (Exception e) {
                Log.e(TAG, "释放SDK失败", e);
            }
            nlsSDK = null;
            isInitialized.set(false);
        }
    }

    /**
     * ASR结果回调接口
     */
    public interface ASRResultCallback {
        /**
         * 识别结果回调
         * 
         * @param partialText 中间结果文本
         * @param finalText 最终结果文本
         * @param isComplete 是否识别完成
         */
        void onResult(String partialText, String finalText, boolean isComplete);
    }

    /**
     * ASR错误回调接口
     */
    public interface ASRErrorCallback {
        /**
         * The message is a ready-to-show string, such as a rejection, a token or SDK failure with
         * its code, or an SDK event error.
         */
        void onError(String errorMessage);
    }
}
