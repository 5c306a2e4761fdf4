/*
 * Serializable pair of a colour name and its meaning text.
 */
package com.meldarix.crown.ColourMeaning;

import java.io.Serializable;

public class MeaningBean implements Serializable {
    public String colour_name;
    public String meaning;
}
