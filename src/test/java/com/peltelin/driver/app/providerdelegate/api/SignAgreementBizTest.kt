/*
 * Checks that SignAgreementBiz.requestSignAgreement posts to /dSignAgreement/index. The form body
 * must carry the scene, the document id and the common os parameter. The parsed reply must then
 * reach the callback once the main looper runs.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.MockServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignAgreementBizTest {
    @get:Rule
    val mock = MockServerRule()

    @Test
    fun signAgreementPostsSceneAndDocWithCommonParams() {
        mock.answer("""{"errno":0,"errmsg":"ok"}""")
        var answer: BaseNetResponse? = null
        // runBlocking waits only for the call to return; the callback can still come later, hence
        // the awaitMain below.
        runBlocking {
            SignAgreementBiz.requestSignAgreement("serving", "doc7", object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                    answer = result
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
            })
        }
        // Without a timeout, takeRequest blocks until a request arrives.
        val request = mock.server.takeRequest()
        assertEquals("/dSignAgreement/index", request.path)
        val body = request.body.readUtf8()
        // The body is the assertion message, so a failure shows every sent parameter.
        assertTrue(body, body.contains("scene=serving") && body.contains("doc_id=doc7") && body.contains("os=android"))
        mock.awaitMain { answer != null }
        assertEquals("ok", answer!!.errmsg)
    }
}
