/*
 * Checks GuideInfo's toll description for the partial-toll type and for an unmapped value, and
 * that equality tells guides apart by their branch node ids and by kind.
 */
package com.didi.hawiinav.navigation.guide

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GuideInfoTest {

    /**
     * Every guide gets the same turn text, so compared guides differ only in branch ids or kind.
     */
    private fun guide(vararg branchIds: String) = GuideInfo().apply {
        guideText = GuideInfo.TURN_LEFT
        branchNodes = ArrayList(branchIds.map { GuideNode().apply { id = it } })
    }

    @Test
    fun tollTypeAndGuidanceEquality() {
        val info = guide("a")
        info.setTollType(GuideInfo.TOLL_PARTIAL)
        assertEquals("部分路段收费", info.tollDescription)
        info.setTollType(5)
        assertEquals("", info.tollDescription)

        assertTrue(guide("a", "b").equals(guide("a", "b")))
        assertFalse(guide("a", "b").equals(guide("a", "c")))
        assertFalse(guide("a").equals(guide("a").apply { kind = 1 }))
    }
}
