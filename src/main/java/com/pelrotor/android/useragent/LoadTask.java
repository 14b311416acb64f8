package com.pelrotor.android.useragent;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.SynchronousQueue;

/**
 * Reads the default user agent on the main thread and hands it to the loader waiting on the queue.
 */
final class LoadTask implements Runnable {

    private final Context context;
    private final SynchronousQueue<String> queue;

    LoadTask(Context context, SynchronousQueue<String> queue) {
        this.context = context;
        this.queue = queue;
    }

    @Override
    public void run() {
        try {
            // Blocks until the loader's take() receives it, whichever thread gets there first.
            queue.put(WebSettings.getDefaultUserAgent(context));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
