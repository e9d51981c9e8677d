/*
 * Builds a fresh Bundle of user fields from a UserDataSource on each getUserInfo call.
 */
package com.didi.sdk.apollo.provider;

import android.os.Bundle;

import com.didi.sdk.data.DataLoader;
import com.didi.sdk.data.UserDataSource;
import com.didichuxing.swarm.toolkit.UserInfoService;

@com.didichuxing.foundation.spi.annotation.ServiceImpl(value = UserInfoService.class)
public class UserInfoProvider

        implements UserInfoService {
    final UserDataSource userInfo = DataLoader.load(UserDataSource.class);

    @Override
    public Bundle getUserInfo() {
        Bundle b = new Bundle();
        // Phone, uid and token are copied as-is under these keys, and phonecountrycode is always
        // set to a constant.
        b.putString("phone", userInfo.getPhone());
        b.putString("uid", userInfo.getUid());
        b.putString("token", userInfo.getToken());
        b.putString("phonecountrycode", "");
        return b;
    }
}
