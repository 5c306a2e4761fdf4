package com.meldarix.crown.beans;

import java.io.Serializable;

/**
 * One lucky colour of a sun sign: its code as "R,G,B" and its name. Serializable, as the list
 * travels in a Bundle to the details screen.
 */
public class ColourHoroscopeBean implements Serializable {
    private String cCode;
    private String cName;

    public String getcCode() {
        return cCode;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }
}
