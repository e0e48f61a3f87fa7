package com.torvinix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.torvinix.activity.Splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: with the backend stand-in on 127.0.0.1, Robolectric launches the launcher activity and
 * opens each screen the app starts, printing the route. Run by the README's start command.
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + screen.getClass().getName());
        Intent next;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            if ((next = shadowOf(screen).getNextStartedActivity()) == null) break;
            screen = open(next);
            System.out.println("screen: " + screen.getClass().getName());
        }
    }
}
