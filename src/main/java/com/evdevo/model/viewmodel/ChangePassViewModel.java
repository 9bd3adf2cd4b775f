/*
 * Data-binding model for a form of four text fields and two password fields. Each setter stores
 * its value, notifies the binding through its generated BR id, then recomputes buttonVisibility,
 * so the button state follows every edit. The button becomes visible only when all six fields are
 * filled and both passwords match.
 */
package com.evdevo.model.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.evdevo.BR;

public class ChangePassViewModel extends BaseObservable {

    /**
     * Bound directly by the layout; it starts false because every field starts empty.
     */
    public final ObservableBoolean buttonVisibility = new ObservableBoolean(false);

    /**
     * Fields start as "" rather than null because getButtonVisibility calls length() on each one;
     * a setter given null would make that call throw.
     */
    private String edOne = "";
    private String edTwo = "";
    private String edThree = "";
    private String edFour = "";
    private String passOne = "";
    private String passTwo = "";

    @Bindable
    public String getEdOne() {
        return edOne;
    }

    public void setEdOne(String value) {
        edOne = value;
        notifyPropertyChanged(BR.edOne);
        buttonVisibility.set(getButtonVisibility());
    }

    @Bindable
    public String getEdTwo() {
        return edTwo;
    }

    public void setEdTwo(String value) {
        edTwo = value;
        notifyPropertyChanged(BR.edTwo);
        buttonVisibility.set(getButtonVisibility());
    }

    @Bindable
    public String getEdThree() {
        return edThree;
    }

    public void setEdThree(String value) {
        edThree = value;
        notifyPropertyChanged(BR.edThree);
        buttonVisibility.set(getButtonVisibility());
    }

    @Bindable
    public String getEdFour() {
        return edFour;
    }

    public void setEdFour(String value) {
        edFour = value;
        notifyPropertyChanged(BR.edFour);
        buttonVisibility.set(getButtonVisibility());
    }

    @Bindable
    public String getPassOne() {
        return passOne;
    }

    public void setPassOne(String value) {
        passOne = value;
        notifyPropertyChanged(BR.passOne);
        buttonVisibility.set(getButtonVisibility());
    }

    @Bindable
    public String getPassTwo() {
        return passTwo;
    }

    public void setPassTwo(String value) {
        passTwo = value;
        notifyPropertyChanged(BR.passTwo);
        buttonVisibility.set(getButtonVisibility());
    }

    /**
     * Example: all four fields filled with passOne "abc" and passTwo "abc" gives true; "abc" and
     * "Abc" gives false, because equals is case-sensitive.
     */
    private boolean getButtonVisibility(){
        return edOne.length() > 0 &&
                edTwo.length() > 0 &&
                edThree.length() > 0 &&
                edFour.length() > 0 &&
                passOne.length() > 0 &&
                passTwo.length() > 0 &&
                passOne.equals(passTwo);
    }
}
