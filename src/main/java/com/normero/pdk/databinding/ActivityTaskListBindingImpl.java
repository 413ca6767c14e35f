/*
 * Concrete binding for the task list layout: static tables map the view ids and the included title
 * layout to slots of a 12-slot array, and the constructor unpacks those slots into the parent's
 * typed fields. The class has no variables and sets no view values, so its only state is the
 * mDirtyFlags word, guarded by the instance lock. Bit 0x2 marks full invalidation and bit 0x1 a
 * change notice from the included binding. executeBindings clears both bits and runs the included
 * binding's pending work.
 */
package com.normero.pdk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.pdk.BR;

public class ActivityTaskListBindingImpl extends ActivityTaskListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: root at 0, the included common_title binding at 1, and ten id-bearing views at
        // 2 through 11; mapBindings uses the same size.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.pdk.R.layout.common_title});
        // For example R.id.mTopRG maps to slot 2, and bindings[2] becomes the mTopRG field, cast
        // to RadioGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.pdk.R.id.mTopRG, 2);
        sViewsWithIds.put(com.normero.pdk.R.id.mWaitAcceptBtn, 3);
        sViewsWithIds.put(com.normero.pdk.R.id.mPTingBtn, 4);
        sViewsWithIds.put(com.normero.pdk.R.id.mCompleteBtn, 5);
        sViewsWithIds.put(com.normero.pdk.R.id.mCommentBtn, 6);
        sViewsWithIds.put(com.normero.pdk.R.id.mRBOneTV, 7);
        sViewsWithIds.put(com.normero.pdk.R.id.mRBTwoTV, 8);
        sViewsWithIds.put(com.normero.pdk.R.id.mRBThreeTV, 9);
        sViewsWithIds.put(com.normero.pdk.R.id.mRBFourTV, 10);
        sViewsWithIds.put(com.normero.pdk.R.id.mTaskVP, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTaskListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order, so mCommentBtn comes
        // first from slot 6; the 1 is the single observed slot for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.normero.pdk.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[11]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used during the scan; setRootTag then stores this binding on the
        // root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which changes nothing because
                // executeBindings does not branch on the flag values.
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
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since the class has no variables; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included title binding, is observed; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.pdk.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.pdk.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        // Only a BR._all notice sets bit 0x1 and returns true. Example: 0x2 becomes 0x3.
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
        // The flags are reset before the included binding runs, so a notice arriving meanwhile
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
