/*
 * Holds URL constants: two HTTPS hosts without a trailing slash and three paths that each begin
 * with a slash.
 */
package com.kf.universal.base.http.config;

/**
 * url地址配置类
 */
public class UrlConfig {

    // region url

    public static final String COMMON_HOST = "https://common.payhost.example";
    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";
    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";
    public static final String WALLET_PAY_PATH = "/web_wallet/passenger/pay";
    public static final String PAY_HOST = "https://pay.payhost.example";
    // endregion

}
