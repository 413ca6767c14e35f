/*
 * Declares the typed view holder for the task list layout: a RadioGroup, four RadioButtons, four
 * TextViews, a ViewPager and a nested binding for the included title layout. The protected
 * constructor stores views the subclass has already resolved. The inflate and bind overloads
 * create or attach a binding for R.layout.activity_task_list, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.normero.pdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normero.pdk.R;

public abstract class ActivityTaskListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton mCommentBtn;

  @NonNull
  public final RadioButton mCompleteBtn;

  /**
   * Holds the included title layout's own binding, not a view; the subclass forwards invalidation,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final CommonTitleBinding mHeadLayout;

  @NonNull
  public final RadioButton mPTingBtn;

  @NonNull
  public final TextView mRBFourTV;

  @NonNull
  public final TextView mRBOneTV;

  @NonNull
  public final TextView mRBThreeTV;

  @NonNull
  public final TextView mRBTwoTV;

  @NonNull
  public final ViewPager mTaskVP;

  @NonNull
  public final RadioGroup mTopRG;

  @NonNull
  public final RadioButton mWaitAcceptBtn;

  /**
   * The subclass passes 1 as _localFieldCount, the one slot that watches mHeadLayout for change
   * notices.
   */
  protected ActivityTaskListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton mCommentBtn, RadioButton mCompleteBtn,
      CommonTitleBinding mHeadLayout, RadioButton mPTingBtn, TextView mRBFourTV,
      TextView mRBOneTV, TextView mRBThreeTV, TextView mRBTwoTV, ViewPager mTaskVP,
      RadioGroup mTopRG, RadioButton mWaitAcceptBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCommentBtn = mCommentBtn;
    this.mCompleteBtn = mCompleteBtn;
    this.mHeadLayout = mHeadLayout;
    // Registers the included binding with this one as its container, so its rebind requests are
    // handled here; it uses the stored field, so it must follow the assignment.
    setContainedBinding(this.mHeadLayout);
    this.mPTingBtn = mPTingBtn;
    this.mRBFourTV = mRBFourTV;
    this.mRBOneTV = mRBOneTV;
    this.mRBThreeTV = mRBThreeTV;
    this.mRBTwoTV = mRBTwoTV;
    this.mTaskVP = mTaskVP;
    this.mTopRG = mTopRG;
    this.mWaitAcceptBtn = mWaitAcceptBtn;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new tree and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTaskListBinding>inflate(inflater, R.layout.activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns an unattached root whose XML layout parameters
    // are not applied.
    return DataBindingUtil.<ActivityTaskListBinding>inflate(inflater, R.layout.activity_task_list, null, false, component);
  }

  public static ActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of an activity_task_list tree.
    return (ActivityTaskListBinding)bind(component, view, R.layout.activity_task_list);
  }
}
