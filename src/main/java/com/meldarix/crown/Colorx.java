package com.meldarix.crown;

import java.util.Comparator;

/**
 * One palette colour with its Lab distance (delta) to a sampled colour. An instance is also the
 * comparator that orders such records nearest first: Collections.sort(list, new Colorx()).
 */
public class Colorx implements Comparator<Colorx> {

    private double delta;
    private String name;
    /**
     * "r,g,b" as held in the palette table.
     */
    private String rgb;

    public void setDelta(double delta) {
        this.delta = delta;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getRgb() {
        return rgb;
    }

    /**
     * Smaller distance first.
     */
    @Override
    public int compare(Colorx c1, Colorx c2) {
        return Double.compare(c1.delta, c2.delta);
    }
}
