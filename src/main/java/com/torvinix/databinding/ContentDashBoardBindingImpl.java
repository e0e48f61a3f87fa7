/*
 * Concrete binding for the dashboard content layout. A static table maps view ids and the one
 * included layout to slots in a bindings array, and the constructor reads that array into the
 * parent's fields. A dirty-flag word tracks what must be rebound: bit 0x1 is set when the included
 * extra view reports a change, and bit 0x2 is set by invalidateAll. executeBindings clears the
 * word under the object lock and then runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to extraView, so both bindings stay in
 * step.
 */
package com.torvinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

public class ContentDashBoardBindingImpl extends ContentDashBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included layout_extra_view placed under the root
        // (include index 0), and 2 to 8 are the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_extra_view"},
            new int[] {1},
            new int[] {R.layout.layout_extra_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frm_container, 2);
        sViewsWithIds.put(R.id.rilTabBar, 3);
        sViewsWithIds.put(R.id.linFavorite, 4);
        sViewsWithIds.put(R.id.linRefine, 5);
        sViewsWithIds.put(R.id.linSearch, 6);
        sViewsWithIds.put(R.id.linMyAcc, 7);
        sViewsWithIds.put(R.id.linMyPro, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ContentDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-element array at the slot numbers
        // given by the two tables; the private constructor then picks entries out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included extraView, at field id 0.
        // Entries are reordered to the parent's parameter order, so for example linFavorite comes
        // from slot 4 and rilTabBar from slot 3.
        super(bindingComponent, root, 1
            , (com.torvinix.databinding.LayoutExtraViewBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this resets the word to 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so the next pass refreshes its views too.
        extraView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (extraView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle.
        extraView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the extraView binding; any other id falls through and returns
                // false.
                return onChangeExtraView((com.torvinix.databinding.LayoutExtraViewBinding) object, fieldId);
        }
        return false;
    }
    @UiThread
    private boolean onChangeExtraView(com.torvinix.databinding.LayoutExtraViewBinding ExtraView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true so the base class schedules a rebind;
                        // other field ids leave the flags untouched.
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
            // Because snapshot and reset share one lock, an invalidateAll from another thread
            // lands either before the clear, where this pass absorbs it, or after it, where it
            // stays pending.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass.
        executeBindingsOn(extraView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extraView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
