/*
 * The concrete family-form binding is built from an inflated root. The public constructor has
 * mapBindings walk the view tree into a 37-slot array, using the include table and the id table
 * from the static block, and the private constructor then hands those slots to the superclass,
 * tags the root and schedules a full pass. The layout has no expressions, so the binding work is
 * bookkeeping on mDirtyFlags, guarded by synchronized(this). Invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to the toolbar include. Change notices from the
 * include come in through onFieldChange slot 0 and set flag 0.
 */
package com.torvinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvinix.BR;
import com.torvinix.R;

/**
 * Binds the family step and its toolbar include. There are no variables, so binding only forwards
 * to the include.
 */
public class ActivityFamilyInfoBindingImpl extends ActivityFamilyInfoBinding  {

    /**
     * The static field is shared by every instance; it is filled once in the static block and only
     * read when mapBindings runs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This field is shared across instances like sIncludes and maps R.id values to slot indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the include and 2 to 36 the views with ids. The count 37 must match
        // the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The include sits directly under the root view (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.header_toolbar_layout});
        // mapBindings uses this table to put each found view in its slot; for example, the view
        // with R.id.edtFatherName lands in slot 3, and the private constructor passes bindings[3]
        // as edtFatherName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilFatherName, 2);
        sViewsWithIds.put(R.id.edtFatherName, 3);
        sViewsWithIds.put(R.id.spnrFatherOccupation, 4);
        sViewsWithIds.put(R.id.tilMotherName, 5);
        sViewsWithIds.put(R.id.edtMotherName, 6);
        sViewsWithIds.put(R.id.spnrMotherOccupation, 7);
        sViewsWithIds.put(R.id.tilFamilyMember, 8);
        sViewsWithIds.put(R.id.edtFamilyMember, 9);
        sViewsWithIds.put(R.id.tilMarriedBro, 10);
        sViewsWithIds.put(R.id.edtMarriedBro, 11);
        sViewsWithIds.put(R.id.tilUnMarriedBro, 12);
        sViewsWithIds.put(R.id.edtUnMarriedBro, 13);
        sViewsWithIds.put(R.id.tilMarriedSis, 14);
        sViewsWithIds.put(R.id.edtMarriedSis, 15);
        sViewsWithIds.put(R.id.tilUnMarriedSis, 16);
        sViewsWithIds.put(R.id.edtUnMarriedSis, 17);
        sViewsWithIds.put(R.id.edtExtraFamilyInfo, 18);
        sViewsWithIds.put(R.id.tilHometown, 19);
        sViewsWithIds.put(R.id.edtHometown, 20);
        sViewsWithIds.put(R.id.spnrParaganu, 21);
        sViewsWithIds.put(R.id.spnrDistrict, 22);
        sViewsWithIds.put(R.id.spnrTaluka, 23);
        sViewsWithIds.put(R.id.edtCurAddress, 24);
        sViewsWithIds.put(R.id.spnrCurCity, 25);
        sViewsWithIds.put(R.id.tilResiOther, 26);
        sViewsWithIds.put(R.id.edtResiOther, 27);
        sViewsWithIds.put(R.id.spnrCurDistrict, 28);
        sViewsWithIds.put(R.id.spnrCurTaluka, 29);
        sViewsWithIds.put(R.id.tilMosal1, 30);
        sViewsWithIds.put(R.id.edtMosal1, 31);
        sViewsWithIds.put(R.id.tilMosal2, 32);
        sViewsWithIds.put(R.id.edtMosal2, 33);
        sViewsWithIds.put(R.id.tilMosal3, 34);
        sViewsWithIds.put(R.id.edtMosal3, 35);
        // 36 is the highest slot, one below the count of 37, so a new view needs slot 37 and the
        // count must rise to 38 both here and in the mapBindings call.
        sViewsWithIds.put(R.id.btnSaveFamilyInfo, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * This is the entry point the library uses for an inflated activity_family_info root; root
     * must be that layout's top view.
     */
    public ActivityFamilyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 37 that the private constructor indexes by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (alphabetical), not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.torvinix.customView.SpinnerFieldView) bindings[25]
            , (com.torvinix.customView.SpinnerFieldView) bindings[28]
            , (com.torvinix.customView.SpinnerFieldView) bindings[29]
            , (com.torvinix.customView.SpinnerFieldView) bindings[22]
            , (com.torvinix.customView.SpinnerFieldView) bindings[4]
            , (com.torvinix.customView.SpinnerFieldView) bindings[7]
            , (com.torvinix.customView.SpinnerFieldView) bindings[21]
            , (com.torvinix.customView.SpinnerFieldView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.torvinix.databinding.HeaderToolbarLayoutBinding) bindings[1]
            );
        // Slot 0 always holds the root, so the layout's top view must be a LinearLayout or this
        // cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then stores this binding on root so
        // later lookups on the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidation comes last so the pass it schedules sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit; the lower bits are the include change flags.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately or it would
        // skip its next pass.
        toolbar.invalidateAll();
        // This schedules executeBindings for later instead of binding at once, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    /**
     * The method returns true while either this binding's flags are nonzero or the include reports
     * pending work; right after executeBindings clears the flags it returns false unless the
     * toolbar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The owner is passed on so the include observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    /**
     * localFieldId 0 is the only tracked field, matching the count of 1 given to the superclass;
     * any other id returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvinix.databinding.HeaderToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks flag 0 and reports a change; for example, a BR._all notice turns
     * mDirtyFlags from 0 into 0x1, and any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeToolbar(com.torvinix.databinding.HeaderToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are read and reset inside one lock so that a change arriving during the pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
