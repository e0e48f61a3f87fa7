// Stand-in for the androidx.databinding runtime's ViewDataBinding: base of the generated binding
// classes. It collects a layout's views and included bindings into slots (mapBindings), remembers
// which binding owns a root view, and runs pending bindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String LAYOUT_TAG_SUFFIX = "_0";

    /**
     * Root view to its binding. The generated classes clear the root's tag, so the link is kept
     * here instead; weak keys let discarded views go.
     */
    private static final Map<View, ViewDataBinding> sBindings =
            Collections.synchronizedMap(new WeakHashMap<View, ViewDataBinding>());

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind = false;
    private boolean mIsExecutingPendingBindings = false;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * For one parent slot: the names, target slots and layout ids of the data-binding layouts
     * included in it.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Nothing here observes a lifecycle: bindings run when the main looper gets to them.
    }

    protected void setRootTag(View view) {
        sBindings.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return sBindings.get(view);
    }

    /**
     * An included binding defers its rebinds to the binding that contains it.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Schedules executePendingBindings on the main thread; several requests before it runs make
     * one pass.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        sMainHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // Asked again while running: run again afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills numBindings slots: [0] the root, the slot sViewsWithIds gives for a view's id (at any
     * depth), and for an included layout (its root is tagged "layout/name_0") the binding made for
     * it. Views inside an included layout belong to its own binding and are not mapped here.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (isRoot) {
            bindings[0] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (getBinding(child) != null) {
                // Root of a layout that already has its own binding.
                continue;
            }
            String includedName = getIncludedLayoutName(child.getTag());
            if (includedName != null) {
                if (includes != null) {
                    bindInclude(bindingComponent, child, includedName, bindings, includes);
                }
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /**
     * "layout/name_0" gives "name"; any other tag gives null.
     */
    private static String getIncludedLayoutName(Object tag) {
        if (!(tag instanceof String)) {
            return null;
        }
        String text = (String) tag;
        if (!text.startsWith(LAYOUT_TAG_PREFIX) || !text.endsWith(LAYOUT_TAG_SUFFIX)) {
            return null;
        }
        return text.substring(LAYOUT_TAG_PREFIX.length(), text.length() - LAYOUT_TAG_SUFFIX.length());
    }

    /**
     * Binds an included layout's root into the first free slot registered for that layout name.
     */
    private static void bindInclude(DataBindingComponent bindingComponent, View includeRoot, String name,
            Object[] bindings, IncludedLayouts includes) {
        for (int p = 0; p < includes.layouts.length; p++) {
            String[] names = includes.layouts[p];
            for (int k = 0; names != null && k < names.length; k++) {
                int slot = includes.indexes[p][k];
                if (name.equals(names[k]) && bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, includeRoot, includes.layoutIds[p][k]);
                    return;
                }
            }
        }
    }
}
