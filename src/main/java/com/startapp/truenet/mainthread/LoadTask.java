package com.startapp.truenet.mainthread;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.SynchronousQueue;

/** Puts the WebView user agent, which only the main thread may read, into the queue. */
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
            // A SynchronousQueue holds nothing, so this put blocks the main thread until the
            // waiting reader takes the value.
            queue.put(new WebView(context).getSettings().getUserAgentString());
        } catch (InterruptedException e) {
            // Restores the interrupt flag after the put is abandoned, so no value is delivered.
            Thread.currentThread().interrupt();
        }
    }
}
