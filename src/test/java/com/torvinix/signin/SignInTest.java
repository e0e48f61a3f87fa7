package com.torvinix.signin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvinix.AppTest;
import com.torvinix.R;
import com.torvinix.activity.Login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** Drives the sign-in screens as a user does: typing into fields, clicking buttons, answering alerts. */
abstract class SignInTest extends AppTest {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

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

    /** Waits for the app's alert (CustomAlertDialog), presses one of its buttons and returns its message. */
    static String answerAlert(int buttonId) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.alertMessage) != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        String message = ((TextView) alert.findViewById(R.id.alertMessage)).getText().toString();
        alert.findViewById(buttonId).performClick();
        return message;
    }

    /** Opens the login screen and logs in with these values. */
    static LoginActivity logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtUsername, mobile);
        type(login, R.id.edtPassword, password);
        click(login, R.id.btnLogin);
        return login;
    }

    static void assertOpens(Class<? extends Activity> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }
}
