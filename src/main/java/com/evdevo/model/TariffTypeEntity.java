/*
 * Stores one tariff as a Realm object keyed by id. It holds the minimum fare, the per-km,
 * per-minute and out-of-city prices, the minimums, the discount, the currency and the display
 * assets. Getters and setters only read and write fields. The ForLayout methods and
 * getFormattedDescription turn prices into display text, and the latter takes its unit labels from
 * the application's string resources, so App's instance must exist first. The static
 * getNameByCartype opens and closes its own default Realm for a single lookup by car type.
 */
package com.evdevo.model;

import com.evdevo.App;
import com.evdevo.R;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TariffTypeEntity extends RealmObject {

	/**
	 * Realm primary key, unique among the stored rows of this class.
	 */
	@PrimaryKey
	private int id;

	private String name;

	private float pricePerKm;
	private float pricePerMinute;
	private float pricePerKmOutCity;
	private float priceMinimum;
	private float kmMinimum;
	private float minuteMinimum;
	/**
	 * discount and isPercentage can be read and are printed by toString, but this class gives them
	 * no setter.
	 */
	private float discount;
	private boolean isPercentage;

	private String currencySymbol;
	private String currencyCode;

	private String carType;

	private int cityId;
	private int freeWaitingTime;
	private String imageUrl;
	private int isCommentRequired;
	private String locale;
	private String markerImageUrl;
	private String shortDesc;
	private String thumbImageUrl;

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsCommentRequired(int isCommentRequired) {
		this.isCommentRequired = isCommentRequired;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setMarkerImageUrl(String markerImageUrl) {
		this.markerImageUrl = markerImageUrl;
	}

	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}

	public void setThumbImageUrl(String thumbImageUrl) {
		this.thumbImageUrl = thumbImageUrl;
	}

	public int getCityId() {
		return cityId;
	}

	public int getFreeWaitingTime() {
		return freeWaitingTime;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getIsCommentRequired() {
		return isCommentRequired;
	}

	public String getLocale() {
		return locale;
	}

	public String getMarkerImageUrl() {
		return markerImageUrl;
	}

	public String getShortDesc() {
		return shortDesc;
	}

	public String getThumbImageUrl() {
		return thumbImageUrl;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPricePerKm(float pricePerKm) {
		this.pricePerKm = pricePerKm;
	}

	public void setPricePerMinute(float pricePerMinute) {
		this.pricePerMinute = pricePerMinute;
	}

	public void setPriceMinimum(float priceMinimum) {
		this.priceMinimum = priceMinimum;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public int getId() {
		return id;
	}

	public float getPricePerKm() {
		return pricePerKm;
	}

	public float getPricePerMinute() {
		return pricePerMinute;
	}

	public float getPriceMinimum() {
		return priceMinimum;
	}

	public String getCarType() {
		return carType;
	}

	public float getKmMinimum() {
		return kmMinimum;
	}

	public void setKmMinimum(float kmMinimum) {
		this.kmMinimum = kmMinimum;
	}

	public float getMinuteMinimum() {
		return minuteMinimum;
	}

	public void setMinuteMinimum(float minuteMinimum) {
		this.minuteMinimum = minuteMinimum;
	}

	public float getPricePerKmOutCity() {
		return pricePerKmOutCity;
	}

	public void setPricePerKmOutCity(float pricePerKmOutCity) {
		this.pricePerKmOutCity = pricePerKmOutCity;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getDiscount() {
		return discount;
	}

	public boolean isPercentage() {
		return isPercentage;
	}

	/**
	 * Each ForLayout method casts to int, which drops the fraction toward zero: a priceMinimum of
	 * 49.99 becomes "49", not "50".
	 */
	public String getMinimumPriceForLayout() {
		return String.valueOf((int)priceMinimum );
	}

	public String getInCityPriceForLayout() {
		return String.valueOf((int)pricePerKm );
	}

	public String getOutCityPriceForLayout() {
		return String.valueOf((int)pricePerKmOutCity );
	}

	public String getPricePerMinuteForLayout() {
		return String.valueOf((int) pricePerMinute);
	}

	/**
	 * Floats are appended in Java's default float text, so 50 shows as "50.0". With priceMinimum
	 * 50, pricePerKm 12.5, pricePerKmOutCity 20, pricePerMinute 0 and symbol "$", the result is
	 * "50.0$ + 12.5$/" followed by the km label, a space, the in-city label, then " + 20.0$/", the
	 * km label, a space and the out-of-city label.
	 */
	public String getFormattedDescription(){
		StringBuilder description = new StringBuilder();
		description.append(priceMinimum).append(currencySymbol).append(" + ");
		description.append(pricePerKm).append(currencySymbol).append("/").append(App.getInstance().getString(R.string.km)).append(" ").append(App.getInstance().getString(R.string.pricePerKm)).append(" + ");
		description.append(pricePerKmOutCity).append(currencySymbol).append("/").append(App.getInstance().getString(R.string.km)).append(" ").append(App.getInstance().getString(R.string.pricePerKmOutCity));
		// The per-minute part is added only for a nonzero rate, while the three earlier parts
		// always appear, even when they are zero.
		if (pricePerMinute != 0)
			description.append(" + ").append(pricePerMinute).append(currencySymbol).append("/").append(App.getInstance().getString(R.string.min));
		return description.toString();
	}

	/**
	 * Searches the default Realm for the first TariffEntity whose carType equals the argument and
	 * returns its name, or null when nothing matches. A null carType is passed straight to the
	 * query.
	 */
	public static String getNameByCartype(String carType) {
		Realm r = Realm.getDefaultInstance();
		TariffEntity tariffEntity = r.where(TariffEntity.class).equalTo("carType", carType).findFirst();
		if (tariffEntity != null) {
			// the managed object must be read before the realm is closed
			String name = tariffEntity.getName();
			// Each branch closes the Realm it opened, so every getDefaultInstance call here is
			// paired with one close.
			r.close();
			return name;
		} else {
			r.close();
			return null;
		}
	}

	@Override
	public String toString() {
		return "TariffEntity{" +
				"orderId=" + id +
				", pricePerKm=" + pricePerKm +
				", pricePerMinute=" + pricePerMinute +
				", priceMinimum=" + priceMinimum +
				", kmMinimum=" + kmMinimum +
				", minuteMinimum=" + minuteMinimum +
				", pricePerKmOutCity=" + pricePerKmOutCity +
				", currencySymbol='" + currencySymbol + '\'' +
				", currencyCode='" + currencyCode + '\'' +
				", carType='" + carType + '\'' +
				", name='" + name + '\'' +
				", cityId=" + cityId +
				", freeWaitingTime=" + freeWaitingTime +
				", imageUrl='"+imageUrl + '\''+
				", isCommentRequired=" + isCommentRequired +
				", locale='" + locale + '\'' +
				", markerImageUrl='" + markerImageUrl + '\'' +
				", shortDesc='" + shortDesc + '\'' +
				", thumbImageUrl='" + thumbImageUrl + '\'' +
				", discount=" + discount +
				", isPercentage=" + isPercentage+
				'}';
	}
}
