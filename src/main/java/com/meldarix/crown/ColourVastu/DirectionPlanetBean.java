/*
 * Serializable record tying a direction to a planet and a colour.
 */
package com.meldarix.crown.ColourVastu;

import java.io.Serializable;

public class DirectionPlanetBean implements Serializable {
    public String direction;
    public String planet;
    public String colour;
}
