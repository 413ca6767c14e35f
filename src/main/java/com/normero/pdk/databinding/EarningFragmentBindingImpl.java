/*
 * Binds the earning screen's layout: the root, two includes (title and earning head) and four
 * views with ids are mapped to seven slots and cast into the parent's fields. mDirtyFlags, guarded
 * by this, gives each include a bit and keeps 0x4 for a full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both includes, title
 * first, so the children rebind, report pending work and observe lifecycles together with this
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

public class EarningFragmentBindingImpl extends EarningFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 and 2 are the title and head includes, and 3 to 6 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under the root: common_title goes to slot 1 and earning_head_item to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_title", "earning_head_item"},
            new int[] {1, 2},
            new int[] {R.layout.common_title, R.layout.earning_head_item});
        // View ids map to slots 3 to 6, so emptyLayout lands in 6, which is why the first
        // constructor argument reads bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mWithdrawFlowBtn, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tRecyclerView, 5);
        sViewsWithIds.put(R.id.emptyLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EarningFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must cover slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EarningFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, the includes. Casts follow slot numbers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (com.normero.pdk.databinding.EarningHeadItemBinding) bindings[2]
            , (com.normero.pdk.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last because it dereferences both includes, which super has set; it replaces the
        // all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The includes use bits 0x1, 0x2; 0x4 is the next bit up and marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, so a full rebind reaches its views.
        mHeadLayout.invalidateAll();
        mBusEarningHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this true.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        if (mBusEarningHeadLayout.hasPendingBindings()) {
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
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
        mBusEarningHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include (bit 0x1) and local field 1 is the head include (bit
        // 0x2); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.pdk.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeMBusEarningHeadLayout((com.normero.pdk.databinding.EarningHeadItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.pdk.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The OR keeps other bits: a title change and then a head change give 0x1 |
                    // 0x2 = 0x3, while a later invalidateAll overwrites that with 0x4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBusEarningHeadLayout(com.normero.pdk.databinding.EarningHeadItemBinding MBusEarningHeadLayout, int fieldId) {
        // As with the title, only a whole-object change sets this bit.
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
            // Reset under the lock, so changes made during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run in include order, title first, and each runs only its own pending
        // bindings.
        executeBindingsOn(mHeadLayout);
        executeBindingsOn(mBusEarningHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
