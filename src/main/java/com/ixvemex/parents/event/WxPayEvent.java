package com.ixvemex.parents.event;

/**
 * Result of a WeChat or H5 payment. errCode 0 means paid; each screen maps the other codes.
 */
public class WxPayEvent {
    public int errCode;

    public WxPayEvent(int errCode) {
        this.errCode = errCode;
    }
}
