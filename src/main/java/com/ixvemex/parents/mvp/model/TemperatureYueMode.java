package com.ixvemex.parents.mvp.model;

/**
 * Monthly temperature summary: readings below and above the split value.
 */
public class TemperatureYueMode {
    private String split;
    private int normal;
    private int high;
    private int total;

    public String getSplit() { return split; }
    public int getNormal() { return normal; }
    public int getHigh() { return high; }
    public int getTotal() { return total; }
}
