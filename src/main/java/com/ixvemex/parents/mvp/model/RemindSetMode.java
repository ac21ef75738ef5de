/*
 * Holds the same four settings as RemindMode, but as Strings, each null until set. Neither class
 * converts to the other.
 */
package com.ixvemex.parents.mvp.model;

public class RemindSetMode {

    private String consumer;
    private String sos;
    private String lowBattery;
    private String fence;

    /**
     * Returns the same field as getConsumer: a String, not a boolean. Code written against
     * RemindMode's isConsumer must handle text and null here.
     */
    public String isConsumer() {
        return consumer;
    }

    public String getConsumer() { return consumer; }

    public void setConsumer(String consumer) {
        this.consumer = consumer;
    }

    public String getSos() {
        return sos;
    }

    public void setSos(String sos) {
        this.sos = sos;
    }

    public String getLowBattery() {
        return lowBattery;
    }

    public void setLowBattery(String lowBattery) {
        this.lowBattery = lowBattery;
    }

    public String getFence() {
        return fence;
    }

    public void setFence(String fence) {
        this.fence = fence;
    }
}
