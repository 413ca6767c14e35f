/*
 * Binds the allocation success screen: a LinearLayout root with the common title include, three
 * views with ids and no variables. The views are mapped into five slots and passed to the parent
 * with one observed field, the include. Bit 0x1 of the dirty flags tracks the include and 0x2 a
 * full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach
 * the title binding after handling this one, so both rebind in one pass.
 */
package com.normero.pdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.BR;
import com.normero.pdk.R;

public class InventoryAllocateSucFragmentBindingImpl extends InventoryAllocateSucFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root, 1 is the title include and 2 to 4 are the result line,
        // the goods line and the finish button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 means the include sits under the root. common_title fills slot 1, which the
        // constructor reads back as mHeadLayout.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSucTipTV, 2);
        sViewsWithIds.put(R.id.mSucDetailTV, 3);
        sViewsWithIds.put(R.id.mFinishBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InventoryAllocateSucFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must exceed the highest slot index, 4, used in either table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InventoryAllocateSucFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the include. Casts follow slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.normero.pdk.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and invalidates the include
        // too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The include uses bit 0x1; 0x2 is the next bit up and marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated after this binding's own flags, so both are dirty before
        // requestRebind runs.
        mHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; pending work in the title alone still
        // returns true.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The layout declares no variables; both arguments are ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.pdk.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.pdk.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        // Example: with flags at 0, a BR._all notice from the title gives 0x1, so
        // hasPendingBindings turns true. A later invalidateAll sets 0x2, not 0x3, because it
        // assigns rather than ORs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so changes made during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings after this binding's flags are reset.
        executeBindingsOn(mHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
