/*
 * Concrete binding for fragment_my_account that finds fourteen views in one pass and keeps a
 * single dirty bit. The static table assigns slots 1 to 13 to the id-bearing views, slot 0 is the
 * LinearLayout root, and there are no included layouts. invalidateAll sets bit 0x1 and requests a
 * rebind, and hasPendingBindings reports whether the word is nonzero. executeBindings only clears
 * the word, so a binding pass changes no view.
 */
package com.torvinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPackageTtl, 1);
        sViewsWithIds.put(R.id.relSilverLayout, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.txtPlanTtl, 4);
        sViewsWithIds.put(R.id.txtPlanDesc, 5);
        sViewsWithIds.put(R.id.txtChequeNo, 6);
        sViewsWithIds.put(R.id.txtPaymentType, 7);
        sViewsWithIds.put(R.id.txtPaymentDate, 8);
        sViewsWithIds.put(R.id.txtPaymentAmt, 9);
        sViewsWithIds.put(R.id.txtRemainingCntMsg1, 10);
        sViewsWithIds.put(R.id.txtRemainingCnt, 11);
        sViewsWithIds.put(R.id.txtRemainingCntMsg2, 12);
        sViewsWithIds.put(R.id.txtExpMessage, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array, one root slot plus the thirteen ids from
        // sViewsWithIds, in a single walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's parameter order, not slot order: for example
        // txtChequeNo is slot 6, txtExpMessage is slot 13 and txtPackageTtl is slot 1. Renumbering
        // the table without updating these indices would give fields the wrong views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has left every bit set; this narrows the word to 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, and it means invalidate all.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so this binding's own flag word alone decides
            // the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is answered with true, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because zero local fields were registered, so every notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the clear happens under the lock, a concurrent invalidateAll lands either
            // before it, where this pass absorbs it, or after it, where it stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
