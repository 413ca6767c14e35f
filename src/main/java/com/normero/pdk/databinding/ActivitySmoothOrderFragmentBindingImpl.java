/*
 * Concrete binding for activity_smooth_order_fragment that maps the view tree once into a 6-slot
 * array and keeps a bitmask of pending work. Slot 0 is the root LinearLayout and slot 1 a
 * FrameLayout; the title include sits under the root at slot 2, the empty and fail includes sit
 * under the FrameLayout at slots 3 and 4, and the RecyclerView is at slot 5. Local field ids 0, 1
 * and 2 stand for the title, empty and fail bindings and own dirty bits 0x1, 0x2 and 0x4, while
 * 0x8 marks a full invalidation. Every rebind, pending check and lifecycle owner change is
 * repeated for all three included bindings.
 */
package com.normero.pdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.BR;
import com.normero.pdk.R;

public class ActivitySmoothOrderFragmentBindingImpl extends ActivitySmoothOrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: two container views, three includes and the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The empty and fail layouts are both children of the FrameLayout at slot 1, bound at
        // slots 3 and 4 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"common_empty_layout", "common_fail_layout"},
            new int[] {3, 4},
            new int[] {R.layout.common_empty_layout, R.layout.common_fail_layout});
        // The title include sits directly under the root and is bound at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id; the other views come from the include table or
        // fixed slots.
        sViewsWithIds.put(R.id.mRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySmoothOrderFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySmoothOrderFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per included binding; the casts must match the slot table
        // above, so the title comes from slot 2, not slot 1.
        super(bindingComponent, root, 3
            , (com.normero.pdk.databinding.CommonEmptyLayoutBinding) bindings[3]
            , (com.normero.pdk.databinding.CommonFailLayoutBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.normero.pdk.databinding.CommonTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both container views get their plain tags cleared once they have been mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first frame binds all three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three per-include bits; any non-zero value keeps the binding
                // pending.
                mDirtyFlags = 0x8L;
        }
        // Each included binding keeps its own flags, so all three are invalidated explicitly.
        mTopTitleLayout.invalidateAll();
        mEmptyLayout.invalidateAll();
        mFailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order they are bound; the first include that still has work makes
        // this binding pending.
        if (mTopTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (mEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (mFailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout; nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mTopTitleLayout.setLifecycleOwner(lifecycleOwner);
        mEmptyLayout.setLifecycleOwner(lifecycleOwner);
        mFailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all change from the fail layout arrives as id 2 and sets bit 0x4, so
        // flags already at 0x2 from the empty layout become 0x6. Unknown ids return false and
        // request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMTopTitleLayout((com.normero.pdk.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeMEmptyLayout((com.normero.pdk.databinding.CommonEmptyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMFailLayout((com.normero.pdk.databinding.CommonFailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTopTitleLayout(com.normero.pdk.databinding.CommonTitleBinding MTopTitleLayout, int fieldId) {
        // Only whole-binding changes are recorded; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEmptyLayout(com.normero.pdk.databinding.CommonEmptyLayoutBinding MEmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMFailLayout(com.normero.pdk.databinding.CommonFailLayoutBinding MFailLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under one lock, so any change that arrives mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes are bound in the same order they are invalidated: title, empty, fail.
        executeBindingsOn(mTopTitleLayout);
        executeBindingsOn(mEmptyLayout);
        executeBindingsOn(mFailLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
