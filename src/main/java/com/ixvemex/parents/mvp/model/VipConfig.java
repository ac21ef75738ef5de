/*
 * Holds one VIP offer: its id, prices and description as strings, plus a public selection flag.
 */
package com.ixvemex.parents.mvp.model;

import java.io.Serializable;

/**
 * One VIP offer, parsed from a JSON string. isSelect marks the chosen offer.
 */
public class VipConfig implements Serializable {
    private String goodsId;
    private String originalPrice;
    private String presentPrice;
    private String desc;
    public boolean isSelect;

    public String getGoodsId() { return goodsId; }
    public String getOriginalPrice() { return originalPrice; }
    public String getPresentPrice() { return presentPrice; }
    public String getDesc() { return desc; }

    /**
     * Lists every field, the selection flag included, so logging a list of offers shows which one
     * is ticked.
     */
    @Override
    public String toString() {
        return "VipConfig{goodsId='" + goodsId + "', originalPrice='" + originalPrice + "', presentPrice='"
                + presentPrice + "', desc='" + desc + "', isSelect=" + isSelect + '}';
    }
}
