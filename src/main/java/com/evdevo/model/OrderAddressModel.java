/*
 * A data-binding model for one address row, carrying the address text, an indicator type and a
 * flag for whether a separator line is shown.
 */
package com.evdevo.model;

import androidx.databinding.BaseObservable;

public class OrderAddressModel extends BaseObservable {
    private String address;
    private int indicatorType;

    public OrderAddressModel(String address) {
        this.address = address;
        // -1 marks that no indicator type has been set yet.
        this.indicatorType = -1;
    }

    private boolean showSeparator = false;

    public void showSeparator() {
        showSeparator = true;
        // Id 0 is data binding's "all properties" id, so every bound property of the row is
        // refreshed.
        notifyPropertyChanged(0);
    }

    public void hideSeparator() {
        showSeparator = false;
        notifyPropertyChanged(0);
    }

    public void setIndicatorType(int indicatorType) {
        this.indicatorType = indicatorType;
    }

    public int getIndicatorType() {
        return indicatorType;
    }

    public boolean isShowSeparator() {
        return showSeparator;
    }

    /**
     * Unlike showSeparator(), this setter sends no change notification, so bound views see the new
     * value only after a later notification.
     */
    public void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(0);
    }
}
