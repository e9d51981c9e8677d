/*
 * Contract for the account's phone, uid and token, each possibly null.
 */
package com.didi.sdk.data

/**
 * The logged-in driver.
 */
interface UserDataSource {
    fun getPhone(): String?
    fun getUid(): String?
    fun getToken(): String?
}
