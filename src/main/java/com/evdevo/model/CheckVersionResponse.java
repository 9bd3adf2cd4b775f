/*
 * Version-check response that adds to ApiError a nested object read by Gson from the "data" key.
 */
package com.evdevo.model;

import com.google.gson.annotations.SerializedName;

public class CheckVersionResponse extends ApiError {
	public Data getData() {
		return data;
	}

	/**
	 * Three flags: whether to update, whether the update is forced, and a feature toggle; any
	 * missing key leaves its flag false.
	 */
	public static class Data {
		@SerializedName("shouldUpdate")
		private boolean shouldUpdate;
		@SerializedName("forced")
		private boolean forced;
		@SerializedName("instabugEnabled")
		private boolean instabugEnabled;

		public boolean isShouldUpdate() {
			return shouldUpdate;
		}

		public boolean isForced() {
			return forced;
		}

		public boolean isInstabugEnabled() {
			return instabugEnabled;
		}
	}

	@SerializedName("data")
	private Data data;
}
