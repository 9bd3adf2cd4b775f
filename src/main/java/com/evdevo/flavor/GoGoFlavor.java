/*
 * Supplies the GoGo flavor's settings. Most methods return fixed values: a 0.5 to 10 search
 * radius, the hryvnia sign, ceiled prices, and tilt, built-in counter, stay time, compensation and
 * card payment all on. Tariff strings are built from localized resources on App and fields of
 * TariffEntity. The location model comes from GoGoLocationServiceModel, and the volume hooks do
 * nothing.
 */
package com.evdevo.flavor;

import android.content.Context;
import android.net.Uri;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.counter.services.BaseLocationServiceModel;
import com.evdevo.counter.services.GoGoLocationServiceModel;
import com.evdevo.model.TariffEntity;

import java.util.Map;

public class GoGoFlavor implements FlavorConfiguration {

    @Override
    public boolean isGoGo() {
        return true;
    }

    @Override
    public Uri startSound() {
        // Returns null, so this flavor supplies no start sound URI, and endSound does the same.
        return null;
    }

    @Override
    public Uri endSound() {
        return null;
    }

    @Override
    public boolean showGiftTooltip() {
        return false;
    }

    @Override
    public boolean isCeilPrice() {
        return true;
    }

    @Override
    public boolean showPaymentMethod() {
        return true;
    }

    @Override
    public String getMaxSearchRadiusForLayout() {
        // Keep this value in step with getMaxSearchRadius, and keep the minimum pair (0.5) in step
        // as well.
        return "10";
    }

    @Override
    public String getMinSearchRadiusForLayout() {
        return "0.5";
    }

    @Override
    public float getMaxSearchRadius() {
        return 10;
    }

    @Override
    public float getMinSearchRadius() {
        return 0.5f;
    }

    @Override
    public String getCurrencySymbol() {
        return "₴";
    }

    @Override
    public boolean isTiltAvailable() {
        return true;
    }

    @Override
    public boolean isPaidWaitingAvailable() {
        return false;
    }

    @Override
    public boolean isFixedPriceAvailable() {
        return false;
    }

    @Override
    public boolean isBuiltInCounterAvailable() {
        return true;
    }

    @Override
    public boolean isStayTimeEnabled() {
        return true;
    }

    @Override
    public boolean isCompensationPriceAvailable() {
        return true;
    }

    @Override
    public boolean isPaymentByCreditCardEnabled() {
        return true;
    }

    @Override
    public boolean showEstimatedTypeAmountVisible() {
        return false;
    }

    @Override
    public boolean isInvestorMenuItemEnabled() {
        return false;
    }

    @Override
    public BaseLocationServiceModel getLocationServiceModel() {
        // Each call builds a new GoGoLocationServiceModel, so callers do not share one instance.
        return new GoGoLocationServiceModel();
    }

    @Override
    public int bottomPadding() {
        return 70;
    }

    @Override
    public boolean isPressForOneSecondRequired() {
        return true;
    }

    @Override
    public boolean isButtonDiscardVisible(int status) {
        // The discard button shows for every order status.
        return true;
    }

    /**
     * Does nothing here, and restoreVolume does nothing either, so this flavor never changes the
     * device volume.
     */
    @Override
    public void setSoundVolumeToMax(Context context, boolean isPlayingEnd) {

    }

    @Override
    public void restoreVolume(Context context, boolean isPlayingEnd) {

    }

    @Override
    public String getTariffText(TariffEntity tariffEntity) {
        // Builds one labelled line per price, each followed by the tariff's own currency symbol.
        // Km prices also get a "/" and the localized km unit.
        String minPrice = App.getInstance().getString(R.string.minimum_price) + " " + tariffEntity.getPriceMinimum() + tariffEntity.getCurrencySymbol();
        String pricePerKm = App.getInstance().getString(R.string.pricePerKm) + " " + tariffEntity.getPricePerKm() + tariffEntity.getCurrencySymbol()
                + "/" + App.getInstance().getString(R.string.km);
        String priceOutPerKm = App.getInstance().getString(R.string.pricePerKmOutCity) + " " + tariffEntity.getPricePerKmOutCity() + tariffEntity.getCurrencySymbol()
                + "/" + App.getInstance().getString(R.string.km);
        String priceMinute = App.getInstance().getString(R.string.price) + "/" + App.getInstance().getString(R.string.min) + " "
                + tariffEntity.getPricePerMinute() + tariffEntity.getCurrencySymbol();

        // The result has five lines: the name, then minimum, per-km, out-of-city per-km and
        // per-minute prices. For example, with min 50 and per km 8, the lines read roughly "Name",
        // "<min label> 50₴", "<per km label> 8₴/<km>" and so on.
        return tariffEntity.getName()
                + "\n" + minPrice
                + "\n" + pricePerKm
                + "\n" + priceOutPerKm
                + "\n" + priceMinute;
    }

    @Override
    public String formatTariffDescription(String tariffName, String minPrice, String pricePerKm, String pricePerMinute) {
        // Includes all three prices. For example, ("Eco", "40", "8", "2") gives "Eco (40 + 8 +
        // 2)".
        return tariffName + " (" + minPrice + " + " + pricePerKm + " + " + pricePerMinute + ")";
    }

    @Override
    public String getCarTypeColor(Map<String, String> carWheelPlainAtrs, String value) {
        // This flavor gives no car type color, so it returns null for any key.
        return null;
    }
}
