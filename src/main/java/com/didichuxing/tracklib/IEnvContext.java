/*
 * The gateway URL and header map that the host supplies.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/**
 * 宿主提供的网关环境
 */
public interface IEnvContext {

    String getUrlKop();

    Map<String, String> getKopHeaders();
}
