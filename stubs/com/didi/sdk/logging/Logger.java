// Stand-in for the logging SDK's logger interface, which this project cannot get; it declares the
// members the POI file logger implements (among them the writers per level, the header type and
// the logger's name), and the SDK that would call them is not rebuilt.
package com.didi.sdk.logging;

import java.util.Map;

public interface Logger {
    void info(String s, Object... objects);
    void warn(String s, Throwable throwable);
    void warn(String s, Object... objects);
    void error(String s, Throwable throwable);
    void error(String s, Object... objects);
    void setHeaderType(HeaderType type);
    HeaderType getHeaderType();
    void edennrrdeuseettvrehyhthezieth(String s);
    void edennrrdeuseettvrehyhthezieth(String s, Throwable throwable);
    void edennrrdeuseettvrehyhthezieth(String s, Map<?, ?> map);
    void edennrrdeuseettvrehyhthezieth(String s, Object... objects);
    void edennrrdeuseettvrehyhthezieth(byte[] bytes);
    void edennrrdeuseettvrehyhtheawglt(String s);
    void edennrrdeuseettvrehyhtheawglt(String s, Throwable throwable);
    void edennrrdeuseettvrehyhtheawglt(String s, Map<?, ?> map);
    void edennrrdeuseettvrehyhtheawglt(String s, Object... objects);
    boolean edennrrdeuseettvrehyhtheawglt();
    void edennrrdeuseettvrehyhthebdyyqnuwl(String s, Object... objects);
    void edennrrdeuseettvrehyhthereoqtnuh(String s, Object... objects);
    void edennrrdeuseettvrehyhthefnhqjueqt(String s, Object... objects);
    boolean edennrrdeuseettvrehyhthefnhqjueqt();
    void edennrrdeuseettvrehyhthehbugaiyug(String s, Map<?, ?> map);
    void edennrrdeuseettvrehyhthehbugaiyug(String s, Object... objects);
    boolean edennrrdeuseettvrehyhthehbugaiyug();
    void edennrrdeuseettvrehyhtheltrmq(String s, Throwable throwable);
    void edennrrdeuseettvrehyhtheltrmq(String s, Map<?, ?> map);
    void edennrrdeuseettvrehyhtheltrmq(String s, Object... objects);
    boolean edennrrdeuseettvrehyhtheltrmq();
    void edennrrdeuseettvrehyhtherhlgu(String s, Map<?, ?> map);
    boolean edennrrdeuseettvrehyhtherhlgu();
    String getName();
}
