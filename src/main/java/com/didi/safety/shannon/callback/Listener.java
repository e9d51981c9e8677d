/*
 * Defines the callback that receives a ResultInfo once an operation finishes.
 */
package com.didi.safety.shannon.callback;

public interface Listener {

    void onResult(ResultInfo resultInfo);
}
