/*
 * Runs the forgot-password flow across four screens. LoginActivity's forgot button opens
 * VerifyMobileActivity with the forgot sender, and the confirmed number gets an OTP.
 * VerifyActivity then passes the mobile on to SetPasswordActivity, and the new password replaces
 * the old one. Each step waits for the next started intent and opens it, so the extras each screen
 * hands on are checked along the way.
 */
package com.torvinix.signin;

import android.content.Intent;

import com.torvinix.R;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.activity.SetPasswordActivity;
import com.torvinix.activity.Verify.VerifyActivity;
import com.torvinix.activity.VerifyMobileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgotPasswordTest extends SignInTest {
    @Test
    public void forgotPasswordSetsANewPassword() {
        paidUser("9700300001", "old-pass", "Male");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btnForgotPwd);
        Intent next = awaitStarted(login);
        assertOpens(VerifyMobileActivity.class, next);
        assertEquals(VerifyMobileActivity.SENDER_FORGOT_PWD, next.getIntExtra("sender", -1));

        VerifyMobileActivity verifyMobile = open(next);
        // Typed with a space: the OTP check still uses the trimmed number.
        type(verifyMobile, R.id.edtMobile, "9700300001 ");
        click(verifyMobile, R.id.btnVerifyMobile);
        answerAlert(R.id.btnAlertPositive);
        next = awaitStarted(verifyMobile);
        assertOpens(VerifyActivity.class, next);
        assertEquals(VerifyActivity.SENDER_FORGOT_PWD, next.getIntExtra(VerifyActivity.SENDER_KEY, -1));

        VerifyActivity verify = open(next);
        type(verify, R.id.edtOtpNumber, server.lastOtp("9700300001"));
        click(verify, R.id.btnVerify);
        next = awaitStarted(verify);
        assertOpens(SetPasswordActivity.class, next);
        // The number is passed on trimmed, without the trailing space typed earlier.
        assertEquals("9700300001", next.getStringExtra(SetPasswordActivity.KEY_MOBILE_NUMBER));

        SetPasswordActivity setPassword = open(next);
        type(setPassword, R.id.edtPassword1, "new-pass");
        // A second entry that differs is refused with a toast, and the screen stays open.
        type(setPassword, R.id.edtPassword2, "new-pas");
        clickText(setPassword, "Submit");
        assertEquals(setPassword.getString(R.string.val_psw_not_match), ShadowToast.getTextOfLatestToast());
        type(setPassword, R.id.edtPassword2, "new-pass");
        clickText(setPassword, "Submit");
        // Closing the success alert must finish the screen.
        answerAlert(R.id.btnAlertNeutral);
        assertTrue(setPassword.isFinishing());

        // After the reset the old password is refused, and only the new one opens the dashboard.
        logIn("9700300001", "old-pass");
        assertEquals("Invalid mobile number or password.", answerAlert(R.id.btnAlertNeutral));
        assertOpens(DashBoardActivity.class, awaitStarted(logIn("9700300001", "new-pass")));
    }
}
