/*
 * Runs once for each DeepLinkType. It builds the link from the lowercased type name and compares
 * the class name of the parsed result. The expected name comes from the type name alone, so a new
 * type must follow this naming or get its own exception.
 */
package com.elvalia.deeplinklib

import com.elvalia.deeplinklib.model.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner

/** Every link type reaches a handler of the registry that gives the type's own result. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class DeepLinkRoutesTest(private val type: DeepLinkType) {

    @Test
    fun linkParsesToItsResult() {
        val result = LyrebirdDeepLink.getInstance().parse("pipcollage://${type.name.lowercase()}")
        // PIP stays in capitals; any other type becomes CamelCase, so DOUBLE_EXPOSURE expects
        // DoubleExposureDeepLinkData.
        val expected = if (type == DeepLinkType.PIP) "PIP" else
            type.name.split('_').joinToString("") { it.lowercase().replaceFirstChar(Char::uppercase) }
        // A null parse gives a null name and fails the test.
        assertEquals("${expected}DeepLinkData", result?.javaClass?.simpleName)
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun types(): List<Array<Any>> = DeepLinkType.values().map { arrayOf<Any>(it) }
    }
}
