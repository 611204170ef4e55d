/*
 * Stand-in for universal-image-loader's LoadAndDisplayImageTask: the served one keeps runTask
 * package-private and takes another engine type. Only runTask is here.
 */
package com.nostra13.universalimageloader.core;

import android.os.Handler;

import unnamed.LoaderEngine;

public final class LoadAndDisplayImageTask {

    /** Runs the task now when sync; else posts it to the handler, or hands it to the engine without one. */
    public static void runTask(Runnable task, boolean sync, Handler handler, LoaderEngine engine) {
        if (sync) {
            task.run();
        } else if (handler == null) {
            engine.fireCallback(task);
        } else {
            handler.post(task);
        }
    }
}
