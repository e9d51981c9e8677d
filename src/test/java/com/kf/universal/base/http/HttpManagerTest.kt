/*
 * Sends three pay requests through a service built by HttpManager against a MockWebServer. It
 * checks the form that is posted and how HttpCallback maps each answer. The first request must
 * carry the order params, the logged-in driver's token, device and language fields, the extra map
 * and the query object's fields. The three queued answers are a success, an errno failure and a
 * 502. They must reach the PayServiceCallback as a payId, a code with its message, and a network
 * error.
 */
package com.kf.universal.base.http

import android.os.Looper
import com.didi.sdk.business.api.DriverInfoManager
import com.didi.sdk.security.DeviceIdUtil
import com.didichuxing.foundation.rpc.RpcService
import com.kf.universal.base.http.callback.HttpCallback
import com.kf.universal.base.http.callback.PayServiceCallback
import com.kf.universal.base.http.config.UrlConfig
import com.kf.universal.base.http.model.BaseResponse
import com.kf.universal.base.http.model.Error
import com.kf.universal.open.param.UniversalPayParams
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HttpManagerTest {

    /**
     * createService implements this interface, and the method name getPayInfo ends the request
     * path.
     */
    interface PayService : RpcService {
        fun getPayInfo(params: Map<String, Any>, callback: RpcService.Callback<BaseResponse>)
    }

    /**
     * Its couponId field must appear in the posted form as couponId=c7.
     */
    class PayQuery(val couponId: String)

    /**
     * The typed result that HttpCallback builds from the data object of a success answer.
     */
    class PayInfo {
        var payId: String? = null
    }

    private val server = MockWebServer()

    @After
    fun stopServer() {
        // The system property outlives the test, so it is cleared along with stopping the server.
        System.clearProperty("driver.api.url")
        server.shutdown()
    }

    @Test
    fun payRequestCarriesTheOrderAndDriversTokenAndAnswersAreTyped() {
        val context = RuntimeEnvironment.getApplication()
        // The form's token must be this driver's, even though the pay params carry an outToken as
        // well.
        DriverInfoManager.getInstance().setLogin(mapOf("uid" to "42", "token" to "drv-token-42"))
        System.setProperty("driver.api.url", server.url("/").toString())
        // MockWebServer answers in queue order, one response per request.
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"payId":"p1"}}"""))
        server.enqueue(MockResponse().setBody("""{"errno":1010,"errmsg":"order already paid"}"""))
        server.enqueue(MockResponse().setResponseCode(502))
        val manager = HttpManager(context, UniversalPayParams().apply { oid = "o1"; bid = 260; outToken = "given" },
                UrlConfig.PAY_HOST + UrlConfig.DIDIPAY_PATH)
        val service = manager.createService(PayService::class.java)
        val results = mutableListOf<Any>()
        val callback = object : PayServiceCallback<PayInfo> {
            override fun onSuccess(result: PayInfo) { results += result.payId!! }
            override fun onFail(error: Error) { results += "${error.code} ${error.msg}" }
        }
        repeat(3) {
            // HttpCallback is cast to the callback type the interface declares. The cast is
            // unchecked because generic types are erased at run time.
            @Suppress("UNCHECKED_CAST")
            service.getPayInfo(manager.buildParams(mapOf("channel" to "web"), PayQuery("c7")),
                    HttpCallback(context, PayInfo::class.java, callback) as RpcService.Callback<BaseResponse>)
        }

        // Only the first request's form is inspected.
        val request = server.takeRequest()
        assertEquals("/gulfstream/pay/v1/didipay/getPayInfo", request.path)
        val form = request.body.readUtf8().split("&").toSet()
        assertTrue(form.containsAll(listOf("oid=o1", "product_id=260", "token=drv-token-42", "uuid=${DeviceIdUtil.getSuuid()}", "lang=zh-CN", "channel=web", "couponId=c7")))
        // Callbacks arrive off the test thread and may be posted to the main looper. The loop
        // keeps idling the looper until all three results arrive or five seconds pass.
        val end = System.currentTimeMillis() + 5000
        while (results.size < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The results are compared as a set because the three calls may finish in any order. A 502
        // is reported as code -1 with the network error message.
        assertEquals(setOf("p1", "1010 order already paid", "-1 Network error, please try again"), results.toSet())
    }
}
