/*
 * Drives the edit-profile flow from start to finish for one seeded paid user. It checks that basic
 * info keeps name, gender and birth date locked, and that contact info shows the stored photo and
 * saved eligibility. Two extra photos are sent through the crop screen and a new email is saved.
 * The contact screen's result is handed back to the bio-data screen with receiveResult, because
 * Robolectric does not deliver activity results by itself; submit is pressed only after that. The
 * dashboard reached from the success alert must then show the new email and a three-photo gallery.
 */
package com.torvinix.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.torvinix.R;
import com.torvinix.activity.BioData.BasicInfoActivity;
import com.torvinix.activity.BioData.BioDataActivity;
import com.torvinix.activity.BioData.ContactInfoActivity;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.activity.MediaPhotoCropActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.model.SlideModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class EditProfileTest extends DashboardTest {

    @Test
    public void editKeepsLockedFieldsShowsPhotosUploadsExtrasAndSavesWithU() throws Exception {
        paidUser("9770000701", "pass701", "female");
        // givePhoto appends these pairs after its own empty career, personal and family objects,
        // so family and personal are sent a second time with real JSON: the family object fills
        // the elder and post-info contacts, and personal sets only the eligibility text checked
        // below.
        givePhoto("9770000701", "pass701", "reference", "Friend", "email_address", "old@example.com",
                "family", "{\"EldersName\":\"Mahesh\",\"ElderRelation\":\"Father\",\"Eldersnumber\":\"9000000101\",\"EldersName1\":\"Ramesh\","
                        + "\"ElderRelation1\":\"Uncle\",\"Eldersnumber1\":\"9000000102\",\"PostinfoName\":\"Suresh\","
                        + "\"Postinforelation\":\"Brother\",\"Postinfonumber\":\"9000000103\"}",
                "personal", "{\"Eligibility_job_business\":\"Own business\"}");
        DashBoardActivity dashboard = login("9770000701", "pass701");
        Intent edit = MyProfileTest.menuItem(dashboard, R.id.nav_edit_profile);
        // The default of 0 in getIntExtra means a missing extra fails here, unless the update
        // constant is itself 0.
        assertEquals(BioDataActivity.SENDER_TYPE_UPDATE, edit.getIntExtra(BioDataActivity.INTENT_SENDER, 0));
        BioDataActivity bio = open(edit);
        // Sections are opened only after the bio-data screen's load has put profile_meta_data into
        // the data manager.
        await(() -> MatrimonialApp.getDataManager().get("profile_meta_data", null) != null);

        // Basic info: the name, gender and birth date stay locked.
        BasicInfoActivity basic = open(section(bio, R.id.cardBasicInfo));
        assertFalse(basic.findViewById(R.id.edtName).isEnabled());
        assertFalse(basic.findViewById(R.id.rbMale).isClickable());
        // The date button must open no picker: the latest dialog has to be the same object before
        // and after the click.
        Dialog before = ShadowDialog.getLatestDialog();
        basic.findViewById(R.id.btnSelectDate).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        // Contact info: the current photo comes from the stand-in; extra photos 1 and 2 are picked and cropped.
        Intent contactIntent = section(bio, R.id.cardContactInfo);
        ContactInfoActivity contact = open(contactIntent);
        // An eligibility text shows though the ones before it were never saved.
        assertEquals("Own business", text(contact.getWindow().getDecorView(), R.id.edtEligibilityJob));
        ImageView photo = contact.findViewById(R.id.profileImage);
        // Waiting on a bitmap 30 pixels wide separates the JPEG givePhoto uploaded from any
        // placeholder drawable.
        await(() -> photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 30);
        // Widths 40 and 50 differ from each other and from the 30-wide main photo, so the gallery
        // check can tell which file went to which slot.
        pickPhoto(contact, R.id.profileImage1, 40);
        pickPhoto(contact, R.id.profileImage2, 50);
        type(contact, R.id.edtEmailAddress, "new@example.com");
        contact.findViewById(R.id.btnSaveContactInfo).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(contact).getResultCode());
        // The contact screen's OK result and its result intent are forwarded by hand, keyed by the
        // same intent that started it.
        shadowOf(bio).receiveResult(contactIntent, Activity.RESULT_OK, shadowOf(contact).getResultIntent());

        bio.findViewById(R.id.btnSubmitBioData).performClick();
        awaitAlert("Profile saved successfully.").findViewById(R.id.btnAlertNeutral).performClick();
        Intent home = shadowOf(bio).getNextStartedActivity();
        assertOpens(DashBoardActivity.class, home);

        // My profile shows the change and a gallery of the main and both extra photos.
        DashBoardActivity after = open(home);
        await(() -> adapter(after) != null);
        after.findViewById(R.id.linMyPro).performClick();
        idle();
        // Waits because My profile fills its fields after the click, not at once.
        await(() -> text(top(after), R.id.edtEmailAddress).equals("new@example.com"));
        top(after).findViewById(R.id.candidateImage).performClick();
        SlideModel gallery = (SlideModel) awaitStarted(after).getSerializableExtra("slideModel");
        assertEquals(3, gallery.getAttachments().size());
        List<Integer> widths = new ArrayList<>();
        // Attachment 0 is the main photo; 1 and 2 are fetched from their URLs and decoded with
        // ImageIO to read their widths.
        for (int i = 1; i < 3; i++) widths.add(ImageIO.read(new URL(gallery.getAttachments().get(i).getUrl())).getWidth());
        // The order 40 then 50 shows each extra tile's upload kept its own slot.
        assertEquals(List.of(40, 50), widths);
    }

    /** Clicks the section's card and returns the intent it starts for a result. */
    private static Intent section(BioDataActivity bio, int card) {
        bio.findViewById(card).performClick();
        // The started intent is returned so the caller can open it and later pass it to
        // receiveResult as the request key.
        return shadowOf(bio).getNextStartedActivityForResult().intent;
    }

    /** Picks a photo of this width for the tile and returns it from the crop screen as it is. */
    private static void pickPhoto(ContactInfoActivity contact, int tile, int width) throws Exception {
        // The crop screen is answered with the very media path it was given, so the picked image
        // comes back uncropped.
        Intent crop = pickPhoto(contact, tile, true, width, 20);
        shadowOf(contact).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH, crop.getStringExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH)));
        ImageView shown = contact.findViewById(tile);
        // The tile counts as updated only when it shows a bitmap of the requested width.
        await(() -> shown.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == width);
    }
}
