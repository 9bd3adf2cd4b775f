/*
 * Turns prices, durations and distances into display strings. Most prices use two decimals in the
 * default locale, so the separator may be a comma. The suffix comes from one of several sources: a
 * currency resource, an order's or trip's symbol, a passed string, or the first profile in Realm.
 * A null boxed input gives "0", and some overloads switch to whole numbers rounded up when the
 * flavor asks for ceiling prices.
 */
package com.evdevo.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.flavor.Flavor;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderHistory;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.Trip;

import io.realm.Realm;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class StringFormatter {

    private static final String TAG = "StringFormatter";

    /**
     * Adds a space and the currencyTitle resource, e.g. 12.5 becomes "12.50" followed by that
     * title.
     */
    public static String priceFormat (Float price) {
        if (price == null) return "0";
        return String.format(Locale.getDefault(), "%.2f", price) + " " + App.getInstance().getString(R.string.currencyTitle);
    }
    /**
     * With the ceiling flag, 12.01 gives "13". The order's symbol follows with no space, and a
     * null order gives no symbol.
     */
    public static String priceFormat (Float price, OrderEntity order) {
        if (price == null) return "0";
        if (Flavor.getInstance().isCeilPrice()) {
            return String.valueOf((int) Math.ceil(price)) + (order != null ? order.getCurrencySymbol() : "");
        } else {
            return String.format(Locale.getDefault(), "%.2f", price) + (order != null ? order.getCurrencySymbol() : "");
        }
    }
    /**
     * Unlike the Float overload, this one ignores the flavor's ceiling flag.
     */
    public static String priceFormat(double price, OrderEntity order) {
        return String.format(Locale.getDefault(), "%.2f", price) + (order != null ? order.getCurrencySymbol() : "");
    }

    public static String priceFormat(double price) {
        return String.format(Locale.getDefault(), "%.2f", price) + " " + App.getInstance().getString(R.string.currencyTitle);
    }

    public static String priceFormat (Double price, OrderHistory order) {
        if (price == null) return "0";
        // The amount printed is order.getCost(); price only decides the null case, and order must
        // be non-null.
        return String.format(Locale.getDefault(), "%.2f", order.getCost()) + " "
                + App.getInstance().getApplicationContext().getString(R.string.currency_name);
    }

    public static String priceFormat (Double price, String currency) {
        if (price == null) return "0";
        return String.format(Locale.getDefault(), "%.2f", price) + " "
                + currency;
    }

    public static String priceFormat (Integer price) {
        if (price == null) return "0";
        // Opens the default Realm on the calling thread and closes it in finally, even after a
        // return. With no profile, only the number is returned.
        Realm realm = Realm.getDefaultInstance();
        try {
            ProfileEntity companyInfoEntities = realm.where(ProfileEntity.class)
                    .findFirst();
            if (companyInfoEntities != null)
                return String.format(Locale.getDefault(), "%d", price) + " " + companyInfoEntities.getCurrencySymbol();
            else return String.format(Locale.getDefault(), "%d", price);
        } finally {
            realm.close();
        }
    }

    public static String priceFormatShort (double price) {
        // Like the order overload but with no currency at all.
        if (Flavor.getInstance().isCeilPrice()) {
            return String.valueOf((int) Math.ceil(price));
        } else {
            return String.format(Locale.getDefault(), "%.2f", price);
        }
    }

    public static String priceFormatWithCeil (float price) {
        // Rounds up and appends the currency resource with no space, e.g. 12.2 gives "13" followed
        // by it.
        return (int) Math.ceil(price) + App.getInstance().getString(R.string.currency);
    }

    public static String priceFormatWithCurrency (Float price, Trip trip) {
        if (price == null) return "0";
        // %.0f rounds half up, e.g. 12.5 gives "13"; trip must be non-null.
        return String.format(Locale.getDefault(), "%.0f", price) + " " + trip.getCurrencySymbol();
    }

    /**
     * Return the discount difference for the passed trip and the order's tariff
     * @return SpannableString
     **/
    public static SpannableString discountDifferenceFormat (Trip trip, OrderEntity orderEntity) {
        // Returns empty when there is no order or the tariff discount is 0; getTariff must return
        // a tariff.
        if (orderEntity == null || orderEntity.getTariff().getDiscount() == 0) return new SpannableString("");
        // Rounded to cents, e.g. a trip price of 10.0 and a calculated price of 8.5 give 1.5.
        final double difference = Math.round(( (trip.getPrice() - orderEntity.calculatePrice(trip)) * 100d)) / 100d;
        if (difference > 0) {
            final String differenceString = App.getInstance().getString(R.string.discount_difference, (difference + orderEntity.getCurrencySymbol()));
            // Finds the number by its Double.toString form. The span covers it plus one following
            // character, taken to be the currency symbol, e.g. "1.5" gives a bold span of 4
            // characters.
            final int indexOfDifference = differenceString.indexOf(Double.toString(difference));
            final SpannableString spannableString = new SpannableString(differenceString);
            spannableString.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD),
                    indexOfDifference,
                    indexOfDifference + Double.toString(difference).length() + 1, // currency
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            return spannableString;
        }
        return new SpannableString("");
    }

    public static String timeFormat (Integer time) {
        if (time == null) return "0";
        // The input is milliseconds, with a leading space and hours not wrapped at 24, e.g.
        // 3723000 gives " 01:02:03".
        return String.format(" %02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(time),
                TimeUnit.MILLISECONDS.toMinutes(time) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                TimeUnit.MILLISECONDS.toSeconds(time) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
        );
    }

    public static String timeFormatShort(int seconds) {
        // The argument is converted from milliseconds to whole minutes, and SECONDS.toSeconds
        // leaves it unchanged, e.g. 125000 gives "2".
        return "" + TimeUnit.SECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds));
    }

    public static String timeFormatMinSec (int startTime) {
        // Minutes are not wrapped at 60, e.g. 3723000 milliseconds gives "62:03".
        return String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(startTime),
                TimeUnit.MILLISECONDS.toSeconds(startTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(startTime))
        );
    }

    /**
     * Converting millis to hours and minutes of the day
     * */
    public static String millisToHoursAndMinutes (long time) {
        // Uses the device's default time zone, and the result starts with a space.
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(time);
        return String.format(" %02d:%02d",
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE)
        );
    }

    public static String distanceFormat (Float distance) {
        if (distance == null) return "0";
        // Meters to kilometers with one decimal, e.g. 1500 gives "1.5 km".
        distance = distance / 1000;
        return String.format(Locale.getDefault(), "%.1f", distance) + " km";
    }

    public static String distanceFormat (Double distance) {
        if (distance == null) return "0";
        distance = distance / 1000;
        return String.format(Locale.getDefault(), "%.1f", distance) + " km";
    }

    public static String distanceFormatShort (float distance) {
        return String.format(Locale.getDefault(), "%.1f", distance / 1000);
    }

    public static String distanceFormatKmOrM (int distanceMeters) {
        // Below 1000 the meters are shown as an integer, e.g. 999 gives "999 m", while 1000 gives
        // "1.0 km".
        if (distanceMeters >= 1000) {
            return distanceFormat(Float.valueOf(distanceMeters));
        } else
            return distanceMeters + " m";
    }

    public static String priceFormatNoCurrency(double price) {
        // Fixed to the US locale, so the decimal point is a dot and thousands get commas.
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        formatter.setMinimumFractionDigits(1);
        formatter.setMaximumFractionDigits(2);

        DecimalFormat df = (DecimalFormat) formatter;
        // Rounds toward positive infinity with one or two decimals, e.g. 12.341 gives "12.35", 12
        // gives "12.0" and 1234.5 gives "1,234.5".
        df.setRoundingMode(RoundingMode.CEILING);

        return df.format(price);
    }
}
