/*
 * Concrete binding for execute_fragment. It maps four slots, watches its two include bindings and
 * forwards lifecycle and invalidation to them. State is one long of dirty bits guarded by this
 * object's lock: 0x1 and 0x2 are set when the title or order include reports a change, and 0x4
 * marks a full rebind. Construction maps slots, clears the root tag, records the binding and calls
 * invalidateAll, which also invalidates both includes. executeBindings clears the flags and then
 * runs each include's pending bindings in place.
 */
package com.normero.pdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.BR;
import com.normero.pdk.R;

public class ExecuteFragmentBindingImpl extends ExecuteFragmentBinding {

    /**
     * Tells mapBindings which included layouts sit under which view and which slots receive their
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 the title include, 2 the order include and 3 the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 holds both includes.
        sIncludes.setIncludes(0, 
            new String[] {"common_title", "execute_order_layout"},
            new int[] {1, 2},
            new int[] {R.layout.common_title, R.layout.execute_order_layout});
        // Maps view ids to slots. Only mTaskBtn needs an entry; the root and the includes are
        // found through the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTaskBtn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExecuteFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must equal the highest slot used in the tables plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExecuteFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, the include bindings. Casts follow slot numbers.
        super(bindingComponent, root, 2
            , (com.normero.pdk.databinding.CommonTitleBinding) bindings[1]
            , (com.normero.pdk.databinding.ExecuteOrderLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The cast requires the root of execute_fragment to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 and 0x2 are the includes' bits. 0x4 is above them and marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own flags, so each must be invalidated as well.
        mHeadLayout.invalidateAll();
        mOrderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // For example, own flags can be 0 after a pass while the title include alone was
        // invalidated; this still returns true.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        if (mOrderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId.
        boolean variableSet = true;
            // The layout declares no variables; both arguments are ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes hold their own owner, so the same one is handed to each of them.
        super.setLifecycleOwner(lifecycleOwner);
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
        mOrderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title include and 1 the order include, the two observed fields
        // counted in the constructor. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.pdk.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeMOrderLayout((com.normero.pdk.databinding.ExecuteOrderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.pdk.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit. For example, flags 0 with BR._all
        // become 0x1 and the method returns true. A single-property id returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOrderLayout(com.normero.pdk.databinding.ExecuteOrderLayoutBinding MOrderLayout, int fieldId) {
        // Same rule for the order include, on bit 0x2; for example, flags 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending work inline so it completes within this pass, title first,
        // then the order block.
        executeBindingsOn(mHeadLayout);
        executeBindingsOn(mOrderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
