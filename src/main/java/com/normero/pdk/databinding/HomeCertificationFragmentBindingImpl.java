/*
 * Concrete binding for home_certification_fragment: the public constructor walks the inflated tree
 * once with mapBindings, which uses the two static tables to fill a 14-entry array, and the
 * private constructor casts those entries into the parent's typed fields. The only observed child
 * is the common_title include. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on it, and onFieldChange turns its changes into dirty bits. No
 * values are written to views here; a bind pass only clears the flags and flushes the include.
 */
package com.normero.pdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.BR;
import com.normero.pdk.R;

public class HomeCertificationFragmentBindingImpl extends HomeCertificationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 is the include and 2 to 13 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The first argument is the slot of the parent view that holds the include, here the root;
        // the three arrays are parallel, pairing the tag with slot 1 and its layout, so any new
        // include needs the same index in all three.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        // Each id maps to a slot, and each slot must match the bindings[] index cast in the
        // private constructor; for example mCertTipId is slot 2, passed as the second TextView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCertTipId, 2);
        sViewsWithIds.put(R.id.mCertStatusTipId, 3);
        sViewsWithIds.put(R.id.mNameTV, 4);
        sViewsWithIds.put(R.id.mCodeTV, 5);
        sViewsWithIds.put(R.id.mSendCode, 6);
        sViewsWithIds.put(R.id.mIdFaceRL, 7);
        sViewsWithIds.put(R.id.mIdFaceIV, 8);
        sViewsWithIds.put(R.id.mIdFaceCarmerIV, 9);
        sViewsWithIds.put(R.id.mIdConRL, 10);
        sViewsWithIds.put(R.id.mIdConIV, 11);
        sViewsWithIds.put(R.id.mIdConCarmerIV, 12);
        sViewsWithIds.put(R.id.mUpdateBtn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 14 must exceed the highest slot in the tables, 13, or mapBindings would have no
     * entry for that view.
     */
    public HomeCertificationFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeCertificationFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the include. Casts follow slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.normero.pdk.databinding.CommonTitleBinding) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root LinearLayout, kept privately because the parent class has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // The first call marks everything dirty and schedules the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The include uses bit 0x1; 0x2 is the next bit up and marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // A full rebind also invalidates the title include, so its views refresh in the same pass.
        mTopTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as this binding's, so a caller that checks here before
        // executePendingBindings does not skip the title.
        if (mTopTitleLayout.hasPendingBindings()) {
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
        // Passes the same owner to the include, so both observe under one lifecycle.
        mTopTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include registered by setContainedBinding; any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMTopTitleLayout((com.normero.pdk.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTopTitleLayout(com.normero.pdk.databinding.CommonTitleBinding MTopTitleLayout, int fieldId) {
        // Only a change reported as BR._all on the include sets bit 0x1; any other field id
        // returns false.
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
        // Runs the include's pending bindings after this binding's flags are cleared, so the title
        // is brought up to date on each pass.
        executeBindingsOn(mTopTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
