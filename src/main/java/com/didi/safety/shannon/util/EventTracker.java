/*
 * Holds the string event codes that the module reports and sends a single event code to
 * EventReporter. Each report call builds a fresh parameter map, so calls share no state and need
 * no order.
 */
package com.didi.safety.shannon.util;

import com.didi.safety.god.http.EventReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报事件代码
 */
public class EventTracker {

    /**
     * These are plain string constants; nothing here sends them automatically, so a caller must
     * pass one to report explicitly.
     */
    public static final String eventCode101001 = "101001";
    public static final String eventCode101010 = "101010";
    public static final String eventCode101012 = "101012";
    public static final String eventCode101013 = "101013";
    public static final String eventCode101020 = "101020";
    public static final String eventCode101021 = "101021";
    public static final String eventCode101022 = "101022";
    public static final String eventCode101023 = "101023";
    public static final String eventCode101024 = "101024";
    public static final String eventCode101030 = "101030";
    public static final String eventCode101032 = "101032";
    public static final String eventCode101033 = "101033";
    public static final String eventCode101034 = "101034";
    public static final String eventCode101036 = "101036";
    public static final String eventCode101037 = "101037";
    public static final String eventCode101040 = "101040";
    public static final String eventCode101041 = "101041";
    public static final String eventCode101042 = "101042";
    public static final String eventCode101051 = "101051";
    public static final String eventCode101002 = "101002";

    /**
     * Wraps the id under the key "eventid" in a new HashMap and hands it to EventReporter.report.
     * No other parameters are added, so any extra context has to be reported some other way.
     */
    public static void report(String eventId) {
        Map<String, Object> params = new HashMap<>();
        params.put("eventid", eventId);
        EventReporter.report(params);
    }

}
