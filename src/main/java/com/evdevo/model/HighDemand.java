/*
 * Holds a high-demand area read from JSON through Gson: a multiplier, a nested Demand with its own
 * multiplier and order list, and an outline given as pairs of numbers. getLatLngPoints turns those
 * pairs into map coordinates; the other members only carry parsed values.
 */
package com.evdevo.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HighDemand {

    @SerializedName("demand")
    @Expose
    private Demand demand;
    @SerializedName("multiplier")
    @Expose
    private double multiplier;
    /**
     * Each inner list is one point, read as latitude at index 0 and longitude at index 1; the
     * field stays null when the JSON has no points key.
     */
    @SerializedName("points")
    @Expose
    private List<List<Double>> points = null;


    public Demand getDemand() {
        return demand;
    }

    public void setDemand(Demand demand) {
        this.demand = demand;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public List<List<Double>> getPoints() {
        return points;
    }

    /**
     * Builds an array of the same length and order as points, so [[41.3, 69.2], [41.4, 69.3]]
     * gives two LatLng values, the first at latitude 41.3 and longitude 69.2. points must be set
     * and each pair needs at least two entries; entries past the second are ignored.
     */
    public LatLng[] getLatLngPoints() {
        int length = points.size();
        LatLng[] geojson = new LatLng[length];
        for (int i = 0; i < length; i++) {
            List<Double> latlang = points.get(i);
            LatLng latLng = new LatLng(latlang.get(0), latlang.get(1));
            geojson[i] = latLng;
        }

        return geojson;
    }

    public void setPoints(List<List<Double>> points) {
        this.points = points;
    }

    public static class Demand {

        @SerializedName("multiplier")
        @Expose
        private double multiplier;
        /**
         * The JSON key is capitalized, unlike the other keys, so the annotation must keep that
         * exact spelling for the list to be filled.
         */
        @SerializedName("Orders")
        @Expose
        private List<Order> orders = null;

        public double getMultiplier() {
            return multiplier;
        }

        public void setMultiplier(double multiplier) {
            this.multiplier = multiplier;
        }

        public List<Order> getOrders() {
            return orders;
        }

        public void setOrders(List<Order> orders) {
            this.orders = orders;
        }
    }

    public static class Order {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("time")
        @Expose
        private int time;
        @SerializedName("sentCount")
        @Expose
        private int sentCount;
        @SerializedName("hexRadius")
        @Expose
        private int hexRadius;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getSentCount() {
            return sentCount;
        }

        public void setSentCount(int sentCount) {
            this.sentCount = sentCount;
        }

        public int getHexRadius() {
            return hexRadius;
        }

        public void setHexRadius(int hexRadius) {
            this.hexRadius = hexRadius;
        }

    }
}
