/*
 * Checks that TrackFileLogger formats its arguments and writes lines prefixed I/, W/ or E/ by
 * level into a single daily file in the given folder. The test does not assume the lines are
 * written when the calls return, so it polls the folder for up to five seconds before asserting.
 */
package com.sdk.poibase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TrackFileLoggerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun appendsLevelledLinesToTheDaysFile() {
        val logger = TrackFileLogger(folder.root)
        logger.info("loaded %d", 3)
        logger.warn("slow")
        logger.error("failed %s", "pin")
        // This call is expected to add no line, because the test waits for exactly three lines and
        // compares exactly three.
        logger.edennrrdeuseettvrehyhthezieth("not written")

        val deadline = System.currentTimeMillis() + 5000
        var lines = emptyList<String>()
        while (lines.size < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            lines = folder.root.listFiles()!!.flatMap(File::readLines)
        }
        val file = folder.root.listFiles()!!.single()
        // listFiles must hold exactly one file, named _poibase_ followed by eight digits and .txt.
        assertTrue(file.name.matches(Regex("_poibase_\\d{8}\\.txt")))
        // Each line is expected to begin with a field that ends at its first space, and that field
        // is cut off before comparing.
        assertEquals(listOf("I/loaded 3", "W/slow", "E/failed pin"), lines.map { it.substringAfter(' ') })
    }
}
