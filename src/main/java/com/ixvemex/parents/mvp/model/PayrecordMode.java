/*
 * Wraps one page of orders for a list that mixes row layouts. Each ResultBean implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, whose adapter asks getItemType which layout
 * a row uses; here the answer is the type field set through setType. ResultBean and GoodsBean are
 * Serializable, so an order can be serialized with its goods, while the outer page and PageMapBean
 * cannot.
 */
package com.ixvemex.parents.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders (card fees, VIP, campus top-ups and spending).
 */
public class PayrecordMode {
    private PageMapBean pageMap;
    private List<ResultBean> result;

    public PageMapBean getPageMap() { return pageMap; }
    public List<ResultBean> getResult() { return result; }

    public static class PageMapBean {
        private int totalPage;

        public int getTotalPage() { return totalPage; }
    }

    /**
     * One order. type is set by the screen to the goods type it asked for and picks the row
     * layout; chargeTypeValue 3 and 5 are instalment charges.
     */
    public static class ResultBean implements Serializable, MultiItemEntity {
        private String orderId;
        private String orderNo;
        /**
         * All money values are strings, so sums or comparisons need parsing first, for example to
         * BigDecimal.
         */
        private String money;
        private String originalMoney;
        private String installmentMoney;
        private String chargeType;
        /**
         * An int, unlike the string chargeType, so the instalment values 3 and 5 can be checked
         * with ==.
         */
        private int chargeTypeValue;
        private String payStatus;
        private String payTime;
        private String expireTime;
        private String phone;
        private String studentName;
        private String card;
        private List<GoodsBean> goodsList;
        /**
         * A primitive, so getItemType returns 0 until setType runs.
         */
        private int type;

        public String getOrderId() { return orderId; }
        public String getOrderNo() { return orderNo; }
        public String getMoney() { return money; }
        public String getOriginalMoney() { return originalMoney; }
        public String getInstallmentMoney() { return installmentMoney; }
        public String getChargeType() { return chargeType; }
        public int getChargeTypeValue() { return chargeTypeValue; }
        public String getPayStatus() { return payStatus; }
        public String getPayTime() { return payTime; }
        public String getExpireTime() { return expireTime; }
        public String getPhone() { return phone; }
        public String getStudentName() { return studentName; }
        public String getCard() { return card; }
        public List<GoodsBean> getGoodsList() { return goodsList; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }

        /**
         * Returns the raw type field, so each row's view type equals the goods type the screen
         * asked for. Orders tagged with different types therefore get different layouts.
         */
        @Override
        public int getItemType() { return type; }

        public static class GoodsBean implements Serializable {
            private String goodsName;
            private String goodsAmount;
            private String originalPrice;

            public String getGoodsName() { return goodsName; }
            public String getGoodsAmount() { return goodsAmount; }
            public String getOriginalPrice() { return originalPrice; }
        }
    }
}
