/*
 * Uses native graphics so that Bitmap encoding and decoding really run. It checks that the image
 * compressor turns a landscape JPEG into a smaller portrait file at the requested quality. It also
 * checks that the event tracker reports its event id through the "EventReporter" log tag.
 */
package com.didi.safety.shannon.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShannonUtilTest {

    @Test
    fun compressToFileShrinksRotatesAndWritesAJpeg() {
        // A solid-blue 1600x1200 landscape frame is saved as JPEG at quality 95, and that file is
        // the input.
        val photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val jpeg = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        val dist = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg")

        // Quality 90 is requested, below the source's 95. The result is the file written at dist.
        val result = ImageCompressor.compressToFile(RuntimeEnvironment.getApplication(), jpeg, 90, dist)

        val bytes = result.readBytes()
        val written = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // From 1600x1200 in, the file decodes as 720 wide and 1080 tall, so the orientation is
        // turned to portrait as well as scaled.
        assertEquals(720, written.width)
        assertEquals(1080, written.height)
        // The written file must not be empty and must be strictly smaller than the input JPEG.
        assertTrue(bytes.size in 1 until jpeg.size)
    }

    @Test
    fun reportSendsTheEventIdThroughTheSafetyReporter() {
        EventTracker.report(EventTracker.eventCode101001)
        // Passes if any log line under the tag carries the event id.
        assertTrue(ShadowLog.getLogsForTag("EventReporter").any { it.msg.contains("eventid=101001") })
    }
}
