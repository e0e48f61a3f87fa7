/*
 * Exercises the options menu on the user's own profile: viewing, downloading and sharing the
 * profile PDF, changing the password, and removing the account. Each test seeds a fresh paid user
 * and logs in. menuItem then opens My profile, waits for the options button, checks the name,
 * picks the item and returns the intent it starts. The password and removal tests finish with
 * assertLoginFails, which waits for the expected error alert and requires that no screen was
 * started.
 */
package com.torvinix.dashboard;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;


import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.activity.BioData.ChangePasswordActivity;
import com.torvinix.activity.BioData.RemoveAccountActivity;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.activity.ProfilePDFViewActivity;
import com.torvinix.app.MatrimonialApp;

import org.junit.Test;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyProfileTest extends DashboardTest {

    @Test
    public void myProfileShowsTheUsersOwnAndItsPdfIsShownAndShared() throws Exception {
        paidUser("9770000501", "pass501", "female");
        DashBoardActivity dashboard = login("9770000501", "pass501");
        Intent intent = menuItem(dashboard, R.id.nav_pdf_view);
        assertOpens(ProfilePDFViewActivity.class, intent);
        assertEquals("Test User", intent.getStringExtra("displayName"));

        // Granted up front, because no permission request is answered anywhere in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppUtils.PERMISSION_STORAGE);
        // As on a device, the public Download folder lies in external storage, which FileProvider's external-path
        // names; FileProvider keeps the roots it first worked out, from an earlier test's folders.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Called after the external storage directory changes, so FileProvider works out its roots
        // again from the new folder.
        forgetFileProviderRoots();
        ProfilePDFViewActivity pdf = open(intent);
        WebView web = pdf.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
        // The viewer loads an https URL whose last path segment is the profile id carried in the
        // intent.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/" + intent.getStringExtra("id")));
        assertRefusesBadCertificate(web);
        pdf.findViewById(R.id.btnRight).performClick();
        DownloadManager downloads = (DownloadManager) pdf.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download button must queue exactly one request.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        Cursor download = downloads.query(new DownloadManager.Query());
        assertTrue(download.moveToFirst());
        // The finished download is simulated by broadcasting ACTION_DOWNLOAD_COMPLETE with the
        // queued request's id. The screen then starts a chooser wrapping a PDF share intent.
        pdf.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download.getLong(download.getColumnIndex(DownloadManager.COLUMN_ID))));
        idle();
        Intent chooser = shadowOf(pdf).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // For a display name of "Test User" the saved file is "Test_User_<id>_profile.pdf": spaces
        // become underscores, then the id and "_profile.pdf" follow.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Test_User_" + intent.getStringExtra("id") + "_profile.pdf"));
    }

    @Test
    public void changePasswordChecksTheCurrentOneThenOnlyTheNewOneLogsIn() {
        paidUser("9770000502", "pass502", "female");
        DashBoardActivity dashboard = login("9770000502", "pass502");
        ChangePasswordActivity change = open(menuItem(dashboard, R.id.nav_change_password));
        type(change, R.id.edtCurrentPassword, "wrong");
        type(change, R.id.edtNewPassword, "new502");
        type(change, R.id.edtConfirmPassword, "new502");
        change.findViewById(R.id.btnSubmitData).performClick();
        // A wrong current password gives the mismatch toast and no success alert.
        assertEquals(change.getString(R.string.val_psw_current_not_match), ShadowToast.getTextOfLatestToast());

        type(change, R.id.edtCurrentPassword, "pass502");
        change.findViewById(R.id.btnSubmitData).performClick();
        awaitAlert(change.getString(R.string.msg_password_update_success)).findViewById(R.id.btnAlertNeutral).performClick();
        // Dismissing the success alert finishes the change-password screen.
        assertTrue(change.isFinishing());

        // The old password is then refused with the invalid-credentials message, and the new one
        // reaches the dashboard, which login() asserts.
        assertLoginFails("9770000502", "pass502", "Invalid mobile number or password.");
        login("9770000502", "new502");
    }

    @Test
    public void removeAccountNeedsAReasonThenClearsAndTheOldLoginFails() {
        paidUser("9770000503", "pass503", "female");
        DashBoardActivity dashboard = login("9770000503", "pass503");
        RemoveAccountActivity remove = open(menuItem(dashboard, R.id.nav_remove_account));
        type(remove, R.id.edtRemoveReason, "too short");
        // The first reason is refused with the reason toast; the longer one below is accepted.
        remove.findViewById(R.id.btnSubmitData).performClick();
        assertEquals(remove.getString(R.string.val_msg_remove_reason), ShadowToast.getTextOfLatestToast());

        type(remove, R.id.edtRemoveReason, "Found a match elsewhere");
        remove.findViewById(R.id.btnSubmitData).performClick();
        assertOpens(LoginActivity.class, awaitStarted(RuntimeEnvironment.getApplication()));
        // Removal clears the stored username as well as opening the login screen.
        assertEquals("", MatrimonialApp.getDataManager().get("username", ""));
        assertTrue(remove.isFinishing());
        // The account no longer exists, so the login attempt gets the not-registered message
        // rather than a wrong-password one.
        assertLoginFails("9770000503", "pass503", "This mobile number is not registered.");
    }

    /** Opens My profile, waits for the user's own profile and picks the item from its options menu. */
    static Intent menuItem(DashBoardActivity dashboard, int item) {
        dashboard.findViewById(R.id.linMyPro).performClick();
        idle();
        await(() -> top(dashboard).findViewById(R.id.viewActionOptions).getVisibility() == View.VISIBLE);
        // Confirms the top fragment shows the logged-in user's own profile before its menu is
        // used.
        assertEquals("Test User", text(top(dashboard), R.id.txtCandiateName));
        top(dashboard).findViewById(R.id.viewActionOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // performIdentifierAction runs the item's handler just as a tap would, and the activity it
        // starts is returned.
        popup.getMenu().performIdentifierAction(item, 0);
        return awaitStarted(dashboard);
    }

    private static void assertLoginFails(String mobile, String password, String message) {
        LoginActivity login = logIn(mobile, password);
        awaitAlert(message);
        // A failed login must start no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
