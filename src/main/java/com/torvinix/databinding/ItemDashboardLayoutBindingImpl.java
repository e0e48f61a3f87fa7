/*
 * Builds the dashboard row binding by finding its views in an inflated tree and handing them to
 * the superclass's typed fields. The public constructor asks mapBindings for an eleven-slot array,
 * with the root in slot 0 and the id'd views in slots 1 to 10, and the private constructor casts
 * each slot into place. With nothing to bind, the rebind cycle only raises and clears one dirty
 * flag and never writes to a view.
 */
package com.torvinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

/**
 * Binding with no variables and no observed fields. It exists to hand out typed view
 * references.
 */
public class ItemDashboardLayoutBindingImpl extends ItemDashboardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
        // start at 1, and the highest slot, 10, fixes the array size of 11 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.candidateImage, 1);
        sViewsWithIds.put(R.id.txtCandiateName, 2);
        sViewsWithIds.put(R.id.txtAgeAndHeight, 3);
        sViewsWithIds.put(R.id.txtMarritalStatus, 4);
        sViewsWithIds.put(R.id.txtCast, 5);
        sViewsWithIds.put(R.id.txtProfession, 6);
        sViewsWithIds.put(R.id.txtCurResidence, 7);
        sViewsWithIds.put(R.id.viewFavourite, 8);
        sViewsWithIds.put(R.id.imgViewFav, 9);
        sViewsWithIds.put(R.id.progressViewFav, 10);
    }

    public ItemDashboardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover every slot named in sViewsWithIds plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDashboardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the superclass's alphabetical order: for
        // example txtCast is the seventh view argument but is read from slot 5, the slot
        // registered for R.id.txtCast above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Clears the root's tag, which mapBindings uses to recognise the layout; setRootTag then
        // stores this binding on the root so bind can find it later.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass; that pass touches no view but lets
        // hasPendingBindings fall back to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0 is the only flag, so this replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local field ids exist, so no observed change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock as invalidateAll, so a flag raised during the
            // swap is not lost; the copied value then goes unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
