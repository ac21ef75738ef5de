/*
 * Serializable holder for one selectable weekday entry, pairing a label string with a selected
 * flag and an integer switch value, so the whole object can be passed along intact.
 */
package com.ixvemex.parents.mvp.model;

import java.io.Serializable;

public class SeleetorRepeatMode implements Serializable {
    public int switchs; //是否选中开关
    public boolean isSelect; //是否选中
    private String weeks; //周几

    public SeleetorRepeatMode() {
    }

    /**
     * Leaves switchs at its default of 0; only setSwitchs changes it.
     */
    public SeleetorRepeatMode(boolean isSelect, String weeks) {
        this.isSelect = isSelect;
        this.weeks = weeks;
    }

    public int getSwitchs() {
        return switchs;
    }

    public void setSwitchs(int switchs) {
        this.switchs = switchs;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }
}
