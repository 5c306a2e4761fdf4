/*
 * Serializable value holder of five public string fields for one colour entry.
 */
package com.meldarix.crown;

import java.io.Serializable;

public class ColourBenifitBean implements Serializable {
    public String image;
    public String title;
    public String content;
    public String element;
    public String example;

}
