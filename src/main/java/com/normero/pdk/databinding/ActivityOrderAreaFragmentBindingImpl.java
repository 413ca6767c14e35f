/*
 * Binds activity_order_area_fragment: a root LinearLayout holding a title include, a FrameLayout
 * with the empty and fail includes, and a refresh layout with its list. mapBindings fills a 7-slot
 * array from sIncludes and sViewsWithIds, and the private constructor passes the includes and the
 * two id views up to the superclass. The three include bindings are observed as local fields 0 to
 * 2. A change reported by one sets its bit in mDirtyFlags through onFieldChange, and
 * executeBindings clears the flags and runs each include's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to all three includes.
 */
package com.normero.pdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.BR;
import com.normero.pdk.R;

public class ActivityOrderAreaFragmentBindingImpl extends ActivityOrderAreaFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 a FrameLayout that holds the empty and fail includes, 2 to 4 are
        // the includes, and 5 and 6 the refresh layout and its list.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the parent view, the FrameLayout at slot 1. The name,
        // slot and layout arrays line up by index, so common_fail_layout takes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"common_empty_layout", "common_fail_layout"},
            new int[] {3, 4},
            new int[] {R.layout.common_empty_layout, R.layout.common_fail_layout});
        // The title include sits directly in the root, slot 0, and takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityOrderAreaFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot used, the list at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderAreaFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, the includes. Casts follow slot numbers.
        super(bindingComponent, root, 3
            , (com.normero.pdk.databinding.CommonEmptyLayoutBinding) bindings[3]
            , (com.normero.pdk.databinding.CommonFailLayoutBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.normero.pdk.databinding.CommonTitleBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The FrameLayout has no public field; it is held here so its marker tag can be cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The includes use bits 0x1, 0x2, 0x4; 0x8 is the next bit up and marks a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so a full rebind also reaches their views.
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
        // Checked after the lock is released. The includes are asked in the order title, empty,
        // fail, and the first one with work makes the answer true.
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
        boolean variableSet = true;
            // The layout declares no variables; both arguments are ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding, so they follow one lifecycle.
        mTopTitleLayout.setLifecycleOwner(lifecycleOwner);
        mEmptyLayout.setLifecycleOwner(lifecycleOwner);
        mFailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's observation index: 0 is the title, 1 empty and 2 fail,
        // matching bits 0x1, 0x2 and 0x4. Unknown ids return false and mark nothing.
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
        // Only a whole-binding change, BR._all, marks the title dirty; any other field id returns
        // false. Returning true lets the base class request a rebind. For example, flags of 0x8
        // after invalidateAll become 0x9 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEmptyLayout(com.normero.pdk.databinding.CommonEmptyLayoutBinding MEmptyLayout, int fieldId) {
        // Sets 0x2, so a title change and an empty change together read 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMFailLayout(com.normero.pdk.databinding.CommonFailLayoutBinding MFailLayout, int fieldId) {
        // Sets 0x4; after a full invalidate with all three includes changed, the flags read 0xF.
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
        synchronized(this) {
            // Reset under the lock, so changes made during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings in the order title, empty, fail, after this
        // binding's flags are cleared.
        executeBindingsOn(mTopTitleLayout);
        executeBindingsOn(mEmptyLayout);
        executeBindingsOn(mFailLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
