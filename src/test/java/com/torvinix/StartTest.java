/*
 * Checks the launcher's timed hand-off. SplashActivity starts nothing at once, then after one
 * second of main-looper time starts IntroActivity and finishes itself.
 */
package com.torvinix;

import android.content.Intent;
import android.os.Looper;

import com.torvinix.activity.IntroActivity;
import com.torvinix.activity.Splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    @Test
    public void launcherWithNoStoredLoginOpensIntroAfterTheDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the paused main looper by 1000 ms runs the splash's delayed task; checking
        // earlier finds no intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertOpens(IntroActivity.class, next);
        assertTrue(splash.isFinishing());
        // Opening the intent checks that IntroActivity can be built from it.
        open(next);
    }
}
