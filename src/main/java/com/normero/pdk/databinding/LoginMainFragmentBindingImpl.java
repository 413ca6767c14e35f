/*
 * Binds login_main_fragment to its views. mapBindings fills a 14-slot array from the root view,
 * using the id-to-slot table built in the static block, and the private constructor casts each
 * slot to the type the superclass constructor expects. The layout has no variables and no observed
 * fields, so mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the lock on this.
 */
package com.normero.pdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.R;

public class LoginMainFragmentBindingImpl extends LoginMainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root and 1 to 13 are the views with ids.
        sIncludes = null;
        // Each slot must be below the count of 14 passed to mapBindings, so a new id needs a
        // larger count and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginMobileId, 1);
        sViewsWithIds.put(R.id.mobileClearId, 2);
        sViewsWithIds.put(R.id.loginPasswordId, 3);
        sViewsWithIds.put(R.id.passwordClearId, 4);
        sViewsWithIds.put(R.id.getSmsCodeId, 5);
        sViewsWithIds.put(R.id.cbCheck, 6);
        sViewsWithIds.put(R.id.tvCheckText1, 7);
        sViewsWithIds.put(R.id.loginLoginId, 8);
        sViewsWithIds.put(R.id.loginSmsLoginId, 9);
        sViewsWithIds.put(R.id.mLoginForgetBtn, 10);
        sViewsWithIds.put(R.id.loginRegisterId, 11);
        sViewsWithIds.put(R.id.wxLoginId, 12);
        sViewsWithIds.put(R.id.businessTip, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginMainFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginMainFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in slot order. Each one takes the slot whose view the matching
        // superclass parameter wants, so businessTip from slot 13 comes first. If a slot's view
        // has a different widget type, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // pass.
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
            // This is true from invalidateAll until executeBindings clears the flag.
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
        // No field is observed, so every change notice returns false.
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
