/*
 * Integer ids that the data binding layer uses to name bindable variables and properties in
 * layouts. _all is 0, and the other names are numbered from 1 in alphabetical order. Code that
 * sets a binding variable or reports a property change passes one of these ids, and a layout
 * variable is found only through the id that matches its name.
 */
package com.evdevo;

public class BR {
  /**
   * A change reported with id 0 is taken by data binding to mean that every bindable property
   * changed, so all bound expressions are refreshed.
   */
  public static final int _all = 0;

  /**
   * Each later constant sits one above the name before it in alphabetical order, so adding a
   * variable in the middle moves the numbers of every name after it.
   */
  public static final int carType = 1;

  public static final int carTypesList = 2;

  public static final int distance = 3;

  public static final int edFour = 4;

  public static final int edOne = 5;

  public static final int edThree = 6;

  public static final int edTwo = 7;

  public static final int finalPrice = 8;

  public static final int fullTime = 9;

  public static final int item = 10;

  public static final int latitude = 11;

  public static final int longitude = 12;

  public static final int model = 13;

  public static final int onAddressClick = 14;

  public static final int onBackToMyOrderClickListener = 15;

  public static final int onCallClick = 16;

  public static final int onCallPassengerClickListener = 17;

  public static final int onCounterClick = 18;

  public static final int onDiscardClick = 19;

  public static final int onExpandBottomSheetClick = 20;

  public static final int onGoOnlineClick = 21;

  public static final int onHideBottomSheetClick = 22;

  public static final int onNavigateClick = 23;

  public static final int onNextOrderClick = 24;

  public static final int onOrderClick = 25;

  public static final int onOrderDetailsClick = 26;

  public static final int onPaidWaiting = 27;

  public static final int onPassengerClickListener = 28;

  public static final int onPassengerInfoClick = 29;

  public static final int onReceivingOrdersInQueueClick = 30;

  public static final int onSmsPassengerClickListener = 31;

  public static final int onTelegramSupportClick = 32;

  public static final int onUserInfoClick = 33;

  public static final int onWriteSmsClick = 34;

  public static final int order = 35;

  public static final int orderEntity = 36;

  public static final int passOne = 37;

  public static final int passTwo = 38;

  public static final int price = 39;

  public static final int profile = 40;

  public static final int profileEntity = 41;

  public static final int status = 42;

  public static final int stopTime = 43;

  public static final int support = 44;

  public static final int timestamp = 45;

  /**
   * Highest id in use: 46 named properties follow _all.
   */
  public static final int trip = 46;
}
