/*
 * Checks two ways a request can fail outside a normal answer: a session id the server no longer
 * knows, and no network. With a replaced session_id, opening the dashboard must send the user back
 * to LoginActivity and wipe the stored login_status and username. With the active Wi-Fi network
 * set to disconnected, a login attempt must end in the no-internet alert.
 */
package com.torvinix.signin;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvinix.R;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.data.DataManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ConnectionTest extends SignInTest {
    @Test
    public void staleSessionClearsTheLoginAndReopensLoginScreen() {
        paidUser("9700400001", "secret", "Male");
        Intent dashboard = awaitStarted(logIn("9700400001", "secret"));
        // The stored session goes stale before the dashboard's calls carry it.
        DataManager data = MatrimonialApp.getDataManager();
        data.set("session_id", "stale");
        open(dashboard);
        // The login screen is expected to be started from the application context, not from the
        // dashboard.
        assertOpens(LoginActivity.class, awaitStarted(RuntimeEnvironment.getApplication()));
        assertFalse(data.getBoolean("login_status", false));
        assertEquals("", data.get("username", ""));
    }

    @Test
    public void offlineRequestShowsTheNoInternetAlert() {
        ConnectivityManager connectivity = (ConnectivityManager) MatrimonialApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        LoginActivity login = logIn("9700400002", "secret");
        assertEquals(login.getString(R.string.alert_not_internet), answerAlert(R.id.btnAlertNeutral));
    }
}
