package com.evdevo.utils;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Device and number helpers used by the settings and search screens.
 */
public class SettingsUtils {

    /**
     * Manufacturer and model in lower case, e.g. "xiaomi redmi note 8", so callers can test for a
     * vendor with contains.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String name = model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : manufacturer + " " + model;
        return name.toLowerCase();
    }

    /**
     * Rounds half up to the given number of decimal places: round(7.45, 1) is 7.5.
     */
    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
