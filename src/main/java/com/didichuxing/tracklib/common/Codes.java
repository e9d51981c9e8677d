/*
 * Three plain int codes, 1 to 3, shared as interface constants.
 */
package com.didichuxing.tracklib.common;

public interface Codes {

    int CODE_1 = 1;

    int CODE_2 = 2;

    int CODE_3 = 3;
}
