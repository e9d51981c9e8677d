/*
 * Turns the RPC layer's callback into typed PayServiceCallback results. For a BaseResponse with
 * errno 0, the toString text of its data is parsed into responseClass and passed to onSuccess. Any
 * other errno goes to onFail with the server's code and message. Transport IOExceptions and parse
 * failures become onFail with -1 and a localized network-failure string. When no callback was
 * given, outcomes are only logged.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

/**
 * Http请求回调
 */
public class HttpCallback<T> implements RpcService.Callback {
    private static final String TAG = "HttpCallback";
    private String requestTag = "";
    private final Class<T> responseClass;
    private final PayServiceCallback<T> callback;
    private final Context context;


    public HttpCallback(Context context, Class<T> tClass, PayServiceCallback<T> cb) {
        responseClass = tClass;
        this.context = context;
        callback = cb;
    }

    public void handleResponse(BaseResponse rsp) {
        boolean delivered = false;
        try {
            if (rsp.errno == 0) {
                // A missing data field is parsed as an empty object, "{}", instead of being
                // treated as a failure.
                String content = "{}";
                if (null != rsp.data) {
                    content = rsp.data.toString();
                }
                LogUtil.d(TAG, "success [" + requestTag + "] : " + content);

                // 回调成功
                if (null != callback) {
                    T result = JsonUtil.objectFromJson(content, responseClass);
                    // A null parse result becomes onFail with -1. delivered is set before
                    // onSuccess so that the catch below can tell a thrown onSuccess from a failed
                    // parse.
                    if (result != null) {
                        delivered = true;
                        callback.onSuccess(result);
                    } else {
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestTag + "] : " + rsp.errno + " - " + rsp.errmsg);
                if (null != callback) {
                    // For example, errno 5 yields onFail with an Error carrying 5 and the server's
                    // errmsg unchanged.
                    callback.onFail(new Error(rsp.errno, rsp.errmsg));
                }
            }
        } catch (Exception e) {
            // A null rsp also ends here, in onFail with -1. An exception thrown by onSuccess
            // itself is only printed, so one response never reaches both callbacks.
            e.printStackTrace();
            if (null != callback && !delivered) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onSuccess(Object msg) {
        handleResponse((BaseResponse) msg);
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.d(TAG, "fail [" + requestTag + "] : " + e.getMessage());

        if (null != callback) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }
}
