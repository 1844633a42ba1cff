package com.obsalor.android.views.graphs;

import java.util.ArrayList;

/**
 * A bar of a BarGraph: its value, the name shown on it and the segments it is stacked from.
 */
public class Bar {

    private final ArrayList<BarStackSegment> stackedValues = new ArrayList<>();
    private float value;
    private String name;

    /** A single-segment bar of the given colour and value, named after the value. */
    public static Bar getBar(int color, float value) {
        Bar bar = new Bar();
        bar.stackedValues.add(new BarStackSegment(value, color));
        bar.setValue(value);
        bar.setName(String.valueOf(Math.round(value)));
        return bar;
    }

    public ArrayList<BarStackSegment> getStackedValues() {
        return stackedValues;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
