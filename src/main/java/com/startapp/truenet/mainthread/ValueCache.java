/*
 * Keeps one process-wide string in a static field. The single Loader fills that field the first
 * time it is needed: it posts a LoadTask to the main looper and waits on a SynchronousQueue for
 * the result. Later calls return the stored value without posting.
 */
package com.startapp.truenet.mainthread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.common.util.ApiUtil;

import java.util.concurrent.SynchronousQueue;

public final class ValueCache {

    private static final String tag = ApiUtil.tag(Loader.class);

    public static final Loader loader = new Loader();

    private static String cachedValue;
    public static final String getCachedValue() {
        return cachedValue;
    }

    public static final void setCachedValue(String cachedValue) {
        ValueCache.cachedValue = cachedValue;
    }

    public static final String getTag() {
        return tag;
    }

    public static final class Loader {

        private Loader() {
        }

        /**
         * Returns the cached value, or blocks until a task posted to the main thread supplies it.
         */
        public final String loadValue(final Context context) {
            try {
                if (getCachedValue() != null) {
                    return getCachedValue();
                } else {
                    // A SynchronousQueue has no capacity, so take below waits until a value is
                    // handed through it. It also refuses null, so the stored result is never null.
                    SynchronousQueue<String> queue = new SynchronousQueue<>();
                    (new Handler(Looper.getMainLooper())).post(new LoadTask(context,
                            queue));
                    setCachedValue(queue.take());
                    return getCachedValue();
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure makes the cast unchecked, so any throwable leaves unchanged; the
            // RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
