/*
 * Gives typed access to a list row's root and its four text views, with no bound data. The dirty
 * flag therefore only records whether a rebind pass is pending. The public constructor finds the
 * views with one mapBindings scan over five slots, and the private one casts them and passes them
 * on in field order.
 */
package com.normero.pdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.R;

public class EarningListItemBindingImpl extends EarningListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root and 1 to 4 are the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mOrderInfoTV, 1);
        sViewsWithIds.put(R.id.mHappenTimeTV, 2);
        sViewsWithIds.put(R.id.mMoneyTV, 3);
        sViewsWithIds.put(R.id.mCashState, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EarningListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EarningListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go from slot order to alphabetical field order: slot 4 (mCashState) comes
        // first, then slots 2 and 3. mOrderInfoTV, found in slot 1, is the last argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call, mDirtyFlags would keep its all-ones start value and no pass would
        // ever be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No includes, so 0x1 alone marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, after the flag is set, so the scheduled pass
        // sees the new flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false for any id. With a local field count of 0 nothing is observed, so no
        // change ever marks this binding dirty.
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
