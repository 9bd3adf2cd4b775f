package com.evdevo.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Reply of the routing service: the routes between the requested points, each with its distance
 * (metres), duration (seconds) and the points to draw.
 */
public class RoutesModel {
    private List<RoutesBean> routes;

    public List<RoutesBean> getRoutes() {
        return routes;
    }

    public static class RoutesBean {
        private double distance;
        private double duration;
        private List<LatLng> points;

        public double getDistance() {
            return distance;
        }

        public double getDuration() {
            return duration;
        }

        public List<LatLng> getPoints() {
            return points;
        }
    }
}
