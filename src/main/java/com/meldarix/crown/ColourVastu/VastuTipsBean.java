/*
 * Serializable tip text, with its order kept as a string.
 */
package com.meldarix.crown.ColourVastu;

import java.io.Serializable;

public class VastuTipsBean implements Serializable {
    public String order;
    public String tip;
}
