/*
 * Opens other users' profiles from home cards and checks the detail fragment. It checks the header
 * and field values, that the owner-only options button is hidden, that the fourth tab shows
 * contact info, and that the call button gives a dial intent. It then goes back, pages through the
 * whole list with showAll to reach the second seeded user, and checks that the photo opens a
 * slideshow. That user is seeded, with a photo, before the logged-in user exists, so it is already
 * on the server when her list is fetched.
 */
package com.torvinix.dashboard;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.torvinix.R;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.activity.SlideShowActivity;
import com.torvinix.fragment.ProfileDetail.ProfileDetailFragment;
import com.torvinix.model.SlideModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProfileDetailTest extends DashboardTest {

    @Test
    public void aCardOpensItsProfileInFourTabsWithGalleryAndDialling() throws Exception {
        paidUser("9770000402", "pass402", "male");
        givePhoto("9770000402", "pass402");
        paidUser("9770000401", "pass401", "female");
        DashBoardActivity dashboard = login("9770000401", "pass401");

        card(dashboard, "9000000001").findViewById(R.id.cardView).performClick();
        idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frm_container) instanceof ProfileDetailFragment);
        View detail = top(dashboard);
        assertEquals("Ravi Patel", text(detail, R.id.txtCandiateName));
        assertEquals("22", text(detail, R.id.edtAge));
        assertEquals("Acme Ltd", text(detail, R.id.edtCmpName));
        assertEquals("Mahesh Patel", text(detail, R.id.edtFatherName));
        assertEquals("Charotar", text(detail, R.id.edtParaganu));
        assertEquals("9000000001", text(detail, R.id.edtCont1Number));
        assertEquals("ravi@mail.example", text(detail, R.id.edtEmailAddress));
        // The options menu is hidden when the profile is not the viewer's own.
        assertEquals(View.GONE, detail.findViewById(R.id.viewActionOptions).getVisibility());
        TabLayout tabs = detail.findViewById(R.id.tabsProfile);
        // Index 3 is the fourth tab; selecting it shows contact info and hides basic info.
        tabs.getTabAt(3).select();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linContactInfo).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.linBasicInfo).getVisibility());
        detail.findViewById(R.id.btnCallCont1).performClick();
        Intent dial = awaitStarted(dashboard);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the first contact number as a tel: URI and only opens the
        // dialler.
        assertEquals("tel:9000000001", dial.getDataString());

        dashboard.onBackPressed();
        idle();
        // The seeded user may be on a later page, so pages are loaded until one adds no rows.
        showAll(dashboard);
        card(dashboard, "9770000402").findViewById(R.id.cardView).performClick();
        idle();
        top(dashboard).findViewById(R.id.candidateImage).performClick();
        Intent gallery = awaitStarted(dashboard);
        assertOpens(SlideShowActivity.class, gallery);
        // One attachment, because givePhoto gave this user only a main photo and no extras.
        assertEquals(1, ((SlideModel) gallery.getSerializableExtra("slideModel")).getAttachments().size());
        open(gallery);
    }
}
