/*
 * Concrete binding for activity_basic_info. Its constructor walks the inflated view tree once,
 * collects 35 views into an array by fixed slot, and passes them to the parent constructor.
 * sIncludes records the one included layout, the header toolbar in slot 1, and sViewsWithIds maps
 * every other view id to its slot. The layout has no variables or expressions, so invalidation,
 * pending checks, lifecycle owner and executeBindings are forwarded to the included toolbar
 * binding. mDirtyFlags, guarded by synchronized(this), records what awaits rebinding.
 */
package com.torvinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvinix.BR;
import com.torvinix.R;

public class ActivityBasicInfoBindingImpl extends ActivityBasicInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 35 slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 to 34
        // are the views listed in sViewsWithIds. This count must match the 35 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The root, slot 0, contains one include: header_toolbar_layout, which is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.header_toolbar_layout});
        // Each entry sends a view id to its slot in the bindings array. For example,
        // R.id.btnSaveBasicInfo goes to slot 34, which the private constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgGender, 2);
        sViewsWithIds.put(R.id.rbMale, 3);
        sViewsWithIds.put(R.id.rbFemale, 4);
        sViewsWithIds.put(R.id.spnrPrefix, 5);
        sViewsWithIds.put(R.id.tilName, 6);
        sViewsWithIds.put(R.id.edtName, 7);
        sViewsWithIds.put(R.id.tilLastname, 8);
        sViewsWithIds.put(R.id.edtLastname, 9);
        sViewsWithIds.put(R.id.dateBorthDate, 10);
        sViewsWithIds.put(R.id.tilAge, 11);
        sViewsWithIds.put(R.id.edtAge, 12);
        sViewsWithIds.put(R.id.spnrCaste, 13);
        sViewsWithIds.put(R.id.spnrPreferedCast, 14);
        sViewsWithIds.put(R.id.spnrSubCast, 15);
        sViewsWithIds.put(R.id.spnrMarritalStatus, 16);
        sViewsWithIds.put(R.id.tilDivorcePlace, 17);
        sViewsWithIds.put(R.id.edtDivorcePlace, 18);
        sViewsWithIds.put(R.id.tilHeight, 19);
        sViewsWithIds.put(R.id.edtHeight, 20);
        sViewsWithIds.put(R.id.tilWeight, 21);
        sViewsWithIds.put(R.id.edtWeight, 22);
        sViewsWithIds.put(R.id.spnrBloodGroup, 23);
        sViewsWithIds.put(R.id.spnrEduQua, 24);
        sViewsWithIds.put(R.id.tilExtraEduQua, 25);
        sViewsWithIds.put(R.id.edtExtraEduQua, 26);
        sViewsWithIds.put(R.id.spnrPhysicCondition, 27);
        sViewsWithIds.put(R.id.tilPhysicState, 28);
        sViewsWithIds.put(R.id.edtPhysicState, 29);
        sViewsWithIds.put(R.id.spnrCountry, 30);
        sViewsWithIds.put(R.id.spnrState, 31);
        sViewsWithIds.put(R.id.tilState, 32);
        sViewsWithIds.put(R.id.edtState, 33);
        sViewsWithIds.put(R.id.btnSaveBasicInfo, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 35-slot array from root's view tree, and the private constructor then
     * casts each slot to its view type.
     */
    public ActivityBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's parameter order, not slot order;
     * btnSaveBasicInfo comes first yet is read from slot 34. The 1 is the local field count,
     * because the toolbar is watched as local field 0.
     */
    private ActivityBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (com.torvinix.customView.DateFieldView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (com.torvinix.customView.SpinnerFieldView) bindings[23]
            , (com.torvinix.customView.SpinnerFieldView) bindings[13]
            , (com.torvinix.customView.SpinnerFieldView) bindings[30]
            , (com.torvinix.customView.SpinnerFieldView) bindings[24]
            , (com.torvinix.customView.SpinnerFieldView) bindings[16]
            , (com.torvinix.customView.SpinnerFieldView) bindings[27]
            , (com.torvinix.customView.SpinnerFieldView) bindings[14]
            , (com.torvinix.customView.SpinnerFieldView) bindings[5]
            , (com.torvinix.customView.SpinnerFieldView) bindings[31]
            , (com.torvinix.customView.SpinnerFieldView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.torvinix.databinding.HeaderToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag so that setRootTag can store this binding on the root, where
        // a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which runs the toolbar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 1 only, and the next line
                // invalidates the toolbar too, so both are rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvinix.databinding.HeaderToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvinix.databinding.HeaderToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole toolbar binding changed. The method sets flag 0 and returns
            // true, so ViewDataBinding schedules a rebind.
            case BR._all: {
                synchronized(this) {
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
        flag 1 (0x2L): null
    flag mapping end*/
}
