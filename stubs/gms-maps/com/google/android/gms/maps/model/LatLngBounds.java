// Stand-in for Google Maps' LatLngBounds (play-services-maps): the box between a south-west and a
// north-east corner; the Builder grows it around every included point.
package com.google.android.gms.maps.model;

/**
 * Unlike the real LatLngBounds, this one does not override equals, so two boxes with the same
 * corners compare unequal.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * The corners are stored without a null check or an order check, whereas the real constructor
     * throws IllegalArgumentException when the south-west latitude is above the north-east one.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() { return new Builder(); }

    public LatLng getCenter() {
        double lng = northeast.longitude >= southwest.longitude ? (southwest.longitude + northeast.longitude) / 2
                : (southwest.longitude + northeast.longitude + 360) / 2;
        return new LatLng((southwest.latitude + northeast.latitude) / 2, lng);
    }

    public boolean contains(LatLng p) {
        boolean lng = southwest.longitude <= northeast.longitude
                ? southwest.longitude <= p.longitude && p.longitude <= northeast.longitude
                : southwest.longitude <= p.longitude || p.longitude <= northeast.longitude;
        return lng && southwest.latitude <= p.latitude && p.latitude <= northeast.latitude;
    }

    public LatLngBounds including(LatLng p) { return new Builder().include(southwest).include(northeast).include(p).build(); }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY, north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN, east = Double.NaN;

        public Builder include(LatLng p) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            if (Double.isNaN(west)) {
                west = east = p.longitude;
            } else if (!inside(p.longitude)) {
                // Grow towards the side that needs the smaller stretch (the box may cross 180°).
                if (((west - p.longitude) + 360) % 360 < ((p.longitude - east) + 360) % 360) west = p.longitude;
                else east = p.longitude;
            }
            return this;
        }

        private boolean inside(double lng) {
            return west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
