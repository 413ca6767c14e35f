/*
 * Creates the binding object for an inflated view by matching its layout resource id and root-view
 * tag against a fixed set of 55 layouts. A static table turns each R.layout id into a local number
 * from 1 to 55. getDataBinder looks up that number, checks that the view's tag names the same
 * layout, and builds the matching binding class. getLayoutId goes the other way, from a tag string
 * to an R.layout id, through a second table that is built the first time it is needed. All state
 * is static, and the shown code writes it only in its static blocks, so after class initialization
 * every lookup only reads.
 */
package com.normero.pdk;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pdk.databinding.ActivityMineFragmentBindingImpl;
import com.normero.pdk.databinding.ActivityOrderAreaFragmentBindingImpl;
import com.normero.pdk.databinding.ActivityPhotoViewBindingImpl;
import com.normero.pdk.databinding.ActivityPtrankFragmentBindingImpl;
import com.normero.pdk.databinding.ActivityReasonFragmentBindingImpl;
import com.normero.pdk.databinding.ActivitySmoothOrderFragmentBindingImpl;
import com.normero.pdk.databinding.ActivityTaskDetailFragmentBindingImpl;
import com.normero.pdk.databinding.ActivityTaskListBindingImpl;
import com.normero.pdk.databinding.ActivityTaskListFragmentBindingImpl;
import com.normero.pdk.databinding.ActivityWithDrawFragmentBindingImpl;
import com.normero.pdk.databinding.CommonEmptyLayoutBindingImpl;
import com.normero.pdk.databinding.CommonFailLayoutBindingImpl;
import com.normero.pdk.databinding.CommonTitleBindingImpl;
import com.normero.pdk.databinding.EarningFragmentBindingImpl;
import com.normero.pdk.databinding.EarningHeadItemBindingImpl;
import com.normero.pdk.databinding.EarningListItemBindingImpl;
import com.normero.pdk.databinding.ExecuteFragmentBindingImpl;
import com.normero.pdk.databinding.ExecuteOrderLayoutBindingImpl;
import com.normero.pdk.databinding.H5ActivityBindingImpl;
import com.normero.pdk.databinding.HomeCertificationFragmentBindingImpl;
import com.normero.pdk.databinding.HomeFragmentBindingImpl;
import com.normero.pdk.databinding.HomeRegisterLayoutBindingImpl;
import com.normero.pdk.databinding.HomeShareDialogBindingImpl;
import com.normero.pdk.databinding.HomeTaskItemBindingImpl;
import com.normero.pdk.databinding.InventoryAllocateFragmentBindingImpl;
import com.normero.pdk.databinding.InventoryAllocateSucFragmentBindingImpl;
import com.normero.pdk.databinding.InventoryFragmentBindingImpl;
import com.normero.pdk.databinding.InventoryHeadItemBindingImpl;
import com.normero.pdk.databinding.InventoryListItemBindingImpl;
import com.normero.pdk.databinding.InviteFriendFragmentBindingImpl;
import com.normero.pdk.databinding.LoginBindSelfFragmentBindingImpl;
import com.normero.pdk.databinding.LoginMainFragmentBindingImpl;
import com.normero.pdk.databinding.LoginRegisterEndFragmentBindingImpl;
import com.normero.pdk.databinding.LoginRegisterStartFragmentBindingImpl;
import com.normero.pdk.databinding.LoginRegisterWaitFragmentBindingImpl;
import com.normero.pdk.databinding.LoginTokenFragmentBindingImpl;
import com.normero.pdk.databinding.MsgFragmentBindingImpl;
import com.normero.pdk.databinding.MsgNoticeItemBindingImpl;
import com.normero.pdk.databinding.OrderAreaItemBindingImpl;
import com.normero.pdk.databinding.OrgListFragmentBindingImpl;
import com.normero.pdk.databinding.OrgListItemBindingImpl;
import com.normero.pdk.databinding.PersonInfoFragmentBindingImpl;
import com.normero.pdk.databinding.RegisterDepositFragmentBindingImpl;
import com.normero.pdk.databinding.SettingFragmentBindingImpl;
import com.normero.pdk.databinding.SubordinateFragmentBindingImpl;
import com.normero.pdk.databinding.SubordinateItemBindingImpl;
import com.normero.pdk.databinding.TaskInfoItemBindingImpl;
import com.normero.pdk.databinding.WithdrawAccountFragmentBindingImpl;
import com.normero.pdk.databinding.WithdrawFragmentBindingImpl;
import com.normero.pdk.databinding.WithdrawMoneyItemBindingImpl;
import com.normero.pdk.databinding.WithdrawRecordFragmentBindingImpl;
import com.normero.pdk.databinding.WithdrawRecordItemBindingImpl;
import com.normero.pdk.databinding.WithdrawRecordMoneyLayoutBindingImpl;
import com.normero.pdk.databinding.WithdrawSucFragmentBindingImpl;
import com.normero.pdk.databinding.WithdrawalflowFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the five overridden methods answers from the static tables in this class. A layout id or
 * tag that is not in those tables gives null or 0, not an exception. The only exceptions come from
 * a view whose tag is missing or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are local numbers, one per layout, used only as switch labels and as
   * values in INTERNAL_LAYOUT_ID_LOOKUP. Their values cover 1 to 55 with no gaps or repeats. None
   * is 0, because 0 is what the lookup returns for an unknown layout. To add a layout, pick an
   * unused number, add a put in the static block, add a case in getDataBinder and add a tag entry
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMINEFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYORDERAREAFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 3;

  private static final int LAYOUT_ACTIVITYPTRANKFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYREASONFRAGMENT = 5;

  private static final int LAYOUT_ACTIVITYSMOOTHORDERFRAGMENT = 6;

  private static final int LAYOUT_ACTIVITYTASKDETAILFRAGMENT = 7;

  private static final int LAYOUT_ACTIVITYTASKLIST = 8;

  private static final int LAYOUT_ACTIVITYTASKLISTFRAGMENT = 9;

  private static final int LAYOUT_ACTIVITYWITHDRAWFRAGMENT = 10;

  private static final int LAYOUT_COMMONEMPTYLAYOUT = 11;

  private static final int LAYOUT_COMMONFAILLAYOUT = 12;

  private static final int LAYOUT_COMMONTITLE = 13;

  private static final int LAYOUT_EARNINGFRAGMENT = 14;

  private static final int LAYOUT_EARNINGHEADITEM = 15;

  private static final int LAYOUT_EARNINGLISTITEM = 16;

  private static final int LAYOUT_EXECUTEFRAGMENT = 17;

  private static final int LAYOUT_EXECUTEORDERLAYOUT = 18;

  private static final int LAYOUT_H5ACTIVITY = 19;

  private static final int LAYOUT_HOMECERTIFICATIONFRAGMENT = 20;

  private static final int LAYOUT_HOMEFRAGMENT = 21;

  private static final int LAYOUT_HOMEREGISTERLAYOUT = 22;

  private static final int LAYOUT_HOMESHAREDIALOG = 23;

  private static final int LAYOUT_HOMETASKITEM = 24;

  private static final int LAYOUT_INVENTORYALLOCATEFRAGMENT = 25;

  private static final int LAYOUT_INVENTORYALLOCATESUCFRAGMENT = 26;

  private static final int LAYOUT_INVENTORYFRAGMENT = 27;

  private static final int LAYOUT_INVENTORYHEADITEM = 28;

  private static final int LAYOUT_INVENTORYLISTITEM = 29;

  private static final int LAYOUT_INVITEFRIENDFRAGMENT = 30;

  private static final int LAYOUT_LOGINBINDSELFFRAGMENT = 31;

  private static final int LAYOUT_LOGINMAINFRAGMENT = 32;

  private static final int LAYOUT_LOGINREGISTERENDFRAGMENT = 33;

  private static final int LAYOUT_LOGINREGISTERSTARTFRAGMENT = 34;

  private static final int LAYOUT_LOGINREGISTERWAITFRAGMENT = 35;

  private static final int LAYOUT_LOGINTOKENFRAGMENT = 36;

  private static final int LAYOUT_MSGFRAGMENT = 37;

  private static final int LAYOUT_MSGNOTICEITEM = 38;

  private static final int LAYOUT_ORDERAREAITEM = 39;

  private static final int LAYOUT_ORGLISTFRAGMENT = 40;

  private static final int LAYOUT_ORGLISTITEM = 41;

  private static final int LAYOUT_PERSONINFOFRAGMENT = 42;

  private static final int LAYOUT_REGISTERDEPOSITFRAGMENT = 43;

  private static final int LAYOUT_SETTINGFRAGMENT = 44;

  private static final int LAYOUT_SUBORDINATEFRAGMENT = 45;

  private static final int LAYOUT_SUBORDINATEITEM = 46;

  private static final int LAYOUT_TASKINFOITEM = 47;

  private static final int LAYOUT_WITHDRAWACCOUNTFRAGMENT = 48;

  /**
   * This constant is declared among the WITHDRAW names but holds 55, the highest number, so it
   * stays distinct from the 49 to 54 that follow it. Declaration order has no effect on lookups.
   * The values must stay unique, because two equal case labels in the switch would not compile.
   */
  private static final int LAYOUT_WITHDRAWALFLOWFRAGMENT = 55;

  private static final int LAYOUT_WITHDRAWFRAGMENT = 49;

  private static final int LAYOUT_WITHDRAWMONEYITEM = 50;

  private static final int LAYOUT_WITHDRAWRECORDFRAGMENT = 51;

  private static final int LAYOUT_WITHDRAWRECORDITEM = 52;

  private static final int LAYOUT_WITHDRAWRECORDMONEYLAYOUT = 53;

  private static final int LAYOUT_WITHDRAWSUCFRAGMENT = 54;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The initial capacity of 55
   * equals the number of puts in the static block. SparseIntArray.get returns 0 for a key that was
   * never put, which is why every local number starts at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each line pairs one layout resource with its local number, and each of the 55 constants is
    // put exactly once, so every switch case below can be reached. A layout left out of this block
    // is treated by getDataBinder as unknown and gets null, even if it still has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_fragment, LAYOUT_ACTIVITYMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_area_fragment, LAYOUT_ACTIVITYORDERAREAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ptrank_fragment, LAYOUT_ACTIVITYPTRANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reason_fragment, LAYOUT_ACTIVITYREASONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smooth_order_fragment, LAYOUT_ACTIVITYSMOOTHORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail_fragment, LAYOUT_ACTIVITYTASKDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list_fragment, LAYOUT_ACTIVITYTASKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_fragment, LAYOUT_ACTIVITYWITHDRAWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_layout, LAYOUT_COMMONEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fail_layout, LAYOUT_COMMONFAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earning_fragment, LAYOUT_EARNINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earning_head_item, LAYOUT_EARNINGHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earning_list_item, LAYOUT_EARNINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.execute_fragment, LAYOUT_EXECUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.execute_order_layout, LAYOUT_EXECUTEORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h5_activity, LAYOUT_H5ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_certification_fragment, LAYOUT_HOMECERTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_register_layout, LAYOUT_HOMEREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_share_dialog, LAYOUT_HOMESHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_task_item, LAYOUT_HOMETASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_allocate_fragment, LAYOUT_INVENTORYALLOCATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_allocate_suc_fragment, LAYOUT_INVENTORYALLOCATESUCFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_fragment, LAYOUT_INVENTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_head_item, LAYOUT_INVENTORYHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_list_item, LAYOUT_INVENTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_friend_fragment, LAYOUT_INVITEFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_bind_self_fragment, LAYOUT_LOGINBINDSELFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_main_fragment, LAYOUT_LOGINMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_end_fragment, LAYOUT_LOGINREGISTERENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_start_fragment, LAYOUT_LOGINREGISTERSTARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_wait_fragment, LAYOUT_LOGINREGISTERWAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_token_fragment, LAYOUT_LOGINTOKENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment, LAYOUT_MSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_notice_item, LAYOUT_MSGNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_area_item, LAYOUT_ORDERAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_list_fragment, LAYOUT_ORGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_list_item, LAYOUT_ORGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_info_fragment, LAYOUT_PERSONINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_deposit_fragment, LAYOUT_REGISTERDEPOSITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subordinate_fragment, LAYOUT_SUBORDINATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subordinate_item, LAYOUT_SUBORDINATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_info_item, LAYOUT_TASKINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_account_fragment, LAYOUT_WITHDRAWACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_fragment, LAYOUT_WITHDRAWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_money_item, LAYOUT_WITHDRAWMONEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_fragment, LAYOUT_WITHDRAWRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_item, LAYOUT_WITHDRAWRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_money_layout, LAYOUT_WITHDRAWRECORDMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_suc_fragment, LAYOUT_WITHDRAWSUCFRAGMENT);
    // The order of puts does not affect any lookup, so this entry can sit last while its constant
    // was declared earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawalflow_fragment, LAYOUT_WITHDRAWALFLOWFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. It translates layoutId to a local number
   * and returns null if the layout is not in the table. Otherwise it requires a non-null tag on
   * the view and compares it with the one tag string expected for that layout. For example,
   * R.layout.home_fragment maps to 21: a view tagged "layout/home_fragment_0" yields a new
   * HomeFragmentBindingImpl, and any other tag throws IllegalArgumentException naming
   * home_fragment.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId that was never put in the table yields 0 here, whatever module the resource comes
    // from.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means the layout is in this table. For 0 the method goes straight to
    // the final return null without reading the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. A tag that is not a String can never equal the expected
      // string, so it reaches the IllegalArgumentException of its case, not a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag fails before the switch, with the same RuntimeException for every layout in
      // the table. So a view with no tag is reported here, not as a tag mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one exact equals comparison on the tag, a return of the
      // matching binding on success, and an IllegalArgumentException otherwise. So no case falls
      // through to the next. There is no default, because every positive value the lookup can
      // return has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMINEFRAGMENT: {
          // The expected tag is the layout name with a "layout/" prefix and a "_0" suffix. The
          // comparison is exact, so "layout/activity_mine_fragment_1", a tag with different letter
          // case, or one with extra spaces is rejected.
          if("layout/activity_mine_fragment_0".equals(tag)) {
            // The binding is built from the caller's component and view as given, and the mapper
            // keeps no reference to either.
            return new ActivityMineFragmentBindingImpl(bindingComponent, view);
          }
          // Concatenation calls the tag's toString, so the error shows the received value; a tag
          // that belongs to another layout can be recognised from the message.
          throw new IllegalArgumentException("The tag for activity_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAREAFRAGMENT: {
          if("layout/activity_order_area_fragment_0".equals(tag)) {
            return new ActivityOrderAreaFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_area_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPTRANKFRAGMENT: {
          if("layout/activity_ptrank_fragment_0".equals(tag)) {
            return new ActivityPtrankFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ptrank_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREASONFRAGMENT: {
          if("layout/activity_reason_fragment_0".equals(tag)) {
            return new ActivityReasonFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reason_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMOOTHORDERFRAGMENT: {
          if("layout/activity_smooth_order_fragment_0".equals(tag)) {
            return new ActivitySmoothOrderFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_smooth_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAILFRAGMENT: {
          if("layout/activity_task_detail_fragment_0".equals(tag)) {
            return new ActivityTaskDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail_fragment is invalid. Received: " + tag);
        }
        // activity_task_list and activity_task_list_fragment are separate layouts, with numbers 8
        // and 9 and separate tags. Because equals is exact, the tag "layout/activity_task_list_0"
        // sent with the activity_task_list_fragment id throws instead of matching as a prefix.
        case  LAYOUT_ACTIVITYTASKLIST: {
          if("layout/activity_task_list_0".equals(tag)) {
            return new ActivityTaskListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLISTFRAGMENT: {
          if("layout/activity_task_list_fragment_0".equals(tag)) {
            return new ActivityTaskListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list_fragment is invalid. Received: " + tag);
        }
        // The constant runs the words together, but the layout and tag spell
        // activity_with_draw_fragment. Only the tag string has to match the view; the constant
        // name plays no part.
        case  LAYOUT_ACTIVITYWITHDRAWFRAGMENT: {
          if("layout/activity_with_draw_fragment_0".equals(tag)) {
            return new ActivityWithDrawFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEMPTYLAYOUT: {
          if("layout/common_empty_layout_0".equals(tag)) {
            return new CommonEmptyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFAILLAYOUT: {
          if("layout/common_fail_layout_0".equals(tag)) {
            return new CommonFailLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_fail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLE: {
          if("layout/common_title_0".equals(tag)) {
            return new CommonTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNINGFRAGMENT: {
          if("layout/earning_fragment_0".equals(tag)) {
            return new EarningFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for earning_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNINGHEADITEM: {
          if("layout/earning_head_item_0".equals(tag)) {
            return new EarningHeadItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for earning_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNINGLISTITEM: {
          if("layout/earning_list_item_0".equals(tag)) {
            return new EarningListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for earning_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXECUTEFRAGMENT: {
          if("layout/execute_fragment_0".equals(tag)) {
            return new ExecuteFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for execute_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXECUTEORDERLAYOUT: {
          if("layout/execute_order_layout_0".equals(tag)) {
            return new ExecuteOrderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for execute_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_H5ACTIVITY: {
          if("layout/h5_activity_0".equals(tag)) {
            return new H5ActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for h5_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECERTIFICATIONFRAGMENT: {
          if("layout/home_certification_fragment_0".equals(tag)) {
            return new HomeCertificationFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_certification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREGISTERLAYOUT: {
          if("layout/home_register_layout_0".equals(tag)) {
            return new HomeRegisterLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_register_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHAREDIALOG: {
          if("layout/home_share_dialog_0".equals(tag)) {
            return new HomeShareDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETASKITEM: {
          if("layout/home_task_item_0".equals(tag)) {
            return new HomeTaskItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYALLOCATEFRAGMENT: {
          if("layout/inventory_allocate_fragment_0".equals(tag)) {
            return new InventoryAllocateFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inventory_allocate_fragment is invalid. Received: " + tag);
        }
        // inventory_allocate_fragment (25) and inventory_allocate_suc_fragment (26) have tags that
        // share a start. Each case accepts only its own full string, so one can never be built
        // from the other's view.
        case  LAYOUT_INVENTORYALLOCATESUCFRAGMENT: {
          if("layout/inventory_allocate_suc_fragment_0".equals(tag)) {
            return new InventoryAllocateSucFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inventory_allocate_suc_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYFRAGMENT: {
          if("layout/inventory_fragment_0".equals(tag)) {
            return new InventoryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inventory_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYHEADITEM: {
          if("layout/inventory_head_item_0".equals(tag)) {
            return new InventoryHeadItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inventory_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYLISTITEM: {
          if("layout/inventory_list_item_0".equals(tag)) {
            return new InventoryListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inventory_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEFRIENDFRAGMENT: {
          if("layout/invite_friend_fragment_0".equals(tag)) {
            return new InviteFriendFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invite_friend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINBINDSELFFRAGMENT: {
          if("layout/login_bind_self_fragment_0".equals(tag)) {
            return new LoginBindSelfFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_bind_self_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINMAINFRAGMENT: {
          if("layout/login_main_fragment_0".equals(tag)) {
            return new LoginMainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERENDFRAGMENT: {
          if("layout/login_register_end_fragment_0".equals(tag)) {
            return new LoginRegisterEndFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_register_end_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERSTARTFRAGMENT: {
          if("layout/login_register_start_fragment_0".equals(tag)) {
            return new LoginRegisterStartFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_register_start_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERWAITFRAGMENT: {
          if("layout/login_register_wait_fragment_0".equals(tag)) {
            return new LoginRegisterWaitFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_register_wait_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINTOKENFRAGMENT: {
          if("layout/login_token_fragment_0".equals(tag)) {
            return new LoginTokenFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_token_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENT: {
          if("layout/msg_fragment_0".equals(tag)) {
            return new MsgFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGNOTICEITEM: {
          if("layout/msg_notice_item_0".equals(tag)) {
            return new MsgNoticeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for msg_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERAREAITEM: {
          if("layout/order_area_item_0".equals(tag)) {
            return new OrderAreaItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_area_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGLISTFRAGMENT: {
          if("layout/org_list_fragment_0".equals(tag)) {
            return new OrgListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for org_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGLISTITEM: {
          if("layout/org_list_item_0".equals(tag)) {
            return new OrgListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for org_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONINFOFRAGMENT: {
          if("layout/person_info_fragment_0".equals(tag)) {
            return new PersonInfoFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERDEPOSITFRAGMENT: {
          if("layout/register_deposit_fragment_0".equals(tag)) {
            return new RegisterDepositFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for register_deposit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBORDINATEFRAGMENT: {
          if("layout/subordinate_fragment_0".equals(tag)) {
            return new SubordinateFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subordinate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBORDINATEITEM: {
          if("layout/subordinate_item_0".equals(tag)) {
            return new SubordinateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subordinate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKINFOITEM: {
          if("layout/task_info_item_0".equals(tag)) {
            return new TaskInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWACCOUNTFRAGMENT: {
          if("layout/withdraw_account_fragment_0".equals(tag)) {
            return new WithdrawAccountFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_account_fragment is invalid. Received: " + tag);
        }
        // withdraw_fragment (49) is a different layout from activity_with_draw_fragment (10)
        // above. Each case checks only its own tag, so a view from one, sent with the other's
        // layout id, throws.
        case  LAYOUT_WITHDRAWFRAGMENT: {
          if("layout/withdraw_fragment_0".equals(tag)) {
            return new WithdrawFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWMONEYITEM: {
          if("layout/withdraw_money_item_0".equals(tag)) {
            return new WithdrawMoneyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_money_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWRECORDFRAGMENT: {
          if("layout/withdraw_record_fragment_0".equals(tag)) {
            return new WithdrawRecordFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWRECORDITEM: {
          if("layout/withdraw_record_item_0".equals(tag)) {
            return new WithdrawRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWRECORDMONEYLAYOUT: {
          if("layout/withdraw_record_money_layout_0".equals(tag)) {
            return new WithdrawRecordMoneyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_record_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWSUCFRAGMENT: {
          if("layout/withdraw_suc_fragment_0".equals(tag)) {
            return new WithdrawSucFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_suc_fragment is invalid. Received: " + tag);
        }
        // Last case, local number 55. The switch matches by value, so this case works wherever its
        // constant is declared.
        case  LAYOUT_WITHDRAWALFLOWFRAGMENT: {
          if("layout/withdrawalflow_fragment_0".equals(tag)) {
            return new WithdrawalflowFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdrawalflow_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId not in the table, because every known number has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views; the tag is read from the first view only. A
   * null or empty array returns null at once, before any lookup, so views[0] below is always in
   * range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. An unknown layout skips the tag check and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first view must carry a tag or the RuntimeException below is
      // thrown. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout whose first view has a tag leaves it and the
      // method returns null.
      switch(localizedLayoutId) {
      }
    }
    // Every call that does not throw ends here with null, whether the array was usable or not.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root tag string into the R.layout id of its
   * layout, with 0 meaning not found. For example, "layout/common_title_0" gives
   * R.layout.common_title, while "layout/common_title_1" or an empty string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched. So this case alone never triggers the
    // static block of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built on the first non-null lookup and never again. The value stays an Integer, so a missing
    // key shows up as null, not as a number.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key becomes 0. Unboxing a null Integer directly would throw NullPointerException,
    // so the check must come first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR field id in InnerBrLookup. The only entry maps 0 to "_all". SparseArray.get
   * returns null for any other id, and this method passes that null on unchanged, so callers must
   * handle it.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding a new instance of each of two other mappers: the
   * base adapters mapper from the data binding library and the one in com.normero.mvp.lib. They
   * stand beside this mapper, which answers null for any layout outside its own table. Nothing is
   * cached, so repeated calls build new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.normero.mvp.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from BR id to name. The JVM initializes it only when convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized for two entries; the static block puts one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all". It is the only id for which convertBrIdToString returns a non-null
      // name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId. As a nested static class, the JVM initializes
   * it once, on first use. The class-initialization lock makes threads that race on the first call
   * all see the filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against; values are R.layout ids.
     * The two tables must stay in step. A tag listed here without a matching put and case above
     * would make getLayoutId report a layout that getDataBinder then answers with null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // One entry per layout, in the same order as INTERNAL_LAYOUT_ID_LOOKUP. The 55 tags are
      // distinct, so no put overwrites an earlier one, and the map ends with exactly 55 entries.
      sKeys.put("layout/activity_mine_fragment_0", R.layout.activity_mine_fragment);
      sKeys.put("layout/activity_order_area_fragment_0", R.layout.activity_order_area_fragment);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_ptrank_fragment_0", R.layout.activity_ptrank_fragment);
      sKeys.put("layout/activity_reason_fragment_0", R.layout.activity_reason_fragment);
      sKeys.put("layout/activity_smooth_order_fragment_0", R.layout.activity_smooth_order_fragment);
      sKeys.put("layout/activity_task_detail_fragment_0", R.layout.activity_task_detail_fragment);
      sKeys.put("layout/activity_task_list_0", R.layout.activity_task_list);
      sKeys.put("layout/activity_task_list_fragment_0", R.layout.activity_task_list_fragment);
      sKeys.put("layout/activity_with_draw_fragment_0", R.layout.activity_with_draw_fragment);
      sKeys.put("layout/common_empty_layout_0", R.layout.common_empty_layout);
      sKeys.put("layout/common_fail_layout_0", R.layout.common_fail_layout);
      sKeys.put("layout/common_title_0", R.layout.common_title);
      sKeys.put("layout/earning_fragment_0", R.layout.earning_fragment);
      sKeys.put("layout/earning_head_item_0", R.layout.earning_head_item);
      sKeys.put("layout/earning_list_item_0", R.layout.earning_list_item);
      sKeys.put("layout/execute_fragment_0", R.layout.execute_fragment);
      sKeys.put("layout/execute_order_layout_0", R.layout.execute_order_layout);
      sKeys.put("layout/h5_activity_0", R.layout.h5_activity);
      sKeys.put("layout/home_certification_fragment_0", R.layout.home_certification_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_register_layout_0", R.layout.home_register_layout);
      sKeys.put("layout/home_share_dialog_0", R.layout.home_share_dialog);
      sKeys.put("layout/home_task_item_0", R.layout.home_task_item);
      sKeys.put("layout/inventory_allocate_fragment_0", R.layout.inventory_allocate_fragment);
      sKeys.put("layout/inventory_allocate_suc_fragment_0", R.layout.inventory_allocate_suc_fragment);
      sKeys.put("layout/inventory_fragment_0", R.layout.inventory_fragment);
      sKeys.put("layout/inventory_head_item_0", R.layout.inventory_head_item);
      sKeys.put("layout/inventory_list_item_0", R.layout.inventory_list_item);
      sKeys.put("layout/invite_friend_fragment_0", R.layout.invite_friend_fragment);
      sKeys.put("layout/login_bind_self_fragment_0", R.layout.login_bind_self_fragment);
      sKeys.put("layout/login_main_fragment_0", R.layout.login_main_fragment);
      sKeys.put("layout/login_register_end_fragment_0", R.layout.login_register_end_fragment);
      sKeys.put("layout/login_register_start_fragment_0", R.layout.login_register_start_fragment);
      sKeys.put("layout/login_register_wait_fragment_0", R.layout.login_register_wait_fragment);
      sKeys.put("layout/login_token_fragment_0", R.layout.login_token_fragment);
      sKeys.put("layout/msg_fragment_0", R.layout.msg_fragment);
      sKeys.put("layout/msg_notice_item_0", R.layout.msg_notice_item);
      sKeys.put("layout/order_area_item_0", R.layout.order_area_item);
      sKeys.put("layout/org_list_fragment_0", R.layout.org_list_fragment);
      sKeys.put("layout/org_list_item_0", R.layout.org_list_item);
      sKeys.put("layout/person_info_fragment_0", R.layout.person_info_fragment);
      sKeys.put("layout/register_deposit_fragment_0", R.layout.register_deposit_fragment);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/subordinate_fragment_0", R.layout.subordinate_fragment);
      sKeys.put("layout/subordinate_item_0", R.layout.subordinate_item);
      sKeys.put("layout/task_info_item_0", R.layout.task_info_item);
      sKeys.put("layout/withdraw_account_fragment_0", R.layout.withdraw_account_fragment);
      sKeys.put("layout/withdraw_fragment_0", R.layout.withdraw_fragment);
      sKeys.put("layout/withdraw_money_item_0", R.layout.withdraw_money_item);
      sKeys.put("layout/withdraw_record_fragment_0", R.layout.withdraw_record_fragment);
      sKeys.put("layout/withdraw_record_item_0", R.layout.withdraw_record_item);
      sKeys.put("layout/withdraw_record_money_layout_0", R.layout.withdraw_record_money_layout);
      sKeys.put("layout/withdraw_suc_fragment_0", R.layout.withdraw_suc_fragment);
      // Last entry; its tag is the same string checked in the final switch case, for local number
      // 55.
      sKeys.put("layout/withdrawalflow_fragment_0", R.layout.withdrawalflow_fragment);
    }
  }
}
