package com.torvinix.signin;

import android.app.Activity;
import android.view.View;

import com.torvinix.AppTest;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** Drives the sign-in screens as a user does: typing into fields, clicking buttons, answering alerts. */
abstract class SignInTest extends AppTest {

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks the button that shows this text (for buttons the layouts bind by android:onClick alone). */
    static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }
}
