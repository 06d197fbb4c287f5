/*
 * Hands out one shared executor whose execute posts each task to a Handler on the main looper.
 * Tasks run later on the main thread in the order posted, never inside the execute call, even when
 * the caller is already on the main thread.
 */
package com.qq.e.o.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 线程切换：RunUtil.get().mainThread().execute(runnable) 把任务放到主线程执行
 */
public class RunUtil {
    private static final RunUtil INSTANCE = new RunUtil();

    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static RunUtil get() {
        return INSTANCE;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
