/*
 * Drives the dashboard's Refine dialog as a user would: it opens the dialog from linRefine, types
 * a first name, sets the age bar, ticks filter rows, then clicks Apply or Reset and reads the
 * first names in the reloaded list. openRefine waits for a newly shown dialog that holds an Apply
 * button. apply waits until the adapter has been replaced and its item count equals its profile
 * list, so every assertion reads a finished reload. The second test checks that the age range the
 * bar shows on reopening is the range Apply sends.
 */
package com.torvinix.dashboard;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jaygoo.widget.RangeSeekBar;
import com.torvinix.R;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.adapter.DashboardAdapter;
import com.torvinix.customView.CheckBoxYellowView;
import com.torvinix.model.Profile;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RefineTest extends DashboardTest {

    @Test
    public void applyReloadsWithEachFilterAndResetClearsThem() {
        paidUser("9770000201", "pass201", "female");
        DashBoardActivity dashboard = login("9770000201", "pass201");

        // The city group is expected to hold four rows before anything is ticked.
        Dialog filter = openRefine(dashboard);
        assertEquals(4, ((ViewGroup) filter.findViewById(R.id.linCity)).getChildCount());
        ((EditText) filter.findViewById(R.id.edtFirstName)).setText("Nir");
        ((RangeSeekBar) filter.findViewById(R.id.ageRangeSeekBar)).setValue(22, 27);
        tick(filter, R.id.linCity, "Anand");
        // Rows are matched by their identifier, which here is "7", not by the text they show.
        tick(filter, R.id.linParaganu, "7");
        tick(filter, R.id.linOccupation, "Engineer");
        tick(filter, R.id.linEduQua, "M.Sc.");
        tick(filter, R.id.linMarritalStatus, "divorce");
        // Every ticked filter applies at once, so just one profile is left.
        assertEquals(List.of("Nirav"), names(apply(dashboard, filter, R.id.btnApplyFilter)));

        // On reopening, the dialog keeps the values from the last Apply, so the typed name is
        // still in the field.
        Dialog reset = openRefine(dashboard);
        assertEquals("Nir", ((EditText) reset.findViewById(R.id.edtFirstName)).getText().toString());
        // Reset drops every filter, so the list is expected to grow from one name back to ten.
        assertEquals(10, names(apply(dashboard, reset, R.id.btnResetFilter)).size());
    }

    @Test
    public void theAgeRangeShownIsTheOneSent() {
        paidUser("9770000203", "pass203", "male");
        paidUser("9770000202", "pass202", "female");
        DashBoardActivity dashboard = login("9770000202", "pass202");

        Dialog filter = openRefine(dashboard);
        ((RangeSeekBar) filter.findViewById(R.id.ageRangeSeekBar)).setValue(22, 23);
        // Only the profiles aged 22 or 23 come back, and in the order the list gives them.
        assertEquals(List.of("Ravi", "Amit"), names(apply(dashboard, filter, R.id.btnApplyFilter)));
        // Reopened, the bar shows 22 - 23; Apply without moving it keeps that range.
        assertEquals(List.of("Ravi", "Amit"), names(apply(dashboard, openRefine(dashboard), R.id.btnApplyFilter)));

        // After a reset the bar shows 22 - 40, and Apply sends that range: a man of no given age is left out.
        apply(dashboard, openRefine(dashboard), R.id.btnResetFilter);
        // "Test" is the first name these paid users log in with, so only the age range sent keeps
        // the user who has no age out of the results.
        Dialog fresh = openRefine(dashboard);
        ((EditText) fresh.findViewById(R.id.edtFirstName)).setText("Test");
        fresh.findViewById(R.id.btnApplyFilter).performClick();
        await(() -> top(dashboard).findViewById(R.id.tvNotFound).getVisibility() == View.VISIBLE);
    }

    private static Dialog openRefine(DashBoardActivity dashboard) {
        // Kept so that the wait below can tell a newly shown dialog from one opened by an earlier
        // call.
        Dialog before = ShadowDialog.getLatestDialog();
        dashboard.findViewById(R.id.linRefine).performClick();
        // The dialog must also hold btnApplyFilter, so that some other dialog shown in the
        // meantime is not taken for the filter.
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.btnApplyFilter) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Looks through the row group for the CheckBoxYellowView whose identifier matches, clicks its
     * checkBox and expects the row to become selected. An identifier that no row has fails the
     * test instead of ticking nothing.
     */
    private static void tick(Dialog filter, int rows, String identifier) {
        ViewGroup group = filter.findViewById(rows);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child of the group must be a CheckBoxYellowView, or this cast throws.
            CheckBoxYellowView row = (CheckBoxYellowView) group.getChildAt(i);
            if (identifier.equals(row.getIdentifier())) {
                row.findViewById(R.id.checkBox).performClick();
                assertTrue(row.isSelected());
                return;
            }
        }
        throw new AssertionError("no row " + identifier);
    }

    /** Clicks Apply or Reset and waits for the list to reload. */
    private static DashboardAdapter apply(DashBoardActivity dashboard, Dialog filter, int button) {
        // Kept so that the wait can tell the reloaded adapter from the old one.
        DashboardAdapter before = adapter(dashboard);
        filter.findViewById(button).performClick();
        // Both buttons are expected to close the dialog at once, before the reload finishes.
        assertFalse(filter.isShowing());
        // A new adapter is not enough: the wait goes on until getItemCount equals the size of
        // getDashboards, so names() reads the list the adapter shows.
        await(() -> adapter(dashboard) != before && adapter(dashboard) != null
                && adapter(dashboard).getItemCount() == adapter(dashboard).getDashboards().size());
        return adapter(dashboard);
    }

    /**
     * Gives the first names in adapter order, so tests compare order as well as content.
     */
    private static List<String> names(DashboardAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Profile profile : adapter.getDashboards()) names.add(profile.getFirstName());
        return names;
    }
}
