/*
 * Walks the pay-online path end to end. It starts at the login screen's Pay Online button, passes
 * the mobile check and the OTP in VerifyActivity, and reaches PlanListingActivity, where a plan is
 * ordered and Razorpay's callbacks are reported. The plans helper opens the plan list directly,
 * with the mobile and a name and email map as extras, and waits for btnPayOnline to become
 * visible. No Razorpay key is set, so every Pay click here ends in the KEY_REFUSAL alert. The
 * tests then call onPaymentError and onPaymentSuccess themselves to play out each result. The last
 * test checks that each refusal leaves the user on the screen they are on.
 */
package com.torvinix.payment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.torvinix.AppTest;
import com.torvinix.R;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.activity.PlanListingActivity;
import com.torvinix.activity.Verify.VerifyActivity;
import com.torvinix.activity.VerifyMobileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentTest extends AppTest {
    /**
     * This is the alert expected after each Pay click in these tests, since checkout is opened
     * with no API key in the manifest.
     */
    private static final String KEY_REFUSAL = "Payment failed: Please set your Razorpay API key in AndroidManifest.xml";

    /** Types the number on the verify-mobile screen and confirms it in the dialog. */
    private static void verifyMobile(VerifyMobileActivity screen, String mobile) {
        type(screen, R.id.edtMobile, mobile);
        screen.findViewById(R.id.btnVerifyMobile).performClick();
        // The confirmation is read from the latest dialog with no wait, so the click must show
        // that dialog at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertPositive).performClick();
    }

    /** A registered user whose mobile passed the pay-online OTP, as the entry leaves it. */
    private static Map<String, Object> verifiedForPayment(String mobile) {
        // The map payOtp returns is what the tests pass to plans as the name and email detail.
        registeredUser(mobile, "secret1", "Male");
        return payOtp(mobile);
    }

    /** Opens the plans with the mobile and the name and email, as the bio-data screen does, and waits for them. */
    private static PlanListingActivity plans(String mobile, Map<String, ?> detail) {
        // Only name and email are copied, as Strings, matching the map the OTP step hands to the
        // plan list under KEY_USER_DETAIL.
        HashMap<String, String> userDetail = new HashMap<>();
        userDetail.put("name", (String) detail.get("name"));
        userDetail.put("email", (String) detail.get("email"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanListingActivity.class);
        intent.putExtra(PlanListingActivity.KEY_MOBILE_NUMBER, mobile);
        intent.putExtra(PlanListingActivity.KEY_USER_DETAIL, userDetail);
        PlanListingActivity plans = open(intent);
        await(() -> plans.findViewById(R.id.btnPayOnline).getVisibility() == View.VISIBLE);
        return plans;
    }

    @Test
    public void payOnlineEntryVerifiesTheMobileWithTheOtpAndOpensThePlans() {
        String mobile = "9366000001";
        registeredUser(mobile, "secret1", "Female");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnPayOnline).performClick();
        Intent next = awaitStarted(login);
        assertEquals(VerifyMobileActivity.SENDER_PAY_ONLINE, next.getIntExtra("sender", -1));
        VerifyMobileActivity verifyMobile = open(next);

        // 9366000099 was never registered, so the check refuses it with an alert and no screen is
        // started.
        verifyMobile(verifyMobile, "9366000099");
        awaitAlert("This mobile number is not registered.");
        assertNull(shadowOf(verifyMobile).getNextStartedActivity());

        verifyMobile(verifyMobile, mobile);
        VerifyActivity verify = open(awaitStarted(verifyMobile));
        // The code is read from the latest text sent to this mobile, so the test needs no fixed
        // OTP.
        type(verify, R.id.edtOtpNumber, server.lastOtp(mobile));
        verify.findViewById(R.id.btnVerify).performClick();
        next = awaitStarted(verify);
        assertOpens(PlanListingActivity.class, next);
        assertEquals(mobile, next.getStringExtra(PlanListingActivity.KEY_MOBILE_NUMBER));
        // The detail comes back as a Serializable map that carries the name and email on to the
        // plans.
        Map<?, ?> detail = (Map<?, ?>) next.getSerializableExtra(PlanListingActivity.KEY_USER_DETAIL);
        assertEquals("Test User", detail.get("name"));
        assertEquals("test@example.com", detail.get("email"));
        PlanListingActivity plans = open(next);
        await(() -> plans.findViewById(R.id.btnPayOnline).getVisibility() == View.VISIBLE);
    }

    @Test
    public void plansShowOnePagePerPlanAndScrollOnTheirOwn() {
        String mobile = "9366000002";
        PlanListingActivity plans = plans(mobile, verifiedForPayment(mobile));
        ViewPager pager = plans.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        List<String> pages = new ArrayList<>();
        // Pages are taken from the fragment manager, whose order is not relied on; contains is
        // used below for that reason.
        for (Fragment page : plans.getSupportFragmentManager().getFragments()) {
            StringBuilder text = new StringBuilder();
            // Each page's five fields are joined as "title|description|amount|duration|logins|",
            // so a single string compares them all.
            for (int id : new int[]{R.id.txtPlanTtl, R.id.txtPlanDesc, R.id.txtPlanAmt, R.id.txtPlanDuration, R.id.txtPlanLogins})
                text.append(text(page.getView(), id)).append('|');
            pages.add(text.toString());
        }
        assertTrue(pages.toString(), pages.contains("Silver|6 months access, 50 logins|Rs. 1000|For 6 Months|50 times only|"));
        assertTrue(pages.toString(), pages.contains("Gold|12 months access, unlimited logins|Rs. 1500|For 1 Year|Unlimited|"));

        // The pager moves on by itself every 5 seconds of main-looper time, and after the last of
        // the two pages it wraps back to page 0.
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void payOrdersThePlanOnThePageAndWithNoKeyTheSdkRefusesAndTheFailureIsReported() {
        String mobile = "9366000003";
        PlanListingActivity plans = plans(mobile, verifiedForPayment(mobile));
        // The refusal comes from checkout after the order step and is shown as an alert.
        plans.findViewById(R.id.btnPayOnline).performClick();
        awaitAlert(KEY_REFUSAL);

        // The attempt that was refused leaves the payment pending, so the login stops at an alert
        // and starts nothing.
        LoginActivity login = logIn(mobile, "secret1");
        awaitAlert("Your payment is pending. Please complete the payment to log in.");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void paymentResultsAreReportedAndAPaymentLetsTheUserIn() {
        String mobile = "9366000004";
        PlanListingActivity plans = plans(mobile, verifiedForPayment(mobile));
        ((ViewPager) plans.findViewById(R.id.viewPager)).setCurrentItem(1);
        // With the pager moved to the second page, Pay orders the plan shown there, and the check
        // at the end expects that plan to be Gold.
        plans.findViewById(R.id.btnPayOnline).performClick();
        awaitAlert(KEY_REFUSAL);

        // The callbacks are called directly, as checkout would call them. Code 0 leads to the
        // cancel alert, and the toast keeps the double space after "Description:".
        plans.onPaymentError(0, "Payment cancelled by user", null);
        assertEquals("Payment Failed with Code: 0, Description:  Payment cancelled by user", ShadowToast.getTextOfLatestToast());
        awaitAlert("Payment cancelled.");
        // Any other code, such as NETWORK_ERROR, is reported as a failure with its description.
        plans.onPaymentError(Checkout.NETWORK_ERROR, "Network error", null);
        awaitAlert("Payment failed: Network error");

        // An empty PaymentData is enough here; success reports the order as paid and asks the user
        // to log in.
        plans.onPaymentSuccess("pay_test", new PaymentData());
        assertEquals("Payment Successful", ShadowToast.getTextOfLatestToast());
        awaitAlert("Payment successful. Please log in.").findViewById(R.id.btnAlertNeutral).performClick();
        // Closing the success alert must finish the plan screen.
        assertTrue(plans.isFinishing());

        Intent next = awaitStarted(logIn(mobile, "secret1"));
        assertOpens(DashBoardActivity.class, next);
        // Payment_Details is asked with the session id from a direct login call, to read which
        // plan was recorded as paid.
        Map<String, Object> session = call("/login.aspx", "req", "1", "un", mobile, "pwd", "secret1");
        Map<String, Object> paid = call("/Payment_Details.aspx", "req", "1", "un", mobile, "sid", (String) session.get("sid"));
        assertEquals("Gold", paid.get("package_title"));
    }

    @Test
    public void refusalsOnTheWayKeepTheUserWhereHeIs() {
        String mobile = "9366000005";
        registeredUser(mobile, "secret1", "Male");
        VerifyMobileActivity verifyMobile = open(new Intent(RuntimeEnvironment.getApplication(), VerifyMobileActivity.class)
                .putExtra("sender", VerifyMobileActivity.SENDER_PAY_ONLINE));
        // A five-digit number is refused with a toast, before any confirmation dialog opens.
        type(verifyMobile, R.id.edtMobile, "93660");
        verifyMobile.findViewById(R.id.btnVerifyMobile).performClick();
        assertEquals("Please enter a valid mobile number.", ShadowToast.getTextOfLatestToast());

        verifyMobile(verifyMobile, mobile);
        VerifyActivity verify = open(awaitStarted(verifyMobile));
        // Picks a code sure to be wrong: 0000, unless that is the real OTP, in which case 1111.
        type(verify, R.id.edtOtpNumber, "0000".equals(server.lastOtp(mobile)) ? "1111" : "0000");
        verify.findViewById(R.id.btnVerify).performClick();
        awaitAlert("Invalid OTP.");
        assertNull(shadowOf(verify).getNextStartedActivity());

        // Without the OTP the service takes no order, and no payment is opened.
        PlanListingActivity plans = plans(mobile, Map.of("name", "Test User", "email", "test@example.com"));
        plans.findViewById(R.id.btnPayOnline).performClick();
        awaitAlert("Please verify your mobile number with the OTP first.");

        // A mobile with no account gets the not-registered alert when the plans load, and Pay
        // stays hidden, so no order can be started.
        PlanListingActivity unknown = open(new Intent(RuntimeEnvironment.getApplication(), PlanListingActivity.class)
                .putExtra(PlanListingActivity.KEY_MOBILE_NUMBER, "9366000098")
                .putExtra(PlanListingActivity.KEY_USER_DETAIL, new HashMap<String, String>()));
        awaitAlert("This mobile number is not registered.");
        assertEquals(View.GONE, unknown.findViewById(R.id.btnPayOnline).getVisibility());
    }
}
