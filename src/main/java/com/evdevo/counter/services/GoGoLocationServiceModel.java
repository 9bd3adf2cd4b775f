/*
 * Adds each interval's cost to the previous price: the in-city or out-of-city km rate times the
 * distance, plus the per-minute rate times stop minutes, with a floor at the base minimum.
 */
package com.evdevo.counter.services;

import com.evdevo.model.Trip;

public class GoGoLocationServiceModel extends BaseLocationServiceModel {
    @Override
    protected float calculatePrice(Trip trip, Trip lastTrip, float distance, long timeDelta, long stopTime) {
        float newPrice;
        float stopTimeMin = stopTime / 60000.0F;
        float pricePerKmNormalized = isInCity ? BaseLocationServiceModel.pricePerKm : BaseLocationServiceModel.priceOutCity;
        // Example: 500 m at a rate of 20 and 90000 ms stopped at 2 per minute add 10 + 3 = 13 to
        // the previous price.
        newPrice = lastTrip.getPrice() + pricePerKmNormalized * distance / 1000 + (trip.getPricePerMinuteFloat() * stopTimeMin);
        return newPrice;
    }

    @Override
    protected void applyPriceMinimum(Trip trip, float priceMinimum) {
        if (trip.getPrice() < priceMinimum) {
            trip.setPrice(priceMinimum);
        }
    }
}
