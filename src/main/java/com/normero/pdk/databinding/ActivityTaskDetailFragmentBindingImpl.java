/*
 * Concrete binding for the task detail layout: static tables map each view id and the included
 * title layout to a numbered slot, and the constructor unpacks those slots into the parent's typed
 * fields. The class holds no variables and sets no view values itself, so invalidation, pending
 * checks, lifecycle owner and execution are all passed on to the included title binding. Change
 * notices from that binding arrive through onFieldChange and set a bit in mDirtyFlags; the next
 * executeBindings clears the bits and runs the included binding's work. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.normero.pdk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.pdk.BR;

public class ActivityTaskDetailFragmentBindingImpl extends ActivityTaskDetailFragmentBinding  {

    /**
     * Describes the include tag: slot 0, the root LinearLayout, includes common_title, whose
     * binding is stored in slot 1.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 is the slot count: root at 0, included binding at 1, and 44 id-bearing views at 2
        // through 45; it must match the size passed to mapBindings in the public constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.pdk.R.layout.common_title});
        // Maps each view id to its slot, and mapBindings stores a view at the slot of its id. For
        // example R.id.mCertTipId maps to 2, so bindings[2] becomes the mCertTipId field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.pdk.R.id.mCertTipId, 2);
        sViewsWithIds.put(com.normero.pdk.R.id.mCertStatusTipId, 3);
        sViewsWithIds.put(com.normero.pdk.R.id.mRevokeTitle, 4);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderContentId, 5);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderListLL, 6);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderImgOneIV, 7);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderImgTwoIV, 8);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderImgThreeIV, 9);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderTimeTV, 10);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderPhotoLL, 11);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderTakePhotoTV, 12);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderPhotoIV, 13);
        sViewsWithIds.put(com.normero.pdk.R.id.mGetInfoTV, 14);
        sViewsWithIds.put(com.normero.pdk.R.id.mGetUserInfoLL, 15);
        sViewsWithIds.put(com.normero.pdk.R.id.mGetOrderUserNameTV, 16);
        sViewsWithIds.put(com.normero.pdk.R.id.mGetOrderUserMobileTV, 17);
        sViewsWithIds.put(com.normero.pdk.R.id.storeShop, 18);
        sViewsWithIds.put(com.normero.pdk.R.id.mGetLine, 19);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderBuyAddressTV, 20);
        sViewsWithIds.put(com.normero.pdk.R.id.mUserInfoLL, 21);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderUserNameTV, 22);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderUserMobileTV, 23);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderArrivedAddressTV, 24);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderMoneyTV, 25);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderServiceMoneyTV, 26);
        sViewsWithIds.put(com.normero.pdk.R.id.mFeeLL, 27);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderFeeTV, 28);
        sViewsWithIds.put(com.normero.pdk.R.id.platLine, 29);
        sViewsWithIds.put(com.normero.pdk.R.id.platLL, 30);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderCouponTV, 31);
        sViewsWithIds.put(com.normero.pdk.R.id.mOverTimeLine, 32);
        sViewsWithIds.put(com.normero.pdk.R.id.mOverTimeLayout, 33);
        sViewsWithIds.put(com.normero.pdk.R.id.mOverTimeMoney, 34);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderTotalTV, 35);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderInfoTV, 36);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderCreateTimeTV, 37);
        sViewsWithIds.put(com.normero.pdk.R.id.mCommentLL, 38);
        sViewsWithIds.put(com.normero.pdk.R.id.rb_normal, 39);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderServiceStatusTV, 40);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderCommentContentTV, 41);
        sViewsWithIds.put(com.normero.pdk.R.id.mOrderArrivedBtn, 42);
        sViewsWithIds.put(com.normero.pdk.R.id.mRevokeLL, 43);
        sViewsWithIds.put(com.normero.pdk.R.id.mConsentToReturnBtn, 44);
        sViewsWithIds.put(com.normero.pdk.R.id.mRejectToReturnBtn, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a 46-slot array using the two static tables; the private
     * constructor then unpacks that array.
     */
    public ActivityTaskDetailFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // mCertStatusTipId sits in slot 3 and mCertTipId in slot 2, so bindings[3] comes first.
        // The 1 is the single observable slot, used for the included title binding; a wrong index
        // here casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.normero.pdk.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked this root while the tree was scanned; setRootTag then
        // stores this binding on the root so a later bind or getBinding call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale right away, so a rebind is scheduled as soon as the binding
        // exists.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full invalidation and bit 0x1 a change notice from the included binding.
     * Assigning 0x2 instead of ORing it in drops a pending 0x1, which changes nothing here because
     * executeBindings does not branch on the flag values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mHeadLayout.invalidateAll();
        // Schedules executeBindings for later instead of running it inline.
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
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.pdk.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, covering every property of the included binding, sets bit 0x1 and
     * returns true; a single named property returns false and leaves the flags alone. Example:
     * flags 0x2 become 0x3 after an _all notice.
     */
    private boolean onChangeMHeadLayout(com.normero.pdk.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
