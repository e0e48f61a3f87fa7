package com.torvinix.dashboard;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvinix.AppTest;
import com.torvinix.R;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.adapter.DashboardAdapter;
import com.torvinix.model.Profile;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Logs a paid user in through LoginActivity and reads the dashboard's list. */
public abstract class DashboardTest extends AppTest {

    /** Logs in through the login screen and opens the dashboard it starts, with its first page loaded. */
    protected static DashBoardActivity login(String mobile, String password) {
        Intent next = awaitStarted(logIn(mobile, password));
        assertOpens(DashBoardActivity.class, next);
        DashBoardActivity dashboard = open(next);
        await(() -> adapter(dashboard) != null);
        return dashboard;
    }

    /** The profile list's adapter once the skeleton has gone, else null. */
    protected static DashboardAdapter adapter(DashBoardActivity dashboard) {
        RecyclerView.Adapter<?> adapter = list(dashboard).getAdapter();
        return adapter instanceof DashboardAdapter ? (DashboardAdapter) adapter : null;
    }

    /** The list of the fragment on top (home or favourites). */
    protected static RecyclerView list(DashBoardActivity dashboard) {
        return top(dashboard).findViewById(R.id.rvMyComplain);
    }

    /** The view of the fragment on top. */
    protected static View top(DashBoardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frm_container).getView();
    }

    /** The card of the profile with this mobile, scrolled into view. */
    protected static View card(DashBoardActivity dashboard, String mobile) {
        List<Profile> profiles = adapter(dashboard).getDashboards();
        for (int i = 0; i < profiles.size(); i++) {
            if (mobile.equals(profiles.get(i).getMobile())) {
                RecyclerView list = list(dashboard);
                list.scrollToPosition(i);
                idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no card for " + mobile);
    }

    /** Scrolls to the last card and waits until the page it asks for has come in. */
    protected static void showLastCard(DashBoardActivity dashboard) {
        DashboardAdapter adapter = adapter(dashboard);
        list(dashboard).scrollToPosition(adapter.getDashboards().size() - 1);
        idle();
        await(() -> adapter.getItemCount() == adapter.getDashboards().size());
    }

    /** Shows the last card until the stand-in's empty page ends the list. */
    protected static void showAll(DashBoardActivity dashboard) {
        int size;
        do {
            size = adapter(dashboard).getDashboards().size();
            showLastCard(dashboard);
        } while (adapter(dashboard).getDashboards().size() > size);
    }

    /** Runs what is due on the main looper, the drawer's 500 ms delay included. */
    protected static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Gives the user a profile photo (full and thumbnail) through the stand-in, as the bio-data upload does, and
     * the career, personal and family sections every profile saved through the bio-data carries.
     */
    protected static void givePhoto(String mobile, String password, String... profile) throws Exception {
        String base64 = Base64.getEncoder().encodeToString(jpeg(30, 20));
        String name = (String) ok(post("/User_ImageUpload.aspx", Map.of("req", "40", "un", mobile, "kyc_profile", "p",
                "image_list", List.of(Map.of("img_64", base64, "fname", ""))))).get("filename");
        ok(post("/User_ImageUpload.aspx", Map.of("req", "40", "un", mobile, "kyc_profile", "pt",
                "image_list", List.of(Map.of("img_64", base64, "fname", name)))));
        String sid = (String) call("/login.aspx", "req", "6", "un", mobile, "pwd", password).get("sid");
        List<String> fields = new ArrayList<>(List.of("req", "3", "un", mobile, "sid", sid, "insert_update", "U", "Password", password,
                "Photo_url", name + ".jpg", "career", "{}", "personal", "{}", "family", "{}"));
        fields.addAll(List.of(profile));
        call("/signup.aspx", fields.toArray(new String[0]));
    }
}
