/*
 * Checks that the toggle readers fall back to their defaults when no toggle is set, and follow
 * Apollo once the toggles are replaced. The register-push switch is checked through its KV storage
 * entry, not through its reader.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.KVStorageFactory
import com.didi.sdk.business.core.broadorder.view.apollo.BroadOrderResultApollo
import com.didi.sdk.business.core.msg.msghandle.RegisterPushControlApollo
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToggleReadersTest {

    @Test
    fun readersAnswerFromTheirTogglesAndFollowUpdates() {
        // With an empty toggle list, the cache lifetime defaults to 3_600_000 ms, which is one
        // hour, and both switches read false.
        Apollo.setToggles("[]")
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs())
        assertFalse(BroadOrderResultApollo.allowTrack())
        assertFalse(RegisterPushControlApollo.getRegisterPushParamControl())

        // cache_expire_time_second 60 comes back as 60 * 1000 = 60_000 ms.
        Apollo.setToggles("""[{"name":"kfdriver_broadorder_cache","allow":true,"params":{"cache_expire_time_second":60}},
            {"name":"hhdriver_broadorder_result_notify_perf_track","allow":true},
            {"name":"hhdriver_register_push_switch","allow":true}]""")
        assertEquals(60_000L, BroadCacheApollo.getCacheExpireTimeMs())
        assertTrue(BroadOrderResultApollo.allowTrack())
        // After the update the switch is already stored as true under REGISTER_PUSH_PARAM in the
        // "register_push_switch" storage, without the reader being called again.
        assertTrue(KVStorageFactory.getInstance().getStorage("register_push_switch").getBoolean("REGISTER_PUSH_PARAM", false))
    }
}
