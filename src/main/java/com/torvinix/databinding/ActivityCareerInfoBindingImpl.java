/*
 * Maps the inflated career views into numbered slots, passes them to the abstract holder and runs
 * the binding loop, which only drives the included toolbar binding. Dirty state is a long with two
 * bits: bit 0 set when the toolbar reports a change through onFieldChange, and bit 1 set by
 * invalidateAll. hasPendingBindings answers true while either bit is set or the toolbar has
 * pending work. executeBindings clears the bits under the lock and then runs the toolbar's
 * bindings.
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
 * Binds the career step and its toolbar include. There are no variables, so binding only forwards
 * to the include.
 */
public class ActivityCareerInfoBindingImpl extends ActivityCareerInfoBinding  {

    /**
     * Both tables are built once in the static block and shared by every instance of this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the include and 2 to 25 the views with ids. The count 26 must match
        // the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits directly under the root view (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.header_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout, from the radio group at 2 to the save
        // button at 25; the private constructor reads views by these indexes.
        sViewsWithIds.put(R.id.rgCareerType, 2);
        sViewsWithIds.put(R.id.rbJob, 3);
        sViewsWithIds.put(R.id.rbBusiness, 4);
        sViewsWithIds.put(R.id.linJobView, 5);
        sViewsWithIds.put(R.id.spnrJobType, 6);
        sViewsWithIds.put(R.id.spnrJobPost, 7);
        sViewsWithIds.put(R.id.tilCmpName, 8);
        sViewsWithIds.put(R.id.edtCmpName, 9);
        sViewsWithIds.put(R.id.tilJobPlace, 10);
        sViewsWithIds.put(R.id.edtJobPlace, 11);
        sViewsWithIds.put(R.id.linBusinessView, 12);
        sViewsWithIds.put(R.id.tilBusinessType, 13);
        sViewsWithIds.put(R.id.edtBusinessType, 14);
        sViewsWithIds.put(R.id.spnrBusinessPost, 15);
        sViewsWithIds.put(R.id.tilBusinessName, 16);
        sViewsWithIds.put(R.id.edtBusinessName, 17);
        sViewsWithIds.put(R.id.tilBusinessPlace, 18);
        sViewsWithIds.put(R.id.edtBusinessPlace, 19);
        sViewsWithIds.put(R.id.tilMonthlyIncome, 20);
        sViewsWithIds.put(R.id.edtMonthlyIncome, 21);
        sViewsWithIds.put(R.id.tilFatherIncome, 22);
        sViewsWithIds.put(R.id.edtFatherIncome, 23);
        sViewsWithIds.put(R.id.edtMotherIncome, 24);
        sViewsWithIds.put(R.id.btnSaveCareerInfo, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCareerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 26 slots using the
        // include and id tables; the private constructor then picks its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are reordered to the superclass's parameter order: btnSaveCareerInfo comes first
     * from slot 25, and rbBusiness from slot 4 is passed before rbJob from slot 3. Editing one
     * list without the other would assign views to the wrong fields.
     */
    private ActivityCareerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (alphabetical), not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (com.torvinix.customView.SpinnerFieldView) bindings[15]
            , (com.torvinix.customView.SpinnerFieldView) bindings[7]
            , (com.torvinix.customView.SpinnerFieldView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.torvinix.databinding.HeaderToolbarLayoutBinding) bindings[1]
            );
        // Slot 0 is the root LinearLayout; its layout marker tag is cleared and setRootTag then
        // records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the first pass rebinds everything, the toolbar
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens while holding this object's lock.
        synchronized(this) {
                // Only the invalidate-all bit; the lower bits are the include change flags.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include; otherwise only this binding's bit would be set and the
        // toolbar would not rebind.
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
        // Work pending in the include counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the include observes with the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the single observed field counted in the 1 passed
                // to the superclass.
                return onChangeToolbar((com.torvinix.databinding.HeaderToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvinix.databinding.HeaderToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the toolbar dirty; any other field id returns false and leaves
            // the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        // OR keeps a pending invalidate-all bit: with flags at 0x2, a toolbar
                        // change makes them 0x3.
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
            // The flags are copied and reset under the lock, so a change arriving during the pass
            // sets a bit for the next pass; 0x3 read here becomes 0 before the toolbar runs.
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
