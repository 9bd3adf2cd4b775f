/*
 * Plain field set describing an order record, with ids, addresses, coordinates, cost, rating and
 * timing. It has no constructor or accessors, so its fields can only be set or read through
 * reflection.
 */
package com.evdevo.model;

public class DataItem {
	private String currencyCode;
	private int isMyOrder;
	private String locale;
	private int rating;
	private String name;
	private int cost;
	private String date;
	private String paymentMethod;
	private String ratingComment;
	private String addressFinish;
	private double longitudeFinish;
	private int status;
	private double latitudeFinish;
	private double longitudeStart;
	private int id;
	private int sentCount;
	private int distance;
	private double latitudeStart;
	private String addressStart;
	private String photo;
	private String currencySymbol;
	private String comment;
	private int isPayed;
	private int fullTime;
	private String waypoints;
	private int stayTime;
	private int timestamp;
	private String carType;
}
