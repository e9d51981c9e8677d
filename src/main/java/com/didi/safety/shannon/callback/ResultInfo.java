/*
 * Mutable holder for one result, pairing a text message and a JSON payload with an integer
 * priority; callers fill it through setters before passing it to a Listener.
 */
package com.didi.safety.shannon.callback;

import org.json.JSONObject;

public class ResultInfo {

    /**
     * Stays at 100 unless setPriority is called.
     */
    private int priority = 100;
    private String message;
    private JSONObject payload;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public int getPriority() {
        return priority;
    }

}
