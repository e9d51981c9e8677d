/*
 * Checks that the passport stores read the shared preference files the test writes, and that the
 * id card page binding maps its views. DriverInfoStore reads the driverInfo file, and reset sets
 * the car type back to empty and the role back to DRIVER_ROLE_DEFAULT. ImConfigStore reads the
 * imconfig file and gives the driver id both as a Long and as a String.
 */
package com.didi.sdk.foundation.passport.prefs

import android.content.Context
import android.view.LayoutInflater
import com.didi.sdk.foundation.passport.validateidcard.ValidateIdCardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PassportStoresTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun driverInfoStoreReadsItsFileAndResetForgetsTheCarType() {
        // commit writes synchronously, so the values are already stored when the store is fetched
        // next.
        app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit()
            .putString(DriverInfoStore.CAR_TYPE, "comfort").putInt(DriverInfoStore.DRIVER_ROLE, 1).commit()
        val store = DriverInfoStore.getInstance(app)
        assertEquals("comfort", store.getCarType())
        assertEquals(1, store.getDriverRole())

        store.reset()
        assertEquals("", store.getCarType())
        assertEquals(DriverInfoStore.DRIVER_ROLE_DEFAULT, store.getDriverRole())
    }

    @Test
    fun imConfigStoreReadsPhoneAndDriverId() {
        app.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit()
            .putString("driver_phone", "13800000000").putString("new_driver_id", "4242").commit()
        val store = ImConfigStore.getInstance(app)
        assertEquals("13800000000", store.getDriverPhone())
        assertEquals(4242L, store.getDriverIdLong())
        assertEquals("4242", store.getDriverId())
    }

    @Test
    fun validateIdCardBindingBindsItsLayout() {
        val binding = ValidateIdCardBinding.inflate(LayoutInflater.from(app))
        // assertSame shows the binding field is the very view found by id under the root.
        assertSame(binding.idNumberInput, binding.root.findViewById(com.didi.sdk.foundation.passport.R.id.et_id_num))
        assertEquals("下一步", binding.nextButton.text.toString())
    }
}
