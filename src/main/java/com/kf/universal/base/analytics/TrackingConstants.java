/*
 * Holds the string names of analytics events and of their parameter keys, in two nested classes:
 * EventKey for event ids and ParamKey for the keys of the parameter map. EventTracker itself
 * writes five of the ParamKey entries on every event while pay params are stored, so callers add
 * only the remaining keys.
 */
package com.kf.universal.base.analytics;

public class TrackingConstants {

    /**
     * Event ids as reported to the analytics SDK, so editing a value changes the event name that
     * is sent, not just a constant.
     */
    public static class EventKey {
        //----------bill
        public static final String PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";
        public static final String PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";

        //----------kf_pay
        public static final String PAY_PAY_WAY_CK = "kf_pay_payWay_ck";

        public static final String PAY_PAY_IT_CK = "kf_pay_payIt_ck";

        //----------default channel
        public static final String PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";


        public static final String PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";

        public static final String PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";

        public static final String PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";

        public static final String PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";

        public static final String PAY_BILL_SW = "kf_pay_bill_sw";


        //------------bubble pay way event
        public static final String BUBBLE_PAY_WAY_SW = "kf_bubble_payWay_sw";

        public static final String BUBBLE_PAY_WAY_ITEM_CK = "kf_bubble_payWay_item_ck";

        public static final String BUBBLE_PAY_WAY_OK_CK = "kf_bubble_payWay_ok_ck";


        //------------bubble pre pay event
        public static final String BUBBLE_PREPAY_SW = "kf_bubble_prePay_sw";

        public static final String BUBBLE_PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";

        public static final String BUBBLE_PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";

        public static final String BUBBLE_PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";

        public static final String BUBBLE_PREPAY_MONTH_PAY_SW = "kf_bubble_prePay_monthPay_sw";

        //------------bubble end price event
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";

        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";

        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";

        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";

        //-----------cashier
        public static final String CASHIER_SW = "fin_pay_xzyf_cashier_sw";

        /**
         * Unlike most ids here, the cashier ids start with fin_pay rather than kf_.
         */
        public static final String CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";

        public static final String CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";

        public static final String CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";


        //------------economic card
        public static final String PAY_ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";

        public static final String PAY_ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";

        //------------success
        public static final String PAY_PAY_IT_SUCCESS_SW = "kf_pay_payIt_success_sw";
    }

    /**
     * Parameter map keys. BUSINESS_ID, ORDER_ID, ORDER_STATUS, CAR_LEVEL and SOURCE are written by
     * EventTracker after the caller's map is passed in, so any value a caller puts under those
     * keys is overwritten whenever pay params are stored.
     */
    public static class ParamKey {
        public static final String ORDER_ID = "order_id";
        public static final String BUSINESS_ID = "business_id";
        /**
         * Keys from here on, apart from the five EventTracker fills, reach an event only if the
         * caller puts them into the map itself.
         */
        public static final String DETAIL_ID = "detail_id";
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String BILL_STATUS = "bill_status";
        public static final String FEE_TIP_TYPE = "fee_tip_type";
        public static final String IS_FULL_SCREEN = "is_full_screen";
        public static final String SCENE = "scene";
        public static final String TYPE = "type";
        public static final String TITLE = "title";
        public static final String STATUS = "status";
        public static final String ORDER_STATUS = "order_status";
        /**
         * The value is the single lowercase word carlevel, with no underscore, unlike the
         * constant's name.
         */
        public static final String CAR_LEVEL = "carlevel";
        /**
         * EventTracker writes 1 here for prepay orders and the order's own source value otherwise.
         */
        public static final String SOURCE = "source";

        /**
         * None of these keys is set by EventTracker; callers must supply each one they need.
         */
        public static final String PAY_TYPE = "pay_type";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_TYPE = "sku_type";
        public static final String PAY_MODEL = "pay_model";
        public static final String DEFAULT_CHECKBOX = "default_checkbox";


        //-----realname authorization
        public static final String REALNAME_STATUS = "realname_status";

        public static final String AUTHORIZATION_STATUS = "authorization_status";

        //---------- cash show status
        public static final String CASH_SHOW_STATUS = "cash_show_status";

        public static final String REALNAME_NAME = "realname_name";

        //----------cashier
        public static final String CONTRACT_NAME = "contract_name";
    }

}
