package com.ixvemex.parents.mvp.model;

/**
 * The parent's VIP state: vipExpireStatus "0" expired, "1" active, "2" never bought.
 */
public class VipConfigInfo {
    private String vipExpireStatus;
    private String vipExpireTime;

    public String getVipExpireStatus() { return vipExpireStatus; }
    public String getVipExpireTime() { return vipExpireTime; }
}
