/*
 * Declares DriverMsgPayReq as an empty class with no fields or members.
 */
package com.didi.sdk.foundation.protobuf

class DriverMsgPayReq
