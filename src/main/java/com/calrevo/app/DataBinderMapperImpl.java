/*
 * Turns an inflated root view into its typed ViewDataBinding by linking three kinds of key: the
 * integer layout values from R.layout that callers pass in, the string tag carried by each root
 * view, and the concrete *BindingImpl classes. A static SparseIntArray maps each layout value to a
 * small local number from 1 to 81. getDataBinder switches on that number, checks the root view's
 * tag against the one accepted string and constructs the binding. getLayoutId goes the other way,
 * from tag string back to layout value, through a HashMap held in a nested class, while
 * convertBrIdToString reads a five-entry id-to-name table. All tables are static, filled once
 * during class initialization, and nothing in this class writes to them afterwards.
 */
package com.calrevo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.databinding.ActivityAboutBindingImpl;
import com.calrevo.app.databinding.ActivityAddAndEditAddressBindingImpl;
import com.calrevo.app.databinding.ActivityAddressBindingImpl;
import com.calrevo.app.databinding.ActivityApplyPersonalBindingImpl;
import com.calrevo.app.databinding.ActivityApplyPlatformBindingImpl;
import com.calrevo.app.databinding.ActivityBindingPhoneBindingImpl;
import com.calrevo.app.databinding.ActivityCertificationBindingImpl;
import com.calrevo.app.databinding.ActivityChekInsuranceBindingImpl;
import com.calrevo.app.databinding.ActivityChinaMerchantsBindingImpl;
import com.calrevo.app.databinding.ActivityCollectionBindingImpl;
import com.calrevo.app.databinding.ActivityCommitReservationBindingImpl;
import com.calrevo.app.databinding.ActivityContractConsultingBindingImpl;
import com.calrevo.app.databinding.ActivityDomesticProcurementBindingImpl;
import com.calrevo.app.databinding.ActivityDoorAssessBindingImpl;
import com.calrevo.app.databinding.ActivityEditNameBindingImpl;
import com.calrevo.app.databinding.ActivityEmtyWebBindingImpl;
import com.calrevo.app.databinding.ActivityFeedbackBindingImpl;
import com.calrevo.app.databinding.ActivityFootprintBindingImpl;
import com.calrevo.app.databinding.ActivityGuideBindingImpl;
import com.calrevo.app.databinding.ActivityHelpDealBindingImpl;
import com.calrevo.app.databinding.ActivityHighPriceValuationBindingImpl;
import com.calrevo.app.databinding.ActivityInstallmentBindingImpl;
import com.calrevo.app.databinding.ActivityInsuredBindingImpl;
import com.calrevo.app.databinding.ActivityIntegralGoodsDetailsBindingImpl;
import com.calrevo.app.databinding.ActivityIntegralRulesBindingImpl;
import com.calrevo.app.databinding.ActivityIntegralShopBindingImpl;
import com.calrevo.app.databinding.ActivityInviteFriendsBindingImpl;
import com.calrevo.app.databinding.ActivityLookCarBindingImpl;
import com.calrevo.app.databinding.ActivityMainBindingImpl;
import com.calrevo.app.databinding.ActivityMaintenanceCarBindingImpl;
import com.calrevo.app.databinding.ActivityMemberCardBindingImpl;
import com.calrevo.app.databinding.ActivityMemberCenterBindingImpl;
import com.calrevo.app.databinding.ActivityModifiedBindingImpl;
import com.calrevo.app.databinding.ActivityMyCarBindingImpl;
import com.calrevo.app.databinding.ActivityMyCardBindingImpl;
import com.calrevo.app.databinding.ActivityMyIntegralBindingImpl;
import com.calrevo.app.databinding.ActivityMyReservationBindingImpl;
import com.calrevo.app.databinding.ActivityMyReservationDetailsBindingImpl;
import com.calrevo.app.databinding.ActivityNewCarBindingImpl;
import com.calrevo.app.databinding.ActivityNewsBindingImpl;
import com.calrevo.app.databinding.ActivityOrderBindingImpl;
import com.calrevo.app.databinding.ActivityOrderGoodsBindingImpl;
import com.calrevo.app.databinding.ActivityOrderListBindingImpl;
import com.calrevo.app.databinding.ActivityPhoneLoginBindingImpl;
import com.calrevo.app.databinding.ActivityPrivacyPolicyBindingImpl;
import com.calrevo.app.databinding.ActivityReleaseCarSteps1BindingImpl;
import com.calrevo.app.databinding.ActivityReleaseCarSteps1PicBindingImpl;
import com.calrevo.app.databinding.ActivityReleaseCarSteps2BindingImpl;
import com.calrevo.app.databinding.ActivityReleaseCarSteps3BindingImpl;
import com.calrevo.app.databinding.ActivityReleaseCarSteps4BindingImpl;
import com.calrevo.app.databinding.ActivityReleaseCarSuccessfulBindingImpl;
import com.calrevo.app.databinding.ActivityReservationBindingImpl;
import com.calrevo.app.databinding.ActivitySearchBindingImpl;
import com.calrevo.app.databinding.ActivitySellingCarsBindingImpl;
import com.calrevo.app.databinding.ActivitySellingGuideBindingImpl;
import com.calrevo.app.databinding.ActivitySettingBindingImpl;
import com.calrevo.app.databinding.ActivityShowWebBindingImpl;
import com.calrevo.app.databinding.ActivitySplashBindingImpl;
import com.calrevo.app.databinding.ActivitySystemMessageBindingImpl;
import com.calrevo.app.databinding.ActivityUserAgreementBindingImpl;
import com.calrevo.app.databinding.ActivityUserinfoBindingImpl;
import com.calrevo.app.databinding.ActivityVehicleDetailsBindingImpl;
import com.calrevo.app.databinding.FragmentBuyingCarBindingImpl;
import com.calrevo.app.databinding.FragmentCardBindingImpl;
import com.calrevo.app.databinding.FragmentCollectionBindingImpl;
import com.calrevo.app.databinding.FragmentGuideBindingImpl;
import com.calrevo.app.databinding.FragmentHomeBindingImpl;
import com.calrevo.app.databinding.FragmentIntegralShopBindingImpl;
import com.calrevo.app.databinding.FragmentMeBindingImpl;
import com.calrevo.app.databinding.FragmentMessageBindingImpl;
import com.calrevo.app.databinding.FragmentMyReservationBindingImpl;
import com.calrevo.app.databinding.FragmentOrderBindingImpl;
import com.calrevo.app.databinding.FragmentReservationBindingImpl;
import com.calrevo.app.databinding.FragmentSellCarsBindingImpl;
import com.calrevo.app.databinding.FragmentSellingStoreBindingImpl;
import com.calrevo.app.databinding.FragmentStoreInfoBindingImpl;
import com.calrevo.app.databinding.ScreeningBrandBindingImpl;
import com.calrevo.app.databinding.ScreeningModelsBindingImpl;
import com.calrevo.app.databinding.ScreeningPriceBindingImpl;
import com.calrevo.app.databinding.ScreeningScreenBindingImpl;
import com.calrevo.app.databinding.ScreeningSortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every instance reads the same static tables. Each listed layout appears
 * in four places that must stay in step: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP,
 * a case in the single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. If the lookup
 * entry or the switch case is missing, getDataBinder returns null for that layout. If the tag
 * entry is missing, getLayoutId returns 0 for that tag, even though binding the view would still
 * work.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats only values above 0 as a hit. A constant of 0 would make its layout look
   * exactly like an unknown one. Beyond that, the values only need to be distinct and positive,
   * because the switch matches cases by value, not by position.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDANDEDITADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESS = 3;

  private static final int LAYOUT_ACTIVITYAPPLYPERSONAL = 4;

  private static final int LAYOUT_ACTIVITYAPPLYPLATFORM = 5;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 6;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYCHEKINSURANCE = 8;

  private static final int LAYOUT_ACTIVITYCHINAMERCHANTS = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 10;

  private static final int LAYOUT_ACTIVITYCOMMITRESERVATION = 11;

  private static final int LAYOUT_ACTIVITYCONTRACTCONSULTING = 12;

  private static final int LAYOUT_ACTIVITYDOMESTICPROCUREMENT = 13;

  private static final int LAYOUT_ACTIVITYDOORASSESS = 14;

  private static final int LAYOUT_ACTIVITYEDITNAME = 15;

  private static final int LAYOUT_ACTIVITYEMTYWEB = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 18;

  private static final int LAYOUT_ACTIVITYGUIDE = 19;

  private static final int LAYOUT_ACTIVITYHELPDEAL = 20;

  private static final int LAYOUT_ACTIVITYHIGHPRICEVALUATION = 21;

  private static final int LAYOUT_ACTIVITYINSTALLMENT = 22;

  private static final int LAYOUT_ACTIVITYINSURED = 23;

  private static final int LAYOUT_ACTIVITYINTEGRALGOODSDETAILS = 24;

  private static final int LAYOUT_ACTIVITYINTEGRALRULES = 25;

  private static final int LAYOUT_ACTIVITYINTEGRALSHOP = 26;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 27;

  private static final int LAYOUT_ACTIVITYLOOKCAR = 28;

  /**
   * 29 is the number that R.layout.activity_main resolves to in the lookup, and the
   * LAYOUT_ACTIVITYMAIN case in getDataBinder is chosen by that number.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMAINTENANCECAR = 30;

  private static final int LAYOUT_ACTIVITYMEMBERCARD = 31;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 32;

  private static final int LAYOUT_ACTIVITYMODIFIED = 33;

  private static final int LAYOUT_ACTIVITYMYCAR = 34;

  private static final int LAYOUT_ACTIVITYMYCARD = 35;

  private static final int LAYOUT_ACTIVITYMYINTEGRAL = 36;

  private static final int LAYOUT_ACTIVITYMYRESERVATION = 37;

  private static final int LAYOUT_ACTIVITYMYRESERVATIONDETAILS = 38;

  private static final int LAYOUT_ACTIVITYNEWCAR = 39;

  private static final int LAYOUT_ACTIVITYNEWS = 40;

  private static final int LAYOUT_ACTIVITYORDER = 41;

  private static final int LAYOUT_ACTIVITYORDERGOODS = 42;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 43;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 44;

  private static final int LAYOUT_ACTIVITYRELEASECARSTEPS1 = 45;

  /**
   * The _1 and _1_pic layouts get separate numbers (45 and 46), separate cases and separate tag
   * strings. Neither one shares the other's binding class.
   */
  private static final int LAYOUT_ACTIVITYRELEASECARSTEPS1PIC = 46;

  private static final int LAYOUT_ACTIVITYRELEASECARSTEPS2 = 47;

  private static final int LAYOUT_ACTIVITYRELEASECARSTEPS3 = 48;

  private static final int LAYOUT_ACTIVITYRELEASECARSTEPS4 = 49;

  private static final int LAYOUT_ACTIVITYRELEASECARSUCCESSFUL = 50;

  private static final int LAYOUT_ACTIVITYRESERVATION = 51;

  private static final int LAYOUT_ACTIVITYSEARCH = 52;

  private static final int LAYOUT_ACTIVITYSELLINGCARS = 53;

  private static final int LAYOUT_ACTIVITYSELLINGGUIDE = 54;

  private static final int LAYOUT_ACTIVITYSETTING = 55;

  private static final int LAYOUT_ACTIVITYSHOWWEB = 56;

  private static final int LAYOUT_ACTIVITYSPLASH = 57;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 58;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 59;

  private static final int LAYOUT_ACTIVITYUSERINFO = 60;

  private static final int LAYOUT_ACTIVITYVEHICLEDETAILS = 61;

  /**
   * Fragment layouts take 62 to 75 and go through exactly the same lookup, tag check and
   * constructor shape as the activity layouts. Nothing in this class treats them differently.
   */
  private static final int LAYOUT_FRAGMENTBUYINGCAR = 62;

  private static final int LAYOUT_FRAGMENTCARD = 63;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 64;

  private static final int LAYOUT_FRAGMENTGUIDE = 65;

  private static final int LAYOUT_FRAGMENTHOME = 66;

  private static final int LAYOUT_FRAGMENTINTEGRALSHOP = 67;

  private static final int LAYOUT_FRAGMENTME = 68;

  private static final int LAYOUT_FRAGMENTMESSAGE = 69;

  private static final int LAYOUT_FRAGMENTMYRESERVATION = 70;

  private static final int LAYOUT_FRAGMENTORDER = 71;

  private static final int LAYOUT_FRAGMENTRESERVATION = 72;

  private static final int LAYOUT_FRAGMENTSELLCARS = 73;

  private static final int LAYOUT_FRAGMENTSELLINGSTORE = 74;

  private static final int LAYOUT_FRAGMENTSTOREINFO = 75;

  /**
   * The screening_* layouts take 76 to 80, which closes the alphabetical run of numbers.
   */
  private static final int LAYOUT_SCREENINGBRAND = 76;

  private static final int LAYOUT_SCREENINGMODELS = 77;

  private static final int LAYOUT_SCREENINGPRICE = 78;

  private static final int LAYOUT_SCREENINGSCREEN = 79;

  private static final int LAYOUT_SCREENINGSORT = 80;

  /**
   * activity_order_list takes 81 instead of sitting between order_goods (42) and phone_login (43).
   * Every use refers to the constant by name, so the value works where it is. Moving it into
   * sequence would mean renumbering every constant from 43 upward.
   */
  private static final int LAYOUT_ACTIVITYORDERLIST = 81;

  /**
   * Keyed by the R.layout value, with the local LAYOUT_ constant as the value. The 80 passed to
   * the constructor is only the starting capacity. SparseIntArray grows on put, so all 81 entries
   * added below are kept. Keys are stored sorted and found by binary search, and a key that was
   * never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // The static block runs once, when the class is first initialized, so the table is complete
    // before any getDataBinder call can read it. Each layout value must be put once, because a
    // second put for the same key would replace the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_and_edit_address, LAYOUT_ACTIVITYADDANDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_personal, LAYOUT_ACTIVITYAPPLYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_platform, LAYOUT_ACTIVITYAPPLYPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chek_insurance, LAYOUT_ACTIVITYCHEKINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_china_merchants, LAYOUT_ACTIVITYCHINAMERCHANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_reservation, LAYOUT_ACTIVITYCOMMITRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_consulting, LAYOUT_ACTIVITYCONTRACTCONSULTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_domestic_procurement, LAYOUT_ACTIVITYDOMESTICPROCUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_assess, LAYOUT_ACTIVITYDOORASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emty_web, LAYOUT_ACTIVITYEMTYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_footprint, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_deal, LAYOUT_ACTIVITYHELPDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_high_price_valuation, LAYOUT_ACTIVITYHIGHPRICEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_installment, LAYOUT_ACTIVITYINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insured, LAYOUT_ACTIVITYINSURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_goods_details, LAYOUT_ACTIVITYINTEGRALGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_rules, LAYOUT_ACTIVITYINTEGRALRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_shop, LAYOUT_ACTIVITYINTEGRALSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_car, LAYOUT_ACTIVITYLOOKCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_car, LAYOUT_ACTIVITYMAINTENANCECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_card, LAYOUT_ACTIVITYMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modified, LAYOUT_ACTIVITYMODIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_integral, LAYOUT_ACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reservation, LAYOUT_ACTIVITYMYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reservation_details, LAYOUT_ACTIVITYMYRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_car, LAYOUT_ACTIVITYNEWCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_goods, LAYOUT_ACTIVITYORDERGOODS);
    // activity_order_list sits here in name order but maps to 81. Insertion order has no effect,
    // because SparseIntArray keeps its keys sorted by value whatever order they are put in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_steps_1, LAYOUT_ACTIVITYRELEASECARSTEPS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_steps_1_pic, LAYOUT_ACTIVITYRELEASECARSTEPS1PIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_steps_2, LAYOUT_ACTIVITYRELEASECARSTEPS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_steps_3, LAYOUT_ACTIVITYRELEASECARSTEPS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_steps_4, LAYOUT_ACTIVITYRELEASECARSTEPS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_successful, LAYOUT_ACTIVITYRELEASECARSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation, LAYOUT_ACTIVITYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selling_cars, LAYOUT_ACTIVITYSELLINGCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selling_guide, LAYOUT_ACTIVITYSELLINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_web, LAYOUT_ACTIVITYSHOWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_details, LAYOUT_ACTIVITYVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buying_car, LAYOUT_FRAGMENTBUYINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_shop, LAYOUT_FRAGMENTINTEGRALSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reservation, LAYOUT_FRAGMENTMYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_cars, LAYOUT_FRAGMENTSELLCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selling_store, LAYOUT_FRAGMENTSELLINGSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_info, LAYOUT_FRAGMENTSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screening_brand, LAYOUT_SCREENINGBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screening_models, LAYOUT_SCREENINGMODELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screening_price, LAYOUT_SCREENINGPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screening_screen, LAYOUT_SCREENINGSCREEN);
    // This is the last of the 81 puts. Each constant from 1 to 81 is put exactly once, matching
    // the 81 cases in getDataBinder's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screening_sort, LAYOUT_SCREENINGSORT);
  }

  /**
   * Builds the binding for one inflated root view. The path is: layoutId goes to a local number
   * through INTERNAL_LAYOUT_ID_LOOKUP, then to a switch case, then to a tag check, then to a new
   * *BindingImpl(component, view). For a listed layout the method either returns a new binding or
   * throws. It returns null only when layoutId is not in the table. Example:
   * R.layout.activity_main looks up 29, enters the LAYOUT_ACTIVITYMAIN case, and returns an
   * ActivityMainBindingImpl if the tag equals "layout/activity_main_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId that was never put, including values from other modules, comes back as 0 here
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this test, so a view of an unlisted layout is never inspected: it
    // gets null even if it has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by whichever case runs. The view is not otherwise examined
      // before the binding constructor receives it.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to its accepted string, so this
      // fails with a RuntimeException instead of returning null. The message does not say which
      // layout was requested.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a single string: "layout/" plus the layout name plus "_0".
      // A tag with any other suffix or prefix, or an object that does not equal that String, falls
      // through to the IllegalArgumentException after it. The literal is the receiver of equals,
      // so a non-String tag is simply unequal and never causes a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // A new binding object is built on every call. Two calls with the same view produce
            // two distinct instances, and nothing here caches or reuses them.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString. The tag is known to be non-null at this
          // point.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDANDEDITADDRESS: {
          if ("layout/activity_add_and_edit_address_0".equals(tag)) {
            return new ActivityAddAndEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_and_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYPERSONAL: {
          if ("layout/activity_apply_personal_0".equals(tag)) {
            return new ActivityApplyPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYPLATFORM: {
          if ("layout/activity_apply_platform_0".equals(tag)) {
            return new ActivityApplyPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATION: {
          if ("layout/activity_certification_0".equals(tag)) {
            return new ActivityCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHEKINSURANCE: {
          if ("layout/activity_chek_insurance_0".equals(tag)) {
            return new ActivityChekInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chek_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHINAMERCHANTS: {
          if ("layout/activity_china_merchants_0".equals(tag)) {
            return new ActivityChinaMerchantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_china_merchants is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMITRESERVATION: {
          if ("layout/activity_commit_reservation_0".equals(tag)) {
            return new ActivityCommitReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commit_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTCONSULTING: {
          if ("layout/activity_contract_consulting_0".equals(tag)) {
            return new ActivityContractConsultingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_consulting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMESTICPROCUREMENT: {
          if ("layout/activity_domestic_procurement_0".equals(tag)) {
            return new ActivityDomesticProcurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domestic_procurement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORASSESS: {
          if ("layout/activity_door_assess_0".equals(tag)) {
            return new ActivityDoorAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_door_assess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMTYWEB: {
          if ("layout/activity_emty_web_0".equals(tag)) {
            return new ActivityEmtyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emty_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTPRINT: {
          if ("layout/activity_footprint_0".equals(tag)) {
            return new ActivityFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDEAL: {
          if ("layout/activity_help_deal_0".equals(tag)) {
            return new ActivityHelpDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIGHPRICEVALUATION: {
          if ("layout/activity_high_price_valuation_0".equals(tag)) {
            return new ActivityHighPriceValuationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_high_price_valuation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALLMENT: {
          if ("layout/activity_installment_0".equals(tag)) {
            return new ActivityInstallmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_installment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURED: {
          if ("layout/activity_insured_0".equals(tag)) {
            return new ActivityInsuredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insured is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALGOODSDETAILS: {
          if ("layout/activity_integral_goods_details_0".equals(tag)) {
            return new ActivityIntegralGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALRULES: {
          if ("layout/activity_integral_rules_0".equals(tag)) {
            return new ActivityIntegralRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALSHOP: {
          if ("layout/activity_integral_shop_0".equals(tag)) {
            return new ActivityIntegralShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDS: {
          if ("layout/activity_invite_friends_0".equals(tag)) {
            return new ActivityInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKCAR: {
          if ("layout/activity_look_car_0".equals(tag)) {
            return new ActivityLookCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_car is invalid. Received: " + tag);
        }
        // Worked case: tag "layout/activity_main_0" returns here. "layout/activity_main_1" and
        // "layout-land/activity_main_0" both reach the throw below, since only the exact _0 string
        // is accepted.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCECAR: {
          if ("layout/activity_maintenance_car_0".equals(tag)) {
            return new ActivityMaintenanceCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCARD: {
          if ("layout/activity_member_card_0".equals(tag)) {
            return new ActivityMemberCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCENTER: {
          if ("layout/activity_member_center_0".equals(tag)) {
            return new ActivityMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFIED: {
          if ("layout/activity_modified_0".equals(tag)) {
            return new ActivityModifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCAR: {
          if ("layout/activity_my_car_0".equals(tag)) {
            return new ActivityMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARD: {
          if ("layout/activity_my_card_0".equals(tag)) {
            return new ActivityMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINTEGRAL: {
          if ("layout/activity_my_integral_0".equals(tag)) {
            return new ActivityMyIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRESERVATION: {
          if ("layout/activity_my_reservation_0".equals(tag)) {
            return new ActivityMyReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRESERVATIONDETAILS: {
          if ("layout/activity_my_reservation_details_0".equals(tag)) {
            return new ActivityMyReservationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCAR: {
          if ("layout/activity_new_car_0".equals(tag)) {
            return new ActivityNewCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERGOODS: {
          if ("layout/activity_order_goods_0".equals(tag)) {
            return new ActivityOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_goods is invalid. Received: " + tag);
        }
        // This case appears between 42 and 43 although its value is 81. A switch dispatches by
        // value, so its place in the source has no effect on which case runs.
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASECARSTEPS1: {
          if ("layout/activity_release_car_steps_1_0".equals(tag)) {
            return new ActivityReleaseCarSteps1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_car_steps_1 is invalid. Received: " + tag);
        }
        // The tags for steps_1 and steps_1_pic share the prefix
        // "layout/activity_release_car_steps_1". Because equals requires the whole string to
        // match, neither case accepts the other's view.
        case  LAYOUT_ACTIVITYRELEASECARSTEPS1PIC: {
          if ("layout/activity_release_car_steps_1_pic_0".equals(tag)) {
            return new ActivityReleaseCarSteps1PicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_car_steps_1_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASECARSTEPS2: {
          if ("layout/activity_release_car_steps_2_0".equals(tag)) {
            return new ActivityReleaseCarSteps2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_car_steps_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASECARSTEPS3: {
          if ("layout/activity_release_car_steps_3_0".equals(tag)) {
            return new ActivityReleaseCarSteps3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_car_steps_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASECARSTEPS4: {
          if ("layout/activity_release_car_steps_4_0".equals(tag)) {
            return new ActivityReleaseCarSteps4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_car_steps_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASECARSUCCESSFUL: {
          if ("layout/activity_release_car_successful_0".equals(tag)) {
            return new ActivityReleaseCarSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_car_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVATION: {
          if ("layout/activity_reservation_0".equals(tag)) {
            return new ActivityReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLINGCARS: {
          if ("layout/activity_selling_cars_0".equals(tag)) {
            return new ActivitySellingCarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selling_cars is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLINGGUIDE: {
          if ("layout/activity_selling_guide_0".equals(tag)) {
            return new ActivitySellingGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selling_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWWEB: {
          if ("layout/activity_show_web_0".equals(tag)) {
            return new ActivityShowWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new ActivityUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEDETAILS: {
          if ("layout/activity_vehicle_details_0".equals(tag)) {
            return new ActivityVehicleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_details is invalid. Received: " + tag);
        }
        // Fragment roots are checked the same way as activity roots: the same _0 tag rule and the
        // same two-argument constructor.
        case  LAYOUT_FRAGMENTBUYINGCAR: {
          if ("layout/fragment_buying_car_0".equals(tag)) {
            return new FragmentBuyingCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buying_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new FragmentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALSHOP: {
          if ("layout/fragment_integral_shop_0".equals(tag)) {
            return new FragmentIntegralShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRESERVATION: {
          if ("layout/fragment_my_reservation_0".equals(tag)) {
            return new FragmentMyReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATION: {
          if ("layout/fragment_reservation_0".equals(tag)) {
            return new FragmentReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLCARS: {
          if ("layout/fragment_sell_cars_0".equals(tag)) {
            return new FragmentSellCarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell_cars is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLINGSTORE: {
          if ("layout/fragment_selling_store_0".equals(tag)) {
            return new FragmentSellingStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selling_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREINFO: {
          if ("layout/fragment_store_info_0".equals(tag)) {
            return new FragmentStoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINGBRAND: {
          if ("layout/screening_brand_0".equals(tag)) {
            return new ScreeningBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screening_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINGMODELS: {
          if ("layout/screening_models_0".equals(tag)) {
            return new ScreeningModelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screening_models is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINGPRICE: {
          if ("layout/screening_price_0".equals(tag)) {
            return new ScreeningPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screening_price is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINGSCREEN: {
          if ("layout/screening_screen_0".equals(tag)) {
            return new ScreeningScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screening_screen is invalid. Received: " + tag);
        }
        // This is the last case. Together the cases cover every value from 1 to 81, so a number
        // read from the lookup table never falls out of the switch.
        case  LAYOUT_SCREENINGSORT: {
          if ("layout/screening_sort_0".equals(tag)) {
            return new ScreeningSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screening_sort is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a binding whose layout has several root views; it reads the tag from the first
   * view only. A null or empty array returns null before any lookup. For a listed layout the first
   * view must carry a tag, or a RuntimeException is thrown. If a tag is present, the switch below
   * has no cases, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing length before indexing keeps views[0] from throwing ArrayIndexOutOfBoundsException
    // on an empty array. The null test comes first so that length is never read on a null
    // reference.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view method, so 0 again means the layout is not
    // listed here and the method returns null straight away.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is listed in this switch, so control always leaves it and reaches the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout value through InnerLayoutIdLookup. Example:
   * "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home_1" or any
   * other unlisted tag gives 0. Reading InnerLayoutIdLookup.sKeys here is what first initializes
   * that nested class, so its table is built on the first non-null call.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key, but returning early makes the null answer explicit. It
    // also means a null tag never triggers the nested table's initialization.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means not found, the same convention the layout lookup table uses. The conditional also
    // avoids auto-unboxing a null Integer, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a local id in InnerBrLookup. For example, 0 gives "_all", 3 gives
   * "name" and 4 gives "title". Any id outside 0 to 4 gives null, because SparseArray.get returns
   * null for a missing key. Unlike getLayoutId, there is no fallback value, so callers receive
   * that null directly.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of four other modules in a fixed order. Each call builds a new ArrayList
   * and new mapper instances, so a caller may keep or change the returned list without affecting
   * later calls. The capacity of 4 matches the four adds, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Fully qualified names are needed because every entry has the same simple name,
    // DataBinderMapperImpl, as this class. Importing them would clash with it and with each other.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sybeto.app_base.DataBinderMapperImpl());
    result.add(new com.sybeto.lib_city.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. As a static nested class it is
   * initialized on first access to sKeys, not when the outer class loads, so this table is built
   * only if that method is actually called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five puts below. The keys are consecutive ints from 0 through
     * 4, so SparseArray's binary search over sorted keys finds each one directly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 maps to "_all". The other four keys map to plain identifier names, one per key.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "name");
      sKeys.put(4, "title");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId, and initialized lazily on first
   * access just like InnerBrLookup. Its keys are the same strings that getDataBinder's cases
   * compare against. A tag added here without a matching lookup entry and case would let
   * getLayoutId return a layout value that getDataBinder then answers with null.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 80 is only the requested starting capacity for the 81 entries put below. HashMap rounds it
     * up to a power of two and resizes when needed, so every entry is stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the matching
      // R.layout value. A duplicate key would silently replace the earlier value, so each tag
      // appears once.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_and_edit_address_0", R.layout.activity_add_and_edit_address);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_apply_personal_0", R.layout.activity_apply_personal);
      sKeys.put("layout/activity_apply_platform_0", R.layout.activity_apply_platform);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_chek_insurance_0", R.layout.activity_chek_insurance);
      sKeys.put("layout/activity_china_merchants_0", R.layout.activity_china_merchants);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_commit_reservation_0", R.layout.activity_commit_reservation);
      sKeys.put("layout/activity_contract_consulting_0", R.layout.activity_contract_consulting);
      sKeys.put("layout/activity_domestic_procurement_0", R.layout.activity_domestic_procurement);
      sKeys.put("layout/activity_door_assess_0", R.layout.activity_door_assess);
      sKeys.put("layout/activity_edit_name_0", R.layout.activity_edit_name);
      sKeys.put("layout/activity_emty_web_0", R.layout.activity_emty_web);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_footprint_0", R.layout.activity_footprint);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_help_deal_0", R.layout.activity_help_deal);
      sKeys.put("layout/activity_high_price_valuation_0", R.layout.activity_high_price_valuation);
      sKeys.put("layout/activity_installment_0", R.layout.activity_installment);
      sKeys.put("layout/activity_insured_0", R.layout.activity_insured);
      sKeys.put("layout/activity_integral_goods_details_0", R.layout.activity_integral_goods_details);
      sKeys.put("layout/activity_integral_rules_0", R.layout.activity_integral_rules);
      sKeys.put("layout/activity_integral_shop_0", R.layout.activity_integral_shop);
      sKeys.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      sKeys.put("layout/activity_look_car_0", R.layout.activity_look_car);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_car_0", R.layout.activity_maintenance_car);
      sKeys.put("layout/activity_member_card_0", R.layout.activity_member_card);
      sKeys.put("layout/activity_member_center_0", R.layout.activity_member_center);
      sKeys.put("layout/activity_modified_0", R.layout.activity_modified);
      sKeys.put("layout/activity_my_car_0", R.layout.activity_my_car);
      sKeys.put("layout/activity_my_card_0", R.layout.activity_my_card);
      sKeys.put("layout/activity_my_integral_0", R.layout.activity_my_integral);
      sKeys.put("layout/activity_my_reservation_0", R.layout.activity_my_reservation);
      sKeys.put("layout/activity_my_reservation_details_0", R.layout.activity_my_reservation_details);
      sKeys.put("layout/activity_new_car_0", R.layout.activity_new_car);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_goods_0", R.layout.activity_order_goods);
      // activity_order_list is listed in name order here too. HashMap lookups do not depend on
      // insertion order, so its position has no effect.
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_release_car_steps_1_0", R.layout.activity_release_car_steps_1);
      sKeys.put("layout/activity_release_car_steps_1_pic_0", R.layout.activity_release_car_steps_1_pic);
      sKeys.put("layout/activity_release_car_steps_2_0", R.layout.activity_release_car_steps_2);
      sKeys.put("layout/activity_release_car_steps_3_0", R.layout.activity_release_car_steps_3);
      sKeys.put("layout/activity_release_car_steps_4_0", R.layout.activity_release_car_steps_4);
      sKeys.put("layout/activity_release_car_successful_0", R.layout.activity_release_car_successful);
      sKeys.put("layout/activity_reservation_0", R.layout.activity_reservation);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_selling_cars_0", R.layout.activity_selling_cars);
      sKeys.put("layout/activity_selling_guide_0", R.layout.activity_selling_guide);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_show_web_0", R.layout.activity_show_web);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_vehicle_details_0", R.layout.activity_vehicle_details);
      sKeys.put("layout/fragment_buying_car_0", R.layout.fragment_buying_car);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_integral_shop_0", R.layout.fragment_integral_shop);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_my_reservation_0", R.layout.fragment_my_reservation);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_reservation_0", R.layout.fragment_reservation);
      sKeys.put("layout/fragment_sell_cars_0", R.layout.fragment_sell_cars);
      sKeys.put("layout/fragment_selling_store_0", R.layout.fragment_selling_store);
      sKeys.put("layout/fragment_store_info_0", R.layout.fragment_store_info);
      sKeys.put("layout/screening_brand_0", R.layout.screening_brand);
      sKeys.put("layout/screening_models_0", R.layout.screening_models);
      sKeys.put("layout/screening_price_0", R.layout.screening_price);
      sKeys.put("layout/screening_screen_0", R.layout.screening_screen);
      // This is the last entry. The 81 keys here correspond one to one with the 81 tag literals
      // checked in getDataBinder's switch.
      sKeys.put("layout/screening_sort_0", R.layout.screening_sort);
    }
  }
}
