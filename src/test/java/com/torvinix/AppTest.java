package com.torvinix;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fxn.pix.Pix;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;
import com.torvinix.Utils.AppUtils;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.activity.MediaPhotoCropActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    /** Robolectric runs this before it builds the app for the first test, so the app's address names the stand-in. */
    @BeforeClass
    public static void startServer() {
        if (server != null) return;
        try {
            server = BackendServer.start(0);
            System.setProperty("torvinix.base_url", "http://127.0.0.1:" + server.getPort());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds, while the app's requests go out. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Waits for the activity (or the application, for starts from its context) to start one and returns its intent. */
    protected static Intent awaitStarted(ContextWrapper context) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(context).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static void assertOpens(Class<? extends Activity> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Types the text into the activity's field. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the view's TextView with this id. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the login screen and logs in with these values. */
    protected static LoginActivity logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtUsername, mobile);
        type(login, R.id.edtPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** The message of the app's alert (CustomAlertDialog) when it is the latest dialog and showing, else null. */
    protected static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.alertMessage);
        return message == null ? null : message.getText().toString();
    }

    /** Waits for CustomAlertDialog's alert with this message (any message when null) and returns it. */
    protected static Dialog awaitAlert(String message) {
        await(() -> alertMessage() != null && (message == null || message.equals(alertMessage())));
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the app's alert (CustomAlertDialog), presses one of its buttons and returns its message. */
    protected static String answerAlert(int buttonId) {
        Dialog alert = awaitAlert(null);
        String message = alertMessage();
        alert.findViewById(buttonId).performClick();
        return message;
    }

    /** A certificate error on the page's site: the page is refused at once, and the alert says why. */
    protected static void assertRefusesBadCertificate(WebView page) {
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { answers.add("proceed"); }
            @Override public void cancel() { answers.add("cancel"); }
        };
        shadowOf(page).getWebViewClient().onReceivedSslError(page, handler,
                new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("site", "nobody", new Date(), new Date())));
        assertEquals(List.of("cancel"), answers);
        assertEquals(page.getContext().getString(R.string.msg_err_ssl_certificate_authority_untrusted), answerAlert(R.id.btnAlertNeutral));
        assertEquals(List.of("cancel"), answers);
    }

    /** A plain JPEG of this size. */
    protected static byte[] jpeg(int width, int height) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        return jpeg.toByteArray();
    }

    /**
     * With storage allowed, taps the photo tile (choosing the gallery when the tile asks gallery or camera first),
     * answers Pix with a plain JPEG of this size as the picker would and returns the crop screen the app then starts.
     */
    protected static Intent pickPhoto(Activity screen, int tile, boolean asks, int width, int height) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppUtils.PERMISSION_STORAGE);
        screen.findViewById(tile).performClick();
        if (asks) ShadowDialog.getLatestDialog().findViewById(R.id.linGallery).performClick();
        Intent pix = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertOpens(Pix.class, pix);
        File picked = new File(screen.getCacheDir(), "picked" + tile + ".jpg");
        Files.write(picked.toPath(), jpeg(width, height));
        shadowOf(screen).receiveResult(pix, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, new ArrayList<>(List.of(picked.getPath()))));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertOpens(MediaPhotoCropActivity.class, crop);
        return crop;
    }

    /** FileProvider keeps the folders of the first test's app in a static cache; each test has its own. */
    protected static void forgetFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Posts to the stand-in as the app does and returns the answer. */
    protected static Map<String, Object> call(String path, String... keysAndValues) {
        Map<String, String> body = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) body.put(keysAndValues[i], keysAndValues[i + 1]);
        return post(path, body);
    }

    /** Posts this body to the stand-in as JSON, as the app does, and returns the answer. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> post(String path, Map<String, ?> body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) { out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8)); }
            return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), Map.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Checks the stand-in answered yes and returns the answer. */
    protected static Map<String, Object> ok(Map<String, Object> answer) {
        assertEquals(String.valueOf(answer.get("msg")), "1", answer.get("resp"));
        return answer;
    }

    private static void verify(String mobile) {
        ok(call("/checkotp.aspx", "req", "1", "un", mobile, "otp", server.lastOtp(mobile)));
    }

    /** Signs the mobile up and passes the sign-up OTP, as SignUpActivity and VerifyActivity do. */
    protected static void signUpOtp(String mobile) {
        ok(call("/Signup0.aspx", "req", "0", "un", mobile));
        verify(mobile);
    }

    /** Sets the password through the forgot-password OTP. */
    protected static void newPassword(String mobile, String password) {
        ok(call("/forgot_pwd_otp.aspx", "req", "170", "un", mobile));
        verify(mobile);
        ok(call("/forgot_newpwd.aspx", "req", "172", "un", mobile, "pwd", password));
    }

    /** Passes the pay-online OTP and returns the user's detail the mobile check answers with. */
    protected static Map<String, Object> payOtp(String mobile) {
        Map<String, Object> detail = ok(call("/pay_mobileverify.aspx", "req", "162", "un", mobile));
        verify(mobile);
        return detail;
    }

    /** A user who signed up with the OTP, saved a bio-data and set a password, and has not paid. */
    protected static void registeredUser(String mobile, String password, String gender) {
        signUpOtp(mobile);
        ok(call("/signup.aspx", "req", "3", "un", mobile, "insert_update", "I", "otp", server.lastOtp(mobile),
                "Gender", gender, "Prefix", "Mr.", "Name", "Test", "Surname", "User", "email_address", "test@example.com"));
        newPassword(mobile, password);
    }

    /** A registered user whose order test code reports as paid, standing in for the payment service. */
    protected static void paidUser(String mobile, String password, String gender) {
        registeredUser(mobile, password, gender);
        payOtp(mobile);
        Map<String, Object> order = call("/Pay_orderdtl_insert.aspx", "req", "164", "un", mobile, "package_id", "1", "amt", "1");
        ok(order);
        ok(call("/Pay_orderdtl_update.aspx", "req", "166", "un", mobile, "payment_id", (String) order.get("payment_id"),
                "razorpay_order_id", (String) order.get("rpay_orderid"), "payment_status", "success", "razorpay_payment_id", "pay_test"));
    }
}
