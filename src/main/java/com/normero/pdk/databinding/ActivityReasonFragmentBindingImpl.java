/*
 * Concrete binding for activity_reason_fragment: the public constructor maps the view tree once
 * into an 8-slot array, and the private one casts those slots into the parent's fields. Slot 0 is
 * the root LinearLayout, slot 1 the included common_title binding, and slots 2 to 7 the six views
 * found by id. With no layout variables, the dirty flags only record title changes (bit 0x1) or a
 * full invalidation. Rebinding, pending checks and the lifecycle owner are forwarded to the title
 * binding.
 */
package com.normero.pdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.BR;
import com.normero.pdk.R;

public class ActivityReasonFragmentBindingImpl extends ActivityReasonFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: the root, the include at 1 and the six id views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title include is a child of the slot 0 root; its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alreadyBuy, 2);
        sViewsWithIds.put(R.id.sendReason, 3);
        sViewsWithIds.put(R.id.waitReason, 4);
        sViewsWithIds.put(R.id.otherReason, 5);
        sViewsWithIds.put(R.id.mEditReason, 6);
        sViewsWithIds.put(R.id.mCommitReason, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReasonFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReasonFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, for example alreadyBuy from slot 2 and mCommitReason
        // from slot 7; 1 observed local field covers the title binding.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.normero.pdk.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so later lookups on that view find it.
        setRootTag(root);
        // Starts with everything dirty, so the first frame binds the title too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero means pending until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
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
        // This binding counts as pending while the title still has unbound work.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout; nothing is stored and any id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle owner as this one.
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; other ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.pdk.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.pdk.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        // Example: a BR._all change from the title while flags are 0 leaves them at 0x1, so
        // hasPendingBindings returns true until the next executeBindings.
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
        // Snapshot and reset happen under one lock, so bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binds the title synchronously as part of this pass.
        executeBindingsOn(mHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
