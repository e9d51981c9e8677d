/*
 * Tests the carpool home and match-list view models against the mock server. Each request shows a
 * loading dialog while in flight and puts its result, or null with a toast of errmsg on failure,
 * into its LiveData. The strive-order and travel-status coroutines pass their result to the
 * caller's block.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.peltelin.driver.MainActivity
import com.peltelin.driver.MockServerRule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SfcHomeTest {

    @get:Rule
    val server = MockServerRule()

    @Test
    fun homeRequestsFillTheirLiveDataAndHideTheLoading() {
        // A resumed MainActivity has to exist for the loading dialogs to show.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = SFCMatchOrderListViewModel()
        val home = SFCHomeViewModel()

        answered("""{"errno":0,"data":{"name":"Hangzhou"}}""") { list.requestBusinessArea() }
        answered("""{"errno":1,"errmsg":"no county"}""") { list.requestDestCounty() }
        assertEquals("no county", ShadowToast.getTextOfLatestToast())
        answered("""{"errno":0,"data":{"order_list":[{"oid":"o1"}]}}""") { list.requestBusinessOrderList(2) }
        answered("""{"errno":3,"errmsg":"busy"}""") { list.requestOrderList(1) }
        assertEquals("busy", ShadowToast.getTextOfLatestToast())
        // Index is requested twice, and afterwards loading is false and the guide url is "u".
        repeat(2) { answered("""{"errno":0,"data":{"notice":"n","extra_info":{"guide_url":"u"}}}""") { home.requestSfcIndex() } }
        assertEquals(false to "u", home.loadingLiveData.value to home.sfcIndexExtraData.value?.guideUrl)
        answered("""{"errno":0,"data":[{"title":"a"}]}""") { home.requestSfcActs() }
        answered("""{"errno":0,"data":[{"travel_id":"t1"}]}""") { home.requestTravelList() }
        // An HTTP 500 for the next Index call. Once it is handled, the dialog is hidden but
        // loadingLiveData is still true and sfcIndexData is null.
        server.server.enqueue(MockResponse().setResponseCode(500))
        home.requestSfcIndex()
        server.awaitMain { !ShadowDialog.getLatestDialog().isShowing }

        assertEquals("Hangzhou", list.businessAreaLiveData.value)
        assertNull(list.destCountyLiveData.value)
        // businessOrderLiveData pairs the page number that was passed in, 2, with the response.
        assertEquals(2 to "o1", list.businessOrderLiveData.value!!.let { it.first to it.second!!.orders!![0].oid })
        assertNull(list.orderLiveData.value)
        assertEquals("a", home.sfcActsData.value!![0].title)
        assertEquals("t1", home.travelListData.value!![0].travelId)
        assertEquals(true, home.loadingLiveData.value)
        assertNull(home.sfcIndexData.value)
        // Nine requests in call order, each path being "/sfcGet" plus the endpoint name:
        // BusinessArea, DestCounty, BusinessOrderList, OrderList, Index twice, Acts, TravelList
        // and Index.
        assertEquals(listOf("BusinessArea", "DestCounty", "BusinessOrderList", "OrderList", "Index", "Index", "Acts",
            "TravelList", "Index").map { "/sfcGet$it" }, List(9) { server.server.takeRequest().path })
    }

    @Test
    fun striveOrderAndTravelStatusChecksHandTheAnswerToTheirBlock() {
        val results = mutableListOf<Any?>()
        server.answer("""{"errno":0}""")
        // runCoroutine gives true for errno 0. For errno 5 it gives false and shows errmsg "taken"
        // as a toast.
        runBlocking { runCoroutine("o1") { results += it } }
        server.awaitMain { results.size == 1 }
        server.answer("""{"errno":5,"errmsg":"taken"}""")
        runBlocking { runCoroutine("o2") { results += it } }
        server.awaitMain { results.size == 2 }
        server.answer("""{"errno":0,"data":{"status":2}}""")
        runBlocking {
            // CheckTravelStatusCoroutine passes ok, status and msg to the block, and msg is null
            // on success.
            with(CheckTravelStatusCoroutine) { runSuspend("t1") { ok, status, msg -> results.add(listOf(ok, status, msg)) } }
        }
        server.awaitMain { results.size == 3 }

        assertEquals(listOf(true, false, listOf(true, 2, null)), results)
        assertEquals("taken", ShadowToast.getTextOfLatestToast())
        // The first request recorded is the strive for o1, with the oid in its form body.
        assertTrue(server.server.takeRequest().body.readUtf8().contains("oid=o1"))
    }

    /**
     * The loading dialog must already be showing when the request call returns, and the helper
     * then waits for it to hide.
     */
    private fun answered(json: String, request: () -> Unit) {
        server.answer(json)
        request()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        server.awaitMain { !ShadowDialog.getLatestDialog().isShowing }
    }
}
