/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for each layout,
 * and maps binding-variable ids back to their names. A request reaches getDataBinder with an
 * R.layout id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local number from 1 to 95, and the
 * number picks one of two helper switches. The chosen helper checks the root view's tag before it
 * builds the matching binding class. getLayoutId goes the other way, from a tag string to an
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * Every table is static and filled by a static block, so instances of the mapper hold no state of
 * their own.
 */
package com.evdevo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevo.databinding.ActionViewHistoryOrdersBindingImpl;
import com.evdevo.databinding.ActionViewNewsCountBindingImpl;
import com.evdevo.databinding.ActivityAddCardBindingImpl;
import com.evdevo.databinding.ActivityCardsBindingImpl;
import com.evdevo.databinding.ActivityCustomerInfoBindingImpl;
import com.evdevo.databinding.ActivityDrawerBindingImpl;
import com.evdevo.databinding.ActivityNewOrderBindingImpl;
import com.evdevo.databinding.ActivityNewOrderBindingLandImpl;
import com.evdevo.databinding.ActivityOrderDetailsBindingImpl;
import com.evdevo.databinding.ActivityRegistrationBindingImpl;
import com.evdevo.databinding.ActivityTariffBindingImpl;
import com.evdevo.databinding.AlertDialogCounterBindingImpl;
import com.evdevo.databinding.AppBarDrawerBindingImpl;
import com.evdevo.databinding.BalanceActivityBindingImpl;
import com.evdevo.databinding.BondsLayoutBindingImpl;
import com.evdevo.databinding.BottomViewBottomSheetBindingImpl;
import com.evdevo.databinding.ContentDrawerBindingImpl;
import com.evdevo.databinding.CounterFragmentBindingImpl;
import com.evdevo.databinding.FloatingWidgetBindingImpl;
import com.evdevo.databinding.FloatingWidgetCounterBindingImpl;
import com.evdevo.databinding.FloatingWidgetOrderBindingImpl;
import com.evdevo.databinding.FloatingWidgetSmallBindingImpl;
import com.evdevo.databinding.FragmentChangePasswordBindingImpl;
import com.evdevo.databinding.FragmentDriverDataBindingImpl;
import com.evdevo.databinding.FragmentDriverNewsBindingImpl;
import com.evdevo.databinding.FragmentDriverNewsItemBindingImpl;
import com.evdevo.databinding.FragmentInfoBindingImpl;
import com.evdevo.databinding.FragmentLoginBindingImpl;
import com.evdevo.databinding.FragmentLoginFirstBindingImpl;
import com.evdevo.databinding.FragmentLoginSecondBindingImpl;
import com.evdevo.databinding.FragmentOrderDetailsBindingImpl;
import com.evdevo.databinding.FragmentOrdersBindingImpl;
import com.evdevo.databinding.FragmentPaymentBindingImpl;
import com.evdevo.databinding.FragmentPhoneConfirmationBindingImpl;
import com.evdevo.databinding.FragmentRegistrationBindingImpl;
import com.evdevo.databinding.FragmentSetupCarBindingImpl;
import com.evdevo.databinding.FragmentSetupCarPhotosBindingImpl;
import com.evdevo.databinding.FragmentSupportBindingImpl;
import com.evdevo.databinding.FragmentWorkingBindingImpl;
import com.evdevo.databinding.FragmentYourCarBindingImpl;
import com.evdevo.databinding.HeaderBindingImpl;
import com.evdevo.databinding.InvoiceActivityBindingImpl;
import com.evdevo.databinding.InvoiceActivityBindingLandImpl;
import com.evdevo.databinding.ItemAddressBindingImpl;
import com.evdevo.databinding.ItemCarPhotoBindingImpl;
import com.evdevo.databinding.ItemCarTypeBindingImpl;
import com.evdevo.databinding.ItemCardBindingImpl;
import com.evdevo.databinding.ItemCardEmptyBindingImpl;
import com.evdevo.databinding.ItemCounterBindingImpl;
import com.evdevo.databinding.ItemCustomerCommentBindingImpl;
import com.evdevo.databinding.ItemDriverNewsBindingImpl;
import com.evdevo.databinding.ItemNewOrderBindingImpl;
import com.evdevo.databinding.ItemOrderDetailsAddressFromBindingImpl;
import com.evdevo.databinding.ItemOrderDetailsAddressToBindingImpl;
import com.evdevo.databinding.ItemPaymentBindingImpl;
import com.evdevo.databinding.ItemPointBindingImpl;
import com.evdevo.databinding.ItemSettingsBindingImpl;
import com.evdevo.databinding.LayoutSwitchColorModeBindingImpl;
import com.evdevo.databinding.MapFragmentBindingImpl;
import com.evdevo.databinding.NavHeaderDrawerBindingImpl;
import com.evdevo.databinding.NewActivityOrdersHistoryBindingImpl;
import com.evdevo.databinding.NewBalanceDetailItemBindingImpl;
import com.evdevo.databinding.NewBalanceListItemBindingImpl;
import com.evdevo.databinding.NewFragmentAutoBindingImpl;
import com.evdevo.databinding.NewFragmentDocumentsBindingImpl;
import com.evdevo.databinding.NewFragmentProfileBindingImpl;
import com.evdevo.databinding.NewFragmentPromoBindingImpl;
import com.evdevo.databinding.NewFragmentRegistrationBindingImpl;
import com.evdevo.databinding.NewFragmentSettingsBindingImpl;
import com.evdevo.databinding.NewFragmentSetupCarPhotosBindingImpl;
import com.evdevo.databinding.NewFragmentSupportServiceBindingImpl;
import com.evdevo.databinding.NewItemCarPhotoBindingImpl;
import com.evdevo.databinding.NewOrderFragmentBindingImpl;
import com.evdevo.databinding.NewOrderFragmentBindingLandImpl;
import com.evdevo.databinding.NewTakingOrderBindingImpl;
import com.evdevo.databinding.OrderDetailPassengerInfoBindingImpl;
import com.evdevo.databinding.OrderDetailPaymentBindingImpl;
import com.evdevo.databinding.OrderDetailsAddressBindingImpl;
import com.evdevo.databinding.OrderDetailsArrivalBindingImpl;
import com.evdevo.databinding.OrderDetailsListItemBindingImpl;
import com.evdevo.databinding.OrderDetailsStatusBindingImpl;
import com.evdevo.databinding.PartialIsPaidLabelBindingImpl;
import com.evdevo.databinding.PartialPaymentErrorLabelBindingImpl;
import com.evdevo.databinding.PaymentActivityBindingImpl;
import com.evdevo.databinding.PaymentAndCarTypesItemBindingImpl;
import com.evdevo.databinding.RegisterStepBindingImpl;
import com.evdevo.databinding.RideActivityBindingImpl;
import com.evdevo.databinding.RideActivityBindingLandImpl;
import com.evdevo.databinding.RideActivityBottomBindingImpl;
import com.evdevo.databinding.RideFragmentBindingImpl;
import com.evdevo.databinding.RideFragmentBindingLandImpl;
import com.evdevo.databinding.SearchingFragmentBindingImpl;
import com.evdevo.databinding.TakingOrderBindingImpl;
import com.evdevo.databinding.TakingOrderNewBindingImpl;
import com.evdevo.databinding.TariffItemBindingImpl;
import com.evdevo.databinding.TariffsFragmentBindingImpl;
import com.evdevo.databinding.TestBottomSheetRideFragmentBindingImpl;
import com.evdevo.databinding.TestNewRideActivityBottomBindingImpl;
import com.evdevo.databinding.TestRideActivityBottomBindingImpl;
import com.evdevo.databinding.TooltipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods of the data binding library's DataBinderMapper. All instances read
 * the same static tables, so creating another mapper does not refill them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 95 in alphabetical order of the layout names, and 0 is
   * never used. A SparseIntArray returns 0 for a missing key, and getDataBinder treats any value
   * not above 0 as a layout it does not handle. The number also picks the helper: 1 to 50 go to
   * internalGetViewDataBinding0 and 51 to 95 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIONVIEWHISTORYORDERS = 1;

  private static final int LAYOUT_ACTIONVIEWNEWSCOUNT = 2;

  private static final int LAYOUT_ACTIVITYADDCARD = 3;

  private static final int LAYOUT_ACTIVITYCARDS = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFO = 5;

  private static final int LAYOUT_ACTIVITYDRAWER = 6;

  /**
   * activity_new_order is one of the five layouts with a separate landscape variant. This single
   * number covers both, and the tag on the root view chooses between ActivityNewOrderBindingImpl
   * and ActivityNewOrderBindingLandImpl.
   */
  private static final int LAYOUT_ACTIVITYNEWORDER = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 8;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 9;

  private static final int LAYOUT_ACTIVITYTARIFF = 10;

  private static final int LAYOUT_ALERTDIALOGCOUNTER = 11;

  private static final int LAYOUT_APPBARDRAWER = 12;

  private static final int LAYOUT_BALANCEACTIVITY = 13;

  private static final int LAYOUT_BONDSLAYOUT = 14;

  private static final int LAYOUT_BOTTOMVIEWBOTTOMSHEET = 15;

  private static final int LAYOUT_CONTENTDRAWER = 16;

  private static final int LAYOUT_COUNTERFRAGMENT = 17;

  /**
   * floating_widget (18) and floating_widget_counter, _order and _small (19 to 21) are four
   * separate layouts, not orientation variants, so each has its own number, tag, case and binding
   * class.
   */
  private static final int LAYOUT_FLOATINGWIDGET = 18;

  private static final int LAYOUT_FLOATINGWIDGETCOUNTER = 19;

  private static final int LAYOUT_FLOATINGWIDGETORDER = 20;

  private static final int LAYOUT_FLOATINGWIDGETSMALL = 21;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTDRIVERDATA = 23;

  private static final int LAYOUT_FRAGMENTDRIVERNEWS = 24;

  private static final int LAYOUT_FRAGMENTDRIVERNEWSITEM = 25;

  private static final int LAYOUT_FRAGMENTINFO = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTLOGINFIRST = 28;

  private static final int LAYOUT_FRAGMENTLOGINSECOND = 29;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 30;

  private static final int LAYOUT_FRAGMENTORDERS = 31;

  private static final int LAYOUT_FRAGMENTPAYMENT = 32;

  private static final int LAYOUT_FRAGMENTPHONECONFIRMATION = 33;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 34;

  private static final int LAYOUT_FRAGMENTSETUPCAR = 35;

  private static final int LAYOUT_FRAGMENTSETUPCARPHOTOS = 36;

  private static final int LAYOUT_FRAGMENTSUPPORT = 37;

  private static final int LAYOUT_FRAGMENTWORKING = 38;

  private static final int LAYOUT_FRAGMENTYOURCAR = 39;

  private static final int LAYOUT_HEADER = 40;

  /**
   * Like activity_new_order, invoice_activity has a portrait and a landscape binding under one
   * number, and the tag decides which class is built.
   */
  private static final int LAYOUT_INVOICEACTIVITY = 41;

  private static final int LAYOUT_ITEMADDRESS = 42;

  private static final int LAYOUT_ITEMCARPHOTO = 43;

  private static final int LAYOUT_ITEMCARTYPE = 44;

  private static final int LAYOUT_ITEMCARD = 45;

  private static final int LAYOUT_ITEMCARDEMPTY = 46;

  private static final int LAYOUT_ITEMCOUNTER = 47;

  private static final int LAYOUT_ITEMCUSTOMERCOMMENT = 48;

  private static final int LAYOUT_ITEMDRIVERNEWS = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so item_new_order goes to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMNEWORDER = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1. This layout and every later one must have its
   * case in internalGetViewDataBinding1, otherwise the lookup falls through to null.
   */
  private static final int LAYOUT_ITEMORDERDETAILSADDRESSFROM = 51;

  private static final int LAYOUT_ITEMORDERDETAILSADDRESSTO = 52;

  private static final int LAYOUT_ITEMPAYMENT = 53;

  private static final int LAYOUT_ITEMPOINT = 54;

  private static final int LAYOUT_ITEMSETTINGS = 55;

  private static final int LAYOUT_LAYOUTSWITCHCOLORMODE = 56;

  private static final int LAYOUT_MAPFRAGMENT = 57;

  private static final int LAYOUT_NAVHEADERDRAWER = 58;

  private static final int LAYOUT_NEWACTIVITYORDERSHISTORY = 59;

  private static final int LAYOUT_NEWBALANCEDETAILITEM = 60;

  private static final int LAYOUT_NEWBALANCELISTITEM = 61;

  private static final int LAYOUT_NEWFRAGMENTAUTO = 62;

  private static final int LAYOUT_NEWFRAGMENTDOCUMENTS = 63;

  private static final int LAYOUT_NEWFRAGMENTPROFILE = 64;

  private static final int LAYOUT_NEWFRAGMENTPROMO = 65;

  private static final int LAYOUT_NEWFRAGMENTREGISTRATION = 66;

  private static final int LAYOUT_NEWFRAGMENTSETTINGS = 67;

  private static final int LAYOUT_NEWFRAGMENTSETUPCARPHOTOS = 68;

  private static final int LAYOUT_NEWFRAGMENTSUPPORTSERVICE = 69;

  private static final int LAYOUT_NEWITEMCARPHOTO = 70;

  /**
   * new_order_fragment has a portrait and a landscape binding under this one number.
   */
  private static final int LAYOUT_NEWORDERFRAGMENT = 71;

  private static final int LAYOUT_NEWTAKINGORDER = 72;

  private static final int LAYOUT_ORDERDETAILPASSENGERINFO = 73;

  private static final int LAYOUT_ORDERDETAILPAYMENT = 74;

  private static final int LAYOUT_ORDERDETAILSADDRESS = 75;

  private static final int LAYOUT_ORDERDETAILSARRIVAL = 76;

  private static final int LAYOUT_ORDERDETAILSLISTITEM = 77;

  private static final int LAYOUT_ORDERDETAILSSTATUS = 78;

  private static final int LAYOUT_PARTIALISPAIDLABEL = 79;

  private static final int LAYOUT_PARTIALPAYMENTERRORLABEL = 80;

  private static final int LAYOUT_PAYMENTACTIVITY = 81;

  private static final int LAYOUT_PAYMENTANDCARTYPESITEM = 82;

  private static final int LAYOUT_REGISTERSTEP = 83;

  /**
   * ride_activity shares this number between its landscape and portrait bindings.
   */
  private static final int LAYOUT_RIDEACTIVITY = 84;

  private static final int LAYOUT_RIDEACTIVITYBOTTOM = 85;

  /**
   * ride_fragment also has two bindings under one number, and the tag selects between them.
   */
  private static final int LAYOUT_RIDEFRAGMENT = 86;

  private static final int LAYOUT_SEARCHINGFRAGMENT = 87;

  private static final int LAYOUT_TAKINGORDER = 88;

  private static final int LAYOUT_TAKINGORDERNEW = 89;

  private static final int LAYOUT_TARIFFITEM = 90;

  private static final int LAYOUT_TARIFFSFRAGMENT = 91;

  private static final int LAYOUT_TESTBOTTOMSHEETRIDEFRAGMENT = 92;

  private static final int LAYOUT_TESTNEWRIDEACTIVITYBOTTOM = 93;

  private static final int LAYOUT_TESTRIDEACTIVITYBOTTOM = 94;

  /**
   * 95 is the highest number, and (95 - 1) / 50 = 1 keeps it in the second helper. A number above
   * 100 would give a block index of 2, which no case in getDataBinder handles, so it would return
   * null.
   */
  private static final int LAYOUT_TOOLTIP = 95;

  /**
   * Turns R.layout resource ids, which are large arbitrary ints, into the small local numbers
   * above so the helper switches can use them as case labels. The initial capacity of 95 matches
   * the 95 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Runs once when the class is initialized. Each put pairs a resource id with its local number,
    // and the pairs must match the constants one for one. A layout missing here makes
    // getDataBinder return null for it without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_view_history_orders, LAYOUT_ACTIONVIEWHISTORYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_view_news_count, LAYOUT_ACTIONVIEWNEWSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cards, LAYOUT_ACTIVITYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_info, LAYOUT_ACTIVITYCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    // There is one resource id per layout name, whatever orientation variants it has, so
    // activity_new_order needs only this one entry. The split into portrait and landscape happens
    // later, on the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order, LAYOUT_ACTIVITYNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tariff, LAYOUT_ACTIVITYTARIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_counter, LAYOUT_ALERTDIALOGCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_drawer, LAYOUT_APPBARDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_activity, LAYOUT_BALANCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonds_layout, LAYOUT_BONDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_view_bottom_sheet, LAYOUT_BOTTOMVIEWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_drawer, LAYOUT_CONTENTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counter_fragment, LAYOUT_COUNTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_widget, LAYOUT_FLOATINGWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_widget_counter, LAYOUT_FLOATINGWIDGETCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_widget_order, LAYOUT_FLOATINGWIDGETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_widget_small, LAYOUT_FLOATINGWIDGETSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_data, LAYOUT_FRAGMENTDRIVERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_news, LAYOUT_FRAGMENTDRIVERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_news_item, LAYOUT_FRAGMENTDRIVERNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_first, LAYOUT_FRAGMENTLOGINFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_second, LAYOUT_FRAGMENTLOGINSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_confirmation, LAYOUT_FRAGMENTPHONECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_car, LAYOUT_FRAGMENTSETUPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_car_photos, LAYOUT_FRAGMENTSETUPCARPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_working, LAYOUT_FRAGMENTWORKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_car, LAYOUT_FRAGMENTYOURCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_activity, LAYOUT_INVOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_photo, LAYOUT_ITEMCARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_type, LAYOUT_ITEMCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_empty, LAYOUT_ITEMCARDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counter, LAYOUT_ITEMCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_comment, LAYOUT_ITEMCUSTOMERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_news, LAYOUT_ITEMDRIVERNEWS);
    // Last entry of the first dispatch block, local number 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_order, LAYOUT_ITEMNEWORDER);
    // First entry handled by the second helper, local number 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_address_from, LAYOUT_ITEMORDERDETAILSADDRESSFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_address_to, LAYOUT_ITEMORDERDETAILSADDRESSTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_color_mode, LAYOUT_LAYOUTSWITCHCOLORMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_drawer, LAYOUT_NAVHEADERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_activity_orders_history, LAYOUT_NEWACTIVITYORDERSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_balance_detail_item, LAYOUT_NEWBALANCEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_balance_list_item, LAYOUT_NEWBALANCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_auto, LAYOUT_NEWFRAGMENTAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_documents, LAYOUT_NEWFRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_profile, LAYOUT_NEWFRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_promo, LAYOUT_NEWFRAGMENTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_registration, LAYOUT_NEWFRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_settings, LAYOUT_NEWFRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_setup_car_photos, LAYOUT_NEWFRAGMENTSETUPCARPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_support_service, LAYOUT_NEWFRAGMENTSUPPORTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_car_photo, LAYOUT_NEWITEMCARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_fragment, LAYOUT_NEWORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_taking_order, LAYOUT_NEWTAKINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_passenger_info, LAYOUT_ORDERDETAILPASSENGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_payment, LAYOUT_ORDERDETAILPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_address, LAYOUT_ORDERDETAILSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_arrival, LAYOUT_ORDERDETAILSARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_list_item, LAYOUT_ORDERDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_status, LAYOUT_ORDERDETAILSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_is_paid_label, LAYOUT_PARTIALISPAIDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_payment_error_label, LAYOUT_PARTIALPAYMENTERRORLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_activity, LAYOUT_PAYMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_and_car_types_item, LAYOUT_PAYMENTANDCARTYPESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step, LAYOUT_REGISTERSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_activity, LAYOUT_RIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_activity_bottom, LAYOUT_RIDEACTIVITYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_fragment, LAYOUT_RIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searching_fragment, LAYOUT_SEARCHINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taking_order, LAYOUT_TAKINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taking_order_new, LAYOUT_TAKINGORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tariff_item, LAYOUT_TARIFFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tariffs_fragment, LAYOUT_TARIFFSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_bottom_sheet_ride_fragment, LAYOUT_TESTBOTTOMSHEETRIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_new_ride_activity_bottom, LAYOUT_TESTNEWRIDEACTIVITYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_ride_activity_bottom, LAYOUT_TESTRIDEACTIVITYBOTTOM);
    // Final entry; after this block the array holds 95 keys, one per binding layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip, LAYOUT_TOOLTIP);
  }

  /**
   * Handles local numbers 1 to 50. For the number given, it compares the root view's tag with the
   * exact tag string each variant of that layout carries, then builds the matching binding from
   * the caller's component and view. A number with no case here returns null, but getDataBinder
   * only routes numbers 1 to 50 to this method.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases are the LAYOUT_ constants, so internalId must be a value taken from
    // INTERNAL_LAYOUT_ID_LOOKUP, not a raw R.layout id.
    switch(internalId) {
      // Every case has this shape. The string literal sits on the left of equals, so a tag of any
      // type can be compared without a cast, and any tag that is not exactly that String fails the
      // test.
      case  LAYOUT_ACTIONVIEWHISTORYORDERS: {
        // Tags have the form folder/name_0, as in "layout/action_view_history_orders_0". The
        // folder part, layout or layout-land, is what tells orientation variants of the same name
        // apart, so the whole string must match.
        if ("layout/action_view_history_orders_0".equals(tag)) {
          return new ActionViewHistoryOrdersBindingImpl(component, view);
        }
        // Reached when the number matched but the tag did not, for example when a view inflated
        // from another layout is passed with this layout's id. The message includes the tag that
        // was received. A null tag never gets this far, because getDataBinder rejects it first.
        throw new IllegalArgumentException("The tag for action_view_history_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONVIEWNEWSCOUNT: {
        if ("layout/action_view_news_count_0".equals(tag)) {
          return new ActionViewNewsCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_view_news_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARD: {
        if ("layout/activity_add_card_0".equals(tag)) {
          return new ActivityAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDS: {
        if ("layout/activity_cards_0".equals(tag)) {
          return new ActivityCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERINFO: {
        if ("layout/activity_customer_info_0".equals(tag)) {
          return new ActivityCustomerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWER: {
        if ("layout/activity_drawer_0".equals(tag)) {
          return new ActivityDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWORDER: {
        // The landscape tag is tested before the portrait one. Both checks must exist: without
        // this one, a view inflated from the landscape variant would fail the portrait test and
        // hit the exception below.
        if ("layout-land/activity_new_order_0".equals(tag)) {
          return new ActivityNewOrderBindingLandImpl(component, view);
        }
        // This is the portrait variant of the same layout; each orientation has its own binding
        // class, so the two branches build different types.
        if ("layout/activity_new_order_0".equals(tag)) {
          return new ActivityNewOrderBindingImpl(component, view);
        }
        // Thrown only when the tag matches neither variant of activity_new_order.
        throw new IllegalArgumentException("The tag for activity_new_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTARIFF: {
        if ("layout/activity_tariff_0".equals(tag)) {
          return new ActivityTariffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tariff is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGCOUNTER: {
        if ("layout/alert_dialog_counter_0".equals(tag)) {
          return new AlertDialogCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARDRAWER: {
        if ("layout/app_bar_drawer_0".equals(tag)) {
          return new AppBarDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_BALANCEACTIVITY: {
        if ("layout/balance_activity_0".equals(tag)) {
          return new BalanceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BONDSLAYOUT: {
        if ("layout/bonds_layout_0".equals(tag)) {
          return new BondsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bonds_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMVIEWBOTTOMSHEET: {
        if ("layout/bottom_view_bottom_sheet_0".equals(tag)) {
          return new BottomViewBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_view_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDRAWER: {
        if ("layout/content_drawer_0".equals(tag)) {
          return new ContentDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTERFRAGMENT: {
        if ("layout/counter_fragment_0".equals(tag)) {
          return new CounterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATINGWIDGET: {
        if ("layout/floating_widget_0".equals(tag)) {
          return new FloatingWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATINGWIDGETCOUNTER: {
        if ("layout/floating_widget_counter_0".equals(tag)) {
          return new FloatingWidgetCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_widget_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATINGWIDGETORDER: {
        if ("layout/floating_widget_order_0".equals(tag)) {
          return new FloatingWidgetOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_widget_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATINGWIDGETSMALL: {
        if ("layout/floating_widget_small_0".equals(tag)) {
          return new FloatingWidgetSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_widget_small is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERDATA: {
        if ("layout/fragment_driver_data_0".equals(tag)) {
          return new FragmentDriverDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERNEWS: {
        if ("layout/fragment_driver_news_0".equals(tag)) {
          return new FragmentDriverNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERNEWSITEM: {
        if ("layout/fragment_driver_news_item_0".equals(tag)) {
          return new FragmentDriverNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINFIRST: {
        if ("layout/fragment_login_first_0".equals(tag)) {
          return new FragmentLoginFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINSECOND: {
        if ("layout/fragment_login_second_0".equals(tag)) {
          return new FragmentLoginSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONECONFIRMATION: {
        if ("layout/fragment_phone_confirmation_0".equals(tag)) {
          return new FragmentPhoneConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETUPCAR: {
        if ("layout/fragment_setup_car_0".equals(tag)) {
          return new FragmentSetupCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETUPCARPHOTOS: {
        if ("layout/fragment_setup_car_photos_0".equals(tag)) {
          return new FragmentSetupCarPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_car_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKING: {
        if ("layout/fragment_working_0".equals(tag)) {
          return new FragmentWorkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_working is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURCAR: {
        if ("layout/fragment_your_car_0".equals(tag)) {
          return new FragmentYourCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_car is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER: {
        // The shortest tag in the file, but it follows the same folder, name, "_0" pattern as
        // every other.
        if ("layout/header_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEACTIVITY: {
        // invoice_activity makes the same two-way choice: the landscape tag first, then the
        // portrait tag, then failure.
        if ("layout-land/invoice_activity_0".equals(tag)) {
          return new InvoiceActivityBindingLandImpl(component, view);
        }
        if ("layout/invoice_activity_0".equals(tag)) {
          return new InvoiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARPHOTO: {
        if ("layout/item_car_photo_0".equals(tag)) {
          return new ItemCarPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTYPE: {
        if ("layout/item_car_type_0".equals(tag)) {
          return new ItemCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDEMPTY: {
        if ("layout/item_card_empty_0".equals(tag)) {
          return new ItemCardEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTER: {
        if ("layout/item_counter_0".equals(tag)) {
          return new ItemCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERCOMMENT: {
        if ("layout/item_customer_comment_0".equals(tag)) {
          return new ItemCustomerCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIVERNEWS: {
        if ("layout/item_driver_news_0".equals(tag)) {
          return new ItemDriverNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_driver_news is invalid. Received: " + tag);
      }
      // Last case in this helper, local number 50. Numbers from 51 upward are handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMNEWORDER: {
        if ("layout/item_new_order_0".equals(tag)) {
          return new ItemNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_order is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch, which the (n - 1) / 50 dispatch rules
    // out for valid numbers. Every case that matches either returns a binding or throws.
    return null;
  }

  /**
   * Handles local numbers 51 to 95, building bindings after the same tag check as
   * internalGetViewDataBinding0. Which helper a layout belongs to is fixed by its number, so a
   * case placed in the wrong helper is never reached.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // item_order_details_address_from and item_order_details_address_to below are two separate
      // layouts whose names differ only in the suffix. Each has its own tag and binding class, and
      // the full tag string must match.
      case  LAYOUT_ITEMORDERDETAILSADDRESSFROM: {
        if ("layout/item_order_details_address_from_0".equals(tag)) {
          return new ItemOrderDetailsAddressFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_address_from is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILSADDRESSTO: {
        if ("layout/item_order_details_address_to_0".equals(tag)) {
          return new ItemOrderDetailsAddressToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_address_to is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENT: {
        if ("layout/item_payment_0".equals(tag)) {
          return new ItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINT: {
        if ("layout/item_point_0".equals(tag)) {
          return new ItemPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWITCHCOLORMODE: {
        if ("layout/layout_switch_color_mode_0".equals(tag)) {
          return new LayoutSwitchColorModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_switch_color_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPFRAGMENT: {
        if ("layout/map_fragment_0".equals(tag)) {
          return new MapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERDRAWER: {
        if ("layout/nav_header_drawer_0".equals(tag)) {
          return new NavHeaderDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWACTIVITYORDERSHISTORY: {
        if ("layout/new_activity_orders_history_0".equals(tag)) {
          return new NewActivityOrdersHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_activity_orders_history is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWBALANCEDETAILITEM: {
        if ("layout/new_balance_detail_item_0".equals(tag)) {
          return new NewBalanceDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_balance_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWBALANCELISTITEM: {
        if ("layout/new_balance_list_item_0".equals(tag)) {
          return new NewBalanceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_balance_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTAUTO: {
        if ("layout/new_fragment_auto_0".equals(tag)) {
          return new NewFragmentAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_auto is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTDOCUMENTS: {
        if ("layout/new_fragment_documents_0".equals(tag)) {
          return new NewFragmentDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTPROFILE: {
        if ("layout/new_fragment_profile_0".equals(tag)) {
          return new NewFragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTPROMO: {
        if ("layout/new_fragment_promo_0".equals(tag)) {
          return new NewFragmentPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTREGISTRATION: {
        if ("layout/new_fragment_registration_0".equals(tag)) {
          return new NewFragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTSETTINGS: {
        if ("layout/new_fragment_settings_0".equals(tag)) {
          return new NewFragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTSETUPCARPHOTOS: {
        if ("layout/new_fragment_setup_car_photos_0".equals(tag)) {
          return new NewFragmentSetupCarPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_setup_car_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTSUPPORTSERVICE: {
        if ("layout/new_fragment_support_service_0".equals(tag)) {
          return new NewFragmentSupportServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_support_service is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWITEMCARPHOTO: {
        if ("layout/new_item_car_photo_0".equals(tag)) {
          return new NewItemCarPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_car_photo is invalid. Received: " + tag);
      }
      // Here the portrait tag is checked first and the landscape tag second, the reverse of the
      // other four two-variant layouts. equals can succeed for at most one of the two strings, so
      // the result is the same either way.
      case  LAYOUT_NEWORDERFRAGMENT: {
        if ("layout/new_order_fragment_0".equals(tag)) {
          return new NewOrderFragmentBindingImpl(component, view);
        }
        if ("layout-land/new_order_fragment_0".equals(tag)) {
          return new NewOrderFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTAKINGORDER: {
        if ("layout/new_taking_order_0".equals(tag)) {
          return new NewTakingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_taking_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILPASSENGERINFO: {
        if ("layout/order_detail_passenger_info_0".equals(tag)) {
          return new OrderDetailPassengerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_passenger_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILPAYMENT: {
        if ("layout/order_detail_payment_0".equals(tag)) {
          return new OrderDetailPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSADDRESS: {
        if ("layout/order_details_address_0".equals(tag)) {
          return new OrderDetailsAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSARRIVAL: {
        if ("layout/order_details_arrival_0".equals(tag)) {
          return new OrderDetailsArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_arrival is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSLISTITEM: {
        if ("layout/order_details_list_item_0".equals(tag)) {
          return new OrderDetailsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSSTATUS: {
        if ("layout/order_details_status_0".equals(tag)) {
          return new OrderDetailsStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_status is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALISPAIDLABEL: {
        if ("layout/partial_is_paid_label_0".equals(tag)) {
          return new PartialIsPaidLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_is_paid_label is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALPAYMENTERRORLABEL: {
        if ("layout/partial_payment_error_label_0".equals(tag)) {
          return new PartialPaymentErrorLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_payment_error_label is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTACTIVITY: {
        if ("layout/payment_activity_0".equals(tag)) {
          return new PaymentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTANDCARTYPESITEM: {
        if ("layout/payment_and_car_types_item_0".equals(tag)) {
          return new PaymentAndCarTypesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_and_car_types_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERSTEP: {
        if ("layout/register_step_0".equals(tag)) {
          return new RegisterStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_step is invalid. Received: " + tag);
      }
      // ride_activity checks the landscape tag first, then the portrait tag, and otherwise throws
      // below.
      case  LAYOUT_RIDEACTIVITY: {
        if ("layout-land/ride_activity_0".equals(tag)) {
          return new RideActivityBindingLandImpl(component, view);
        }
        if ("layout/ride_activity_0".equals(tag)) {
          return new RideActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDEACTIVITYBOTTOM: {
        if ("layout/ride_activity_bottom_0".equals(tag)) {
          return new RideActivityBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_activity_bottom is invalid. Received: " + tag);
      }
      // Example: getDataBinder with R.layout.ride_fragment looks up local number 86, and (86 - 1)
      // / 50 = 1 selects this helper. A root tag of "layout-land/ride_fragment_0" returns
      // RideFragmentBindingLandImpl, while "layout/ride_fragment_0" returns
      // RideFragmentBindingImpl.
      case  LAYOUT_RIDEFRAGMENT: {
        if ("layout-land/ride_fragment_0".equals(tag)) {
          return new RideFragmentBindingLandImpl(component, view);
        }
        if ("layout/ride_fragment_0".equals(tag)) {
          return new RideFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ride_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHINGFRAGMENT: {
        if ("layout/searching_fragment_0".equals(tag)) {
          return new SearchingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for searching_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKINGORDER: {
        if ("layout/taking_order_0".equals(tag)) {
          return new TakingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taking_order is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKINGORDERNEW: {
        if ("layout/taking_order_new_0".equals(tag)) {
          return new TakingOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taking_order_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TARIFFITEM: {
        if ("layout/tariff_item_0".equals(tag)) {
          return new TariffItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tariff_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TARIFFSFRAGMENT: {
        if ("layout/tariffs_fragment_0".equals(tag)) {
          return new TariffsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tariffs_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTBOTTOMSHEETRIDEFRAGMENT: {
        if ("layout/test_bottom_sheet_ride_fragment_0".equals(tag)) {
          return new TestBottomSheetRideFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_bottom_sheet_ride_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTNEWRIDEACTIVITYBOTTOM: {
        if ("layout/test_new_ride_activity_bottom_0".equals(tag)) {
          return new TestNewRideActivityBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_new_ride_activity_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTRIDEACTIVITYBOTTOM: {
        if ("layout/test_ride_activity_bottom_0".equals(tag)) {
          return new TestRideActivityBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_ride_activity_bottom is invalid. Received: " + tag);
      }
      // Local number 95 is the last case; any new layout numbered 96 to 100 would also fall into
      // this helper's block.
      case  LAYOUT_TOOLTIP: {
        if ("layout/tooltip_0".equals(tag)) {
          return new TooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this is reached only for numbers outside 51 to 95.
    return null;
  }

  /**
   * Resolves a binding for a single root view. A layout id missing from INTERNAL_LAYOUT_ID_LOOKUP
   * reads back as 0, and the method returns null. For a known layout, the root view must carry a
   * tag, which the helper then checks against the exact strings for that layout's variants.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 when the key is absent, so any id not put in the static
    // block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are dispatched; every LAYOUT_ constant is 1 or more, so this rejects
    // only ids that were never registered.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each comparison in the helper sees the same
      // object. It is the only thing that tells apart portrait and landscape variants sharing one
      // resource id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here, before dispatch, with a RuntimeException rather than the
        // IllegalArgumentException the helpers throw for a wrong non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in blocks of 50
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers local numbers 1 to 50; for item_new_order, (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers 51 to 100; for tooltip, (95 - 1) / 50 = 1. Integer division truncates,
          // so 51 gives exactly 1 and 50 gives 0.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids that are not registered, and for any block index without a case.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array
   * and for an id not in INTERNAL_LAYOUT_ID_LOOKUP. For a known id, it requires a tag on the first
   * view and throws if there is none, and otherwise it returns null; no binding class in this file
   * is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw on an empty array. This case returns null
    // instead of throwing, unlike the missing-tag case below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets past the checks above, known layout or not.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, the reverse of what getDataBinder
   * receives. Both orientation tags of a layout resolve to the same id:
   * "layout-land/ride_fragment_0" and "layout/ride_fragment_0" each give R.layout.ride_fragment.
   * Null and unknown tags give 0, the same "not found" value SparseIntArray produces in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null without touching InnerLayoutIdLookup, so a null tag does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and runs its static block; later calls
    // reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null Integer; a miss becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id. For example, 35 gives "order" and 0 gives
   * "_all". Any id outside 0 to 46 gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table; the string is returned as
    // stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, naming the base adapters mapper from the data
   * binding library as the only dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class, it is initialized on first access
   * rather than when DataBinderMapperImpl loads, so the table is not built until
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 47 matches the 47 ids put below, 0 to 46.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 is "_all". The other names follow in sorted order with consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "carType");
      sKeys.put(2, "carTypesList");
      sKeys.put(3, "distance");
      // The names sort alphabetically rather than numerically, so edFour has a lower id (4) than
      // edOne (5); passOne and passTwo (37, 38) are ordered the same way.
      sKeys.put(4, "edFour");
      sKeys.put(5, "edOne");
      sKeys.put(6, "edThree");
      sKeys.put(7, "edTwo");
      sKeys.put(8, "finalPrice");
      sKeys.put(9, "fullTime");
      sKeys.put(10, "item");
      sKeys.put(11, "latitude");
      sKeys.put(12, "longitude");
      sKeys.put(13, "model");
      // Ids 14 to 34 are all the names beginning with "on", which sort together. The table stores
      // only the name string, nothing about what the variable holds.
      sKeys.put(14, "onAddressClick");
      sKeys.put(15, "onBackToMyOrderClickListener");
      sKeys.put(16, "onCallClick");
      sKeys.put(17, "onCallPassengerClickListener");
      sKeys.put(18, "onCounterClick");
      sKeys.put(19, "onDiscardClick");
      sKeys.put(20, "onExpandBottomSheetClick");
      sKeys.put(21, "onGoOnlineClick");
      sKeys.put(22, "onHideBottomSheetClick");
      sKeys.put(23, "onNavigateClick");
      sKeys.put(24, "onNextOrderClick");
      sKeys.put(25, "onOrderClick");
      sKeys.put(26, "onOrderDetailsClick");
      sKeys.put(27, "onPaidWaiting");
      sKeys.put(28, "onPassengerClickListener");
      sKeys.put(29, "onPassengerInfoClick");
      sKeys.put(30, "onReceivingOrdersInQueueClick");
      sKeys.put(31, "onSmsPassengerClickListener");
      sKeys.put(32, "onTelegramSupportClick");
      sKeys.put(33, "onUserInfoClick");
      sKeys.put(34, "onWriteSmsClick");
      // "order" (35) and "orderEntity" (36) are separate variables with separate ids, as are
      // "profile" and "profileEntity" further down.
      sKeys.put(35, "order");
      sKeys.put(36, "orderEntity");
      sKeys.put(37, "passOne");
      sKeys.put(38, "passTwo");
      sKeys.put(39, "price");
      sKeys.put(40, "profile");
      sKeys.put(41, "profileEntity");
      sKeys.put(42, "status");
      sKeys.put(43, "stopTime");
      sKeys.put(44, "support");
      sKeys.put(45, "timestamp");
      // The highest id is 46; lookups above it return null.
      sKeys.put(46, "trip");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is initialized
   * on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Receives 100 keys: one per layout, plus a second, landscape tag for each of the five layouts
     * that have a landscape variant (activity_new_order, invoice_activity, new_order_fragment,
     * ride_activity and ride_fragment).
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Keys are the same exact strings the helper switches compare against, so a tag accepted by
      // getDataBinder also resolves here. The values are resource ids, not the local numbers.
      sKeys.put("layout/action_view_history_orders_0", R.layout.action_view_history_orders);
      sKeys.put("layout/action_view_news_count_0", R.layout.action_view_news_count);
      sKeys.put("layout/activity_add_card_0", R.layout.activity_add_card);
      sKeys.put("layout/activity_cards_0", R.layout.activity_cards);
      sKeys.put("layout/activity_customer_info_0", R.layout.activity_customer_info);
      sKeys.put("layout/activity_drawer_0", R.layout.activity_drawer);
      // Two keys share one value: the landscape and portrait tags both map to
      // R.layout.activity_new_order, so the orientation is not kept in this direction.
      sKeys.put("layout-land/activity_new_order_0", R.layout.activity_new_order);
      sKeys.put("layout/activity_new_order_0", R.layout.activity_new_order);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_tariff_0", R.layout.activity_tariff);
      sKeys.put("layout/alert_dialog_counter_0", R.layout.alert_dialog_counter);
      sKeys.put("layout/app_bar_drawer_0", R.layout.app_bar_drawer);
      sKeys.put("layout/balance_activity_0", R.layout.balance_activity);
      sKeys.put("layout/bonds_layout_0", R.layout.bonds_layout);
      sKeys.put("layout/bottom_view_bottom_sheet_0", R.layout.bottom_view_bottom_sheet);
      sKeys.put("layout/content_drawer_0", R.layout.content_drawer);
      sKeys.put("layout/counter_fragment_0", R.layout.counter_fragment);
      sKeys.put("layout/floating_widget_0", R.layout.floating_widget);
      sKeys.put("layout/floating_widget_counter_0", R.layout.floating_widget_counter);
      sKeys.put("layout/floating_widget_order_0", R.layout.floating_widget_order);
      sKeys.put("layout/floating_widget_small_0", R.layout.floating_widget_small);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_driver_data_0", R.layout.fragment_driver_data);
      sKeys.put("layout/fragment_driver_news_0", R.layout.fragment_driver_news);
      sKeys.put("layout/fragment_driver_news_item_0", R.layout.fragment_driver_news_item);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_first_0", R.layout.fragment_login_first);
      sKeys.put("layout/fragment_login_second_0", R.layout.fragment_login_second);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_phone_confirmation_0", R.layout.fragment_phone_confirmation);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_setup_car_0", R.layout.fragment_setup_car);
      sKeys.put("layout/fragment_setup_car_photos_0", R.layout.fragment_setup_car_photos);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_working_0", R.layout.fragment_working);
      sKeys.put("layout/fragment_your_car_0", R.layout.fragment_your_car);
      sKeys.put("layout/header_0", R.layout.header);
      // invoice_activity's two tags share one resource id in the same way.
      sKeys.put("layout-land/invoice_activity_0", R.layout.invoice_activity);
      sKeys.put("layout/invoice_activity_0", R.layout.invoice_activity);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_car_photo_0", R.layout.item_car_photo);
      sKeys.put("layout/item_car_type_0", R.layout.item_car_type);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_card_empty_0", R.layout.item_card_empty);
      sKeys.put("layout/item_counter_0", R.layout.item_counter);
      sKeys.put("layout/item_customer_comment_0", R.layout.item_customer_comment);
      sKeys.put("layout/item_driver_news_0", R.layout.item_driver_news);
      sKeys.put("layout/item_new_order_0", R.layout.item_new_order);
      sKeys.put("layout/item_order_details_address_from_0", R.layout.item_order_details_address_from);
      sKeys.put("layout/item_order_details_address_to_0", R.layout.item_order_details_address_to);
      sKeys.put("layout/item_payment_0", R.layout.item_payment);
      sKeys.put("layout/item_point_0", R.layout.item_point);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/layout_switch_color_mode_0", R.layout.layout_switch_color_mode);
      sKeys.put("layout/map_fragment_0", R.layout.map_fragment);
      sKeys.put("layout/nav_header_drawer_0", R.layout.nav_header_drawer);
      sKeys.put("layout/new_activity_orders_history_0", R.layout.new_activity_orders_history);
      sKeys.put("layout/new_balance_detail_item_0", R.layout.new_balance_detail_item);
      sKeys.put("layout/new_balance_list_item_0", R.layout.new_balance_list_item);
      sKeys.put("layout/new_fragment_auto_0", R.layout.new_fragment_auto);
      sKeys.put("layout/new_fragment_documents_0", R.layout.new_fragment_documents);
      sKeys.put("layout/new_fragment_profile_0", R.layout.new_fragment_profile);
      sKeys.put("layout/new_fragment_promo_0", R.layout.new_fragment_promo);
      sKeys.put("layout/new_fragment_registration_0", R.layout.new_fragment_registration);
      sKeys.put("layout/new_fragment_settings_0", R.layout.new_fragment_settings);
      sKeys.put("layout/new_fragment_setup_car_photos_0", R.layout.new_fragment_setup_car_photos);
      sKeys.put("layout/new_fragment_support_service_0", R.layout.new_fragment_support_service);
      sKeys.put("layout/new_item_car_photo_0", R.layout.new_item_car_photo);
      // For new_order_fragment the portrait key is put first; since the keys differ, insertion
      // order has no effect on lookups.
      sKeys.put("layout/new_order_fragment_0", R.layout.new_order_fragment);
      sKeys.put("layout-land/new_order_fragment_0", R.layout.new_order_fragment);
      sKeys.put("layout/new_taking_order_0", R.layout.new_taking_order);
      sKeys.put("layout/order_detail_passenger_info_0", R.layout.order_detail_passenger_info);
      sKeys.put("layout/order_detail_payment_0", R.layout.order_detail_payment);
      sKeys.put("layout/order_details_address_0", R.layout.order_details_address);
      sKeys.put("layout/order_details_arrival_0", R.layout.order_details_arrival);
      sKeys.put("layout/order_details_list_item_0", R.layout.order_details_list_item);
      sKeys.put("layout/order_details_status_0", R.layout.order_details_status);
      sKeys.put("layout/partial_is_paid_label_0", R.layout.partial_is_paid_label);
      sKeys.put("layout/partial_payment_error_label_0", R.layout.partial_payment_error_label);
      sKeys.put("layout/payment_activity_0", R.layout.payment_activity);
      sKeys.put("layout/payment_and_car_types_item_0", R.layout.payment_and_car_types_item);
      sKeys.put("layout/register_step_0", R.layout.register_step);
      // ride_activity maps both of its tags to the same id.
      sKeys.put("layout-land/ride_activity_0", R.layout.ride_activity);
      sKeys.put("layout/ride_activity_0", R.layout.ride_activity);
      sKeys.put("layout/ride_activity_bottom_0", R.layout.ride_activity_bottom);
      // ride_fragment likewise maps its landscape and portrait tags to one id.
      sKeys.put("layout-land/ride_fragment_0", R.layout.ride_fragment);
      sKeys.put("layout/ride_fragment_0", R.layout.ride_fragment);
      sKeys.put("layout/searching_fragment_0", R.layout.searching_fragment);
      sKeys.put("layout/taking_order_0", R.layout.taking_order);
      sKeys.put("layout/taking_order_new_0", R.layout.taking_order_new);
      sKeys.put("layout/tariff_item_0", R.layout.tariff_item);
      sKeys.put("layout/tariffs_fragment_0", R.layout.tariffs_fragment);
      sKeys.put("layout/test_bottom_sheet_ride_fragment_0", R.layout.test_bottom_sheet_ride_fragment);
      sKeys.put("layout/test_new_ride_activity_bottom_0", R.layout.test_new_ride_activity_bottom);
      sKeys.put("layout/test_ride_activity_bottom_0", R.layout.test_ride_activity_bottom);
      // Last key. A layout added to INTERNAL_LAYOUT_ID_LOOKUP but not here would still bind
      // through getDataBinder, yet getLayoutId would report 0 for its tag.
      sKeys.put("layout/tooltip_0", R.layout.tooltip);
    }
  }
}
