/*
 * Covers the dashboard shell: My account's plan details, the drawer header and its web pages, the
 * back button with the drawer and back stack, logging out, and recovery after the connection is
 * lost. Each test seeds its own paid user and logs in through DashboardTest.login. Drawer picks
 * and bottom-tab clicks are followed by idle() so that delayed fragment switches run before
 * anything is checked. Web pages are checked through the WebView shadow's last loaded URL, which
 * Robolectric records without rendering.
 */
package com.torvinix.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.torvinix.R;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.adapter.DashboardAdapter;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.fragment.Dashboard.DashboardFragment;
import com.torvinix.fragment.MyAccount.MyAccountFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NavigationTest extends DashboardTest {

    @Test
    public void myAccountShowsThePlanPaymentAndLoginsLeft() {
        paidUser("9770000601", "pass601", "female");
        DashBoardActivity dashboard = login("9770000601", "pass601");
        dashboard.findViewById(R.id.linMyAcc).performClick();
        idle();
        // Waits for the plan title, since the account details arrive after the fragment opens.
        await(() -> text(top(dashboard), R.id.txtPlanTtl).equals("Silver"));
        assertEquals("6 months access, 50 logins", text(top(dashboard), R.id.txtPlanDesc));
        assertEquals("Online", text(top(dashboard), R.id.txtPaymentType));
        assertEquals("1000", text(top(dashboard), R.id.txtPaymentAmt));
        // 49 remaining against the plan's 50 logins, after the single login this test has made.
        assertEquals("49", text(top(dashboard), R.id.txtRemainingCnt));
        // Only the shape of the expiry date is checked (two digits, two digits, four digits), not
        // its value.
        assertTrue(text(top(dashboard), R.id.txtExpMessage).matches(".* \\d\\d/\\d\\d/\\d{4}"));

        // A tap on the blank lower part of My account stays there: the home cards beneath don't take it.
        int[] at = new int[2];
        top(dashboard).getLocationInWindow(at);
        // The point is the horizontal centre, 20 px above the fragment's bottom edge, in window
        // coordinates as dispatchTouchEvent expects.
        float x = at[0] + top(dashboard).getWidth() / 2f, y = at[1] + top(dashboard).getHeight() - 20;
        dashboard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        dashboard.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // Had the touch reached a home card underneath, another fragment would now be on top.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frm_container) instanceof MyAccountFragment);
    }

    @Test
    public void drawerHeaderPagesAndBackThenASecondBackExits() throws Exception {
        paidUser("9770000602", "pass602", "female");
        givePhoto("9770000602", "pass602");
        DashBoardActivity dashboard = login("9770000602", "pass602");
        assertEquals("Test User", text(dashboard.getWindow().getDecorView(), R.id.tvUsername));
        assertEquals("9770000602", text(dashboard.getWindow().getDecorView(), R.id.tvMobile));
        ImageView photo = dashboard.findViewById(R.id.profile_image);
        // The header photo counts as loaded once it is the 30-wide image givePhoto uploaded.
        await(() -> photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 30);

        drawerItem(dashboard, R.id.nav_about_us);
        assertTrue(shadowOf((WebView) top(dashboard).findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/mobileapp-html/aboutus"));
        assertRefusesBadCertificate(top(dashboard).findViewById(R.id.webView));
        assertEquals("About Us", dashboard.getSupportActionBar().getTitle());
        drawerItem(dashboard, R.id.nav_contact_us);
        assertTrue(shadowOf((WebView) top(dashboard).findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/mobileapp-html/contactus"));
        // Each drawer page adds one back-stack entry, giving two after About Us and Contact Us.
        assertEquals(2, dashboard.getSupportFragmentManager().getBackStackEntryCount());

        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // With the drawer open, back must close it rather than pop a page.
        drawer.openDrawer(GravityCompat.START, false);
        dashboard.onBackPressed();
        idle();
        // The drawer starts closing (Robolectric doesn't draw, so its slide never ends) and the page stays.
        assertEquals(2, dashboard.getSupportFragmentManager().getBackStackEntryCount());
        // Closed without animation so that the next back goes to the fragments.
        drawer.closeDrawer(GravityCompat.START, false);
        dashboard.onBackPressed();
        idle();
        // A single back from the second page lands on the dashboard list, although two entries
        // were on the stack.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frm_container) instanceof DashboardFragment);
        assertEquals("Dashboard", dashboard.getSupportActionBar().getTitle());
        dashboard.onBackPressed();
        // At the root, the first back only shows the press-again toast; the second, with no idle
        // between, finishes the activity.
        assertEquals(dashboard.getString(R.string.lbl_press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void logOutAsksThenClearsTheLoginAndOpensLoginScreen() {
        paidUser("9770000603", "pass603", "female");
        DashBoardActivity dashboard = login("9770000603", "pass603");
        dashboard.findViewById(R.id.btnLogout).performClick();
        // The logout confirmation's positive button performs the logout.
        awaitAlert(dashboard.getString(R.string.msg_confirm_logout)).findViewById(R.id.btnAlertPositive).performClick();
        Intent next = awaitStarted(dashboard);
        assertOpens(LoginActivity.class, next);
        assertEquals("", MatrimonialApp.getDataManager().get("username", ""));
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void aRequestLostOfflineShowsTheConnectionViewAndTheReturnReloadsAfterBackToo() {
        paidUser("9770000604", "pass604", "female");
        DashBoardActivity dashboard = login("9770000604", "pass604");
        // A page is visited and left first, so that the offline reload is also checked after a
        // back navigation.
        drawerItem(dashboard, R.id.nav_about_us);
        dashboard.onBackPressed();
        idle();

        ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The active network is cleared and the connectivity broadcast sent, so the app's receiver
        // sees the loss.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        dashboard.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // Scrolling to the last card asks for the next page, which fails offline and shows the
        // connection view.
        showLastCard(dashboard);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.relConnectionView).getVisibility());
        dashboard.findViewById(R.id.btnRetry).performClick();
        idle();
        // Retry while still offline leaves the connection view up.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.relConnectionView).getVisibility());

        DashboardAdapter before = adapter(dashboard);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        dashboard.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // Restoring the network reloads the list into a new adapter with the full first page of
        // ten rows.
        await(() -> adapter(dashboard) != null && adapter(dashboard) != before && adapter(dashboard).getDashboards().size() == 10);
        assertEquals(View.GONE, dashboard.findViewById(R.id.relConnectionView).getVisibility());

        DashboardAdapter reloaded = adapter(dashboard);
        dashboard.findViewById(R.id.btnRetry).performClick();
        // Retry while online reloads the list as well, again into a new adapter.
        await(() -> adapter(dashboard) != null && adapter(dashboard) != reloaded && adapter(dashboard).getDashboards().size() == 10);
    }

    /** Picks the drawer item and lets the drawer's delay pass. */
    private static void drawerItem(DashBoardActivity dashboard, int item) {
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }
}
