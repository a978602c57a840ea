/*
 * Uncaught-exception handler that writes a timestamped crash report under the app's files/crash
 * directory. It then forwards the crash to whichever handler was the default when it was
 * constructed. Because the constructor captures that handler, create this object before installing
 * it as the default.
 */
package com.ixvera.base.exceotion;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常：把崩溃信息写到 files/crash/ 下，再交给系统默认处理
 */
public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CustomExceptionHandler(Context context) {
        // Keeps the application context, so the handler does not hold an Activity for the life of
        // the process.
        this.context = context.getApplicationContext();
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        saveCrashInfo(t, e);
        // Skips forwarding when no earlier handler existed, or when that handler is this object,
        // which would recurse.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    private void saveCrashInfo(Thread t, Throwable e) {
        // The file name has one-second resolution, following the yyyy-MM-dd_HH-mm-ss pattern.
        // FileWriter without append replaces any file with the same name.
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
        File dir = new File(context.getFilesDir(), "crash");
        // If the directory is missing and cannot be created, nothing is written, and the crash
        // still goes on to the earlier handler.
        if (!dir.exists() && !dir.mkdirs()) return;
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".txt")))) {
            writer.println("time: " + time);
            writer.println("thread: " + t.getName());
            e.printStackTrace(writer);
        } catch (Exception ex) {
            Log.e("CustomExceptionHandler", "save crash failed", ex);
        }
    }
}
