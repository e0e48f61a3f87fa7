/*
 * Checks both intro paths into login. IntroActivity shows two pager pages, and the skip button on
 * each starts LoginActivity. The older Intro1Activity and Intro2Activity pair is checked too:
 * Intro1 moves on to Intro2 after a delay unless it was left first, and each has a skip button
 * that is found by its text.
 */
package com.torvinix.signin;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvinix.R;
import com.torvinix.activity.Intro1Activity;
import com.torvinix.activity.Intro2Activity;
import com.torvinix.activity.IntroActivity;
import com.torvinix.activity.Login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IntroTest extends SignInTest {
    @Test
    public void introPagesSkipToLogin() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(2, ((ViewPager) intro.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertNotNull(intro.findViewById(R.id.viewPagerIndicator));
        // The test takes index 0 of the fragment list as the first page and index 1 as the second.
        List<Fragment> pages = intro.getSupportFragmentManager().getFragments();
        assertEquals(View.VISIBLE, pages.get(0).getView().findViewById(R.id.relIntro1Layout).getVisibility());
        assertEquals(View.VISIBLE, pages.get(1).getView().findViewById(R.id.relIntro2Layout).getVisibility());
        pages.get(0).getView().findViewById(R.id.btnSkipIntro1).performClick();
        assertOpens(LoginActivity.class, shadowOf(intro).getNextStartedActivity());
        pages.get(1).getView().findViewById(R.id.btnSkipIntro2).performClick();
        assertOpens(LoginActivity.class, shadowOf(intro).getNextStartedActivity());
        assertTrue(intro.isFinishing());

        // The older pair: the first page moves on by itself after 2.5 s; each skips to login.
        Intro1Activity intro1 = Robolectric.buildActivity(Intro1Activity.class).setup().get();
        // Main-looper time is moved on by exactly the 2.5 s delay, so the delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertOpens(Intro2Activity.class, shadowOf(intro1).getNextStartedActivity());
        // Left with Back before the delay, it opens nothing.
        ActivityController<Intro1Activity> left = Robolectric.buildActivity(Intro1Activity.class).setup();
        left.get().onBackPressed();
        // The activity is torn down before the delay ends. The delayed start must have been
        // dropped, or it would still fire when the looper moves on below.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        intro1 = Robolectric.buildActivity(Intro1Activity.class).setup().get();
        // On these older screens the skip button is found by its string resource text.
        clickText(intro1, intro1.getString(R.string.intro_btn_skip));
        assertOpens(LoginActivity.class, shadowOf(intro1).getNextStartedActivity());
        Intro2Activity intro2 = Robolectric.buildActivity(Intro2Activity.class).setup().get();
        clickText(intro2, intro2.getString(R.string.intro_btn_skip));
        assertOpens(LoginActivity.class, shadowOf(intro2).getNextStartedActivity());
        assertTrue(intro2.isFinishing());
    }
}
