// Stand-in for the business platform's account API, which this project cannot get; it answers from
// the driver DriverInfoManager holds.
package com.didi.sdk.business.api;

public class AccountApi {

    private static final AccountApi INSTANCE = new AccountApi();

    public static AccountApi getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return DriverInfoManager.getInstance().get("token");
    }

    public String getDriverId() {
        return DriverInfoManager.getInstance().getUid();
    }

    public String getPhoneNumber() {
        return DriverInfoManager.getInstance().get("phone");
    }

    public String getTicket() {
        return DriverInfoManager.getInstance().get("ticket");
    }
}
