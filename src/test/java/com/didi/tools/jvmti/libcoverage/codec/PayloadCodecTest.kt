/*
 * Round-trips a set of strings through PayloadCodec. Compressing and then decompressing must
 * restore the serialized bytes exactly. serializeToBase64 must equal those same bytes encoded as
 * Base64 without line wraps.
 */
package com.didi.tools.jvmti.libcoverage.codec

import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

@RunWith(RobolectricTestRunner::class)
class PayloadCodecTest {

    @Test
    fun serializedSetSurvivesCompressionAndBase64() {
        val set = hashSetOf("com/a/B#run", "com/a/C#<init>")
        val bytes = PayloadCodec.serialize(set)
        val restored = PayloadCodec.decompress(PayloadCodec.compress(bytes))
        assertArrayEquals(bytes, restored)
        // Reading the bytes back with ObjectInputStream shows that serialize writes standard Java
        // object serialization.
        assertEquals(set, ObjectInputStream(ByteArrayInputStream(restored)).readObject())
        assertArrayEquals(bytes, Base64.decode(PayloadCodec.serializeToBase64(set), Base64.NO_WRAP))
    }
}
