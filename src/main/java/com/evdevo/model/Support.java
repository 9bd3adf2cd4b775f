/*
 * Wraps one SupportEntity as data, readable and settable, on top of ApiError.
 */
package com.evdevo.model;

public class Support extends ApiError {


    private SupportEntity data;

    public SupportEntity getData() {
        return data;
    }

    public void setData(SupportEntity data) {
        this.data = data;
    }

}
