// Stand-in for the logging SDK's log header type, which this project cannot get; loggers only pass
// it along.
package com.didi.sdk.logging;

public class HeaderType {
}
