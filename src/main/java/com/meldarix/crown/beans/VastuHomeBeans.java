package com.meldarix.crown.beans;

/**
 * One row of the vastu colours for the home: the area of the house and the colour for it.
 */
public class VastuHomeBeans {
    private String area;
    private String colour;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }
}
