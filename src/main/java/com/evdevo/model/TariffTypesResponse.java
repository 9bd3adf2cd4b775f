/*
 * Wraps a list of tariff types as data, next to the fields inherited from ApiError.
 */
package com.evdevo.model;

import java.util.List;

public class TariffTypesResponse extends ApiError {

	private List<TariffTypeEntity> data;


	public void setData(List<TariffTypeEntity> data) {
		this.data = data;
	}

	public List<TariffTypeEntity> getData() {
		return data;
	}

}
