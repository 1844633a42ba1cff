package com.obsalor.android.views.graphs;

/**
 * One slice of a pie graph. value is what the graph draws (a share or a percentage, depending on
 * the graph), oldValue where an animation starts from, and realValue the count behind the share.
 */
public class PieSlice {

    private String title;
    private int color;
    private float value;
    private float oldValue;
    private int realValue;

    public PieSlice() {
    }

    public PieSlice(String title, int color, float value, int realValue) {
        this.title = title;
        this.color = color;
        this.value = value;
        this.oldValue = value;
        this.realValue = realValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getOldValue() {
        return oldValue;
    }

    public void setOldValue(float oldValue) {
        this.oldValue = oldValue;
    }

    public int getRealValue() {
        return realValue;
    }

    public void setRealValue(int realValue) {
        this.realValue = realValue;
    }
}
