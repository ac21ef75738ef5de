/*
 * Holds one page of invoice records, with the page count beside the list rather than nested in a
 * pageMap as in the notice pages. Amounts and times stay strings.
 */
package com.ixvemex.parents.mvp.model;

import java.util.List;

/**
 * One page of issued invoices.
 */
public class InvoicceRecordMode {
    private List<ListBean> list;
    private int totalPage;

    public List<ListBean> getList() { return list; }
    public int getTotalPage() { return totalPage; }

    public static class ListBean {
        private String pid;
        private String createTime;
        private String receiptAmount;

        public String getPid() { return pid; }
        public String getCreateTime() { return createTime; }
        public String getReceiptAmount() { return receiptAmount; }
    }
}
