/*
 * Tests the coroutines that load the carpool choose-order page and the pre-cancel travel info into
 * SFCChooseOrderViewModel. Each request is queued on the mock server, run under runBlocking, and
 * awaited on main until the LiveData changes.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.peltelin.driver.MockServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChooseOrderTest {

    @get:Rule
    val server = MockServerRule()

    @Test
    fun pageAndPreCancelInfoLoadIntoTheViewModel() {
        val viewModel = SFCChooseOrderViewModel()
        server.answer("""{"errno":0,"data":{"travel_id":"t1","order_list":[{"oid":"o1"}]}}""")
        // invokeWithScope launches into the runBlocking scope, and the LiveData may be set after
        // the block returns, hence the wait.
        runBlocking { GetChooseOrderPageCoroutine("t1", viewModel).invokeWithScope(this) }
        server.awaitMain { viewModel.chooseOrderPage.value != null }
        // A successful page clears loading to false and exposes the first order's oid.
        assertEquals(false to "o1", viewModel.loading.value to viewModel.chooseOrderPage.value!!.orders!![0].oid)

        server.answer("""{"errno":7,"errmsg":"gone"}""")
        runBlocking { GetChooseOrderPageCoroutine("t1", viewModel).invokeWithScope(this) }
        server.awaitMain { viewModel.chooseOrderPage.value == null }
        assertEquals("\u2716 gone", ShadowToast.getTextOfLatestToast())

        server.answer("""{"errno":0,"data":{"title":"Cancel?"}}""")
        runBlocking { GetPreCancelTravelInfoCoroutine("t1", viewModel).invokeWithScope(this) }
        server.awaitMain { viewModel.preCancelTravelInfo.value != null }
        assertEquals("Cancel?", viewModel.preCancelTravelInfo.value!!.title)
        // takeRequest returns the earliest recorded request, which is the first page call.
        assertEquals("/sfcGetChooseOrderPage", server.server.takeRequest().path)
    }
}
