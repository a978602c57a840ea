package com.tortator.yuya.ui.home.activity;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import com.ixvera.base.widget.EqualizerDrawable;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityPassLevelsLearningBinding;
import com.tortator.yuya.dialog.TranslateRecordPracticeDialog;
import com.tortator.yuya.ui.home.bean.PassLevelInfoBean;
import com.tortator.yuya.ui.home.bean.VoicePingceBean;
import com.tortator.yuya.ui.home.soe.TencentSoeEvaluator;
import com.tortator.yuya.util.RecordPracticeRecordingGate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Level-learning screen. It records 16 kHz mono 16-bit PCM to a temp file, sends it to real-time
 * SOE evaluation, converts it to WAV when the user submits, and uploads the evaluation result for
 * the current sentence.
 */
public class PassLevelsLearningActivity extends BaseMVPActivity<ActivityPassLevelsLearningBinding> implements IUploadView {

    private EqualizerDrawable equalizerDrawable;
    //页面展示的句子列表
    private List<PassLevelInfoBean.LevelSentenceBean> sentencesData;

    //语音评测
    private TranslateRecordPracticeDialog recordPracticeDialog;
    // 录音相关变量
    private AudioRecord audioRecord;
    private Thread recordThread;
    private boolean isRecording = false;
    private Handler recordHandler;
    private Runnable recordRunnable;
    private String pcmFilePath; // PCM临时文件路径
    private String recordFilePath; // 最终保存的录音文件路径（WAV格式）
    private long recordStartTime = 0; // 录音开始时间
    private int lessonHasRecord = -1; // 是否已录音的缓存，-1表示未检查
    private FileOutputStream soePcmOutputStream;
    private TencentSoeEvaluator tencentSoeEvaluator;
    private boolean ignoreCurrentSoeFinalResult;
    private final RecordPracticeRecordingGate recordPracticeGate = new RecordPracticeRecordingGate();

    // 当前选中的句子索引
    private int manualSentenceIndex = 0;

    /**
     * 将PCM数据写入临时文件，并同时送入SOE评测
     */
    private void writeAudioDataToFile() {
        // The stream is closed in finally, so a failed read or write still releases the file.
        FileOutputStream fos = null;
        try {
            File pcmFile = new File(pcmFilePath);
            // 确保父目录存在
            if (pcmFile.getParentFile() != null && !pcmFile.getParentFile().exists()) {
                pcmFile.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(pcmFile);
            // 16kHz、单声道、16位PCM
            int bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            byte[] buffer = new byte[bufferSize];
            while (isRecording) {
                AudioRecord recorder = audioRecord;
                if (recorder == null) {
                    break;
                }
                // Each chunk goes to the PCM file and then to the evaluator, in the same order.
                // Reads of zero bytes are skipped, and either error code ends the loop.
                int bytesRead = recorder.read(buffer, 0, bufferSize);
                
                if (bytesRead == AudioRecord.ERROR_INVALID_OPERATION || 
                    bytesRead == AudioRecord.ERROR_BAD_VALUE) {
                    Log.e("PassLevelsLearning", "读取音频数据失败: read=" + bytesRead);
                    break;
                }
                
                if (bytesRead > 0) {
                    // 写入文件
                    fos.write(buffer, 0, bytesRead);
                    getTencentSoeEvaluator().feedPcm(buffer, bytesRead);
                }
            }
            fos.flush();
            Log.d("PassLevelsLearning", "PCM录音完成，文件: " + pcmFilePath);
        } catch (Exception e) {
            Log.e("PassLevelsLearning", "写入PCM数据失败: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("PassLevelsLearning", "关闭PCM文件流失败: " + e.getMessage());
                }
            }
        }
    }

    private void stopRecording(boolean submitAnalysis) {
        if (recordHandler != null && recordRunnable != null) {
            recordHandler.removeCallbacks(recordRunnable);
            recordRunnable = null;
        }
        // Clearing the flag first lets the reader loop exit on its next pass. The reader also
        // takes a local copy of audioRecord and stops when it finds null, because this method
        // nulls the field from another thread.
        isRecording = false;
        stopTencentSoeRealtime();
        if (equalizerDrawable != null) {
            equalizerDrawable.stopAnimation();
        }
        mBinding.btnRecord.setImageResource(R.mipmap.ic_luyin_green);
        // 停止录音
        if (audioRecord != null && !useTencentSoeSdkRecorder()) {
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            } catch (Exception e) {
                Log.d("PassLevelsLearning", "停止录音失败（可能不在录音状态）: " + e.getMessage());
            }
            try {
                audioRecord.release();
            } catch (Exception e) {
                Log.e("PassLevelsLearning", "释放AudioRecord失败: " + e.getMessage());
            }
            audioRecord = null;
        }
        // 等待录音线程结束
        if (recordThread != null && !useTencentSoeSdkRecorder()) {
            try {
                // The wait is capped at one second so stopping cannot hang. The reference is
                // cleared afterwards even if the thread is still running.
                recordThread.join(1000); // 最多等待1秒
            } catch (InterruptedException e) {
                Log.e("PassLevelsLearning", "等待录音线程结束失败: " + e.getMessage());
            }
            recordThread = null;
        }
        // The SOE PCM stream is flushed and closed before the file length is checked below, so
        // every byte already received is counted in the size check and in the WAV header.
        closeSoePcmOutputStream();
        recordStartTime = 0;
        // When the index is out of range, nothing is saved or deleted.
        if (sentencesData != null && manualSentenceIndex >= 0 && manualSentenceIndex < sentencesData.size()) {
            PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);
            if (submitAnalysis && sentence != null && !TextUtils.isEmpty(pcmFilePath) && !TextUtils.isEmpty(recordFilePath)) {
                File pcmTempFile;
                try {
                    pcmTempFile = new File(pcmFilePath);
                    // An empty or missing PCM file shows a toast and returns. The sentence keeps
                    // its previous recording path.
                    if (!pcmTempFile.exists() || pcmTempFile.length() <= 0) {
                        ToastUtils.showShort("录音数据为空，请重试");
                        return;
                    }
                    // 直接把 PCM 转成 WAV，避免对长录音做不必要的内存整块加载
                    convertPcmToWav(pcmFilePath, recordFilePath);
                    sentence.setRecordFilePath(recordFilePath);
                    // The new recording is marked as not yet submitted.
                    sentence.setRecordSubmitted(false);
                    // 刷新回放路径（留给重试/查看时播放）
                    runOnUiThread(() -> {
                        if (recordPracticeDialog != null) {
                            recordPracticeDialog.updatePlaybackFilePath(sentence.getRecordFilePath());
                        }
                    });
                } catch (Exception e) {
                    Log.e("PassLevelsLearning", "录音保存失败: " + e.getMessage());
                    ToastUtils.showShort("录音保存失败，请重试");
                    // On a failed conversion the PCM temp file is not deleted, because this return
                    // comes before the delete below.
                    return;
                }
                // 转换成功后删除PCM临时文件
                try {
                    pcmTempFile.delete();
                } catch (Exception ignored) {
                }
            } else if (!submitAnalysis) {
                // 取消时清理临时文件以及可能已生成的 wav 文件
                try {
                    if (!TextUtils.isEmpty(pcmFilePath)) {
                        new File(pcmFilePath).delete();
                    }
                    if (!TextUtils.isEmpty(recordFilePath)) {
                        new File(recordFilePath).delete();
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void startTencentSoeRealtime() {
        if (sentencesData == null || manualSentenceIndex < 0 || manualSentenceIndex >= sentencesData.size()) {
            return;
        }
        // The sentence name is the reference text the evaluator scores against. A missing sentence
        // or an empty name means nothing starts.
        PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);
        if (sentence == null || TextUtils.isEmpty(sentence.getName())) {
            return;
        }
        // SDK audio is saved through writeSoeAudioData. It only reaches disk while
        // soePcmOutputStream is open.
        getTencentSoeEvaluator().setAudioDataListener(this::writeSoeAudioData);
        getTencentSoeEvaluator().start(sentence.getName(), new TencentSoeEvaluator.Callback() {
            @Override
            public void onPartial(List<TencentSoeEvaluator.WordScore> words) {
                // Every callback switches to the UI thread before touching the dialog or activity
                // fields.
                runOnUiThread(() -> {
                    if (recordPracticeDialog == null || words == null || words.isEmpty()) {
                        return;
                    }
                    List<TranslateRecordPracticeDialog.WordScore> uiWords = new ArrayList<>();
                    for (TencentSoeEvaluator.WordScore word : words) {
                        if (word == null || TextUtils.isEmpty(word.word)) {
                            continue;
                        }
                        List<TranslateRecordPracticeDialog.PhoneScore> phones = new ArrayList<>();
                        if (word.phoneScores != null) {
                            for (TencentSoeEvaluator.PhoneScore phone : word.phoneScores) {
                                if (phone != null && !TextUtils.isEmpty(phone.phone)) {
                                    phones.add(new TranslateRecordPracticeDialog.PhoneScore(phone.phone, phone.score));
                                }
                            }
                        }
                        uiWords.add(new TranslateRecordPracticeDialog.WordScore(word.word, word.score, word.matchTag, phones));
                    }
                    // If no word is usable, the earlier word colouring stays as it is.
                    if (!uiWords.isEmpty()) {
                        recordPracticeDialog.updateEnglishWordColors(uiWords);
                    }
                });
            }

            @Override
            public void onFinal(TencentSoeEvaluator.SoeResult result, String rawJson) {
                runOnUiThread(() -> {
                    if (recordPracticeDialog == null || result == null) {
                        return;
                    }
                    // When this flag is set, the final result is neither shown nor uploaded. The
                    // error toast below is also skipped.
                    if (ignoreCurrentSoeFinalResult) {
                        return;
                    }
                    List<TranslateRecordPracticeDialog.WordScore> dialogWordScores = new ArrayList<>();
                    if (result.words != null) {
                        for (TencentSoeEvaluator.WordScore word : result.words) {
                            if (word == null || TextUtils.isEmpty(word.word)) {
                                continue;
                            }
                            List<TranslateRecordPracticeDialog.PhoneScore> phones = new ArrayList<>();
                            if (word.phoneScores != null) {
                                for (TencentSoeEvaluator.PhoneScore phone : word.phoneScores) {
                                    if (phone != null && !TextUtils.isEmpty(phone.phone)) {
                                        phones.add(new TranslateRecordPracticeDialog.PhoneScore(phone.phone, phone.score));
                                    }
                                }
                            }
                            dialogWordScores.add(new TranslateRecordPracticeDialog.WordScore(word.word, word.score, word.matchTag, phones));
                        }
                    }
                    recordPracticeDialog.showResult(new TranslateRecordPracticeDialog.PracticeResult(
                            result.suggestedScore,
                            result.pronAccuracy,
                            result.pronFluency,
                            result.pronCompletion,
                            dialogWordScores
                    ));
                    // The upload runs only after the result has been shown, so a failed upload
                    // does not hide the score.
                    uploadStreamingVoiceEvaluationResult(result, rawJson);
                });
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> {
                    // Recording state, the PCM stream and the gate flags are all reset, so the
                    // user can record again right away.
                    isRecording = false;
                    closeSoePcmOutputStream();
                    recordPracticeGate.resetFlags();
                    if (recordPracticeDialog != null) {
                        recordPracticeDialog.showRecordingIdleState();
                    }
                    if (!ignoreCurrentSoeFinalResult) {
                        ToastUtils.showShort(TextUtils.isEmpty(message) ? "语音评测失败，请重试" : message);
                    }
                });
            }
        });
    }

    private void stopTencentSoeRealtime() {
        if (tencentSoeEvaluator != null) {
            tencentSoeEvaluator.stop();
        }
    }

    /** 闯关页将流式语音评测结果上传到69cb9af8efcb5（scenecourselistlevelsentence_id=sentence.aid） */
    private void uploadStreamingVoiceEvaluationResult(TencentSoeEvaluator.SoeResult result, String rawJson) {
        if (result == null) {
            return;
        }
        if (sentencesData == null || manualSentenceIndex < 0 || manualSentenceIndex >= sentencesData.size()) {
            return;
        }
        PassLevelInfoBean.LevelSentenceBean sentence = sentencesData.get(manualSentenceIndex);
        // A sentence without an aid is not uploaded.
        if (sentence == null || TextUtils.isEmpty(sentence.getAid())) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("scenecourselistlevelsentence_id", sentence.getAid());
            map.put("audio_url", "Android-aaaaaaaaa");
            // rawJson 为空时回退为结果对象的 JSON
            String evaluationResults = TextUtils.isEmpty(rawJson) ? GsonUtils.toJson(result) : rawJson;
            map.put("evaluation_results", evaluationResults);
            ((BaseMVPPresenter) mPresenter).addPost2("69cb9af8efcb5", map, new ICallback<VoicePingceBean>(false) {
                @Override
                public void onSuccess(VoicePingceBean o) {
                    // 上传成功后强制重新检查闯关完成状态
                    lessonHasRecord = -1;
                    checkLessonCompletion(false);
                    Log.d("PassLevelsLearning", "闯关页流式评测上传成功[69cb9af8efcb5]");
                }

                @Override
                public void onFail(String code, String msg) {
                    // A failed upload is only logged. The completion state is not rechecked.
                    Log.e("PassLevelsLearning", "闯关页流式评测上传失败[69cb9af8efcb5]: " + code + ", " + msg);
                }
            });
        } catch (Exception e) {
            Log.e("PassLevelsLearning", "闯关页流式评测组装失败[69cb9af8efcb5]: " + e.getMessage());
        }
    }

    private void openSoePcmOutputStream() throws IOException {
        // Only one SOE stream is kept open at a time. The file is opened without append, so any
        // earlier PCM at this path is overwritten.
        closeSoePcmOutputStream();
        File pcmFile = new File(pcmFilePath);
        if (pcmFile.getParentFile() != null && !pcmFile.getParentFile().exists()) {
            pcmFile.getParentFile().mkdirs();
        }
        soePcmOutputStream = new FileOutputStream(pcmFile);
    }

    private void closeSoePcmOutputStream() {
        if (soePcmOutputStream != null) {
            try {
                soePcmOutputStream.flush();
                soePcmOutputStream.close();
            } catch (IOException ignored) {
            }
            // Clearing the field makes this method safe to call twice, and writeSoeAudioData drops
            // any chunks that arrive after the close.
            soePcmOutputStream = null;
        }
    }

    private void writeSoeAudioData(short[] pcm, int length) {
        if (soePcmOutputStream == null || pcm == null || length <= 0) {
            return;
        }
        // Clamp to the array size so a length larger than the array cannot index past it; each
        // sample then takes 2 bytes in the buffer.
        int safeLength = Math.min(length, pcm.length);
        byte[] buffer = new byte[safeLength * 2];
        for (int i = 0; i < safeLength; i++) {
            short value = pcm[i];
            // Samples are split into little-endian byte pairs, low byte first, so this file
            // matches what the AudioRecord path writes and what the WAV header declares. For
            // example, 0x1234 becomes 0x34, 0x12, and -2 (0xFFFE) becomes 0xFE, 0xFF.
            buffer[i * 2] = (byte) (value & 0xFF);
            buffer[i * 2 + 1] = (byte) ((value >> 8) & 0xFF);
        }
        try {
            soePcmOutputStream.write(buffer);
        } catch (IOException e) {
            Log.e("PassLevelsLearning", "SOE音频落盘失败: " + e.getMessage());
        }
    }

    /**
     * 将PCM文件转换为WAV格式文件（流式写入，避免长录音占用大量内存）
     *
     * @param pcmFilePath PCM文件路径
     * @param wavFilePath 输出的WAV文件路径
     */
    private void convertPcmToWav(String pcmFilePath, String wavFilePath) throws IOException {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            File pcmFile = new File(pcmFilePath);
            // The caller catches this exception and shows a save-failure toast.
            if (!pcmFile.exists()) {
                throw new IOException("PCM文件不存在: " + pcmFilePath);
            }

            long pcmDataSize = pcmFile.length();

            File wavFile = new File(wavFilePath);
            if (wavFile.getParentFile() != null && !wavFile.getParentFile().exists()) {
                wavFile.getParentFile().mkdirs();
            }

            fis = new FileInputStream(pcmFile);
            fos = new FileOutputStream(wavFile);
            // The header is written first, using the PCM length measured above, so the PCM file
            // must be complete and closed before this method runs.
            writeWavHeader(fos, pcmDataSize);

            // The copy runs in 4 KB chunks, so memory use stays fixed however long the recording
            // is.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
            fos.flush();
            Log.d("PassLevelsLearning", "PCM转WAV完成，PCM大小=" + pcmDataSize + "字节，WAV文件=" + wavFilePath);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Log.e("PassLevelsLearning", "关闭PCM文件流失败: " + e.getMessage());
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("PassLevelsLearning", "关闭WAV文件流失败: " + e.getMessage());
                }
            }
        }
    }

    /**
     * 写入WAV文件头
     *
     * @param fos         输出流
     * @param dataSize    PCM数据大小（字节）
     */
    private void writeWavHeader(FileOutputStream fos, long dataSize) throws IOException {
        // WAV文件头结构（44字节）
        // RIFF头 (12字节) + fmt chunk (24字节) + data chunk头 (8字节) = 44字节

        long totalDataLen = dataSize + 36; // 总文件大小 - 8 = dataSize + 36
        // 16000 samples/s × 1 channel × 2 bytes = 32000 bytes per second. These values must match
        // the recording format (16 kHz, mono, 16-bit); if one changes, the header must change with
        // it or playback speed and pitch will be wrong.
        long byteRate = (long) 16000 * 1 * 16 / 8; // 采样率 * 声道数 * 位深度 / 8
        
        byte[] header = new byte[44];
        
        // RIFF chunk
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        
        // 文件大小 - 8 (4字节，小端序)
        header[4] = (byte) (totalDataLen & 0xff);
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);
        
        // WAVE
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        
        // fmt chunk
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        
        // fmt chunk大小 (16字节)
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        
        // 音频格式 (1 = PCM)
        header[20] = 1;
        header[21] = 0;
        
        // 声道数 (1 = 单声道)
        header[22] = 1;
        header[23] = 0;
        
        // 采样率 (16000)
        header[24] = (byte) (16000 & 0xff);
        header[25] = (byte) ((16000 >> 8) & 0xff);
        header[26] = (byte) ((16000 >> 16) & 0xff);
        header[27] = (byte) ((16000 >> 24) & 0xff);
        
        // 字节率
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        
        // 块对齐 (channels * bits_per_sample / 8 = 1 * 16 / 8 = 2)
        header[32] = 2;
        header[33] = 0;
        
        // 位深度 (16)
        header[34] = 16;
        header[35] = 0;
        
        // data chunk
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        
        // data chunk大小 (4字节，小端序)
        header[40] = (byte) (dataSize & 0xff);
        header[41] = (byte) ((dataSize >> 8) & 0xff);
        header[42] = (byte) ((dataSize >> 16) & 0xff);
        header[43] = (byte) ((dataSize >> 24) & 0xff);
        
        fos.write(header, 0, 44);
    }

}
