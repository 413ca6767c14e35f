/*
 * Declares the typed view holder for the task detail layout, with one final field per view that
 * has an id plus a nested binding for the included title layout. The protected constructor
 * receives every view already resolved and only stores it; the subclass in this package does the
 * resolving. The static inflate overloads build a new view tree from
 * R.layout.activity_task_detail_fragment, and the bind overloads attach a binding to a tree that
 * already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the full form.
 */
package com.normero.pdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.pdk.R;

/**
 * Callers hold this abstract type; DataBindingUtil picks the concrete subclass for the layout id
 * and returns it typed as this class.
 */
public abstract class ActivityTaskDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCertStatusTipId;

  @NonNull
  public final TextView mCertTipId;

  @NonNull
  public final LinearLayout mCommentLL;

  @NonNull
  public final TextView mConsentToReturnBtn;

  @NonNull
  public final LinearLayout mFeeLL;

  @NonNull
  public final TextView mGetInfoTV;

  @NonNull
  public final TextView mGetLine;

  @NonNull
  public final TextView mGetOrderUserMobileTV;

  @NonNull
  public final TextView mGetOrderUserNameTV;

  @NonNull
  public final LinearLayout mGetUserInfoLL;

  /**
   * Holds the included title layout's own binding, not a view. It keeps its own pending-binding
   * state, and the subclass forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final CommonTitleBinding mHeadLayout;

  @NonNull
  public final TextView mOrderArrivedAddressTV;

  @NonNull
  public final TextView mOrderArrivedBtn;

  @NonNull
  public final TextView mOrderBuyAddressTV;

  @NonNull
  public final TextView mOrderCommentContentTV;

  @NonNull
  public final TextView mOrderContentId;

  @NonNull
  public final TextView mOrderCouponTV;

  @NonNull
  public final TextView mOrderCreateTimeTV;

  @NonNull
  public final TextView mOrderFeeTV;

  @NonNull
  public final ImageView mOrderImgOneIV;

  @NonNull
  public final ImageView mOrderImgThreeIV;

  @NonNull
  public final ImageView mOrderImgTwoIV;

  @NonNull
  public final TextView mOrderInfoTV;

  @NonNull
  public final LinearLayout mOrderListLL;

  @NonNull
  public final TextView mOrderMoneyTV;

  @NonNull
  public final ImageView mOrderPhotoIV;

  @NonNull
  public final LinearLayout mOrderPhotoLL;

  @NonNull
  public final TextView mOrderServiceMoneyTV;

  @NonNull
  public final TextView mOrderServiceStatusTV;

  @NonNull
  public final TextView mOrderTakePhotoTV;

  @NonNull
  public final TextView mOrderTimeTV;

  @NonNull
  public final TextView mOrderTotalTV;

  @NonNull
  public final TextView mOrderUserMobileTV;

  @NonNull
  public final TextView mOrderUserNameTV;

  @NonNull
  public final LinearLayout mOverTimeLayout;

  @NonNull
  public final TextView mOverTimeLine;

  @NonNull
  public final TextView mOverTimeMoney;

  @NonNull
  public final TextView mRejectToReturnBtn;

  @NonNull
  public final LinearLayout mRevokeLL;

  @NonNull
  public final TextView mRevokeTitle;

  @NonNull
  public final LinearLayout mUserInfoLL;

  @NonNull
  public final LinearLayout platLL;

  @NonNull
  public final TextView platLine;

  /**
   * Typed as a LinearLayout; the subclass looks it up under the view id rb_normal, the only field
   * here whose id differs from its field name.
   */
  @NonNull
  public final LinearLayout rbNormal;

  @NonNull
  public final TextView storeShop;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change notices;
   * the subclass passes 1, the slot that watches mHeadLayout. Each view argument must be the
   * instance found under its id in the inflated tree, because the fields are final and cannot be
   * reassigned later.
   */
  protected ActivityTaskDetailFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mCertStatusTipId, TextView mCertTipId,
      LinearLayout mCommentLL, TextView mConsentToReturnBtn, LinearLayout mFeeLL,
      TextView mGetInfoTV, TextView mGetLine, TextView mGetOrderUserMobileTV,
      TextView mGetOrderUserNameTV, LinearLayout mGetUserInfoLL, CommonTitleBinding mHeadLayout,
      TextView mOrderArrivedAddressTV, TextView mOrderArrivedBtn, TextView mOrderBuyAddressTV,
      TextView mOrderCommentContentTV, TextView mOrderContentId, TextView mOrderCouponTV,
      TextView mOrderCreateTimeTV, TextView mOrderFeeTV, ImageView mOrderImgOneIV,
      ImageView mOrderImgThreeIV, ImageView mOrderImgTwoIV, TextView mOrderInfoTV,
      LinearLayout mOrderListLL, TextView mOrderMoneyTV, ImageView mOrderPhotoIV,
      LinearLayout mOrderPhotoLL, TextView mOrderServiceMoneyTV, TextView mOrderServiceStatusTV,
      TextView mOrderTakePhotoTV, TextView mOrderTimeTV, TextView mOrderTotalTV,
      TextView mOrderUserMobileTV, TextView mOrderUserNameTV, LinearLayout mOverTimeLayout,
      TextView mOverTimeLine, TextView mOverTimeMoney, TextView mRejectToReturnBtn,
      LinearLayout mRevokeLL, TextView mRevokeTitle, LinearLayout mUserInfoLL,
      LinearLayout platLL, TextView platLine, LinearLayout rbNormal, TextView storeShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCertStatusTipId = mCertStatusTipId;
    this.mCertTipId = mCertTipId;
    this.mCommentLL = mCommentLL;
    this.mConsentToReturnBtn = mConsentToReturnBtn;
    this.mFeeLL = mFeeLL;
    this.mGetInfoTV = mGetInfoTV;
    this.mGetLine = mGetLine;
    this.mGetOrderUserMobileTV = mGetOrderUserMobileTV;
    this.mGetOrderUserNameTV = mGetOrderUserNameTV;
    this.mGetUserInfoLL = mGetUserInfoLL;
    this.mHeadLayout = mHeadLayout;
    // Registers the included binding with this one as its container, so its rebind requests are
    // handled through this binding; it reads the stored field, so it has to follow the assignment
    // above.
    setContainedBinding(this.mHeadLayout);
    this.mOrderArrivedAddressTV = mOrderArrivedAddressTV;
    this.mOrderArrivedBtn = mOrderArrivedBtn;
    this.mOrderBuyAddressTV = mOrderBuyAddressTV;
    this.mOrderCommentContentTV = mOrderCommentContentTV;
    this.mOrderContentId = mOrderContentId;
    this.mOrderCouponTV = mOrderCouponTV;
    this.mOrderCreateTimeTV = mOrderCreateTimeTV;
    this.mOrderFeeTV = mOrderFeeTV;
    this.mOrderImgOneIV = mOrderImgOneIV;
    this.mOrderImgThreeIV = mOrderImgThreeIV;
    this.mOrderImgTwoIV = mOrderImgTwoIV;
    this.mOrderInfoTV = mOrderInfoTV;
    this.mOrderListLL = mOrderListLL;
    this.mOrderMoneyTV = mOrderMoneyTV;
    this.mOrderPhotoIV = mOrderPhotoIV;
    this.mOrderPhotoLL = mOrderPhotoLL;
    this.mOrderServiceMoneyTV = mOrderServiceMoneyTV;
    this.mOrderServiceStatusTV = mOrderServiceStatusTV;
    this.mOrderTakePhotoTV = mOrderTakePhotoTV;
    this.mOrderTimeTV = mOrderTimeTV;
    this.mOrderTotalTV = mOrderTotalTV;
    this.mOrderUserMobileTV = mOrderUserMobileTV;
    this.mOrderUserNameTV = mOrderUserNameTV;
    this.mOverTimeLayout = mOverTimeLayout;
    this.mOverTimeLine = mOverTimeLine;
    this.mOverTimeMoney = mOverTimeMoney;
    this.mRejectToReturnBtn = mRejectToReturnBtn;
    this.mRevokeLL = mRevokeLL;
    this.mRevokeTitle = mRevokeTitle;
    this.mUserInfoLL = mUserInfoLL;
    this.platLL = platLL;
    this.platLine = platLine;
    this.rbNormal = rbNormal;
    this.storeShop = storeShop;
  }

  /**
   * root supplies layout parameters for the new tree and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static ActivityTaskDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout resource and builds the matching binding; the type
    // argument only fixes the static return type.
    return DataBindingUtil.<ActivityTaskDetailFragmentBinding>inflate(inflater, R.layout.activity_task_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument form below with the default component.
   */
  @NonNull
  public static ActivityTaskDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // its XML layout parameters are not applied; the caller must add it to a container itself.
    return DataBindingUtil.<ActivityTaskDetailFragmentBinding>inflate(inflater, R.layout.activity_task_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, using the default component.
   */
  public static ActivityTaskDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskDetailFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast to this type assumes view is the root of an activity_task_detail_fragment tree.
    return (ActivityTaskDetailFragmentBinding)bind(component, view, R.layout.activity_task_detail_fragment);
  }
}
