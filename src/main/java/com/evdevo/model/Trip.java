/*
 * Holds the state of one trip: fare rates copied in from a tariff, the running price, distance,
 * times, position and car type. It also computes the amount to charge. Setters for distance,
 * times, price, position and car type call notifyPropertyChanged so bound views refresh, while the
 * other setters only store. Through TripShare, save() writes the whole object to SharedPreferences
 * as Gson JSON and get() reads it back. calculatePrice expects orderEntityMinPrice, the
 * fixed-price flag, the estimated price and the manual waiting rate to be set before it is called.
 */
package com.evdevo.model;

import android.text.SpannableString;
import android.util.Log;

import androidx.databinding.Bindable;

import com.evdevo.BR;
import com.evdevo.flavor.Flavor;

import java.io.Serializable;
import java.math.BigDecimal;

public class Trip extends TripShare implements Serializable {
	private static final String TAG = Trip.class.getSimpleName();

	/**
	 * объект участвует в обсервинге. Можно использовать @{link ObservableField}
	 */
	
	private Float price = 0.0f;
	private Float fixedPrice = 0.0f;
	private Float distance = 0.0f;
	private Integer fullTime = 0;
	private Integer stopTime = 0;
	/**
	 * Only stored and read through its accessors; calculatePrice takes waiting time from stopTime
	 * instead.
	 */
	private long paidWaitingTime = 0;

	private double longitude = 0.0;
	private double latitude = 0.0;
	private long timestamp = 0L;
	private String carType = "";
	private float pricePerKm = 0.0f;
	private float pricePerMinute = 0.0f;
	private float priceMinimum = 0.0f;
	private float priceOutCity = 0.0f;
	private float pricePerMinuteManual;
	private boolean isFixedPrice;

	/**
	 * Chooses which per-km rate getPricePerKm and getPricePerKmFloat report: pricePerKm when true,
	 * priceOutCity when false.
	 */
	private boolean inCity = true; // in city by default
	private String currencyCode;
	private String currencySymbol;
	private boolean isPaidWaiting = false;

	private String name = "";

	private double finalPrice = 0.0;
	private double estimatedPrice = 0.0;
	private float orderEntityMinPrice = 0.0f;



	public Trip() {
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	@Bindable
	public Float getDistance() {
		return distance;
	}

	public void setDistance(Float distance) {
		this.distance = distance;
		// BR.distance must match the @Bindable getter name, or bound views will not refresh on
		// this change.
		notifyPropertyChanged(BR.distance);
	}

	@Bindable
	public Integer getFullTime() {
		return fullTime;
	}

	public void setFullTime(Integer fullTime) {
		this.fullTime = fullTime;
		notifyPropertyChanged(BR.fullTime);
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
		notifyPropertyChanged(BR.longitude);
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
		notifyPropertyChanged(BR.latitude);
	}

	@Bindable
	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
		notifyPropertyChanged(BR.price);
	}
	@Bindable
	public Integer getStopTime() {
		return stopTime;
	}

	public void setStopTime(Integer stopTime) {
		this.stopTime = stopTime;
		notifyPropertyChanged(BR.stopTime);
	}
	@Bindable
	public double getFinalPrice() {
		return finalPrice;
	}

	public void setFinalPrice(double finalPrice) {
		this.finalPrice = finalPrice;
	}

	@Bindable
	public double getLongitude() {
		return longitude;
	}

	@Bindable
	public double getLatitude() {
		return latitude;
	}

	@Bindable
	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		notifyPropertyChanged(BR.timestamp);
	}



	/**
	 * Besides storing the code, this resolves the display name through a Realm lookup, so each
	 * call opens and closes a Realm. An unknown car type leaves name empty rather than null, which
	 * keeps getCarType from printing "null".
	 */
	public void setCarType(String carType) {
		this.carType = carType;
		name = TariffEntity.getNameByCartype(carType);
		if (name == null) name = "";
		notifyPropertyChanged(BR.carType);
	}

	/**
	 * Passes the name and the three price strings to the flavor's formatter. Any exception,
	 * including one from the formatter, yields an empty SpannableString instead of reaching the
	 * binding.
	 */
	@Bindable
	public SpannableString getCarType() {
		try {
			String formattedDescription = formattedCarType();
			String trip = Flavor.getInstance().formatTariffDescription(formattedDescription,
					getPriceMinimum(), getPricePerKm(), getPricePerMinute());
			return new SpannableString(trip);
		} catch (Exception e) {
			return new SpannableString("");
		}
	}

	private String formattedCarType() {
		return name;
	}

	public String getCarTypeUnformatted() {
		return carType;
	}

	/**
	 * Builds text such as "12.5$/km" from whichever per-km rate applies, in or out of the city. A
	 * null currencySymbol appears as "null".
	 */
	private String getPricePerKm() {
		if (isInCity()) {
			return pricePerKm + currencySymbol + "/km";
		} else {
			return priceOutCity + currencySymbol + "/km";
		}
	}

	public float getPricePerKmFloat() {
		if (isInCity()) {
			return pricePerKm;
		} else {
			return priceOutCity;
		}
	}

	public void setPricePerKm(float pricePerKm) {
		this.pricePerKm = pricePerKm;
	}

	private String getPricePerMinute() {
		return pricePerMinute + currencySymbol + "/min";
	}

	public float getPricePerMinuteFloat() {
		return pricePerMinute;
	}

	public void setPricePerMinute(float pricePerMinute) {
		this.pricePerMinute = pricePerMinute;
	}

	private String getPriceMinimum() {
		return priceMinimum + currencySymbol;
	}

	public float getPriceMinimumFloat() {
		return priceMinimum;
	}

	public void setPriceMinimum(float priceMinimum) {
		this.priceMinimum = priceMinimum;
	}

	public String getPriceOutCity() {
		return priceOutCity + currencySymbol + "/km";
	}

	public void setPriceOutCity(float priceOutCity) {
		this.priceOutCity = priceOutCity;
	}


	private boolean isInCity() {
		return inCity;
	}

	public void setInCity(boolean inCity) {
		this.inCity = inCity;
	}

	@Override
	public String toString() {
		return "Trip{" +
				"price=" + price +
				", distance=" + distance +
				", fullTime=" + fullTime +
				", stopTime=" + stopTime +
				", longitude=" + longitude +
				", latitude=" + latitude +
				", timestamp=" + timestamp +
				", carType='" + carType + '\'' +
				", pricePerKm=" + pricePerKm +
				", pricePerMinute=" + pricePerMinute +
				", priceMinimum=" + priceMinimum +
				", priceOutCity=" + priceOutCity +
				", inCity=" + inCity +
				", name=" + name +
				'}';
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public Float getFixedPrice() {
		return fixedPrice;
	}

	public void setFixedPrice(Float fixedPrice) {
		this.fixedPrice = fixedPrice;
	}

	public long getPaidWaitingTime() {
		return paidWaitingTime;
	}

	public void setPaidWaitingTime(long paidWaitingTime) {
		this.paidWaitingTime = paidWaitingTime;
	}

	public boolean isPaidWaiting() {
		return isPaidWaiting;
	}

	public void setPaidWaiting(boolean paidWaiting) {
		isPaidWaiting = paidWaiting;
	}

	public double getEstimatedPrice() {
		return estimatedPrice;
	}

	public void setEstimatedPrice(double estimatedPrice) {
		this.estimatedPrice = estimatedPrice;
	}

	public float getOrderEntityMinPrice() {
		return orderEntityMinPrice;
	}

	public void setOrderEntityMinPrice(float orderEntityMinPrice) {
		this.orderEntityMinPrice = orderEntityMinPrice;
	}

	public boolean getIsFixedPrice() {
		return isFixedPrice;
	}

	public void setIsFixedPrice(boolean fixedPrice) {
		isFixedPrice = fixedPrice;
	}

	public float getPricePerMinuteManual() {
		return pricePerMinuteManual;
	}

	public void setPricePerMinuteManual(float pricePerMinuteManual) {
		this.pricePerMinuteManual = pricePerMinuteManual;
	}

	/**
	 * Worked example with isFixedPrice false, price 80 and orderEntityMinPrice 100: the base is
	 * raised to 100. If paid waiting is on, a stopTime of 90000 ms with pricePerMinuteManual 10
	 * adds 1.5 × 10, giving 115.00. If the flavor ceils, the result stays 115. A null price or
	 * stopTime would throw when unboxed.
	 */
	public double calculatePrice() {
		/**
		 * fixed price set min price also
		 * **/
		setPriceMinimum(orderEntityMinPrice);
		// A fixed-price trip charges the estimate, ignoring the minimum. Otherwise the metered
		// price is charged, but never less than the minimum.
		double basePrice =
				isFixedPrice
						?	getEstimatedPrice()
						:	getPrice() <= getPriceMinimumFloat() ?
								getPriceMinimumFloat():
								getPrice();
		if (Flavor.getInstance().isPaidWaitingAvailable()) {
			// stopTime is in milliseconds, so dividing by 60000 gives fractional minutes: 30000 ms
			// becomes 0.5.
			float waitingMinute = ((float) getStopTime() / (float) 60000);
			double basePriceWithWaiting = basePrice + waitingMinute * pricePerMinuteManual;
			Log.d(TAG, "calculatePrice: " + pricePerMinuteManual);
			// Float.toString keeps the short decimal form, so BigDecimal does not round binary
			// noise. ROUND_UP moves away from zero at two decimals, so 123.451 becomes 123.46.
			basePrice = new BigDecimal(Float.toString((float) basePriceWithWaiting)).setScale(2, BigDecimal.ROUND_UP).floatValue();
		}
		// Ceiling runs after the waiting charge, so 123.46 becomes 124.
		if (Flavor.getInstance().isCeilPrice()) basePrice = Math.ceil(basePrice);
		return basePrice;
	}
}
