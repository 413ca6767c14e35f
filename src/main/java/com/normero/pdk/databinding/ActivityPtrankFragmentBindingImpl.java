/*
 * Concrete binding for activity_ptrank_fragment: the public constructor walks the view tree once
 * through mapBindings, and the private one casts the resulting array slots into the parent's
 * fields. The static tables fix the slot of every view: 0 is the root LinearLayout, 1 the included
 * common_title binding, and 2 to 14 the views found by id. The layout has no variables, so the
 * dirty-flag bitmask only records that the title binding changed or that everything was
 * invalidated. Each rebind, pending check and lifecycle owner change is passed on to the title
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

public class ActivityPtrankFragmentBindingImpl extends ActivityPtrankFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the length of the bindings array: the root, the one include and the 13 id views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view at slot 0 and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTwoFL, 2);
        sViewsWithIds.put(R.id.mTwoRankIV, 3);
        sViewsWithIds.put(R.id.mTwoRankNameTV, 4);
        sViewsWithIds.put(R.id.mTwoRankOrderTV, 5);
        sViewsWithIds.put(R.id.mOneFL, 6);
        sViewsWithIds.put(R.id.mOneRankIV, 7);
        sViewsWithIds.put(R.id.mOneRankNameTV, 8);
        sViewsWithIds.put(R.id.mOneRankOrderTV, 9);
        sViewsWithIds.put(R.id.mThreeFL, 10);
        sViewsWithIds.put(R.id.mThreeRankIV, 11);
        sViewsWithIds.put(R.id.mThreeRankNameTV, 12);
        sViewsWithIds.put(R.id.mThreeRankOrderTV, 13);
        sViewsWithIds.put(R.id.mRankLY, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPtrankFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of 15 using the two tables; the private constructor
        // relies on those exact slot numbers for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPtrankFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field; onFieldChange treats local field id 0 as mHeadLayout.
        super(bindingComponent, root, 1
            , (com.normero.pdk.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view is slot 0; its plain tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup or bind on the
        // same view returns this instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty, so the first frame runs executeBindings, which also binds the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets it
                // to 0; 0x2 lies outside the 0x1 bit used for title changes.
                mDirtyFlags = 0x2L;
        }
        // The title keeps its own flags, so it has to be invalidated separately.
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
        // Checked after the lock is released; the title binding guards its own flags.
        if (mHeadLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes with the same owner as this binding.
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the title binding, is handled; false for any other id means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.pdk.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.pdk.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // any other field id returns false.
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
        // Flags are read and cleared together under the lock, so a change that arrives while
        // binding runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work now, in the same pass as this one.
        executeBindingsOn(mHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
