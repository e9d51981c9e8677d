/*
 * Holds the string keys, flag strings and integer codes that other classes use to put values into
 * and read values out of key-value maps, so that writer and reader spell each key the same way.
 * The class has no state and no behaviour: every member is a public static final constant, and the
 * private constructor keeps it from being instantiated. Each String and int here is a compile-time
 * constant that Java copies into the calling classes. Changing a value therefore only takes effect
 * in callers that are recompiled. The single Charset member is the exception and is resolved when
 * this class loads.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * Bundle keys and constant values shared across the TSM service.
 */
public class TsmDataKeys {

    /**
     * The keys below are the string values used as keys in the maps. A key must match exactly,
     * including case and leading underscore, on the side that writes it and the side that reads
     * it, or the read finds nothing.
     */
    public static final String SESSION_KEY = "sessionKey";
    public static final String KEYBOARD = "_keyboard";
    public static final String CALLBACK = "callback";
    /**
     * The flag keys here only name entries. The values stored under them are not fixed by this
     * class, so the convention for those values comes from the code that sets them.
     */
    public static final String CALLBACK_FLAG = "callbackFlag";
    public static final String PROGRESS_CALLBACK_FLAG = "progressCallbackFlag";
    public static final String INNER_INTERFACE_FLAG = "innerInterfaceFlag";
    public static final String INFO = "info";
    public static final String SIGNATURE = "signature";
    public static final String PACKAGE_NAME = "packageName";
    public static final String JAR_VERSION_CODE = "jarVersionCode";
    public static final String TITLE = "title";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String TITLE_HEIGHT = "titleHeight";
    public static final String ROW = "row";
    public static final String COL = "col";
    public static final String OUT_PADDING_LEFT = "outPaddingLeft";
    public static final String OUT_PADDING_TOP = "outPaddingTop";
    public static final String OUT_PADDING_RIGHT = "outPaddingRight";
    public static final String OUT_PADDING_BOTTOM = "outPaddingBottom";
    public static final String INNER_PADDING_LEFT = "innerPaddingLeft";
    /**
     * The stored text is innerPaadingTop, not the spelling the constant name suggests. Anything
     * that matches this key by its literal text instead of through this constant must use that
     * exact spelling, or the top inner padding is not picked up.
     */
    public static final String INNER_PADDING_TOP = "innerPaadingTop";
    public static final String INNER_PADDING_RIGHT = "innerPaddingRight";
    public static final String INNER_PADDING_BOTTOM = "innerPaddingBottom";
    public static final String CONFIRM_BTN_OUT_PADDING_RIGHT = "confirmBtnOutPaddingRight";
    public static final String CONFIRM_BTN_WIDTH = "confirmBtnWidth";
    public static final String CONFIRM_BTN_HEIGHT = "confirmBtnHeight";
    public static final String START_X = "startX";
    public static final String START_Y = "startY";
    public static final String IS_DEFAULT_POSITION = "isDefaultPosition";
    public static final String NUM_SIZE = "numSize";
    public static final String IS_AUDIO = "isAudio";
    public static final String IS_VIBRATE = "isVibrate";
    public static final String ENABLE_OK_BTN = "enableOKBtn";
    public static final String DONE_RIGHT = "doneRight";
    public static final String SECURE_WIDTH = "secureWidth";
    public static final String SECURE_HEIGHT = "secureHeight";
    public static final String TITLE_DRAWABLE_PADDING = "titleDrawablePadding";
    public static final String TITLE_COLOR = "titleColor";
    public static final String TITLE_SIZE = "titleSize";
    public static final String NUMBER_KEY_COLOR = "numberKeyColor";
    public static final String TITLE_FONT = "titleFont";
    public static final String ENABLE_LIGHT_STATUS_BAR = "enableLightStatusBar";
    public static final String ENABLE_DISMISS_ON_OUTSIDE_TOUCH = "enableDismissOnOutsideTouch";
    public static final String ENABLE_DISMISS_ON_CONFIRM_CLICK = "enableDismissOnConfirmClick";
    /**
     * The keyboard background, title, done, delete and number-key parts each have a key in up to
     * three forms: bitmap, color and nine-patch. The keys are all distinct, so one part can carry
     * several forms at once. Which form wins is decided by the reading code, not here.
     */
    public static final String KEYBOARD_BG_BITMAP = "keyboardBgBitmap";
    public static final String TITLE_BG_BITMAP = "titleBgBitmap";
    public static final String TITLE_ICON_BITMAP = "titleIconBitmap";
    public static final String TITLE_DROP_BITMAP = "titleDropBitmap";
    public static final String DONE_FORE_BITMAP = "doneForeBitmap";
    public static final String DONE_BG_BITMAP = "doneBgBitmap";
    public static final String DEL_FORE_BITMAP = "delForeBitmap";
    public static final String DEL_BG_BITMAP = "delBgBitmap";
    public static final String NUM_BG_BITMAP = "numBgBitmap";
    /**
     * This is the only plural key in the bitmap group. It names one entry for the number-key
     * foregrounds together, where every other bitmap key names one image.
     */
    public static final String NUM_FORE_BITMAPS = "numForeBitmaps";
    public static final String KEYBOARD_BG_COLOR = "keyboardBgColor";
    public static final String TITLE_BG_COLOR = "titleBgColor";
    public static final String DONE_BG_COLOR = "doneBgColor";
    public static final String DEL_BG_COLOR = "delBgColor";
    public static final String NUM_BG_COLOR = "numBgColor";
    public static final String KEYBOARD_BG_NINE_PATCH = "keyboardBgNinePatch";
    public static final String DEL_BG_NINE_PATCH = "delBgNinePatch";
    public static final String DONE_BG_NINE_PATCH = "doneBgNinePatch";
    public static final String NUM_BG_NINE_PATCH = "numBgNinePatch";
    public static final String TITLE_BG_NINE_PATCH = "titleBgNinePatch";
    public static final String SE_ID = "seId";
    /**
     * The two card-list status keys differ only by the New suffix, so they address separate
     * entries and a value stored under one is never seen under the other.
     */
    public static final String CARD_LIST_STATUS = "_cardListStatus";
    public static final String CARD_LIST_STATUS_NEW = "_cardListStatusNew";
    public static final String ENCRYPT_DATA = "encryptData";
    public static final String APP_AID = "appAid";
    public static final String IS_QR_CARD = "isQRCard";
    public static final String APP_VERSION = "appVersion";
    public static final String APP_NAME = "appName";
    public static final String APP_ICON = "appIcon";
    public static final String LAST_DIGITS = "lastDigits";
    public static final String MPAN_STATUS = "mpanStatus";
    public static final String MPAN_ID = "mpanId";
    public static final String ISSUER_NAME = "issuerName";
    public static final String MPAN = "mpan";
    public static final String CARD_TYPE = "cardType";
    public static final String OP_STATUS = "opStatus";
    public static final String QUOTA = "quota";
    public static final String CALL_CENTER_NUMBER = "callCenterNumber";
    public static final String EMAIL = "email";
    public static final String WEBSITE = "website";
    public static final String APK_ICON = "apkIcon";
    public static final String APK_NAME = "apkName";
    public static final String APK_PACKAGE_NAME = "apkPackageName";
    public static final String APK_DOWNLOAD_URL = "apkDownloadUrl";
    public static final String APK_SIGN = "apkSign";
    public static final String CARD_CAPABILITY = "cardCapability";
    public static final String TOKEN_ID = "tokenId";
    public static final String TAG = "tag";
    public static final String VENDOR_PAY_NAME = "vendorPayName";
    public static final String VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String VENDOR_PAY_STATUS = "vendorPayStatus";
    public static final String VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
    public static final String CARD_NUMBER = "cardNumber";
    public static final String CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    public static final String ACCOUNT_STATUS = "accountStatus";
    public static final String UNSUPPORTED_DESC = "unsupportedDesc";
    public static final String GUIDE_TYPE = "guideType";
    public static final String NFC_STATUS = "nfcStatus";
    public static final String GET_CARD_INFO_CHANNELS = "getCardInfoChannels";
    public static final String LOGIN_STATUS = "loginStatus";
    public static final String PASSWORD_FOR_PAY_STATUS = "passwordForPayStatus";
    public static final String PAY_WITH_NFC_STATUS = "payWithNFCStatus";
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String MERCHANT_NAME = "merchantName";
    public static final String MERCHANT_ID = "merchantId";
    public static final String ORDER_AMOUNT = "orderAmount";
    public static final String DISCOUNT_AMOUNT = "discountAmount";
    public static final String PAY_AMOUNT = "payAmount";
    public static final String SIGNED_DATA = "signedData";
    public static final String SIGN_KEY_INDEX = "signKeyIndex";
    public static final String CURRENCY_CODE = "currencyCode";
    public static final String MAC = "mac";
    public static final String MAC_KEY_INDEX = "macKeyIndex";
    public static final String ICC_DATA = "iccData";
    public static final String VERIFY_METHOD = "verifyMethod";
    public static final String SECRET_KEY = "secretKey";
    public static final String EXTRA_INFO = "extraInfo";
    public static final String SUPPORT_CARD_ATTR = "supportCardAttr";
    public static final String ISSUER_ID = "issuerId";
    public static final String CARD_STATUS = "cardStatus";
    public static final String DPAN = "dpan";
    public static final String FPAN = "fpan";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String CARD_INFO = "cardInfo";
    public static final String IS_START_IN_FOREGROUND = "isStartInForeground";
    /**
     * FLAG_YES and FLAG_NO are two-character strings, "01" and "00". FLAG_ON, FLAG_OFF, VALUE_TRUE
     * and VALUE_FALSE further down are one-character strings, "1" and "0". A string comparison
     * across the two families fails: "01".equals("1") is false.
     */
    public static final String FLAG_YES = "01";
    public static final String FLAG_NO = "00";
    public static final String INTERFACE_ID = "interfaceId";
    public static final String TRANS_ID = "transId";
    public static final String TRANS_TYPE = "transType";
    public static final String TRANS_DATE = "transDate";
    public static final String AMOUNT = "amount";
    public static final String ORDER_NO = "orderNo";
    public static final String MESSAGE_ID = "messageId";
    public static final String MESSAGE_DATE = "messageDate";
    public static final String EXPIRATION_DATE = "expirationDate";
    public static final String MESSAGE_PRIORITY = "messagePriority";
    public static final String WINDOW_SIZE = "windowSize";
    public static final String CONTENT = "content";
    public static final String TOKEN = "token";
    public static final String QUERY_ID = "queryId";
    public static final String LABEL = "label";
    public static final String VALUE = "value";
    public static final String AVAILABLE = "available";
    public static final String REL_VALUE = "rel_value";
    public static final String DISCOUNT_VALUE = "discount_value";
    public static final String PROMOTION_ID = "promotionId";
    public static final String PARAMS = "params";
    public static final String OTP_EXPIRATION_DATE = "otpExpirationDate";
    public static final String USER_NAME = "userName";
    /**
     * This has the same text as MERCHANT_ID, "merchantId". Both constants address one map entry,
     * so a value written through either is read through the other.
     */
    public static final String MERCHANT_ID_KEY = "merchantId";
    public static final String WALLET_PHONE_NO = "walletPhoneNo";
    public static final String SIM_NUM = "simNum";
    public static final String SIM_NO = "simNo";
    public static final String SIM_NO_2 = "simNo2";
    public static final String ROOT_FLAG = "rootFlag";
    public static final String SESSION_ID = "sessionId";
    public static final String SCENE = "scene";
    public static final String USER_REAL_NAME = "userRealName";
    public static final String USER_ID_CARD = "userIDCard";
    public static final String ACTION_TYPE = "actionType";
    /**
     * The three action-type values run 0, 1 and 2, and share their numbers with several other int
     * groups in this class. An int alone does not show which group it came from, so the group is
     * known only from the key it was read under.
     */
    public static final int ACTION_TYPE_0 = 0;
    public static final int ACTION_TYPE_1 = 1;
    public static final int ACTION_TYPE_2 = 2;
    public static final String FLAG_OFF = "0";
    public static final String FLAG_ON = "1";
    /**
     * VALUE_TRUE and VALUE_FALSE hold the same strings as FLAG_ON and FLAG_OFF. Code comparing
     * against either pair gives the same result.
     */
    public static final String VALUE_TRUE = "1";
    public static final String VALUE_FALSE = "0";
    public static final String PASSWORD_KEYBOARD_PREFIX = "passwordKeyBoard_";
    /**
     * KEYBOARD_CODE_BASE is 1000, the same number as MSG_BASE and MSG_1000 below. The two groups
     * only stay apart if they are never handled by the same switch or dispatch.
     */
    public static final int KEYBOARD_CODE_BASE = 1000;
    public static final int KEYBOARD_CODE_NEXT = 1001;
    public static final int MAX_ENCRYPT_BLOCK = 245;
    /**
     * The numbers fit together as a grid: 12 keys laid out 3 per row make 12 / 3 = 4 rows.
     * Changing either count alters the row count that follows from them.
     */
    public static final int KEYBOARD_COLUMNS = 3;
    public static final int KEYBOARD_KEY_COUNT = 12;
    public static final int PASSWORD_LENGTH = 6;
    public static final int KEYBOARD_DEFAULT_PADDING = 3;
    public static final int DIGIT_COUNT = 10;
    public static final int KEYBOARD_DEFAULT_MARGIN = 20;
    public static final String OK_TEXT = "OK";
    public static final String DEL_TEXT = "Del";
    /**
     * Key types run 0 to 3 (number, delete, confirm, title). They are plain ints, so a value
     * outside this range is not rejected by anything here.
     */
    public static final int KEY_TYPE_NUMBER = 0;
    public static final int KEY_TYPE_DELETE = 1;
    public static final int KEY_TYPE_CONFIRM = 2;
    public static final int KEY_TYPE_TITLE = 3;
    public static final String TYPE_CODE_DEFAULT = "01";
    /**
     * Jar states rise in the order none (0), loading (1), loaded (2). A check such as state >=
     * JAR_STATE_LOADING relies on that order.
     */
    public static final int JAR_STATE_NONE = 0;
    public static final int JAR_STATE_LOADING = 1;
    public static final int JAR_STATE_LOADED = 2;
    public static final String JAR_SUFFIX = ".jar";
    public static final String VENDOR_XIAOMI = "Xiaomi";
    /**
     * The MSG_WHAT values are three consecutive ints, 2000 to 2002. They do not overlap the 1000
     * to 1004 message range below.
     */
    public static final int MSG_WHAT_BASE = 2000;
    public static final int MSG_WHAT_NEXT = 2001;
    public static final int MSG_WHAT_LAST = 2002;
    /**
     * INVALID_VALUE, RESULT_FAILED and ERROR_1 all equal -1. A returned -1 cannot tell by value
     * alone which of these meanings the producer intended.
     */
    public static final int INVALID_VALUE = -1;
    public static final String START_ACTIVITY = "startActivity";
    public static final int START_ACTIVITY_FLAG_VALUE = 1;
    public static final String ACTIVITY_PATH = "activityPath";
    public static final String ACTIVITY_PACKAGE_NAME = "activityPackageName";
    public static final String START_ACTIVITY_FLAG = "startActivityFlag";
    /**
     * The version strings use two-digit, zero-padded fields. Plain String.compareTo therefore
     * orders them as their numbers do: "01.00.19" sorts before "01.00.31" because '1' < '3' at the
     * first differing character.
     */
    public static final String VERSION_01_00_02 = "01.00.02";
    public static final String VERSION_01_00_19 = "01.00.19";
    public static final String VERSION_01_00_31 = "01.00.31";
    public static final String VERSION_01_00_38 = "01.00.38";
    public static final String VERSION_01_00_40 = "01.00.40";
    /**
     * This is an int, while the keyed jar version entry may hold whatever type its writer used.
     * Comparing the two needs both sides as ints.
     */
    public static final int JAR_VERSION_CODE_MIN = 47;
    /**
     * The status words below are the values stored under the account, guide, NFC, login and setup
     * keys above. They are compared as strings, so any change to their text must happen on both
     * the writer and the reader side.
     */
    public static final String ACCOUNT_NORMAL = "accountNormal";
    public static final String ACCOUNT_ABNORMAL_NEED_GUIDE = "accountAbnormalNeedGuide";
    public static final String ACCOUNT_ABNORMAL_OTHER_REASON = "accountAbnormalOtherReason";
    public static final String GUIDE_TYPE_NONE = "guideTypeNone";
    public static final String GUIDE_TYPE_UNION_PAY = "guideTypeUnionPay";
    public static final String GUIDE_TYPE_VENDOR_PAY = "guideTypeVendorPay";
    public static final String NFC_WITH_SE = "nfcWithSE";
    public static final String NFC_WITHOUT_SE = "nfcWithoutSE";
    public static final String NO_NFC = "noNfc";
    public static final String LOGGED_IN = "loggedIn";
    public static final String NOT_LOGGED_IN = "notLoggedIn";
    public static final String SETUP_COMPLETE = "setupComplete";
    public static final String SETUP_INCOMPLETE = "setupInComplete";
    public static final String ENABLED = "enabled";
    public static final String DISABLED = "disabled";
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    /**
     * The STATE values count up from 0 to 4 in order. VALUE_ONE and VALUE_TWO repeat 1 and 2 under
     * other names.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
    public static final int STATE_THIRD = 3;
    public static final int STATE_FOURTH = 4;
    public static final String CARD_TYPE_CREDIT = "CREDIT";
    public static final String CARD_TYPE_DEBIT = "DEBIT";
    public static final String ZERO_ID = "0000000000000000000000";
    public static final String TSM_CLIENT_PACKAGE = "com.miui.tsmclient";
    public static final String RSA_ENCRYPT_SE_ID = "rsaEncryptSeId";
    public static final String SM2_ENCRYPT_SE_ID = "sm2EncryptSeId";

    /**
     * The CODE constants are non-negative ints from 0 to 19 plus 111, declared in no numeric
     * order. Each name carries its own number, so the name says nothing beyond the value.
     */
    public static final int CODE_1 = 1;
    public static final int MSG_1002 = 1002;
    public static final String PHONE_NUMBER = "phoneNumber";
    /**
     * The ERROR constants are the negatives -1 to -8, kept apart from the non-negative CODE range.
     * A sign test tells the two families apart.
     */
    public static final int ERROR_1 = -1;
    public static final int RESULT_FAILED = -1;
    public static final int CODE_6 = 6;
    /**
     * PHONE_NUMBER_KEY and PHONE_NUMBER hold the same text. INTERFACE_ID_KEY and INTERFACE_ID hold
     * the same text, as do RESULT_KEY and RESULT. In each pair both names address one map entry.
     */
    public static final String PHONE_NUMBER_KEY = "phoneNumber";
    /**
     * MSG_1000 to MSG_1004 are consecutive. MSG_BASE equals MSG_1000, so MSG_1000 + n equals
     * MSG_BASE + n; for example MSG_BASE + 3 is 1003, which is MSG_1003.
     */
    public static final int MSG_1000 = 1000;
    public static final int CODE_8 = 8;
    public static final String ERROR_DESC = "errorDesc";
    public static final int CODE_5 = 5;
    public static final int CODE_0 = 0;
    public static final int MSG_1004 = 1004;
    public static final int CODE_16 = 16;
    public static final int ERROR_5 = -5;
    public static final String INTERFACE_ID_KEY = "interfaceId";
    public static final int CODE_3 = 3;
    public static final int ERROR_3 = -3;
    public static final int CODE_19 = 19;
    public static final int CODE_14 = 14;
    public static final int ERROR_8 = -8;
    public static final int CODE_111 = 111;
    /**
     * VERIFY_STATUS and VERIFY_MSG name two separate entries, so a status and its message are
     * stored and read independently.
     */
    public static final String VERIFY_STATUS = "verifyStatus";
    public static final String HOST_PACKAGE_NAME = "hostPackageName";
    public static final int MSG_BASE = 1000;
    public static final int CODE_17 = 17;
    public static final int ERROR_2 = -2;
    public static final int CODE_11 = 11;
    public static final int ERROR_6 = -6;
    public static final int CODE_18 = 18;
    public static final int CODE_4 = 4;
    public static final String VERIFY_MSG = "verifyMsg";
    public static final int ERROR_7 = -7;
    public static final int CODE_15 = 15;
    public static final int ERROR_4 = -4;
    /**
     * ERROR_CODE and ERROR_DESC are separate keys. A reader that takes only one of them loses the
     * other.
     */
    public static final String ERROR_CODE = "errorCode";
    public static final int MSG_1003 = 1003;
    public static final String HOST_HASH = "hostHash";
    public static final String SRC_PACKAGE_NAME = "srcPackageName";
    public static final String RESULT = "result";
    public static final int CODE_2 = 2;
    public static final int CODE_7 = 7;
    public static final int CODE_10 = 10;
    public static final int CODE_13 = 13;
    public static final int CODE_12 = 12;
    public static final int CODE_9 = 9;
    public static final String RESULT_KEY = "result";
    public static final int MSG_1001 = 1001;
    /**
     * RESULT_SUCCESS is 0, the same value as CODE_0 and STATE_NONE. RESULT_FAILED is -1, so
     * success and failure differ by sign as well as by value.
     */
    public static final int RESULT_SUCCESS = 0;
    /**
     * Unlike the other members, this is resolved by a lookup when the class loads, so it is not
     * copied into callers. UTF-8 is a charset every Java platform must support, so the lookup
     * succeeds.
     */
    public static final Charset UTF_8 = Charset.forName("utf-8");

    /**
     * Private so the class can never be instantiated. Every member is static and is reached
     * through the class name.
     */
    private TsmDataKeys() {
    }
}
