/*
 * Keeps one shared stack of activities so that all of them can be finished at once, or the process
 * ended. The stack is created together with the instance in getAppManager, so every other method
 * must be reached through it.
 */
package com.ixvera.base.baseapp;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Activity 栈管理：BaseBindingActivity 创建时入栈、销毁时出栈
 */
public class AppManager {

    /**
     * Static, yet null until getAppManager first runs.
     */
    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                    activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        // Loops over a copy, so removeActivity calls that happen during finish() cannot disturb
        // the iteration.
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared here because finish() does not destroy an activity at once, so entries may not
        // have been removed yet.
        activityStack.clear();
    }

    /**
     * 退出应用
     * @param isBackground 是否保留进程（后台运行）
     */
    public void AppExit(Context context, Boolean isBackground) {
        finishAllActivity();
        // A null isBackground throws NullPointerException on unboxing, after the activities have
        // already been finished.
        if (!isBackground) {
            // Ends the process at once with status 0.
            System.exit(0);
        }
    }
}
