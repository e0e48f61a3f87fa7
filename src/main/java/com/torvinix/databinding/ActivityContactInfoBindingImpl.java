/*
 * Turns an inflated contact step tree into a binding. mapBindings walks the tree once, guided by
 * the include table and the id-to-slot map built in the static block, and returns a 35-slot array
 * that the private constructor casts into the superclass fields. After that, one long of dirty
 * bits, read and written under synchronized(this), records pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass their calls on to the toolbar binding.
 * executeBindings clears the bits and rebinds only the toolbar.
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
 * Binds the contact step and its toolbar include. There are no variables, so binding only
 * forwards to the include.
 */
public class ActivityContactInfoBindingImpl extends ActivityContactInfoBinding  {

    /**
     * Shared by all instances and assigned in the static block before any constructor can use it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views whose ids are not listed here are not captured in any slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the include and 2 to 34 the views with ids. The count 35 must match
        // the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The include sits directly under the root view (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.header_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.profileImage1, 3);
        sViewsWithIds.put(R.id.profileImage2, 4);
        // Worked case: relKycView goes to slot 5 and imgKycView to slot 6, and the constructor
        // passes bindings[5] to the relKycView parameter.
        sViewsWithIds.put(R.id.relKycView, 5);
        sViewsWithIds.put(R.id.imgKycView, 6);
        sViewsWithIds.put(R.id.relAddressView, 7);
        sViewsWithIds.put(R.id.imgAddressProofView, 8);
        sViewsWithIds.put(R.id.spnrConvener, 9);
        sViewsWithIds.put(R.id.spnrConvenerLocation, 10);
        sViewsWithIds.put(R.id.spnrConvenerName, 11);
        sViewsWithIds.put(R.id.tilCnt1Name, 12);
        sViewsWithIds.put(R.id.edtCnt1Name, 13);
        sViewsWithIds.put(R.id.spnrCnt1Relation, 14);
        sViewsWithIds.put(R.id.tilCnt1Number, 15);
        sViewsWithIds.put(R.id.edtCnt1Number, 16);
        sViewsWithIds.put(R.id.tilCnt2Name, 17);
        sViewsWithIds.put(R.id.edtCnt2Name, 18);
        sViewsWithIds.put(R.id.spnrCnt2Relation, 19);
        sViewsWithIds.put(R.id.tilCnt2Number, 20);
        sViewsWithIds.put(R.id.edtCnt2Number, 21);
        sViewsWithIds.put(R.id.tilPosterName, 22);
        sViewsWithIds.put(R.id.edtPosterName, 23);
        sViewsWithIds.put(R.id.spnrPosterRelation, 24);
        sViewsWithIds.put(R.id.tilPosterNumber, 25);
        sViewsWithIds.put(R.id.edtPosterNumber, 26);
        sViewsWithIds.put(R.id.tilEmailAddress, 27);
        sViewsWithIds.put(R.id.edtEmailAddress, 28);
        sViewsWithIds.put(R.id.edtEligibilityChoice, 29);
        sViewsWithIds.put(R.id.edtEligibilityEduQua, 30);
        sViewsWithIds.put(R.id.edtEligibilityJob, 31);
        sViewsWithIds.put(R.id.edtEligibilityArea, 32);
        sViewsWithIds.put(R.id.edtEligibilityOther, 33);
        // Adding a view means a new slot here, raising 35 both in the static block and in
        // mapBindings, and a new constructor argument in the right alphabetical place.
        sViewsWithIds.put(R.id.btnSaveContactInfo, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java evaluates the this(...) arguments first, so the array is complete before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type in the layout; a mismatch throws ClassCastException
     * while the binding is being built.
     */
    private ActivityContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (alphabetical), not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.torvinix.customView.SpinnerFieldView) bindings[14]
            , (com.torvinix.customView.SpinnerFieldView) bindings[19]
            , (com.torvinix.customView.SpinnerFieldView) bindings[9]
            , (com.torvinix.customView.SpinnerFieldView) bindings[10]
            , (com.torvinix.customView.SpinnerFieldView) bindings[11]
            , (com.torvinix.customView.SpinnerFieldView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.torvinix.databinding.HeaderToolbarLayoutBinding) bindings[1]
            );
        // The root LinearLayout is kept only in this class; the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings read, so the root's plain tag is left free.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit; the lower bits are the include change flags.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too; otherwise executeBindingsOn would find no pending work
        // in it.
        toolbar.invalidateAll();
        // Schedules a pass for later rather than running it now; executePendingBindings applies it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the writers, so a bit set in invalidateAll or
        // onChangeToolbar is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After invalidateAll, both this binding and the toolbar report pending work until a pass
        // runs.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, matching the count of 1 passed to the superclass. Any
        // other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvinix.databinding.HeaderToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The binding argument is not read; only fieldId decides the result.
     */
    private boolean onChangeToolbar(com.torvinix.databinding.HeaderToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled: it sets bit 0 and returns true so a rebind follows. Other
            // ids return false.
            case BR._all: {
                synchronized(this) {
                        // OR keeps bit 1 set if a full rebind is still pending.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means any change made during the pass sets fresh bits
        // and asks for another pass.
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
