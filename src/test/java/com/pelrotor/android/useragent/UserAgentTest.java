/*
 * Checks that loading the user agent from a background thread waits for work run on the main
 * looper and returns WebSettings' default user agent. It also checks that a second load gives the
 * same value without posting anything more to the main looper.
 */
package com.pelrotor.android.useragent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UserAgentTest
{
    @Test
    public void loadsTheDefaultUserAgentOnTheMainLooperOnceAndKeepsIt() throws Exception
    {
        final Context context = RuntimeEnvironment.getApplication();
        Callable<String> load = new Callable<String>()
        {
            @Override
            public String call()
            {
                return UserAgent.instance.loadUserAgent(context);
            }
        };
        ExecutorService background = Executors.newSingleThreadExecutor();
        // Clearing the stored value means the first call has to load it.
        UserAgent.setUserAgent(null);

        Future<String> first = background.submit(load);
        // Polls for up to 500 × 10 ms, about five seconds, until the background call has posted
        // work to the main looper; a looper that is no longer idle ends the wait.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
        {
            Thread.sleep(10);
        }
        // Running the posted work hands the value to the background thread that is waiting for it.
        shadowOf(Looper.getMainLooper()).idle();
        String expected = WebSettings.getDefaultUserAgent(context);
        assertEquals(expected, first.get(5, TimeUnit.SECONDS));

        assertEquals(expected, background.submit(load).get());
        // The looper being idle shows the second load posted nothing and reused the kept value.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        background.shutdown();
    }
}
