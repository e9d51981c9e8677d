/*
 * Translates status codes into outward error strings: convertSdkError handles codes from a
 * third-party SDK, and convertResultCode handles result codes. Both are static, keep no state and
 * can be called in any order. Each returns an empty string for its success code and a fixed code
 * for null or empty input. A few listed inputs map to fixed codes, and anything else passes
 * through behind a one-digit prefix. The public constants name the raw code strings that
 * convertResultCode compares against; several share a value, such as ERROR_10001 and
 * ERROR_10001_SDK, so either name matches the same input.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ErrorCodeMapper {

	/**
	 * Result codes in the 100xx range, not declared in numeric order; each _SDK variant repeats
	 * the value of the plain constant with the same number.
	 */
	public final static String ERROR_10000 = "10000";
	public final static String ERROR_10001 = "10001";
	public final static String ERROR_10002 = "10002";
	public final static String ERROR_10003 = "10003";
	public final static String ERROR_10004 = "10004";
	public final static String ERROR_10054 = "10054";
	public final static String ERROR_10055 = "10055";
	public final static String ERROR_10056 = "10056";
	public final static String ERROR_10057 = "10057";
	public final static String ERROR_10011 = "10011";
	public final static String ERROR_10032 = "10032";
	public final static String ERROR_10044 = "10044";
	public final static String ERROR_10001_SDK = "10001";
	public final static String ERROR_10009 = "10009";
	public final static String ERROR_10016 = "10016";
	public final static String ERROR_10043 = "10043";
	public final static String ERROR_10030 = "10030";
	public final static String ERROR_10018 = "10018";
	public final static String ERROR_10039 = "10039";
	public final static String ERROR_10015 = "10015";
	public final static String ERROR_10010 = "10010";
	public final static String ERROR_10034 = "10034";
	public final static String ERROR_10026 = "10026";
	public final static String ERROR_10005 = "10005";
	public final static String ERROR_10040 = "10040";
	public final static String ERROR_10013 = "10013";
	public final static String ERROR_10003_SDK = "10003";
	public final static String ERROR_10029 = "10029";
	public final static String ERROR_10024 = "10024";
	public final static String ERROR_10008 = "10008";
	public final static String ERROR_10035 = "10035";
	public final static String ERROR_10048 = "10048";
	public final static String ERROR_10049 = "10049";
	public final static String ERROR_10036 = "10036";
	public final static String ERROR_10027 = "10027";
	public final static String ERROR_10002_SDK = "10002";
	public final static String ERROR_10021 = "10021";
	public final static String ERROR_10006 = "10006";
	public final static String ERROR_10028 = "10028";
	public final static String ERROR_10014 = "10014";
	public final static String ERROR_10047 = "10047";
	public final static String ERROR_10042 = "10042";
	public final static String ERROR_10007 = "10007";
	public final static String ERROR_10025 = "10025";
	public final static String ERROR_10004_SDK = "10004";
	public final static String ERROR_10038 = "10038";
	public final static String ERROR_10033 = "10033";
	public final static String ERROR_10052 = "10052";
	public final static String ERROR_10050 = "10050";
	public final static String ERROR_10037 = "10037";
	public final static String ERROR_10012 = "10012";
	public final static String ERROR_10017 = "10017";
	public final static String ERROR_10020 = "10020";
	public final static String ERROR_10023 = "10023";
	public final static String ERROR_10022 = "10022";
	public final static String ERROR_10019 = "10019";
	public final static String ERROR_10041 = "10041";
	public final static String ERROR_10031 = "10031";
	public final static String ERROR_10000_SDK = "10000";
	public final static String ERROR_10058 = "10058";
	public final static String ERROR_10059 = "10059";
	public final static String ERROR_10060 = "10060";
	public final static String ERROR_10061 = "10061";

	/**
	 * Codes of one or four digits; convertResultCode consults only CODE_0000 as success and
	 * CODE_0045, and ERROR_10053 is declared among them.
	 */
	public final static String CODE_0 = "0";
	public final static String CODE_1 = "1";
	public final static String CODE_2 = "2";
	public final static String CODE_3 = "3";
	public final static String CODE_4 = "4";
	public final static String CODE_0000 = "0000";
	public final static String CODE_0001 = "0001";
	public final static String CODE_0002 = "0002";
	public final static String CODE_0003 = "0003";
	public final static String CODE_0004_ALT = "0004";
	public final static String CODE_0005 = "0005";
	public final static String CODE_0006 = "0006";
	public final static String CODE_0007 = "0007";
	public final static String CODE_0008 = "0008";
	public final static String CODE_0009 = "0009";
	public final static String CODE_0010 = "0010";
	public final static String CODE_0011 = "0011";
	public final static String CODE_0012 = "0012";
	public final static String CODE_0013 = "0013";
	public final static String CODE_0014 = "0014";
	public final static String CODE_0015 = "0015";
	public final static String CODE_0016 = "0016";
	public final static String CODE_0017 = "0017";
	public final static String CODE_0018 = "0018";
	public final static String CODE_0019 = "0019";
	public final static String CODE_0020 = "0020";
	public final static String CODE_0021 = "0021";
	public final static String CODE_0022 = "0022";
	public final static String CODE_0023 = "0023";
	public final static String CODE_0024 = "0024";
	public final static String CODE_0025 = "0025";
	public final static String CODE_0026 = "0026";
	public final static String CODE_0027 = "0027";
	public final static String CODE_0028 = "0028";
	public final static String CODE_0029 = "0029";
	public final static String CODE_0030 = "0030";
	public final static String CODE_0031 = "0031";
	public final static String CODE_0032 = "0032";
	public final static String CODE_0033 = "0033";
	public final static String CODE_0034 = "0034";
	public final static String CODE_0035 = "0035";
	public final static String CODE_0036 = "0036";
	public final static String CODE_0040 = "0040";
	public final static String ERROR_10053 = "10053";
	public final static String CODE_0041 = "0041";
	public final static String CODE_0042 = "0042";
	public final static String CODE_0043 = "0043";
	public final static String CODE_0044 = "0044";
	public final static String CODE_0045 = "0045";
	public final static String CODE_0046 = "0046";
	public final static String CODE_0047 = "0047";
	public final static String CODE_0048 = "0048";
	public final static String CODE_0049 = "0049";
	public final static String CODE_0050 = "0050";
	public final static String CODE_0051 = "0051";
	public final static String CODE_0052 = "0052";
	public final static String CODE_0053 = "0053";
	public final static String CODE_0054 = "0054";
	public final static String CODE_0055 = "0055";
	public final static String CODE_0056 = "0056";

	public final static String CODE_1003 = "1003";

	// 将第三方SDK返回码转换为以"2"开头的错误码
	public static String convertSdkError(String sdkRet) {
		// TextUtils.isEmpty is true for both null and a zero-length string, so either returns
		// 20000 before the final concatenation is reached.
		if (TextUtils.isEmpty(sdkRet))
			return "20000";
		else if (("000000").equalsIgnoreCase(sdkRet))
			return "";
		else if (("THIRD_PARTY_SDK_0001").equalsIgnoreCase(sdkRet))
			return "20001";
		else if (("THIRD_PARTY_SDK_0002").equalsIgnoreCase(sdkRet))
			return "20044";
		else if (("THIRD_PARTY_SDK_0003").equalsIgnoreCase(sdkRet))
			return "20045";
		else
			return "2" + sdkRet;
	}

	// 将返回码转换为对外错误码，未列出的返回码加前缀"1"
	public static String convertResultCode(String resultCode){
		// Null or empty input skips all matching and goes straight to the outer else, which
		// returns 00000.
		if (!TextUtils.isEmpty(resultCode)) {
			// Unlike convertSdkError, these comparisons are case-sensitive exact matches called on
			// the constant, and the success code "0000" returns an empty string.
			if (CODE_0000.equals(resultCode)) {
				return "";
			} else if (ERROR_10001.equals(resultCode)) {
				// Several inputs collapse onto 00001: 10001 here, and 10004, 10010 and 10016
				// further down, so the output alone cannot tell them apart.
				return "00001";
			} else if (ERROR_10017.equals(resultCode)) {
				return "00004";
			} else if (ERROR_10019.equals(resultCode)) {
				return "00005";
			} else if (ERROR_10022.equals(resultCode)) {
				return "00006";
			} else if (ERROR_10023.equals(resultCode)) {
				return "00007";
			} else if (ERROR_10018.equals(resultCode)) {
				return "00008";
			} else if (ERROR_10024.equals(resultCode)) {
				return "00009";
			} else if (ERROR_10021.equals(resultCode)) {
				return "00010";
			} else if (ERROR_10020.equals(resultCode)) {
				return "00011";
			} else if (ERROR_10028.equals(resultCode)) {
				return "00012";
			} else if (ERROR_10004.equals(resultCode)) {
				return "00001";
			} else if (ERROR_10010.equals(resultCode)) {
				return "00001";
			} else if (ERROR_10016.equals(resultCode)) {
				return "00001";
			} else if (ERROR_10027.equals(resultCode)) {   // 10027 -> 00033
				return "00033";
			} else if (ERROR_10029.equals(resultCode)) {   // 10029 -> 00023
				return "00023";
			} else if (ERROR_10030.equals(resultCode)) {   // 10030 -> 00024
				return "00024";
			} else if (ERROR_10031.equals(resultCode)) {   // 10031 -> 00035
				return "00035";
			} else if (ERROR_10032.equals(resultCode)) {   // 10032 -> 00025
				return "00025";
			} else if (ERROR_10033.equals(resultCode)){     // 10033 -> 00034
				return "00034";
			} else if (ERROR_10034.equals(resultCode)) {     // 10034 -> 00029
				return "00029";
			} else if (ERROR_10035.equals(resultCode)) {    // 10035 -> 00030
				return "00030";
			} else if (ERROR_10036.equals(resultCode)) {    // 10036 -> 00032
				return "00032";
			} else if (ERROR_10037.equals(resultCode)) {    // 10037 -> 00026
				return "00026";
			} else if (ERROR_10038.equals(resultCode)) {    // 10038 -> 00027
				return "00027";
			} else if (ERROR_10039.equals(resultCode)){     // 10039 -> 00028
				return "00028";
			} else if (ERROR_10040.equals(resultCode)) {    // 10040 -> 00036
				return "00036";
			} else if (ERROR_10042.equals(resultCode)) {   // 10042 -> 00054
				return "00054";
			} else if (CODE_0045.equals(resultCode)) {    // 0045 -> 00046
				return "00046";
			} else if (ERROR_10052.equals(resultCode)) {   // 10052 -> 00053
				return "00053";
			} else if (ERROR_10048.equals(resultCode)) {   // 10048 -> 00048
				return "00048";
			}else if ("10046".equals(resultCode)) { // 10046 -> 00049
				return "00049";
			}else if (ERROR_10047.equals(resultCode)) { // 10047 -> 00047
				return "00047";
			}else if (ERROR_10049.equals(resultCode)) { // 10049 -> 00051
				return "00051";
			}else if (ERROR_10050.equals(resultCode)) { // 10050 -> 00052
				return "00052";
			}else if ("10051".equals(resultCode)) { // 10051 -> 00050
				return "00050";
			}else {                              //其他错误码
				// Unlisted codes gain a leading 1, so "10002" becomes "110002". Every branch tests
				// a distinct exact value, so reordering the branches does not change any result.
				return "1" + resultCode;
			}
	
		} else {
			// An empty or null code is reported as 00000, which differs from the empty string
			// returned for success.
			return "00000";
		}
	}
}
