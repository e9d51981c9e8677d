/*
 * Defines shared constants for other code to read: string keys whose names begin with params,
 * param, msg or action, keys for URL and push settings, one file name, and a set of int codes.
 * Every field is a compile-time constant, so callers reference it as AppConstants.name or inherit
 * it by implementing the interface.
 */
package com.peltelin.driver.util;

/**
 * An interface holding only fields makes each one implicitly public, static and final, so the
 * explicit modifiers below add nothing.
 */
public interface AppConstants {
    public static final String paramsPayTypeTxt = "params_pay_type_txt";
    public static final String paramsNewOrder = "params_new_order";
    public static final String paramsOid = "params_oid";
    public static final String paramsOids = "params_oids";
    public static final String paramsTravelId = "params_travel_id";
    public static final String emptyString = "";
    /**
     * Most int constants here carry their own value in the name, so changing a value without
     * renaming leaves the name wrong at every use.
     */
    public static final int code313 = 313;
    public static final int codeMinusOne = -1;
    public static final int code280 = 280;
    public static final int codeThree = 3;
    public static final int code450 = 450;
    public static final int code283 = 283;
    public static final int code258 = 258;
    public static final int code312 = 312;
    public static final int code260 = 260;
    public static final int codeTen = 10;
    public static final int codeOne = 1;
    public static final int code276 = 276;
    public static final int code100 = 100;
    public static final int codeZero = 0;
    /**
     * Holds the same value, 1, as codeOne, but the two are separate constants and changing one
     * leaves the other as it is.
     */
    public static final int codeOneSecond = 1;
    public static final String msgPay = "msg_pay";
    public static final String actionGetPayment = "ACTION_GET_PAYMENT";
    public static final String actionRunningOrderResult = "action_running_order_result";
    public static final String msgActionAnnounce = "msg_action_announce";
    public static final String paramsPayStatus = "params_pay_status";
    public static final String paramsMsg = "params_msg";
    public static final String paramsScene = "params_scene";
    public static final String paramsOrderType = "params_order_type";
    public static final String paramsTts = "params_tts";
    public static final String paramRunningOrderResult = "param_running_order_result";
    public static final String paramsEndChargeResponse = "params_end_charge_response";
    /**
     * These strings are key names under which URLs are looked up, not URLs themselves.
     */
    public static final String apiUrl = "api_url";
    public static final String apiV2Url = "api_v2_url";
    public static final String servStandardUrl = "serv_standard_url";
    public static final String passportUrl = "passport_url";
    public static final String paramsGopickNewOrder = "params_gopick_new_order";
    /**
     * A file name rather than a lookup key, unlike its neighbours.
     */
    public static final String devFileName = "udache_dev.txt";
    public static final String showDialogCard = "show_dialog_card";
    public static final String pushPort = "push_port";
    public static final String msgExtraProtobufBytes = "msg_extra_protobuf_bytes";
    public static final String paramCollectInfo = "param_collect_info";
    public static final String pushIp = "push_ip";
    public static final String apiV2OtherUrl = "api_v2_other_url";
    public static final String feeDetailUrl = "fee_detail_url";
}
