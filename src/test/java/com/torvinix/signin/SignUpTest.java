/*
 * Covers sign-up up to the bio-data form. SignUpActivity sends the mobile after a confirmation
 * alert, VerifyActivity checks the OTP, and VerifyConfirmActivity moves on after a second.
 * BioDataActivity then opens with the cbSignUp box shown. The second test checks each refusal: a
 * short mobile, a number already registered, an OTP that is too short and a wrong OTP. The signUp
 * helper builds the screen, types the mobile and presses Sign up, and leaves the alerts to the
 * caller.
 */
package com.torvinix.signin;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.torvinix.R;
import com.torvinix.activity.BioData.BioDataActivity;
import com.torvinix.activity.Signup.SignUpActivity;
import com.torvinix.activity.Verify.VerifyActivity;
import com.torvinix.activity.Verify.VerifyConfirmActivity;
import com.torvinix.app.MatrimonialApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends SignInTest {
    @Test
    public void signUpVerifiesTheOtpAndOpensBioDataToInsert() {
        SignUpActivity signUp = signUp("9700200001");
        // The confirmation text ends with the number being confirmed.
        assertTrue(answerAlert(R.id.btnAlertPositive).endsWith("9700200001"));
        Intent next = awaitStarted(signUp);
        assertOpens(VerifyActivity.class, next);
        assertEquals(VerifyActivity.SENDER_SIGN_UP, next.getIntExtra(VerifyActivity.SENDER_KEY, -1));
        // The mobile is already stored under temp_un when the OTP screen is started.
        assertEquals("9700200001", MatrimonialApp.getDataManager().get("temp_un", ""));

        VerifyActivity verify = open(next);
        String otp = server.lastOtp("9700200001");
        type(verify, R.id.edtOtpNumber, otp);
        click(verify, R.id.btnVerify);
        VerifyConfirmActivity confirm = open(awaitStarted(verify));
        // A good OTP is stored under temp_otp, and isMobileVerified is set to "1".
        assertEquals(otp, MatrimonialApp.getDataManager().get("temp_otp", ""));
        assertEquals("1", MatrimonialApp.getDataManager().get("isMobileVerified", ""));
        // VerifyConfirmActivity starts the bio-data screen after a 1 s delay, so the looper is
        // moved on by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        next = shadowOf(confirm).getNextStartedActivity();
        assertOpens(BioDataActivity.class, next);
        assertNull("one screen per good OTP", shadowOf(verify).getNextStartedActivity());
        BioDataActivity bioData = open(next);
        assertEquals(View.VISIBLE, bioData.findViewById(R.id.cbSignUp).getVisibility());
    }

    @Test
    public void signUpRefusesBadMobilesAndOtps() {
        signUp("97002");
        assertEquals(MatrimonialApp.appContext.getString(R.string.val_msg_mobile), ShadowToast.getTextOfLatestToast());

        registeredUser("9700200002", "secret", "Male");
        SignUpActivity signUp = signUp("9700200002");
        // The registered number is refused only after the confirm alert, by the server's answer,
        // and the sign-up screen stays open.
        answerAlert(R.id.btnAlertPositive);
        assertEquals("This mobile number is already registered.", answerAlert(R.id.btnAlertNeutral));
        assertFalse(signUp.isFinishing());

        signUp = signUp("9700200003");
        answerAlert(R.id.btnAlertPositive);
        VerifyActivity verify = open(awaitStarted(signUp));
        // A three-digit OTP is refused with a toast, unlike a wrong four-digit one, which gets the
        // server's "Invalid OTP." alert.
        type(verify, R.id.edtOtpNumber, "123");
        click(verify, R.id.btnVerify);
        assertEquals(verify.getString(R.string.val_msg_verify), ShadowToast.getTextOfLatestToast());
        // Picks a code sure to be wrong: 0000, unless that is the real OTP, in which case 1111.
        type(verify, R.id.edtOtpNumber, server.lastOtp("9700200003").equals("0000") ? "1111" : "0000");
        click(verify, R.id.btnVerify);
        assertEquals("Invalid OTP.", answerAlert(R.id.btnAlertNeutral));
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    private static SignUpActivity signUp(String mobile) {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.edtMobile, mobile);
        click(signUp, R.id.btnSignup);
        return signUp;
    }
}
