package com.evdevo.model;

/**
 * A car colour: its name, its id (sent when registering the car) and its colour code ("#RRGGBB").
 */
public class CarColor {
    private String color;
    private int colorId;
    private String code;

    public CarColor(String color, int colorId, String code) {
        this.color = color;
        this.colorId = colorId;
        this.code = code;
    }

    public String getColor() {
        return color;
    }

    public int getColorId() {
        return colorId;
    }

    public String getCode() {
        return code;
    }
}
