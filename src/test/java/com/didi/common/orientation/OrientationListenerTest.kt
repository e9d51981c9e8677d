/*
 * Drives OrientationListener through a shadowed sensor manager in landscape. The listener
 * registers with the sensor only while it has callbacks and passes pitch and roll through
 * unchanged. It smooths the azimuth and corrects it by the rotation it is told. After stop,
 * getInstance gives a listener that registers again.
 */
package com.didi.common.orientation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class OrientationListenerTest {

    @Test
    fun smoothsAzimuthAndCorrectsItInLandscape() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        sensors.addSensor(sensor)
        val listener = OrientationListener.getInstance(app)
        val heard = mutableListOf<List<Float>>()
        val callback = OrientationCallback { azimuth, pitch, roll -> heard.add(listOf(azimuth, pitch, roll)) }

        listener.addListener(callback)
        assertTrue(sensors.hasListener(listener))
        fun send(azimuth: Float) = sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensor, floatArrayOf(azimuth, 5f, 6f)).build())
        // The first reading is expected to produce no callback; the second is heard as 105, the
        // mean of 100 and 110.
        send(100f)
        send(110f)
        listener.onOrientationChanged(90)
        // After onOrientationChanged(90), 115 is expected to arrive as 20, which equals the mean
        // of 105 and 115 less 90.
        send(115f)
        assertEquals(listOf(listOf(105f, 5f, 6f), listOf(20f, 5f, 6f)), heard)

        listener.removeListener(callback)
        // Removing the last callback unregisters the listener from the sensor manager.
        assertFalse(sensors.hasListener(listener))

        listener.stop()
        // A callback added to the instance got after stop must register it with the sensor again.
        val restarted = OrientationListener.getInstance(app).apply { addListener(callback) }
        assertTrue(sensors.hasListener(restarted))
    }
}
