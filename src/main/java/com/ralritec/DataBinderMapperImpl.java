/*
 * Turns Android layout resources into data-binding objects and back. A static SparseIntArray maps
 * each R.layout id to a local index from 1 to 47. getDataBinder switches on that index, checks the
 * root view's tag against the exact string "layout/<name>_0", and builds the matching binding
 * class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids through InnerBrLookup, and
 * collectDependencies supplies the base-adapters mapper. All state is static and filled when the
 * classes load, so the index table, the switch cases and the tag table must list the same layouts
 * with matching numbers and strings.
 */
package com.ralritec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralritec.databinding.ActivityAboutBindingImpl;
import com.ralritec.databinding.ActivityArticleBindingImpl;
import com.ralritec.databinding.ActivityAuthBindingImpl;
import com.ralritec.databinding.ActivityAuthSelectorBindingImpl;
import com.ralritec.databinding.ActivityBalancedDetailBindingImpl;
import com.ralritec.databinding.ActivityBankCardBindBindingImpl;
import com.ralritec.databinding.ActivityBankCardBindingImpl;
import com.ralritec.databinding.ActivityBankCardSelectorBindingImpl;
import com.ralritec.databinding.ActivityCargoDetailBindingImpl;
import com.ralritec.databinding.ActivityCargoMapBindingImpl;
import com.ralritec.databinding.ActivityGardeTiaBindingImpl;
import com.ralritec.databinding.ActivityEvaluateBindingImpl;
import com.ralritec.databinding.ActivityElveBexBindingImpl;
import com.ralritec.databinding.ActivityEvaluateListBindingImpl;
import com.ralritec.databinding.ActivityFeedbackBindingImpl;
import com.ralritec.databinding.ActivityZentaDorRechargeBindingImpl;
import com.ralritec.databinding.ActivityZentaDorRechargeRecordBindingImpl;
import com.ralritec.databinding.ActivityZentaDorTongAgreementBindingImpl;
import com.ralritec.databinding.ActivityZentaDorTongBindingImpl;
import com.ralritec.databinding.ActivityFuelStationQrcodeBindingImpl;
import com.ralritec.databinding.ActivityLocationMapBindingImpl;
import com.ralritec.databinding.ActivityLoginBindingImpl;
import com.ralritec.databinding.ActivityMainBindingImpl;
import com.ralritec.databinding.ActivityMessageCenterBindingImpl;
import com.ralritec.databinding.ActivityOrderMapBindingImpl;
import com.ralritec.databinding.ActivityRechargeBindingImpl;
import com.ralritec.databinding.ActivitySecurityCenterBindingImpl;
import com.ralritec.databinding.ActivityTransportBindingImpl;
import com.ralritec.databinding.ActivityTransportDetailBindingImpl;
import com.ralritec.databinding.ActivityUploadReceiptBindingImpl;
import com.ralritec.databinding.ActivityWalletBindingImpl;
import com.ralritec.databinding.ActivityWithdrawBankBindingImpl;
import com.ralritec.databinding.ActivityWithdrawBindingImpl;
import com.ralritec.databinding.ComCarTypeSelectorBindingImpl;
import com.ralritec.databinding.ComTimelineBindingImpl;
import com.ralritec.databinding.DialogCarTypeBindingImpl;
import com.ralritec.databinding.DialogPayPasswordBindingImpl;
import com.ralritec.databinding.DialogPaymentBindingImpl;
import com.ralritec.databinding.FragmentCargoBindingImpl;
import com.ralritec.databinding.FragmentEvaluateBindingImpl;
import com.ralritec.databinding.FragmentHomeBindingImpl;
import com.ralritec.databinding.FragmentLineBindingImpl;
import com.ralritec.databinding.FragmentMineBindingImpl;
import com.ralritec.databinding.FragmentPayBindingImpl;
import com.ralritec.databinding.FragmentTransportBindingImpl;
import com.ralritec.databinding.ItemCarTypeBindingImpl;
import com.ralritec.databinding.ItemEvaluateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances behave the same and share the static tables
 * below. Every override is final.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the switch indexes used in getDataBinder. The
   * capacity of 47 equals the number of entries put below. SparseIntArray.get returns 0 for a
   * missing key, which is why the indexes start at 1: 0 is kept to mean "not a layout of this
   * module".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(47);

  static {
    // Each value must equal the case label that builds its binding. For example
    // R.layout.activity_about maps to 1, and case 1 builds ActivityAboutBindingImpl. Giving two
    // layouts the same number would send both to one case, and only one tag string could then
    // pass.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_article, 2);
    layoutIds.put(R.layout.activity_auth, 3);
    layoutIds.put(R.layout.activity_auth_selector, 4);
    layoutIds.put(R.layout.activity_balanced_detail, 5);
    layoutIds.put(R.layout.activity_bank_card, 6);
    layoutIds.put(R.layout.activity_bank_card_bind, 7);
    layoutIds.put(R.layout.activity_bank_card_selector, 8);
    layoutIds.put(R.layout.activity_cargo_detail, 9);
    layoutIds.put(R.layout.activity_cargo_map, 10);
    layoutIds.put(R.layout.activity_consignor_info, 11);
    layoutIds.put(R.layout.activity_evaluate, 12);
    layoutIds.put(R.layout.activity_evaluate_detail, 13);
    layoutIds.put(R.layout.activity_evaluate_list, 14);
    layoutIds.put(R.layout.activity_feedback, 15);
    layoutIds.put(R.layout.activity_fuel_card_recharge, 16);
    layoutIds.put(R.layout.activity_fuel_card_recharge_record, 17);
    layoutIds.put(R.layout.activity_fuel_card_tong, 18);
    layoutIds.put(R.layout.activity_fuel_card_tong_agreement, 19);
    layoutIds.put(R.layout.activity_fuel_station_qrcode, 20);
    layoutIds.put(R.layout.activity_location_map, 21);
    layoutIds.put(R.layout.activity_login, 22);
    layoutIds.put(R.layout.activity_main, 23);
    layoutIds.put(R.layout.activity_message_center, 24);
    layoutIds.put(R.layout.activity_order_map, 25);
    layoutIds.put(R.layout.activity_recharge, 26);
    layoutIds.put(R.layout.activity_security_center, 27);
    layoutIds.put(R.layout.activity_transport, 28);
    layoutIds.put(R.layout.activity_transport_detail, 29);
    layoutIds.put(R.layout.activity_upload_receipt, 30);
    layoutIds.put(R.layout.activity_wallet, 31);
    layoutIds.put(R.layout.activity_withdraw, 32);
    layoutIds.put(R.layout.activity_withdraw_bank, 33);
    layoutIds.put(R.layout.com_car_type_selector, 34);
    layoutIds.put(R.layout.com_timeline, 35);
    layoutIds.put(R.layout.dialog_car_type, 36);
    layoutIds.put(R.layout.dialog_pay_password, 37);
    layoutIds.put(R.layout.dialog_payment, 38);
    layoutIds.put(R.layout.fragment_cargo, 39);
    layoutIds.put(R.layout.fragment_evaluate, 40);
    layoutIds.put(R.layout.fragment_home, 41);
    layoutIds.put(R.layout.fragment_line, 42);
    layoutIds.put(R.layout.fragment_mine, 43);
    layoutIds.put(R.layout.fragment_pay, 44);
    layoutIds.put(R.layout.fragment_transport, 45);
    layoutIds.put(R.layout.item_car_type, 46);
    layoutIds.put(R.layout.item_evaluate, 47);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table comes back as 0, so the whole switch is
    // skipped and the method ends with null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag fails early with a RuntimeException,
      // before any tag string is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its own constant string with the tag by calling equals on the constant.
      // A tag that is not a String, or is a String for a different layout, therefore fails the
      // match and leads to an IllegalArgumentException quoting the tag's toString.
      switch(localizedLayoutId) {
        case  1: {
          // Worked case: a view tagged "layout/activity_about_0" and inflated from
          // R.layout.activity_about gets index 1 and yields ActivityAboutBindingImpl. The same
          // layout with the tag "layout/activity_article_0" throws instead.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_auth_selector_0".equals(tag)) {
            return new ActivityAuthSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_selector is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_balanced_detail_0".equals(tag)) {
            return new ActivityBalancedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balanced_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_bank_card_0".equals(tag)) {
            return new ActivityBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_bank_card_bind_0".equals(tag)) {
            return new ActivityBankCardBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_bind is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_bank_card_selector_0".equals(tag)) {
            return new ActivityBankCardSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_selector is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_cargo_detail_0".equals(tag)) {
            return new ActivityCargoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cargo_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_cargo_map_0".equals(tag)) {
            return new ActivityCargoMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cargo_map is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_consignor_info_0".equals(tag)) {
            // The class built here is named ActivityGardeTiaBindingImpl, while the tag and the
            // error message use activity_consignor_info. A search by layout name will not find
            // this class.
            return new ActivityGardeTiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consignor_info is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_evaluate_0".equals(tag)) {
            return new ActivityEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_evaluate_detail_0".equals(tag)) {
            // The tag for activity_evaluate_detail produces ActivityElveBexBindingImpl, so the
            // class name differs from the layout name here too.
            return new ActivityElveBexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_evaluate_list_0".equals(tag)) {
            return new ActivityEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_fuel_card_recharge_0".equals(tag)) {
            // Cases 16 to 19 pair the activity_fuel_card layouts with the ActivityZentaDor binding
            // classes. The string test still uses the fuel_card names, which must match the
            // entries in InnerLayoutIdLookup.
            return new ActivityZentaDorRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fuel_card_recharge is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_fuel_card_recharge_record_0".equals(tag)) {
            return new ActivityZentaDorRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fuel_card_recharge_record is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_fuel_card_tong_0".equals(tag)) {
            return new ActivityZentaDorTongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fuel_card_tong is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_fuel_card_tong_agreement_0".equals(tag)) {
            return new ActivityZentaDorTongAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fuel_card_tong_agreement is invalid. Received: " + tag);
        }
        // Like every other case, this returns a new binding object on each call. Nothing is cached
        // between calls.
        case  20: {
          if ("layout/activity_fuel_station_qrcode_0".equals(tag)) {
            return new ActivityFuelStationQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fuel_station_qrcode is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_location_map_0".equals(tag)) {
            return new ActivityLocationMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_map is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_order_map_0".equals(tag)) {
            return new ActivityOrderMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_map is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_security_center_0".equals(tag)) {
            return new ActivitySecurityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_center is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_transport_0".equals(tag)) {
            return new ActivityTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transport is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_transport_detail_0".equals(tag)) {
            return new ActivityTransportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transport_detail is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_upload_receipt_0".equals(tag)) {
            return new ActivityUploadReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_receipt is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_withdraw_bank_0".equals(tag)) {
            return new ActivityWithdrawBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_bank is invalid. Received: " + tag);
        }
        // The indexes continue past the activity layouts into the com, dialog, fragment and item
        // layouts. The numbering follows the order of the put calls in the static block, not the
        // kind of layout.
        case  34: {
          if ("layout/com_car_type_selector_0".equals(tag)) {
            return new ComCarTypeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_car_type_selector is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/com_timeline_0".equals(tag)) {
            return new ComTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_timeline is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialog_car_type_0".equals(tag)) {
            return new DialogCarTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_type is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_pay_password_0".equals(tag)) {
            return new DialogPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_password is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/dialog_payment_0".equals(tag)) {
            return new DialogPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same path as activity layouts: an exact tag match or an
        // IllegalArgumentException.
        case  39: {
          if ("layout/fragment_cargo_0".equals(tag)) {
            return new FragmentCargoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cargo is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_evaluate_0".equals(tag)) {
            return new FragmentEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluate is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_line_0".equals(tag)) {
            return new FragmentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_transport_0".equals(tag)) {
            return new FragmentTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transport is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_car_type_0".equals(tag)) {
            return new ItemCarTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_type is invalid. Received: " + tag);
        }
        // Case 47 is the highest index in layoutIds. Adding a layout needs a new number here, a
        // matching layoutIds entry and a tag entry in InnerLayoutIdLookup.
        case  47: {
          if ("layout/item_evaluate_0".equals(tag)) {
            return new ItemEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown. Every index the table can return (1 to 47) has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index table as the single-view overload. An index of 0 skips the tag check
    // entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. A known layout whose first view has a null tag
      // throws; otherwise control still falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested lookup class is initialized on its first use here, so its map is filled lazily
    // the first time a tag is resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly when the key is missing
    // would throw a NullPointerException during the unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested class, so it is built only when convertBrIdToString first touches
   * it, not when the outer class loads.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Index 0 is bound to the name "_all" and index 1 to the variable name "vm". These are the
      // only two ids this mapper can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holds the reverse of the tag check in getDataBinder: exact tag strings mapped to R.layout ids.
   * The initial capacity of 47 rounds up to a table of 64 with a resize threshold of 48 at the
   * default 0.75 load factor, so the 47 entries below fit without a rehash.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key must be the same string that getDataBinder compares for that layout, and each
      // value the same R.layout id that layoutIds maps. If the two tables drift apart, getLayoutId
      // would return an id whose binding then fails the tag check, or the reverse. A duplicate key
      // would silently replace the earlier entry.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_article_0", R.layout.activity_article);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_auth_selector_0", R.layout.activity_auth_selector);
      sKeys.put("layout/activity_balanced_detail_0", R.layout.activity_balanced_detail);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_bank_card_bind_0", R.layout.activity_bank_card_bind);
      sKeys.put("layout/activity_bank_card_selector_0", R.layout.activity_bank_card_selector);
      sKeys.put("layout/activity_cargo_detail_0", R.layout.activity_cargo_detail);
      sKeys.put("layout/activity_cargo_map_0", R.layout.activity_cargo_map);
      sKeys.put("layout/activity_consignor_info_0", R.layout.activity_consignor_info);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_evaluate_detail_0", R.layout.activity_evaluate_detail);
      sKeys.put("layout/activity_evaluate_list_0", R.layout.activity_evaluate_list);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_fuel_card_recharge_0", R.layout.activity_fuel_card_recharge);
      sKeys.put("layout/activity_fuel_card_recharge_record_0", R.layout.activity_fuel_card_recharge_record);
      sKeys.put("layout/activity_fuel_card_tong_0", R.layout.activity_fuel_card_tong);
      sKeys.put("layout/activity_fuel_card_tong_agreement_0", R.layout.activity_fuel_card_tong_agreement);
      sKeys.put("layout/activity_fuel_station_qrcode_0", R.layout.activity_fuel_station_qrcode);
      sKeys.put("layout/activity_location_map_0", R.layout.activity_location_map);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_order_map_0", R.layout.activity_order_map);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_security_center_0", R.layout.activity_security_center);
      sKeys.put("layout/activity_transport_0", R.layout.activity_transport);
      sKeys.put("layout/activity_transport_detail_0", R.layout.activity_transport_detail);
      sKeys.put("layout/activity_upload_receipt_0", R.layout.activity_upload_receipt);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_bank_0", R.layout.activity_withdraw_bank);
      sKeys.put("layout/com_car_type_selector_0", R.layout.com_car_type_selector);
      sKeys.put("layout/com_timeline_0", R.layout.com_timeline);
      sKeys.put("layout/dialog_car_type_0", R.layout.dialog_car_type);
      sKeys.put("layout/dialog_pay_password_0", R.layout.dialog_pay_password);
      sKeys.put("layout/dialog_payment_0", R.layout.dialog_payment);
      sKeys.put("layout/fragment_cargo_0", R.layout.fragment_cargo);
      sKeys.put("layout/fragment_evaluate_0", R.layout.fragment_evaluate);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_line_0", R.layout.fragment_line);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_transport_0", R.layout.fragment_transport);
      sKeys.put("layout/item_car_type_0", R.layout.item_car_type);
      // Last of the 47 entries. Its key is the same tag that case 47 of getDataBinder accepts, so
      // item_evaluate resolves both ways.
      sKeys.put("layout/item_evaluate_0", R.layout.item_evaluate);
    }
  }
}
