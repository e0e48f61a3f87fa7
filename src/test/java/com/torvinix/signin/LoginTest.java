/*
 * Covers signing in. A paid user's login opens the dashboard and stores the login in DataManager,
 * while bad input is refused with toasts and an unpaid user is stopped by an alert. SplashActivity
 * replays a stored login at launch. launchWithStoredLogin writes the login_status, username and
 * password keys that a successful login writes, then builds SplashActivity and returns the intent
 * it starts.
 */
package com.torvinix.signin;

import android.content.Intent;

import com.torvinix.R;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.activity.IntroActivity;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.activity.Splash.SplashActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.data.DataManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends SignInTest {
    /** Also checks that the login goes out through AppApiHelper, RestHelper and RestClient to the stand-in. */
    @Test
    public void paidUserLogsInToTheDashboard() {
        paidUser("9700100001", "secret1", "Female");

        // A wrong password keeps the user on the login screen and shows the server's message in an
        // alert.
        logIn("9700100001", "wrong");
        assertEquals("Invalid mobile number or password.", answerAlert(R.id.btnAlertNeutral));

        LoginActivity login = logIn("9700100001", "secret1");
        assertOpens(DashBoardActivity.class, awaitStarted(login));
        assertTrue(login.isFinishing());
        DataManager data = MatrimonialApp.getDataManager();
        assertTrue(data.getBoolean("login_status", false));
        assertEquals("9700100001", data.get("username", ""));
        assertEquals("secret1", data.get("password", ""));
        assertEquals("9700100001", data.get("mobile", ""));
        assertEquals("Test", data.get("firstname", ""));
        assertEquals("Female", data.get("gender", ""));
        // user_id and session_id come from the server, so only their presence is checked.
        assertNotEquals("", data.get("user_id", ""));
        assertNotEquals("", data.get("session_id", ""));
    }

    @Test
    public void loginRefusesBadInputAndUnpaidUsers() {
        // With both fields bad, the mobile message is the one shown.
        LoginActivity login = logIn("97001", "x");
        assertEquals(login.getString(R.string.val_msg_mobile), ShadowToast.getTextOfLatestToast());
        login = logIn("9700100002", "");
        assertEquals(login.getString(R.string.val_pls_enter_password), ShadowToast.getTextOfLatestToast());

        // The credentials are right but the user is unpaid, so no screen opens and login_status
        // stays false.
        registeredUser("9700100002", "secret2", "Male");
        login = logIn("9700100002", "secret2");
        assertEquals(login.getString(R.string.msg_payment_pending_login), answerAlert(R.id.btnAlertNeutral));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(MatrimonialApp.getDataManager().getBoolean("login_status", false));
    }

    @Test
    public void launchReplaysTheStoredLogin() {
        paidUser("9700100003", "secret3", "Male");
        registeredUser("9700100004", "secret4", "Male");
        // A stored login the server refuses, because the user is unpaid or the password has
        // changed, sends the launch to IntroActivity instead.
        assertOpens(DashBoardActivity.class, launchWithStoredLogin("9700100003", "secret3"));
        assertOpens(IntroActivity.class, launchWithStoredLogin("9700100004", "secret4"));
        assertOpens(IntroActivity.class, launchWithStoredLogin("9700100003", "changed"));
    }

    private static Intent launchWithStoredLogin(String mobile, String password) {
        DataManager data = MatrimonialApp.getDataManager();
        data.setBoolean("login_status", true);
        data.set("username", mobile);
        data.set("password", password);
        // SplashActivity reads the stored values as it starts, so they must be written before it
        // is built.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = awaitStarted(splash);
        assertTrue(splash.isFinishing());
        return next;
    }
}
