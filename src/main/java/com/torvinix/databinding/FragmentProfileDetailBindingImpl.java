/*
 * Concrete binding for fragment_profile_detail that only holds view references; its binding pass
 * evaluates nothing. The static sViewsWithIds table gives each view id a slot from 1 to 81, and
 * slot 0 is the root. The public constructor has mapBindings walk the root and fill an 82-slot
 * array, and the private constructor casts each slot into the parent's fields. mDirtyFlags is
 * shared state guarded by synchronized(this): invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.torvinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

/**
 * Overrides every abstract hook of ViewDataBinding. Because no layout variables or observed fields
 * are handled, each hook is very short.
 */
public class FragmentProfileDetailBindingImpl extends FragmentProfileDetailBinding {

    /**
     * A null value tells mapBindings that the layout has no included layouts that need their own
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Every slot from 1 to 81 is used exactly
     * once, and slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.app_bar takes slot 1. The private constructor then casts bindings[1]
        // to AppBarLayout and passes it as the appBar argument.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.relImageView, 3);
        sViewsWithIds.put(R.id.candidateImage, 4);
        sViewsWithIds.put(R.id.txtCandiateName, 5);
        sViewsWithIds.put(R.id.viewActionOptions, 6);
        sViewsWithIds.put(R.id.tabsProfile, 7);
        // The slot numbers follow the order of the views in the layout, not the alphabetical field
        // order. linContactInfo has slot 8, while edtAge, which comes first alphabetically, has
        // slot 63.
        sViewsWithIds.put(R.id.linContactInfo, 8);
        sViewsWithIds.put(R.id.edtEligibChoice, 9);
        sViewsWithIds.put(R.id.edtEligibEdu, 10);
        sViewsWithIds.put(R.id.edtEligibJob, 11);
        sViewsWithIds.put(R.id.edtEligibArea, 12);
        sViewsWithIds.put(R.id.edtEligibOther, 13);
        sViewsWithIds.put(R.id.edtCont1Name, 14);
        sViewsWithIds.put(R.id.edtCont1Relation, 15);
        sViewsWithIds.put(R.id.edtCont1Number, 16);
        sViewsWithIds.put(R.id.btnCallCont1, 17);
        sViewsWithIds.put(R.id.edtCont2Name, 18);
        sViewsWithIds.put(R.id.edtCont2Relation, 19);
        sViewsWithIds.put(R.id.edtCont2Number, 20);
        sViewsWithIds.put(R.id.btnCallCont2, 21);
        sViewsWithIds.put(R.id.edtPosterName, 22);
        sViewsWithIds.put(R.id.edtPosterRelation, 23);
        sViewsWithIds.put(R.id.edtEmailAddress, 24);
        sViewsWithIds.put(R.id.linFamilyInfo, 25);
        sViewsWithIds.put(R.id.edtFatherName, 26);
        sViewsWithIds.put(R.id.edtFatherOccupation, 27);
        sViewsWithIds.put(R.id.edtMotherName, 28);
        sViewsWithIds.put(R.id.edtMotherOccupation, 29);
        sViewsWithIds.put(R.id.edtFamilyMember, 30);
        sViewsWithIds.put(R.id.edtMarriedBro, 31);
        sViewsWithIds.put(R.id.edtUnmarriedBro, 32);
        sViewsWithIds.put(R.id.edtMarriedSis, 33);
        sViewsWithIds.put(R.id.edtUnmarriedSis, 34);
        sViewsWithIds.put(R.id.edtExtraFamilyInfo, 35);
        sViewsWithIds.put(R.id.edtHometown, 36);
        sViewsWithIds.put(R.id.edtParaganu, 37);
        sViewsWithIds.put(R.id.edtDistrict, 38);
        sViewsWithIds.put(R.id.edtTaluka, 39);
        sViewsWithIds.put(R.id.seperatorCurAddress, 40);
        sViewsWithIds.put(R.id.edtCurCity, 41);
        sViewsWithIds.put(R.id.edtCurDistrict, 42);
        sViewsWithIds.put(R.id.edtCurTaluka, 43);
        sViewsWithIds.put(R.id.edtMosal1, 44);
        sViewsWithIds.put(R.id.edtMosal2, 45);
        sViewsWithIds.put(R.id.edtMosal3, 46);
        sViewsWithIds.put(R.id.linCareerInfo, 47);
        sViewsWithIds.put(R.id.rgCareerType, 48);
        sViewsWithIds.put(R.id.rbJob, 49);
        sViewsWithIds.put(R.id.rbBusiness, 50);
        sViewsWithIds.put(R.id.edtJobType, 51);
        sViewsWithIds.put(R.id.edtJobPost, 52);
        sViewsWithIds.put(R.id.edtCmpName, 53);
        sViewsWithIds.put(R.id.edtJobPlace, 54);
        sViewsWithIds.put(R.id.edtMonthlyIncome, 55);
        sViewsWithIds.put(R.id.edtFatherIncome, 56);
        sViewsWithIds.put(R.id.edtMotherIncome, 57);
        sViewsWithIds.put(R.id.linBasicInfo, 58);
        sViewsWithIds.put(R.id.rgGender, 59);
        sViewsWithIds.put(R.id.rbMale, 60);
        sViewsWithIds.put(R.id.rbFemale, 61);
        sViewsWithIds.put(R.id.edtBirthDate, 62);
        sViewsWithIds.put(R.id.edtAge, 63);
        sViewsWithIds.put(R.id.edtMarritalStatus, 64);
        sViewsWithIds.put(R.id.tilDivorcePlace, 65);
        sViewsWithIds.put(R.id.edtDivorcePlace, 66);
        sViewsWithIds.put(R.id.seperateDivorcePlace, 67);
        sViewsWithIds.put(R.id.edtCast, 68);
        sViewsWithIds.put(R.id.edtPreferredCast, 69);
        sViewsWithIds.put(R.id.edtHeight, 70);
        sViewsWithIds.put(R.id.edtWeight, 71);
        sViewsWithIds.put(R.id.edtBloodGroup, 72);
        sViewsWithIds.put(R.id.edtEduQua, 73);
        sViewsWithIds.put(R.id.edtExtraEduQua, 74);
        sViewsWithIds.put(R.id.tilPhysicState, 75);
        sViewsWithIds.put(R.id.edtPhysicState, 76);
        sViewsWithIds.put(R.id.seperatorPhysicDesc, 77);
        sViewsWithIds.put(R.id.tilPhysicDesc, 78);
        sViewsWithIds.put(R.id.edtPhysicDesc, 79);
        sViewsWithIds.put(R.id.edtCountry, 80);
        // 81 is the highest slot, which is why the public constructor asks mapBindings for 82
        // entries. A new view needs the next free slot and a larger count.
        sViewsWithIds.put(R.id.edtState, 81);
    }

    /**
     * mapBindings returns an array with one view per slot, found by walking root. Its size of 82
     * has to be larger than every slot number in sViewsWithIds.
     */
    public FragmentProfileDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast follows the parent constructor's parameter order, not the slot order. For example,
     * the sixth view argument is bindings[63], the slot of edtAge. If the view in a slot has a
     * different class, the cast throws ClassCastException.
     */
    private FragmentProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. That fits with
        // onFieldChange below, which reports no changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[21]
            , (com.torvinix.customView.CircleImageView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[63]
            , (com.google.android.material.textfield.TextInputEditText) bindings[62]
            , (com.google.android.material.textfield.TextInputEditText) bindings[72]
            , (com.google.android.material.textfield.TextInputEditText) bindings[68]
            , (com.google.android.material.textfield.TextInputEditText) bindings[53]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[80]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[66]
            , (com.google.android.material.textfield.TextInputEditText) bindings[73]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[74]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[56]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[70]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[64]
            , (com.google.android.material.textfield.TextInputEditText) bindings[55]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[79]
            , (com.google.android.material.textfield.TextInputEditText) bindings[76]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[69]
            , (com.google.android.material.textfield.TextInputEditText) bindings[81]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[71]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[48]
            , (android.widget.RadioGroup) bindings[59]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[77]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputLayout) bindings[78]
            , (com.google.android.material.textfield.TextInputLayout) bindings[75]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tag left on the root by the layout. setRootTag then records this binding on
        // root, so a later lookup of the root's binding finds this instance.
        this.mainContent.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Uses the same lock as hasPendingBindings and executeBindings, so a flag set here cannot be
     * lost while another thread is clearing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class ever sets. The field's starting value of all
                // ones is replaced here, because the constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so scheduling the pass does not hold this
        // binding's monitor.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is between invalidateAll and the next
     * executeBindings. The field is read under the same lock that guards its writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a copy of the flags and resets them in one locked step, so an invalidation that comes
     * in at the same time is either in the copy or kept for the next pass. Nothing else happens,
     * because no binding expressions exist.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Always returns false, so no change to an observed field ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variableId, and the value passed in is not stored anywhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
