/*
 * Defines the per-flavor settings that the app reads to decide its sounds, search-radius limits,
 * currency, which pricing and payment features appear, and how tariff text is laid out. GoGoFlavor
 * and XCarFlavor implement it.
 */
package com.evdevo.flavor;

import android.content.Context;
import android.net.Uri;

import com.evdevo.counter.services.BaseLocationServiceModel;
import com.evdevo.model.TariffEntity;

import java.util.Map;

public interface FlavorConfiguration {
    
    boolean isGoGo();

    Uri startSound();

    Uri endSound();

    boolean showGiftTooltip();

    boolean isCeilPrice();

    boolean showPaymentMethod();

    /**
     * The String radius getters are paired with the float getters below. Each implementation
     * returns the same number in both, for example "10" and 10.
     */
    String getMaxSearchRadiusForLayout();

    String getMinSearchRadiusForLayout();

    float getMaxSearchRadius();

    float getMinSearchRadius();

    String getCurrencySymbol();

    boolean isTiltAvailable();

    boolean isPaidWaitingAvailable();

    boolean isFixedPriceAvailable();

    boolean isBuiltInCounterAvailable();

    boolean isStayTimeEnabled();

    boolean isCompensationPriceAvailable();

    boolean isPaymentByCreditCardEnabled();

    boolean showEstimatedTypeAmountVisible();

    boolean isInvestorMenuItemEnabled();

    BaseLocationServiceModel getLocationServiceModel();

    int bottomPadding();

    boolean isPressForOneSecondRequired();

    /**
     * The two implementations treat status differently: GoGoFlavor ignores it, while XCarFlavor
     * compares it with OrderManager.Status ordinals.
     */
    boolean isButtonDiscardVisible(int status);

    @Deprecated
    void setSoundVolumeToMax(Context context, boolean isPlayingEnd);

    @Deprecated
    void restoreVolume(Context context, boolean isPlayingEnd);

    String getTariffText(TariffEntity tariffEntity);

    String formatTariffDescription(String tariffName,
                                   String minPrice,
                                   String pricePerKm,
                                   String pricePerMinute);

    String getCarTypeColor(Map<String, String> carWheelPlainAtrs, String value);
}
