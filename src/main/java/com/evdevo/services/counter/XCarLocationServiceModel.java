/*
 * Computes trip fares on top of BaseLocationServiceModel, using inherited rates and flags:
 * calculatePrice builds the fare, initPriceMinimum picks the floor, and applyPriceMinimum raises
 * the trip price to it.
 */
package com.evdevo.services.counter;

import com.evdevo.counter.services.BaseLocationServiceModel;
import com.evdevo.model.Trip;

public class XCarLocationServiceModel extends BaseLocationServiceModel {

	@Override
	protected float calculatePrice(Trip serviceTrip, Trip currentOrder, float distance, long timeMs, long waitTime) {
		// Example: 180000 ms is 3 minutes, and 5000 m at a rate of 12 per km costs 60; the fare is
		// 60 + order price + 3 × per-minute rate, plus 3 × manual rate when paid waiting is on.
		float timeMin = timeMs / 60000.0f;

		float timeRoute = isIsPaidWaiting() ? pricePerMinuteManual * timeMin : 0;

		float costKm = isInCity ? pricePerKm : priceOutCity;
		float cost = costKm * distance / 1000;

		float price = cost + currentOrder.getPrice() + timeMin * serviceTrip.getPricePerMinuteFloat() +
				timeRoute;

		return price;
	}

	@Override
	protected void applyPriceMinimum(Trip serviceTrip, float minPrice) {
		if (serviceTrip.getPrice() < minPrice) {
			serviceTrip.setPrice(minPrice);
		}
	}

	@Override
	protected float initPriceMinimum(float priceMinimum, boolean isPriceMinimum) {
		float result = 0;
		if (isPriceMinimum) {
			result = priceMinimum;
		}
		return result;
	}

}
