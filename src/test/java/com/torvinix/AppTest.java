package com.torvinix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;
import com.torvinix.activity.Login.LoginActivity;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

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

    /** Waits for the activity to start another one and returns its intent. */
    protected static Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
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

    /** Waits for CustomAlertDialog's alert with this message and returns it. */
    protected static Dialog awaitAlert(String message) {
        await(() -> message.equals(alertMessage()));
        return ShadowDialog.getLatestDialog();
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

    /** A user who signed up with the OTP, saved a bio-data and set a password, and has not paid. */
    protected static void registeredUser(String mobile, String password, String gender) {
        ok(call("/Signup0.aspx", "req", "0", "un", mobile));
        verify(mobile);
        ok(call("/signup.aspx", "req", "3", "un", mobile, "insert_update", "I", "otp", server.lastOtp(mobile),
                "Gender", gender, "Prefix", "Mr.", "Name", "Test", "Surname", "User", "email_address", "test@example.com"));
        ok(call("/forgot_pwd_otp.aspx", "req", "170", "un", mobile));
        verify(mobile);
        ok(call("/forgot_newpwd.aspx", "req", "172", "un", mobile, "pwd", password));
    }

    /** A registered user whose order test code reports as paid, standing in for the payment service. */
    protected static void paidUser(String mobile, String password, String gender) {
        registeredUser(mobile, password, gender);
        ok(call("/pay_mobileverify.aspx", "req", "162", "un", mobile));
        verify(mobile);
        Map<String, Object> order = call("/Pay_orderdtl_insert.aspx", "req", "164", "un", mobile, "package_id", "1", "amt", "1");
        ok(order);
        ok(call("/Pay_orderdtl_update.aspx", "req", "166", "un", mobile, "payment_id", (String) order.get("payment_id"),
                "razorpay_order_id", (String) order.get("rpay_orderid"), "payment_status", "success", "razorpay_payment_id", "pay_test"));
    }
}
