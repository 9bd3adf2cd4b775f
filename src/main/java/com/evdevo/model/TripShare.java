package com.evdevo.model;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.BaseObservable;

import com.evdevo.App;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Класс для сохранения и доступа к SharedPreferences.
 */

public class TripShare extends BaseObservable {

	private static final String TAG_SP_TRIP_ENTITY = "tag_sp_trip_entity";

	/**
	 * Синхронизированный метод сохранения данных в sp
	 */
	public void save() {
		// Locks only this instance, so two separate objects can still write at once. The runtime
		// class is serialized, so Trip's own fields are included.
		synchronized (this) {
			Gson gson = new Gson();
			String json = gson.toJson(this);
			SharedPreferences sp = App.getInstance().getSharedPreferences("com.gogodriver", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(TAG_SP_TRIP_ENTITY, json);
			// apply() writes to disk in the background, but a later get() in the same process
			// already sees the new value.
			editor.apply();
		}
	}

	/**
	 * достаем данные из sp и приводим к объекту с помощью gson.
	 * если данных нет, то возвращаем дефолтное значение
	 *
	 * @return Trip
	 */
	public Trip get() {
		SharedPreferences sp = App.getInstance().getSharedPreferences("com.gogodriver", Context.MODE_PRIVATE);
		// When nothing is stored, the empty string parses to null and a new Trip is returned. The
		// result is always a new Trip, whatever object get() is called on.
		String json = sp.getString(TAG_SP_TRIP_ENTITY, "");
		Gson gson = new GsonBuilder().create();
		Trip entityFromJson = gson.fromJson(json, Trip.class);
		if (entityFromJson == null) {
			return new Trip();
		}
		return entityFromJson;
	}


}
