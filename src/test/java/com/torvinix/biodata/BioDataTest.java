/*
 * Drives a new member's bio-data flow through Robolectric against the test server reached through
 * AppTest helpers. Each test signs up a fresh mobile, hands its OTP to VerifyConfirmActivity and
 * lands on BioDataActivity once the profile master data is cached. Section cards open child
 * screens for a result. Helpers fill their fields through the real spinner, multi-select dialog
 * and date-picker widgets, tap save, and pass the finished screen's result back to the bio-data
 * screen by hand. Assertions check validation toasts in the order the screens raise them, the
 * returned value maps, the card markers, and finally the photo upload, submit and hand-off to the
 * plan listing.
 */
package com.torvinix.biodata;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.torvinix.AppTest;
import com.torvinix.R;
import com.torvinix.activity.BioData.BioDataActivity;
import com.torvinix.activity.BioData.ContactInfoActivity;
import com.torvinix.activity.MediaPhotoCropActivity;
import com.torvinix.activity.PlanListingActivity;
import com.torvinix.activity.PrivacyPolicyActivity;
import com.torvinix.activity.Verify.VerifyConfirmActivity;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.customView.SpinnerFieldView;
import com.torvinix.data.network.AppApiHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bio-data of a new member, from the OTP to the plan listing. */
public class BioDataTest extends AppTest {
    /**
     * Static, so it keeps counting across test methods and each call to freshMobile yields a
     * number not used before in this run.
     */
    private static int count = 0;
    /**
     * Birth dates are set relative to this year, so the computed ages of 20 and 21 hold whichever
     * year the tests run.
     */
    private static final int THIS_YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * The counter is padded to four digits after a six-digit prefix: the first call gives
     * 9455100001, the second 9455100002. From the 10000th call on, the result grows to eleven
     * digits.
     */
    private static String freshMobile() {
        return String.format("945510%04d", ++count);
    }

    /** A mobile that passed the sign-up OTP, stored as SignUpActivity and VerifyActivity do; VerifyConfirmActivity then opens the bio-data. */
    private static BioDataActivity openBioData(String mobile) {
        // Requesting the sign-up OTP makes the server record one for this mobile, which lastOtp
        // then reads back.
        signUpOtp(mobile);
        String otp = server.lastOtp(mobile);
        // The confirm screen takes the pending mobile and OTP from these two keys, so both are
        // stored before the activity is built.
        MatrimonialApp.getDataManager().set("temp_un", mobile);
        MatrimonialApp.getDataManager().set("temp_otp", otp);
        VerifyConfirmActivity confirm = Robolectric.buildActivity(VerifyConfirmActivity.class).setup().get();
        // A second of main-looper time lets the confirm screen's delayed work run, so it can start
        // the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // awaitStarted yields the intent the confirm screen starts, and open builds that activity
        // as the bio-data screen.
        BioDataActivity bio = open(awaitStarted(confirm));
        // Returns only after the master data is cached under profile_meta_data, since the section
        // spinners in every test read their lists from it.
        await(() -> !MatrimonialApp.getDataManager().get("profile_meta_data", "").isEmpty());
        return bio;
    }

    /** Taps a section card and opens the screen it starts for a result. */
    private static <T extends Activity> T section(BioDataActivity bio, int card) {
        // Cards start their section with a result request, so the intent comes from the shadow's
        // queue of activities started for a result.
        bio.findViewById(card).performClick();
        return open(shadowOf(bio).getNextStartedActivityForResult().intent);
    }

    /** Taps the section's save button; the screen must close with its values, which go back to the bio-data screen. */
    @SuppressWarnings("unchecked")
    private static HashMap<String, String> save(BioDataActivity bio, Activity section, int button) {
        section.findViewById(button).performClick();
        // A screen that fails validation stays open and shows a toast, so the toast text goes into
        // the failure message to show which check stopped it.
        assertTrue("not saved: " + ShadowToast.getTextOfLatestToast(), section.isFinishing());
        Intent result = shadowOf(section).getResultIntent();
        // Robolectric does not route results between activities, so the section's request intent,
        // result code and data are delivered to the bio-data screen explicitly; this is what
        // stores the values and colours the card's marker.
        shadowOf(bio).receiveResult(section.getIntent(), shadowOf(section).getResultCode(), result);
        // Values travel as a serializable HashMap under the data extra; this unchecked cast is why
        // the method suppresses warnings.
        return (HashMap<String, String>) result.getSerializableExtra("data");
    }

    private static void settle() {
        // 100 ms of looper time lets posted work, such as selection callbacks and dependent list
        // loads, finish before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<String> items(Activity a, int id) {
        // Each SpinnerFieldView wraps an inner Spinner with id spnrSpinnerField, whose adapter is
        // read directly.
        SpinnerAdapter adapter = ((Spinner) a.findViewById(id).findViewById(R.id.spnrSpinnerField)).getAdapter();
        List<String> list = new ArrayList<>();
        // A field with no adapter yet gives an empty list instead of failing, which lets tests
        // assert an empty list, as for a caste with no paraganu.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) list.add(String.valueOf(adapter.getItem(i)));
        return list;
    }

    /** Taps the field's select button and chooses the item with this text. */
    private static void pick(Activity a, int id, String text) {
        SpinnerFieldView field = a.findViewById(id);
        // The select button is tapped first, as a user would, so any check it runs happens before
        // the selection is made.
        field.findViewById(R.id.btnSelectValue).performClick();
        int position = items(a, id).indexOf(text);
        // indexOf gives -1 for text that is not offered, so the assertion names the field's hint
        // instead of failing later in setSelection.
        assertTrue(text + " not offered in " + field.getHint(), position >= 0);
        ((Spinner) field.findViewById(R.id.spnrSpinnerField)).setSelection(position);
        settle();
    }

    /** Taps a multi-select field, ticks these items and closes the list with OK. */
    private static void pickAll(Activity a, int id, String... texts) {
        a.findViewById(id).findViewById(R.id.btnSelectValue).performClick();
        // The multi-select list is taken to be the most recently shown dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Texts are matched in the order given. A text that matches no item is skipped silently,
        // and one that matches several items ticks each of them.
        for (String text : texts) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                }
            }
        }
        // The ticked choices reach the field only when OK is tapped.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Opens the birth-date picker, sets 15 January of the year and taps OK. */
    private static void birthDate(Activity a, int year) {
        a.findViewById(R.id.dateBorthDate).findViewById(R.id.btnSelectDate).performClick();
        // The picker and its OK button are found inside the latest dialog by their ids datePicker
        // and okbutton.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(year, 0, 15);
        // DatePicker months are zero-based, so the 0 passed above is January. The age check runs
        // here on OK, without a save, as the age toast in basicInfoChecksItsFieldsInOrder shows.
        dialog.findViewById(R.id.okbutton).performClick();
    }

    private static void fillBasic(Activity a) {
        // Female is chosen so that a birth date 20 years back is accepted;
        // basicInfoChecksItsFieldsInOrder shows a man of 20 being refused.
        a.findViewById(R.id.rbFemale).performClick();
        pick(a, R.id.spnrPrefix, "Miss");
        type(a, R.id.edtName, "Asha");
        type(a, R.id.edtLastname, "Patel");
        birthDate(a, THIS_YEAR - 20);
        type(a, R.id.edtHeight, "5.4");
        type(a, R.id.edtWeight, "55");
        pick(a, R.id.spnrBloodGroup, "B+");
        // Two degrees are ticked, and they come back as the JSON array string ["B.E.","MBA"].
        pickAll(a, R.id.spnrEduQua, "B.E.", "MBA");
        pick(a, R.id.spnrMarritalStatus, "unmarried");
        // Patel is saved as cast_id 1, and the family section's paraganu list follows this caste.
        pick(a, R.id.spnrCaste, "Patel");
        // No here means the sub-caste field is never required; Yes makes it required.
        pick(a, R.id.spnrPreferedCast, "No");
    }

    private static void fillCareer(Activity a) {
        // The job branch is used because the business radio button is never tapped; the career
        // test switches to business only after this.
        pick(a, R.id.spnrJobType, "Engineer");
        pick(a, R.id.spnrJobPost, "Manager");
        type(a, R.id.edtCmpName, "Tata Motors");
        type(a, R.id.edtJobPlace, "Pune");
        type(a, R.id.edtMonthlyIncome, "60000");
        // Father's income is required; the career test clears it to check that toast.
        type(a, R.id.edtFatherIncome, "30000");
    }

    private static void fillFamily(Activity a) {
        type(a, R.id.edtFatherName, "Mahesh Patel");
        pick(a, R.id.spnrFatherOccupation, "Farmer");
        type(a, R.id.edtMotherName, "Geeta Patel");
        type(a, R.id.edtFamilyMember, "4");
        type(a, R.id.edtHometown, "Karamsad");
        // Charotar is offered only once basic info has been saved with caste Patel, so sections
        // must be saved in that order.
        pick(a, R.id.spnrParaganu, "Charotar");
        pick(a, R.id.spnrDistrict, "Anand");
        pick(a, R.id.spnrTaluka, "Petlad");
        // The current address needs at least 30 letters: this one has 37, while "Station Road,
        // Anand" is refused in the family test.
        type(a, R.id.edtCurAddress, "12, Shanti Nagar, Station Road, Anand");
        pick(a, R.id.spnrCurCity, "Anand");
        pick(a, R.id.spnrCurDistrict, "Anand");
        pick(a, R.id.spnrCurTaluka, "Borsad");
        type(a, R.id.edtMosal1, "Shah");
        type(a, R.id.edtMosal2, "Ramesh Shah");
        type(a, R.id.edtMosal3, "Kokila Shah");
    }

    /** Everything but the reference, which tests choose. */
    private static void fillContacts(Activity a) {
        type(a, R.id.edtCnt1Name, "Mahesh Patel");
        pick(a, R.id.spnrCnt1Relation, "Father");
        // The two contact numbers must differ, because equal numbers are refused with
        // val_same_number.
        type(a, R.id.edtCnt1Number, "9876543210");
        type(a, R.id.edtCnt2Name, "Suresh Patel");
        pick(a, R.id.spnrCnt2Relation, "Uncle");
        type(a, R.id.edtCnt2Number, "9876500000");
        type(a, R.id.edtPosterName, "Mahesh Patel");
        pick(a, R.id.spnrPosterRelation, "Father");
        type(a, R.id.edtPosterNumber, "9876543210");
        // A domain with a dot is needed; "asha@example" is refused in the contact test.
        type(a, R.id.edtEmailAddress, "asha@example.com");
    }

    /**
     * Picks a 600x900 photo for the tile (the profile photo asks gallery or camera first), taps Done on the crop
     * screen and hands its result back. Returns the crop screen.
     */
    private static MediaPhotoCropActivity photo(Activity contact, int tile) throws Exception {
        forgetFileProviderRoots();
        // The boolean flag is true only for the profile tile, which first asks whether to use the
        // gallery or the camera; each source image is 600x900.
        Intent crop = pickPhoto(contact, tile, tile == R.id.profileImage, 600, 900);
        MediaPhotoCropActivity cropper = open(crop);
        CropImageView view = cropper.findViewById(R.id.cropImageView);
        // The source loads asynchronously, so Done is tapped only once the crop view can produce a
        // cropped image.
        await(() -> view.getCroppedImage() != null);
        shadowOf(cropper).clickMenuItem(R.id.btnDone);
        await(cropper::isFinishing);
        // The crop screen's result goes back to the contact screen with the crop intent as its
        // request, since Robolectric does not deliver it.
        shadowOf(contact).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return cropper;
    }

    private static void photos(Activity contact) throws Exception {
        // All three tiles must be filled, because a save with no profile photo stops at the photo
        // message before any other check runs.
        photo(contact, R.id.profileImage);
        photo(contact, R.id.relKycView);
        photo(contact, R.id.relAddressView);
    }

    @Test
    public void masterDataIsFetchedCachedAndFillsTheSectionLists() {
        BioDataActivity bio = openBioData(freshMobile());
        // The cached master data must hold a caste_list before any section is opened.
        assertTrue(MatrimonialApp.getDataManager().get("profile_meta_data", "").contains("caste_list"));

        Activity basic = section(bio, R.id.cardBasicInfo);
        assertEquals(List.of("Patel", "Brahmin", "Vaniya", "Luhana"), items(basic, R.id.spnrCaste));
        assertEquals(List.of("A+", "B+", "O+", "AB+"), items(basic, R.id.spnrBloodGroup));
        // The state list fills after the others, so the looper is idled before it is read.
        settle();
        assertEquals(List.of("Gujarat", "Maharashtra"), items(basic, R.id.spnrState));
        Activity career = section(bio, R.id.cardCareerInfo);
        assertEquals(List.of("Engineer", "Doctor", "Teacher"), items(career, R.id.spnrJobType));
        Activity contact = section(bio, R.id.cardContactInfo);
        assertEquals(List.of("Convener", "Friend", "Relative"), items(contact, R.id.spnrConvener));
        assertEquals(List.of("Father", "Uncle", "Brother"), items(contact, R.id.spnrPosterRelation));
    }

    @Test
    public void basicInfoReturnsItsValuesAndMarksTheCard() {
        BioDataActivity bio = openBioData(freshMobile());
        Activity basic = section(bio, R.id.cardBasicInfo);
        fillBasic(basic);
        // The age is derived from the birth date: 15 January, 20 years back, reads as 20 once that
        // day has passed.
        assertEquals("20", ((EditText) basic.findViewById(R.id.edtAge)).getText().toString());
        HashMap<String, String> data = save(bio, basic, R.id.btnSaveBasicInfo);

        assertEquals("female", data.get("Gender"));
        assertEquals("Miss", data.get("Prefix"));
        assertEquals("15/01/" + (THIS_YEAR - 20), data.get("Dob"));
        assertEquals("1", data.get("cast_id"));
        // Multi-select values are returned as a JSON array string, not as comma-separated text.
        assertEquals("[\"B.E.\",\"MBA\"]", data.get("Education"));
        assertEquals("No", data.get("phyhandi_flag"));
        // Country and state are never picked by fillBasic, yet they come back as India and
        // Gujarat.
        assertEquals("India", data.get("current_stay_country"));
        assertEquals("Gujarat", data.get("current_stay_state"));
        // A saved section paints its marker on the bio-data screen in the accent colour.
        assertEquals(bio.getColor(R.color.colorAccent), ((ColorDrawable) bio.findViewById(R.id.imgBasic).getBackground()).getColor());

        // Reopened with her values, the 20-year-old woman saves again unchanged.
        Activity again = section(bio, R.id.cardBasicInfo);
        // The looper is idled so the reopened screen can restore its values before the save that
        // must return an identical map.
        settle();
        assertEquals(data, save(bio, again, R.id.btnSaveBasicInfo));
    }

    @Test
    public void basicInfoChecksItsFieldsInOrder() {
        BioDataActivity bio = openBioData(freshMobile());
        Activity basic = section(bio, R.id.cardBasicInfo);
        // Gender is never tapped in this test and comes back male, which is why the 21-year
        // minimum applies.
        settle();
        basic.findViewById(R.id.btnSaveBasicInfo).performClick();
        assertEquals("Please enter Prefix.", ShadowToast.getTextOfLatestToast());
        pick(basic, R.id.spnrPrefix, "Mr.");
        type(basic, R.id.edtName, "Ravi");
        type(basic, R.id.edtLastname, "Shah");
        basic.findViewById(R.id.btnSaveBasicInfo).performClick();
        assertEquals("Please enter Birth date.", ShadowToast.getTextOfLatestToast());
        // A man must be 21.
        birthDate(basic, THIS_YEAR - 20);
        // The age toast appears as soon as the date is confirmed, with no tap on save.
        assertEquals("Invalid date, minimum age required is 21", ShadowToast.getTextOfLatestToast());
        birthDate(basic, THIS_YEAR - 21);
        basic.findViewById(R.id.btnSaveBasicInfo).performClick();
        assertEquals("Please enter Height (feet).", ShadowToast.getTextOfLatestToast());
        type(basic, R.id.edtHeight, "5.8");
        pick(basic, R.id.spnrBloodGroup, "O+");
        basic.findViewById(R.id.btnSaveBasicInfo).performClick();
        assertEquals("Please enter Education.", ShadowToast.getTextOfLatestToast());
        pickAll(basic, R.id.spnrEduQua, "B.Com");
        pick(basic, R.id.spnrMarritalStatus, "divorce");
        basic.findViewById(R.id.btnSaveBasicInfo).performClick();
        assertEquals("Please enter Divorce details.", ShadowToast.getTextOfLatestToast());
        type(basic, R.id.edtDivorcePlace, "Ahmedabad, 2019");
        pick(basic, R.id.spnrCaste, "Vaniya");
        pick(basic, R.id.spnrPreferedCast, "Yes");
        basic.findViewById(R.id.btnSaveBasicInfo).performClick();
        assertEquals("Please enter Sub caste.", ShadowToast.getTextOfLatestToast());
        pickAll(basic, R.id.spnrSubCast, "Patel", "Vaniya");
        type(basic, R.id.edtWeight, "150");
        basic.findViewById(R.id.btnSaveBasicInfo).performClick();
        // Weight must be between 35 and 140, so 150 is refused.
        assertEquals("Please enter weight between 35 to 140 of range.", ShadowToast.getTextOfLatestToast());
        type(basic, R.id.edtWeight, "70.5");
        basic.findViewById(R.id.btnSaveBasicInfo).performClick();
        // 70.5 lies inside the range but is refused, so only whole numbers pass.
        assertEquals("Please enter valid data for weight.", ShadowToast.getTextOfLatestToast());
        type(basic, R.id.edtWeight, "70");

        HashMap<String, String> data = save(bio, basic, R.id.btnSaveBasicInfo);
        assertEquals("male", data.get("Gender"));
        assertEquals("21", data.get("Years"));
        assertEquals("Ahmedabad, 2019", data.get("divorce_Desc"));
        // The sub-castes Patel and Vaniya are returned as their ids 1 and 3, joined by a comma.
        assertEquals("1,3", data.get("your_choice_cast"));
    }

    @Test
    public void careerInfoAsksForTheChosenBranchAndReturnsTheCareer() throws Exception {
        BioDataActivity bio = openBioData(freshMobile());
        Activity career = section(bio, R.id.cardCareerInfo);
        career.findViewById(R.id.btnSaveCareerInfo).performClick();
        assertEquals("Please enter Job type.", ShadowToast.getTextOfLatestToast());
        fillCareer(career);
        // Clearing one field after fillCareer isolates its check; all the earlier fields already
        // pass.
        type(career, R.id.edtFatherIncome, "");
        career.findViewById(R.id.btnSaveCareerInfo).performClick();
        assertEquals("Please enter Father's income.", ShadowToast.getTextOfLatestToast());
        type(career, R.id.edtFatherIncome, "30000");
        // Choosing business switches which fields are required: Jobtitle becomes Business and Post
        // becomes Owner, replacing Engineer and Manager.
        career.findViewById(R.id.rbBusiness).performClick();
        career.findViewById(R.id.btnSaveCareerInfo).performClick();
        assertEquals("Please enter Type of business.", ShadowToast.getTextOfLatestToast());
        type(career, R.id.edtBusinessType, "Textiles");
        pick(career, R.id.spnrBusinessPost, "Owner");
        type(career, R.id.edtBusinessName, "Shree Textiles");
        type(career, R.id.edtBusinessPlace, "Surat");

        HashMap<String, String> data = save(bio, career, R.id.btnSaveCareerInfo);
        assertEquals("Business", data.get("Jobtitle"));
        assertEquals("Owner", data.get("Post"));
        // Career details are nested as a JSON string under career; the monthly income of 60000
        // carries over from the job fields.
        JSONObject json = new JSONObject(data.get("career"));
        assertEquals("Shree Textiles", json.getString("Name-of-Business"));
        assertEquals("Surat", json.getString("Job-place"));
        assertEquals("60000", json.getString("Income"));
        assertEquals(bio.getColor(R.color.colorAccent), ((ColorDrawable) bio.findViewById(R.id.viewCareer).getBackground()).getColor());
    }

    @Test
    public void familyInfoFollowsTheCasteAndChecksAddressAndCounts() throws Exception {
        BioDataActivity bio = openBioData(freshMobile());
        bio.findViewById(R.id.cardFamilyInfo).performClick();
        // Without a saved caste, the family card shows a toast instead of opening its screen.
        assertEquals("Please provide Cast detail in Basic Information", ShadowToast.getTextOfLatestToast());
        Activity basic = section(bio, R.id.cardBasicInfo);
        fillBasic(basic);
        pick(basic, R.id.spnrCaste, "Luhana");
        save(bio, basic, R.id.btnSaveBasicInfo);
        // No paraganu is listed for this caste: tapping the field says so.
        Activity family = section(bio, R.id.cardFamilyInfo);
        // Luhana has no paraganu entries, so the list is empty and tapping the field explains why.
        assertEquals(List.of(), items(family, R.id.spnrParaganu));
        family.findViewById(R.id.spnrParaganu).findViewById(R.id.btnSelectValue).performClick();
        assertEquals("No paraganu data available for selected caste.", ShadowToast.getTextOfLatestToast());

        basic = section(bio, R.id.cardBasicInfo);
        // The looper is idled so the reopened screen restores the saved caste before it is changed
        // to Patel.
        settle();
        pick(basic, R.id.spnrCaste, "Patel");
        save(bio, basic, R.id.btnSaveBasicInfo);
        family = section(bio, R.id.cardFamilyInfo);
        assertEquals(List.of("Charotar", "Kanam"), items(family, R.id.spnrParaganu));
        fillFamily(family);
        type(family, R.id.edtCurAddress, "Station Road, Anand");
        family.findViewById(R.id.btnSaveFamilyInfo).performClick();
        assertEquals("Current residence address is required to be 30 letter long.", ShadowToast.getTextOfLatestToast());
        type(family, R.id.edtCurAddress, "12, Shanti Nagar, Station Road, Anand");
        type(family, R.id.edtMarriedSis, "11");
        family.findViewById(R.id.btnSaveFamilyInfo).performClick();
        // The message text, including its spacing and final dots, is matched exactly.
        assertEquals("Please enter  value between 0 to 10 for Married sisters..", ShadowToast.getTextOfLatestToast());
        type(family, R.id.edtMarriedSis, "1");

        HashMap<String, String> data = save(bio, family, R.id.btnSaveFamilyInfo);
        assertEquals("Anand", data.get("current_residence"));
        JSONObject personal = new JSONObject(data.get("personal"));
        // The paraganu is returned as the id 7 for Charotar, not as its name.
        assertEquals("7", personal.getString("Paragnu"));
        assertEquals("Petlad", personal.getString("Native_Taluka"));
        assertEquals("Borsad", personal.getString("Taluka"));
        assertEquals("1", personal.getString("Married-Sister"));
    }

    @Test
    public void contactInfoChecksPhotosReferenceAndNumbersAndKeepsTheConvener() throws Exception {
        BioDataActivity bio = openBioData(freshMobile());
        Activity contact = section(bio, R.id.cardContactInfo);
        contact.findViewById(R.id.btnSaveContactInfo).performClick();
        // With nothing filled in, the first check is the profile photo.
        assertEquals(contact.getString(R.string.val_msg_profile_photo), ShadowToast.getTextOfLatestToast());
        photos(contact);
        contact.findViewById(R.id.btnSaveContactInfo).performClick();
        assertEquals("Please enter Reference.", ShadowToast.getTextOfLatestToast());
        // A Convener reference requires a location and then a name, so saving with neither asks
        // for the location first.
        pick(contact, R.id.spnrConvener, "Convener");
        contact.findViewById(R.id.btnSaveContactInfo).performClick();
        assertEquals(contact.getString(R.string.val_msg_convener_loc_name), ShadowToast.getTextOfLatestToast());
        pick(contact, R.id.spnrConvenerLocation, "Surat");
        // The name list is loaded from the chosen location, and Surat offers a single convener.
        assertEquals(List.of("M. Shah"), items(contact, R.id.spnrConvenerName));
        pick(contact, R.id.spnrConvenerName, "M. Shah");
        fillContacts(contact);
        // A five-digit number is refused with the same message as an invalid username.
        type(contact, R.id.edtCnt1Number, "98765");
        contact.findViewById(R.id.btnSaveContactInfo).performClick();
        assertEquals(contact.getString(R.string.val_valid_username), ShadowToast.getTextOfLatestToast());
        type(contact, R.id.edtCnt1Number, "9876500000");
        contact.findViewById(R.id.btnSaveContactInfo).performClick();
        assertEquals(contact.getString(R.string.val_same_number), ShadowToast.getTextOfLatestToast());
        type(contact, R.id.edtCnt1Number, "9876543210");
        type(contact, R.id.edtEmailAddress, "asha@example");
        contact.findViewById(R.id.btnSaveContactInfo).performClick();
        assertEquals("Please enter valid Email address.", ShadowToast.getTextOfLatestToast());
        type(contact, R.id.edtEmailAddress, "asha@example.com");
        type(contact, R.id.edtEligibilityChoice, "Well educated");

        HashMap<String, String> data = save(bio, contact, R.id.btnSaveContactInfo);
        assertEquals("Convener", data.get("reference"));
        // Place and convener are returned as their ids: 2 for Surat and 12 for the chosen
        // convener.
        assertEquals("2", data.get("reference_place"));
        assertEquals("12", data.get("conv_id"));
        assertEquals("9876500000", new JSONObject(data.get("family")).getString("Eldersnumber1"));
        assertEquals("Well educated", new JSONObject(data.get("personal")).getString("Eligibility_choice"));
        // Picking new photos sets Kyc_changed to Y.
        assertEquals("Y", data.get("Kyc_changed"));

        // Reopened, the screen shows the same convener and photos and returns them unchanged.
        Activity again = section(bio, R.id.cardContactInfo);
        settle();
        // An identical map shows that the convener choice and the photos survive reopening.
        assertEquals(data, save(bio, again, R.id.btnSaveContactInfo));
    }

    @Test
    public void photosArePickedCroppedAndShown() throws Exception {
        BioDataActivity bio = openBioData(freshMobile());
        Activity contact = section(bio, R.id.cardContactInfo);

        MediaPhotoCropActivity profile = photo(contact, R.id.profileImage);
        // The profile crop keeps a fixed aspect ratio, so the 600x900 source comes back as an
        // 800x800 square.
        assertTrue(profile.getIntent().getBooleanExtra(MediaPhotoCropActivity.ARG_FIX_ASPECT_RATION, false));
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(profile).getResultIntent().getStringExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH));
        assertEquals(800, cropped.getWidth());
        assertEquals(800, cropped.getHeight());
        ImageView shown = contact.findViewById(R.id.profileImage);
        // The tile updates asynchronously, so the test waits until it shows an 800-pixel-wide
        // bitmap.
        await(() -> shown.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 800);

        MediaPhotoCropActivity kyc = photo(contact, R.id.relKycView);
        // The KYC crop has a free aspect ratio: 600x900 is scaled to a height of 1000, and 600 ×
        // 1000 / 900 = 666.67 gives a width of 666.
        assertFalse(kyc.getIntent().getBooleanExtra(MediaPhotoCropActivity.ARG_FIX_ASPECT_RATION, true));
        cropped = BitmapFactory.decodeFile(shadowOf(kyc).getResultIntent().getStringExtra(MediaPhotoCropActivity.ARG_MEDIA_PATH));
        assertEquals(666, cropped.getWidth());
        assertEquals(1000, cropped.getHeight());
        ImageView kycShown = contact.findViewById(R.id.imgKycView);
        await(() -> kycShown.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) kycShown.getDrawable()).getBitmap().getHeight() == 1000);
    }

    @Test
    public void privacyLinkOpensTheTermsPage() {
        BioDataActivity bio = openBioData(freshMobile());
        CheckBox box = bio.findViewById(R.id.cbSignUp);
        Spanned text = (Spanned) box.getText();
        // The first clickable span in the checkbox label is taken as the terms link.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("Terms and Privacy Policy", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(box);
        Intent next = awaitStarted(bio);
        assertOpens(PrivacyPolicyActivity.class, next);
        PrivacyPolicyActivity terms = open(next);
        WebView page = terms.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/mobileapp-html/termsconditions"));
        assertRefusesBadCertificate(page);
    }

    @Test
    public void submitUploadsThePhotosSavesTheProfileAndOpensThePlans() throws Exception {
        String mobile = freshMobile();
        BioDataActivity bio = openBioData(mobile);
        bio.findViewById(R.id.btnSubmitBioData).performClick();
        // A submit before any section is saved raises the fill-form alert.
        assertEquals(bio.getString(R.string.val_msg_fill_form), alertMessage());

        Activity basic = section(bio, R.id.cardBasicInfo);
        fillBasic(basic);
        save(bio, basic, R.id.btnSaveBasicInfo);
        Activity career = section(bio, R.id.cardCareerInfo);
        fillCareer(career);
        save(bio, career, R.id.btnSaveCareerInfo);
        Activity family = section(bio, R.id.cardFamilyInfo);
        fillFamily(family);
        save(bio, family, R.id.btnSaveFamilyInfo);
        Activity contact = section(bio, R.id.cardContactInfo);
        photos(contact);
        // A Friend reference leaves the convener location and name unasked.
        pick(contact, R.id.spnrConvener, "Friend");
        fillContacts(contact);
        // The contact result carries the local path of the profile photo, so the test can move the
        // file away.
        File photo = new File(save(bio, contact, R.id.btnSaveContactInfo).get(ContactInfoActivity.PRO_LOCAL_IMG_PATH_KEY));

        bio.findViewById(R.id.btnSubmitBioData).performClick();
        // All sections are saved, but the unticked privacy box still stops the submit.
        assertEquals(bio.getString(R.string.val_msg_privacy), alertMessage());
        bio.findViewById(R.id.cbSignUp).performClick();
        // A photo that can no longer be read stops the submit with an alert that names it.
        File away = new File(photo.getPath() + ".away");
        // Renaming the photo makes it unreadable, and the alert dismissed with its neutral button
        // names the missing file.
        assertTrue(photo.renameTo(away));
        bio.findViewById(R.id.btnSubmitBioData).performClick();
        assertTrue(answerAlert(R.id.btnAlertNeutral).contains(photo.getName()));
        assertTrue(away.renameTo(photo));
        // The earlier alert would still be the latest dialog, so the wait below looks for a new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        bio.findViewById(R.id.btnSubmitBioData).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && alertMessage() != null);
        assertTrue(alertMessage(), alertMessage().startsWith("Registration successful."));
        // Dismissing the success alert starts the plan listing with the member's mobile and
        // details.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertNeutral).performClick();
        Intent plans = awaitStarted(bio);
        assertOpens(PlanListingActivity.class, plans);
        assertEquals(mobile, plans.getStringExtra(PlanListingActivity.KEY_MOBILE_NUMBER));
        HashMap<?, ?> user = (HashMap<?, ?>) plans.getSerializableExtra(PlanListingActivity.KEY_USER_DETAIL);
        assertEquals("Asha", user.get("name"));
        assertEquals("asha@example.com", user.get("email"));

        // The saved profile names the uploaded photo, which the stand-in serves.
        newPassword(mobile, "secret1");
        String photoUrl = (String) call("/login.aspx", "req", "6", "un", mobile, "pwd", "secret1").get("Photo_url");
        try (InputStream in = new URL(AppApiHelper.PROFILE_IMAGE_BASE_URL + photoUrl).openStream()) {
            // The served image is 800 pixels wide, matching the cropped profile photo that was
            // uploaded.
            assertEquals(800, BitmapFactory.decodeStream(in).getWidth());
        }
    }
}
