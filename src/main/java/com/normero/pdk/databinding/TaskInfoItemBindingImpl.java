/*
 * Concrete binding for task_info_item. It maps the row's view tree into a 21-slot array, passes
 * slots 1 to 20 to the parent constructor as typed views and keeps slot 0, the LinearLayout root,
 * for itself. After construction the views are only held and never written: there are no variables
 * or observed fields. The binding pass only clears mDirtyFlags, the one piece of mutable state,
 * and every method reads or writes that field under synchronized(this).
 */
package com.normero.pdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.R;

public class TaskInfoItemBindingImpl extends TaskInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root and 1 to 20 are the views with ids, in layout order.
        sIncludes = null;
        // mapBindings places a view found with each id into bindings at the paired index; for
        // example, the view with id mGetTaskBtn lands in slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTag, 1);
        sViewsWithIds.put(R.id.mPTIncomeImg, 2);
        sViewsWithIds.put(R.id.mSubsidy, 3);
        sViewsWithIds.put(R.id.mServiceLL, 4);
        sViewsWithIds.put(R.id.mPTIncomeTV, 5);
        sViewsWithIds.put(R.id.mArrivedDate, 6);
        sViewsWithIds.put(R.id.mPTTimeTV, 7);
        sViewsWithIds.put(R.id.mGetAddressTV, 8);
        sViewsWithIds.put(R.id.mGetDistantTV, 9);
        sViewsWithIds.put(R.id.mArrivedAddressTV, 10);
        sViewsWithIds.put(R.id.mArrivedDistantTV, 11);
        sViewsWithIds.put(R.id.mRemarkTV, 12);
        sViewsWithIds.put(R.id.mGetTaskBtn, 13);
        sViewsWithIds.put(R.id.mCommentFinishLL, 14);
        sViewsWithIds.put(R.id.mOrderIdTV, 15);
        sViewsWithIds.put(R.id.mOrderStatusTV, 16);
        sViewsWithIds.put(R.id.mOrderContentTV, 17);
        sViewsWithIds.put(R.id.mGetAddressNameTV, 18);
        sViewsWithIds.put(R.id.mArrivedAddressNameTV, 19);
        sViewsWithIds.put(R.id.mGetIncomeTV, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaskInfoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, so index 20 is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TaskInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the slots come out of
        // order: mArrivedAddressNameTV is first, from slot 19, and mTag, mapped to slot 1 above,
        // is last. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so that a later bind on that view finds it.
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests the first pass, although that pass writes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No includes, so 0x1 alone marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, then false until the next
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId.
        boolean variableSet = true;
            // The layout declares no variables; both arguments are ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change returns false and never schedules a rebind.
        switch (localFieldId) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
