/*
 * Checks, under Robolectric, that ValueCache's loader, called on a worker thread, returns the
 * WebView user agent and stores it as the cached value, and that a preset cached value comes back
 * while the main looper is never run. Each test starts the load on a fresh thread through
 * loadOnWorker and clears the cache afterwards.
 */
package com.startapp.truenet.mainthread;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueCacheTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // Clearing the cache after each test keeps a value stored by one test from making the next
        // one pass without loading.
        ValueCache.setCachedValue(null);
    }

    private FutureTask<String> loadOnWorker() {
        FutureTask<String> load = new FutureTask<>(() -> ValueCache.loader.loadValue(context));
        new Thread(load).start();
        return load;
    }

    @Test
    public void loadsTheUserAgentOnTheMainThreadForAWorker() throws Exception {
        FutureTask<String> load = loadOnWorker();
        // Up to 500 rounds of 10 ms, about 5 seconds, idling the main looper so work the worker
        // posted there gets run.
        for (int i = 0; i < 500 && !load.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String agent = new WebView(context).getSettings().getUserAgentString();
        // A zero timeout means the polling loop must already have finished the load; otherwise a
        // TimeoutException fails the test.
        assertEquals(agent, load.get(0, TimeUnit.SECONDS));
        assertEquals(agent, ValueCache.getCachedValue());
    }

    @Test
    public void returnsTheCachedValueWithoutPosting() throws Exception {
        ValueCache.setCachedValue("cached");
        // The main looper is not run here, so only a cached value can come back.
        assertEquals("cached", loadOnWorker().get(5, TimeUnit.SECONDS));
    }
}
