/*
 * Keeps a process-wide list of open Activity instances behind a lazily created singleton, with
 * every access synchronized on that one instance. Activities have to add themselves and remove
 * themselves when destroyed, because the list holds strong references and keeps listed activities
 * and their views in memory.
 */
package com.tallavel.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的Activity栈
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束该类的所有Activity
     */
    public synchronized void finishActivity(Class<?> cls) {
        // Iterates over a copy, so a removeActivity call made during the loop cannot cause a
        // ConcurrentModificationException. getClass().equals matches the exact class only, so
        // subclasses of cls are not finished.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity并结束进程
     */
    public void exitAppNew(Context context) {
        synchronized (this) {
            for (Activity activity : new ArrayList<>(activityStack)) {
                activity.finish();
            }
            activityStack.clear();
        }
        // The process is killed outside the lock, after the list is cleared. finish() has only
        // been requested at that point, so the activities' onDestroy may never run.
        Process.killProcess(Process.myPid());
    }
}
