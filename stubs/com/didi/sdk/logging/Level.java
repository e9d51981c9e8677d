// Stand-in for the logging SDK's log level, which this project cannot get; the levels its loggers
// write at.
package com.didi.sdk.logging;

public enum Level {
    INFO, WARN, ERROR
}
