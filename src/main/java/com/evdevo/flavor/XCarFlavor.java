/*
 * Supplies the XCar flavor's settings. It has bundled start and end sounds, a 3 to 50 search
 * radius, the ruble sign, and paid waiting, fixed price, estimated amount and the investor menu
 * turned on. Unlike GoGoFlavor, it hands volume changes to SoundUtil and shows the discard button
 * only for certain order statuses. Its tariff descriptions leave out the minimum price. Car colors
 * are looked up in a map that the caller provides.
 */
package com.evdevo.flavor;

import android.content.Context;
import android.net.Uri;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.counter.services.BaseLocationServiceModel;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.TariffEntity;
import com.evdevo.services.counter.XCarLocationServiceModel;
import com.evdevo.utils.SoundUtil;

import java.util.Map;

public class XCarFlavor implements FlavorConfiguration {

    @Override
    public boolean isGoGo() {
        return false;
    }

    @Override
    public Uri startSound() {
        // Builds an android.resource URI from the app's package name and the raw resource id of
        // the bundled sound. endSound follows the same pattern.
        return Uri.parse("android.resource://" + App.getInstance().getApplicationContext().getPackageName() + "/" + R.raw.helo);
    }

    @Override
    public Uri endSound() {
        return Uri.parse("android.resource://" + App.getInstance().getApplicationContext().getPackageName() + "/" + R.raw.bye);
    }

    @Override
    public boolean showGiftTooltip() {
        return true;
    }

    @Override
    public boolean isCeilPrice() {
        return false;
    }

    @Override
    public boolean showPaymentMethod() {
        return true;
    }

    @Override
    public String getMaxSearchRadiusForLayout() {
        // Matches getMaxSearchRadius (50). The minimum is 3 in both forms.
        return "50";
    }

    @Override
    public String getMinSearchRadiusForLayout() {
        return "3";
    }

    @Override
    public float getMaxSearchRadius() {
        return 50;
    }

    @Override
    public float getMinSearchRadius() {
        return 3;
    }

    @Override
    public String getCurrencySymbol() {
        return "₽";
    }

    @Override
    public boolean isTiltAvailable() {
        return false;
    }

    @Override
    public boolean isPaidWaitingAvailable() {
        return true;
    }

    @Override
    public boolean isFixedPriceAvailable() {
        return true;
    }

    @Override
    public boolean isBuiltInCounterAvailable() {
        return false;
    }

    @Override
    public boolean isStayTimeEnabled() {
        return false;
    }

    @Override
    public boolean isCompensationPriceAvailable() {
        return false;
    }

    @Override
    public boolean isPaymentByCreditCardEnabled() {
        return false;
    }

    @Override
    public boolean showEstimatedTypeAmountVisible() {
        return true;
    }

    @Override
    public boolean isInvestorMenuItemEnabled() {
        return true;
    }

    @Override
    public BaseLocationServiceModel getLocationServiceModel() {
        // Returns a new XCarLocationServiceModel on every call.
        return new XCarLocationServiceModel();
    }

    @Override
    public int bottomPadding() {
        return 112;
    }

    @Override
    public boolean isPressForOneSecondRequired() {
        return false;
    }

    @Override
    public boolean isButtonDiscardVisible(int status) {
        // Compares status with enum ordinals. If OrderManager.Status constants are reordered, the
        // discard button will show for different statuses. Only SUBMITTED and DRIVER_CAME show it.
        return status == OrderManager.Status.SUBMITTED.ordinal() ||
                status == OrderManager.Status.DRIVER_CAME.ordinal();
    }

    @Override
    public void setSoundVolumeToMax(Context context, boolean isPlayingEnd) {
        // Hands the call to SoundUtil. isPlayingEnd is passed through unchanged, and restoreVolume
        // does the same.
        SoundUtil.setSoundVolumeToMax(context, isPlayingEnd);
    }

    @Override
    public void restoreVolume(Context context, boolean isPlayingEnd) {
        SoundUtil.restoreVolume(context, isPlayingEnd);
    }

    @Override
    public String getTariffText(TariffEntity tariffEntity) {
        // Uses the same five-line layout as GoGoFlavor: the name, then minimum, per-km,
        // out-of-city per-km and per-minute prices, each followed by the tariff's currency symbol.
        String minPrice = App.getInstance().getString(R.string.minimum_price) + " " + tariffEntity.getPriceMinimum() + tariffEntity.getCurrencySymbol();
        String pricePerKm = App.getInstance().getString(R.string.pricePerKm) + " " + tariffEntity.getPricePerKm() + tariffEntity.getCurrencySymbol()
                + "/" + App.getInstance().getString(R.string.km);
        String priceOutPerKm = App.getInstance().getString(R.string.pricePerKmOutCity) + " " + tariffEntity.getPricePerKmOutCity() + tariffEntity.getCurrencySymbol()
                + "/" + App.getInstance().getString(R.string.km);
        String priceMinute = App.getInstance().getString(R.string.price) + "/" + App.getInstance().getString(R.string.min) + " "
                + tariffEntity.getPricePerMinute() + tariffEntity.getCurrencySymbol();

        return tariffEntity.getName()
                + "\n" + minPrice
                + "\n" + pricePerKm
                + "\n" + priceOutPerKm
                + "\n" + priceMinute;
    }

    @Override
    public String formatTariffDescription(String tariffName, String minPrice, String pricePerKm, String pricePerMinute) {
        // minPrice is accepted but not shown. For example, ("Eco", "40", "8", "2") gives "Eco (8 +
        // 2)".
        return tariffName + " (" + pricePerKm + " + " + pricePerMinute + ")";
    }

    @Override
    public String getCarTypeColor(Map<String, String> carWheelPlainAtrs, String value) {
        // Looks up value as a key in the supplied map. It returns null when the key is absent.
        return carWheelPlainAtrs.get(value);
    }

}
