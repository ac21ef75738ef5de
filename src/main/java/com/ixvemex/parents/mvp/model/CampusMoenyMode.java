package com.ixvemex.parents.mvp.model;

/**
 * One preset campus card top-up amount. start carries the card status copied in by the screen
 * (1 usable, 2 frozen, 3 lost); selector marks the chosen amount.
 */
public class CampusMoenyMode {
    private String pid;
    private String money;
    private int start;
    private boolean selector;

    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public int getStart() { return start; }
    public void setStart(int start) { this.start = start; }
    public boolean isSelector() { return selector; }
    public void setSelector(boolean selector) { this.selector = selector; }
}
