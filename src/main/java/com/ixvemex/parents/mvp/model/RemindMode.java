/*
 * Holds four on/off flags, consumer, sos, lowBattery and fence, each a boolean with an is-getter
 * and a setter. All four read false until set, so an unset flag looks the same as one switched
 * off.
 */
package com.ixvemex.parents.mvp.model;

public class RemindMode {

    private boolean consumer;
    private boolean sos;
    private boolean lowBattery;
    private boolean fence;

    public boolean isConsumer() {
        return consumer;
    }

    public void setConsumer(boolean consumer) {
        this.consumer = consumer;
    }

    public boolean isSos() {
        return sos;
    }

    public void setSos(boolean sos) {
        this.sos = sos;
    }

    public boolean isLowBattery() {
        return lowBattery;
    }

    public void setLowBattery(boolean lowBattery) {
        this.lowBattery = lowBattery;
    }

    public boolean isFence() {
        return fence;
    }

    public void setFence(boolean fence) {
        this.fence = fence;
    }
}
