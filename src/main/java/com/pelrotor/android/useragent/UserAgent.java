package com.pelrotor.android.useragent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.SynchronousQueue;

/**
 * Caches a user agent string that is loaded once on the main thread.
 */
public final class UserAgent {

    public static final Loader instance = new Loader();
    /**
     * Null means not loaded yet, so the next load posts again.
     */
    private static String userAgent;

    public static final class Loader {

        private Loader() {
        }

        public final String loadUserAgent(Context context) {
            if (getUserAgent() != null) {
                return getUserAgent();
            }
            // Never call this on the main thread: take() would block the looper that must run
            // LoadTask, so it never returns.
            final SynchronousQueue<String> queue = new SynchronousQueue<String>();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new LoadTask(context, queue));
            // Blocks until the main thread task hands over the value.
            try {
                setUserAgent(queue.take());
            } catch (InterruptedException e) {
                throw rethrow(e);
            }
            return getUserAgent();
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure makes this cast unchecked, so the checked exception escapes; the return type
            // only lets callers write throw.
            throw (T) thrown;
        }
    }

    public static final String getUserAgent() {
        return userAgent;
    }

    public static final void setUserAgent(String str) {
        userAgent = str;
    }

}
