/*
 * Reads the two status fields out of a payment result map.
 */
package com.ixvemex.parents.bean;

import java.util.Map;

/**
 * Result map of an Alipay payment. resultStatus "9000" means paid, "6001" cancelled.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null, and a missing key also gives null, so getResultStatus
     * can return null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() { return resultStatus; }
    public String getResult() { return result; }
}
