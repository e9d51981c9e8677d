// Stand-in for the swarm plug-in framework's user info service interface, which this project cannot
// get; the app's UserInfoProvider implements it.
package com.didichuxing.swarm.toolkit;

import android.os.Bundle;

public interface UserInfoService {

    Bundle getUserInfo();
}
