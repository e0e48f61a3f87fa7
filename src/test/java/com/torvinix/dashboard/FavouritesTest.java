/*
 * Checks the heart toggle on dashboard cards and the favourites tab. The first test sees the empty
 * tab, hearts one profile, finds it as the tab's only row, unhearts it there and returns to a
 * reloaded home list. The second removes the network so that a heart tap fails. The third taps two
 * hearts in the tab so that the second tap lands while the first removal's answer is still waiting
 * on the main looper. Adapters are compared by identity: a tab switch or reload installs a new
 * one, so a check such as "!= home" tells a fresh list from the old one.
 */
package com.torvinix.dashboard;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.torvinix.R;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.adapter.DashboardAdapter;
import com.torvinix.app.MatrimonialApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FavouritesTest extends DashboardTest {

    @Test
    public void heartAddsAndTheFavouritesTabListsAndRemovesThem() {
        paidUser("9770000301", "pass301", "female");
        DashBoardActivity dashboard = login("9770000301", "pass301");
        DashboardAdapter home = adapter(dashboard);

        dashboard.findViewById(R.id.linFavorite).performClick();
        idle();
        // Before anything is hearted, the favourites tab shows its not-found view.
        await(() -> top(dashboard).findViewById(R.id.tvNotFound).getVisibility() == View.VISIBLE);
        dashboard.onBackPressed();
        idle();

        heart(dashboard, "9000000002");
        assertEquals(R.drawable.ic_heart_favorite, heartIcon(dashboard, "9000000002"));

        dashboard.findViewById(R.id.linFavorite).performClick();
        idle();
        // The tab shows a skeleton first, when adapter() returns null. The wait is for a non-home
        // adapter holding exactly one row.
        await(() -> adapter(dashboard) != null && adapter(dashboard) != home && adapter(dashboard).getDashboards().size() == 1);
        DashboardAdapter favourites = adapter(dashboard);
        assertEquals("Amit", favourites.getDashboard(0).getFirstName());
        heart(dashboard, "9000000002");
        // Unhearting inside the tab drops the row from that same adapter once the spinner stops.
        assertEquals(0, favourites.getDashboards().size());

        // Back on the home list, it reloads and shows the heart off.
        dashboard.onBackPressed();
        idle();
        // The home list comes back as a new adapter with a full first page of ten rows.
        await(() -> adapter(dashboard) != null && adapter(dashboard) != home && adapter(dashboard).getDashboards().size() == 10);
        assertEquals(R.drawable.ic_heart_unfavorite, heartIcon(dashboard, "9000000002"));
    }

    @Test
    public void aFailedHeartStaysOffStopsTheSpinnersAndSaysWhy() {
        paidUser("9770000302", "pass302", "female");
        DashBoardActivity dashboard = login("9770000302", "pass302");
        ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees no connection when the heart is tapped.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        View card = card(dashboard, "9000000003");
        card.findViewById(R.id.viewFavourite).performClick();
        idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, card.findViewById(R.id.progressViewFav).getVisibility());
        // Item count matching profile count shows the failed tap left no extra row behind.
        assertEquals(adapter(dashboard).getDashboards().size(), adapter(dashboard).getItemCount());
        assertEquals(R.drawable.ic_heart_unfavorite, heartIcon(dashboard, "9000000003"));
    }

    @Test
    public void heartsTappedTogetherInFavouritesRemoveTheirOwnRows() throws Exception {
        paidUser("9770000303", "pass303", "female");
        DashBoardActivity dashboard = login("9770000303", "pass303");
        for (String mobile : List.of("9000000002", "9000000003", "9000000004")) heart(dashboard, mobile);
        dashboard.findViewById(R.id.linFavorite).performClick();
        idle();
        await(() -> adapter(dashboard) != null && adapter(dashboard).getDashboards().size() == 3);
        DashboardAdapter favourites = adapter(dashboard);
        View first = card(dashboard, "9000000002"), second = card(dashboard, "9000000003");

        // The second heart is tapped after the stand-in removed the first, before the app has its answer.
        first.findViewById(R.id.viewFavourite).performClick();
        String sid = MatrimonialApp.getDataManager().get("session_id", "");
        long end = System.currentTimeMillis() + 15000;
        // The server's favourites list is polled directly, every 10 ms for up to 15 s, until only
        // two of the three remain. The first removal has then been done on the server, but
        // Robolectric's paused main looper has not yet run the app's handling of the reply.
        while (((List<?>) call("/userprofile_select.aspx", "un", "9770000303", "sid", sid, "fav_flag", "Y").get("userprofile_list")).size() > 2) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        second.findViewById(R.id.viewFavourite).performClick();
        // Each tap must remove its own row, leaving only the third profile.
        await(() -> favourites.getDashboards().size() == 1);
        assertEquals("9000000004", favourites.getDashboard(0).getMobile());
    }

    /** Taps the card's heart and waits for its spinner to stop. */
    private static void heart(DashBoardActivity dashboard, String mobile) {
        View card = card(dashboard, mobile);
        card.findViewById(R.id.viewFavourite).performClick();
        await(() -> card.findViewById(R.id.progressViewFav).getVisibility() == View.GONE);
    }

    private static int heartIcon(DashBoardActivity dashboard, String mobile) {
        ImageView icon = card(dashboard, mobile).findViewById(R.id.imgViewFav);
        // getCreatedFromResId gives the drawable's resource id, so icons compare as R.drawable
        // values.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
