package com.obsalor.android.views.graphs;

/**
 * One coloured part of a stacked bar, as long as its value.
 */
public class BarStackSegment {
    public float value;
    public int color;

    public BarStackSegment(float value, int color) {
        this.value = value;
        this.color = color;
    }
}
