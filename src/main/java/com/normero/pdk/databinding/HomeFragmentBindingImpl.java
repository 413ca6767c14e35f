/*
 * Concrete binding for home_fragment, whose root is a DrawerLayout rather than a plain container.
 * The public constructor calls mapBindings with the two static tables to fill a 22-entry array,
 * and the private constructor casts each entry to the type the parent expects. The only observed
 * child is the home_register_layout include, which sits inside an untagged LinearLayout in slot 1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to that
 * include, and a change it reports as BR._all sets this binding's dirty bit. No values are written
 * to this layout's own views.
 */
package com.normero.pdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.BR;
import com.normero.pdk.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root, 1 is a LinearLayout that holds an include, 2 is the include and
        // 3 to 21 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The first argument, 1, names the LinearLayout that holds the include, not the root; the
        // parallel arrays pair the tag with slot 2 and its layout.
        sIncludes.setIncludes(1, 
            new String[] {"home_register_layout"},
            new int[] {2},
            new int[] {R.layout.home_register_layout});
        // Slot numbers here must match the bindings[] indices cast in the private constructor; for
        // example actionbarTitle is slot 4, which is passed as the third view argument, the
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbarBack, 3);
        sViewsWithIds.put(R.id.actionbarTitle, 4);
        sViewsWithIds.put(R.id.actionbarRight, 5);
        sViewsWithIds.put(R.id.hasNewMsgTV, 6);
        sViewsWithIds.put(R.id.mEarningsTodayLayout, 7);
        sViewsWithIds.put(R.id.todayMoneyId, 8);
        sViewsWithIds.put(R.id.mEarningsTodayTV, 9);
        sViewsWithIds.put(R.id.mChargerBabyNumTV, 10);
        sViewsWithIds.put(R.id.mChargerLineTV, 11);
        sViewsWithIds.put(R.id.ptTipId, 12);
        sViewsWithIds.put(R.id.applyId, 13);
        sViewsWithIds.put(R.id.mTaskLayout, 14);
        sViewsWithIds.put(R.id.mTaskStatusBtn, 15);
        sViewsWithIds.put(R.id.mTaskListRV, 16);
        sViewsWithIds.put(R.id.mTaskNullIV, 17);
        sViewsWithIds.put(R.id.mReGetReceivedTaskBtn, 18);
        sViewsWithIds.put(R.id.mNoBindWX, 19);
        sViewsWithIds.put(R.id.btnNegative, 20);
        sViewsWithIds.put(R.id.inviteId, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The count 22 must exceed the highest slot in the tables, 21.
     */
    public HomeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's alphabetical parameter order, so slot numbers jump around:
     * actionbarBack takes 3 and actionbarRight takes 5, while slot 0, the root, fills drawerLayout
     * sixth.
     */
    private HomeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the include. Casts follow slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (com.normero.pdk.databinding.HomeRegisterLayoutBinding) bindings[2]
            , (android.view.View) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // The root is the drawerLayout field; its tag is cleared once its slot is resolved.
        this.drawerLayout.setTag(null);
        // Slot 1 has no id, so it is kept privately; it is held only because it carries the
        // include.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings read to place this container in slot 1.
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so later lookups from the DrawerLayout return this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The include uses bit 0x1; 0x2 is the next bit up and marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // A full rebind also invalidates the register-step include.
        mRegisterStepLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so executePendingBindings is not
        // skipped while only the include is dirty.
        if (mRegisterStepLayout.hasPendingBindings()) {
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
        // Gives the include the same owner, so its observers follow this fragment's lifecycle.
        mRegisterStepLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include registered by setContainedBinding; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMRegisterStepLayout((com.normero.pdk.databinding.HomeRegisterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRegisterStepLayout(com.normero.pdk.databinding.HomeRegisterLayoutBinding MRegisterStepLayout, int fieldId) {
        // Only a change reported as BR._all on the include sets bit 0x1 and asks for a rebind;
        // other field ids return false.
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
        // Flushes the include's pending bindings on each pass, after this binding's flags are
        // reset.
        executeBindingsOn(mRegisterStepLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
