/*
 * Appends timestamped lines to one log file in the app's external Documents directory through a
 * single shared instance. Both getInstance and writeLog are synchronized, so concurrent callers
 * neither create two instances nor interleave writes.
 */
package com.ixvera.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * APP运行日志写入工具
 */
public class LogWriteUtil {
    private static LogWriteUtil instance;
    private final Context context;
    private static final String LOG_FILE_NAME = "app_yuya_log.txt";
    private static final long MAX_FILE_SIZE = 50 * 1024 * 1024; // 50MB

    private LogWriteUtil(Context context) {
        // Only the application context is kept, so the long-lived singleton holds no reference to
        // the Activity passed in.
        this.context = context.getApplicationContext();
    }

    public static synchronized LogWriteUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LogWriteUtil(context);
        }
        return instance;
    }


    /**
     * 写入日志数据，提供外部调用方法
     */
    public synchronized void writeLog(String msg) {
        File logFile = getLogFile();
        // 检查文件是否超出最大限制
        if (logFile.length() > MAX_FILE_SIZE) {
            // 直接删除日志文件
            logFile.delete();
        }

        // A file over 52,428,800 bytes is deleted above, and this append-mode stream then starts a
        // new one. Each entry is timestamp, "----", message, newline; an IOException is only
        // printed.
        try (FileOutputStream fos = new FileOutputStream(logFile, true)) {
            // 添加时间戳并写入日志
            fos.write((TimeUtils.getNowString() + "----" + msg + "\n").getBytes());

        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * 获取日志文件对象
     */
    private File getLogFile() {
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (externalFilesDir != null && !externalFilesDir.exists()) {
            externalFilesDir.mkdirs();
        }
        return new File(externalFilesDir, LOG_FILE_NAME);
    }
}
