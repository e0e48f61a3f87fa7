/*
 * Binds the dashboard app bar by locating the root, the toolbar and the content include once, then
 * tracking in mDirtyFlags when the include must be rebound. The constructor maps the tree, hands
 * the slots to the parent and invalidates everything. Bits are set under a lock on this binding by
 * invalidateAll and by whole-binding changes reported by the content binding. executeBindings
 * clears them and runs the content binding's pending work.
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
 * Binds the dashboard app bar and its content_dash_board include. There are no variables,
 * so binding only forwards to the include.
 */
public class AppBarDashBoardBindingImpl extends AppBarDashBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root CoordinatorLayout, 1 the toolbar and 2 the content include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include tagged content_dash_board inside the root goes to slot 2 and gets its own
        // binding from R.layout.content_dash_board.
        sIncludes.setIncludes(0, 
            new String[] {"content_dash_board"},
            new int[] {2},
            new int[] {R.layout.content_dash_board});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is reached by its id and placed in slot 1, ahead of the include.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public AppBarDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 3 laid out as root, toolbar, content binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes containerFrame first, so slot 2 is passed before slot 1. One observed
        // slot is reserved, and the content binding uses it.
        super(bindingComponent, root, 1
            , (com.torvinix.databinding.ContentDashBoardBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag that mapBindings matched the root by.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so later lookups return it.
        setRootTag(root);
        // The field initializer set all bits; this narrows the word to 0x2 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The content binding is invalidated along with this one, since this binding runs its
        // passes.
        containerFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the content binding also counts as pending here.
        if (containerFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The content binding shares this binding's lifecycle owner.
        containerFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the content binding; other ids are not observed.
                return onChangeContainerFrame((com.torvinix.databinding.ContentDashBoardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerFrame(com.torvinix.databinding.ContentDashBoardBinding ContainerFrame, int fieldId) {
        switch (fieldId) {
            // A whole-binding change in the content sets bit 0x1 and is reported as handled; other
            // fields are ignored.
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
            // Reading and clearing together under the lock ensures bits set during the pass
            // trigger a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the content binding's pending bindings.
        executeBindingsOn(containerFrame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerFrame
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
