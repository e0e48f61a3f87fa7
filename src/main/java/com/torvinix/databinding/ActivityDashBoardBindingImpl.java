package com.torvinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvinix.BR;
import com.torvinix.R;

/**
 * Binds the dashboard drawer and its app_bar_dash_board include. There are no variables, so
 * binding only forwards to the include.
 */
public class ActivityDashBoardBindingImpl extends ActivityDashBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the include and 2 to 4 the views with ids. The count 5 must match
        // the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the root view (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_dash_board"},
            new int[] {1},
            new int[] {R.layout.app_bar_dash_board});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.btnLogout, 3);
        sViewsWithIds.put(R.id.tvVersionCode, 4);
    }

    public ActivityDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (alphabetical), not slot order.
        super(bindingComponent, root, 1
            , (com.torvinix.databinding.AppBarDashBoardBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit; the lower bits are the include change flags.
                mDirtyFlags = 0x2L;
        }
        appBarDashBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarDashBoard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarDashBoard.setLifecycleOwner(lifecycleOwner);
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
                return onChangeAppBarDashBoard((com.torvinix.databinding.AppBarDashBoardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarDashBoard(com.torvinix.databinding.AppBarDashBoardBinding AppBarDashBoard, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(appBarDashBoard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarDashBoard
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
