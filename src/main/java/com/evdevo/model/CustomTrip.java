/*
 * Parcelable holder of a trip's price, distance, full time, stop time and a button state flag. The
 * boxed numeric fields start at zero rather than null, but their setters accept null.
 * writeToParcel and the private constructor must handle the fields in the same order, because the
 * parcel stores no field names.
 */
package com.evdevo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomTrip implements Parcelable{
	private Float price = 0F;
	private Float distance = 0F;
	private Integer fullTime = 0;
	private Integer stopTime = 0;

	private boolean buttonState;

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public Float getDistance() {
		return distance;
	}

	public void setDistance(Float distance) {
		this.distance = distance;
	}

	public Integer getFullTime() {
		return fullTime;
	}

	public void setFullTime(Integer fullTime) {
		this.fullTime = fullTime;
	}

	public Integer getStopTime() {
		return stopTime;
	}

	public void setStopTime(Integer stopTime) {
		this.stopTime = stopTime;
	}

	public boolean isButtonState() {
		return buttonState;
	}

	public void setButtonState(boolean buttonState) {
		this.buttonState = buttonState;
	}

	/**
	 * 0 means the parcel holds no file descriptors.
	 */
	@Override public int describeContents() {
		return 0;
	}

	/**
	 * writeValue also writes a type tag, so null boxed values survive the round trip; the boolean
	 * goes as one byte.
	 */
	@Override public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(price);
		parcel.writeValue(distance);
		parcel.writeValue(fullTime);
		parcel.writeValue(stopTime);
		parcel.writeByte(buttonState ? (byte) 1 : (byte) 0);
	}

	public CustomTrip() {}

	private CustomTrip(Parcel in){
		this.price = (Float) in.readValue(Float.class.getClassLoader());
		this.distance = (Float) in.readValue(Float.class.getClassLoader());
		this.fullTime = (Integer) in.readValue(Integer.class.getClassLoader());
		this.stopTime = (Integer) in.readValue(Integer.class.getClassLoader());
		// Any nonzero byte reads back as true.
		this.buttonState = in.readByte() != 0;
	}

	public static final Parcelable.Creator<CustomTrip> CREATOR = new Parcelable.Creator<CustomTrip>() {
		@Override public CustomTrip createFromParcel(Parcel in) {
			return new CustomTrip(in);
		}

		@Override public CustomTrip[] newArray(int i) {
			return new CustomTrip[i];
		}
	};
}
