/*
 * Wraps one list of CarPosition values under a data field.
 */
package com.evdevo.model;

import java.util.List;

public class CarPositions {
	private List<CarPosition> data;

	public void setData(List<CarPosition> data) {
		this.data = data;
	}

	public List<CarPosition> getData() {
		return data;
	}
}
