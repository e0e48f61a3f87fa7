/*
 * Binds the OTP screen by locating its views once and then tracking, in a dirty-flag word, when
 * the included toolbar must be rebound. Construction maps the view tree into a five-slot array,
 * passes the slots up to the parent constructor and marks everything dirty. invalidateAll and
 * whole-binding changes reported by the toolbar set bits in mDirtyFlags under a lock on this
 * binding. executeBindings clears those bits and runs the toolbar's pending bindings. The binding
 * has no variables of its own, so every pass reduces to refreshing the toolbar.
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
 * Binding for the OTP screen. It has no variables; binding only forwards to the included
 * toolbar.
 */
public class ActivityVerifyBindingImpl extends ActivityVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 4 the id-only
        // views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the layout in slot 0, the include tagged header_toolbar_layout goes to slot 1 and
        // gets its own binding from R.layout.header_toolbar_layout.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.header_toolbar_layout});
        // Views that are reached only through their id are mapped from id to slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilOtpNumber, 2);
        sViewsWithIds.put(R.id.edtOtpNumber, 3);
        sViewsWithIds.put(R.id.btnVerify, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of length 5 in slot order, so the private
        // constructor can cast each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot, which the toolbar uses. The
        // indices cast here must match the static tables.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.torvinix.databinding.HeaderToolbarLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag by which mapBindings located the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this narrows the word to
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, because a full invalidation covers any
                // earlier bits.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as this binding's own, because only this binding's
        // executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them, and reports success every time.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar. Other ids are not observed and return false.
                return onChangeToolbar((com.torvinix.databinding.HeaderToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvinix.databinding.HeaderToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change in the toolbar sets bit 0x1. Any other field id is
            // ignored.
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
            // The flags are read and reset in one locked step, so a change arriving during the
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, which is all a pass does here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
