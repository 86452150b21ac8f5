/*
 * Tests the deep link parser end to end. It checks that query parameters reach the result's
 * fields, that bad links give null, that every named link parses, that results come back equal
 * from a Parcel, and that intent handling calls back once, only for a VIEW intent with a deep
 * link.
 */
package com.elvalia.deeplinklib

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LyrebirdDeepLinkTest {

    private val deepLink = LyrebirdDeepLink.getInstance()

    @Test
    fun parametersReachTheResult() {
        // %20 is decoded to a space, and absent text parameters become empty strings. The expected
        // values are in the order of TextDeepLinkData's constructor, with shadowX 2 in its own
        // slot.
        assertEquals(
            DeepLinkResult.TextDeepLinkData("Hi there", "f1", "c1", "", "", "", "", "2", "", "center"),
            deepLink.parse("pipcollage://text?text=Hi%20there&fontId=f1&colorId=c1&shadowX=2&alignment=center")
        )
        // hasBlur=TRUE reads as true, so the case of the text doesn't matter. Unset optional
        // values stay null here, while the text case above gets empty strings.
        assertEquals(
            DeepLinkResult.SegmentationDeepLinkData(DeepLinkSegmentationType.BACKGROUND, "s1", null, null, true),
            deepLink.parse("pipcollage://segmentation?tab=background&spiralId=s1&hasBlur=TRUE")
        )
        // an unknown tab falls back to SPIRAL; any text but "true" reads as false
        assertEquals(
            DeepLinkResult.SegmentationDeepLinkData(DeepLinkSegmentationType.SPIRAL, null, null, false, null),
            deepLink.parse("pipcollage://segmentation?tab=nope&hasMotion=yes")
        )
        // The source parameter passes straight into the subscription result.
        assertEquals(DeepLinkResult.SubscriptionDeepLinkData("push"), deepLink.parse("pipcollage://subscription?source=push"))
    }

    @Test
    fun unknownOrMalformedLinksGiveNull() {
        // Each string is a different failure: empty, no scheme, empty host, unknown type, no
        // double slash, another scheme, an upper-case type, and an empty host with the type in the
        // path. Each link is also its own assertion message.
        listOf(
            "", "none", "pipcollage://", "pipcollage://no_such_type", "pipcollage:edit",
            "https://crosspromo.example/edit", "pipcollage://EDIT", "pipcollage:///edit"
        ).forEach { assertNull(it, deepLink.parse(it)) }
    }

    /** The home page tables are keyed by these links, and PhotoActivity casts its editors' defaults. */
    @Test
    fun everyNamedLinkIsDistinctAndParses() {
        val links = DeepLinks.values().map { it.deepLink }
        // Equal sizes mean no two entries share a link.
        assertEquals(links.size, links.toSet().size)
        links.forEach { assertEquals(it, true, deepLink.parse(it) != null) }
        // Types with no fields are objects, so the parser must return that very object. Double
        // exposure and duotone get empty text when the link carries no value.
        assertEquals(DeepLinkResult.DoubleExposureDeepLinkData(""), deepLink.parse(DeepLinks.DOUBLE_EXPOSURE.deepLink))
        assertEquals(DeepLinkResult.PopArtDeepLinkData, deepLink.parse(DeepLinks.POP_ART.deepLink))
        assertEquals(DeepLinkResult.DuotoneDeepLinkData(""), deepLink.parse(DeepLinks.DUOTONE.deepLink))
        assertEquals(DeepLinkResult.PosterDeepLinkData, deepLink.parse(DeepLinks.POSTER.deepLink))
        assertEquals(DeepLinkResult.MagicDeepLinkData, deepLink.parse(DeepLinks.MAGIC.deepLink))
        assertEquals(DeepLinkResult.AppSettingsDeepLinkData, deepLink.parse(DeepLinks.APP_SETTINGS.deepLink))
    }

    @Test
    fun resultsSurviveAParcelRoundTrip() {
        listOf(
            DeepLinkResult.SegmentationDeepLinkData(DeepLinkSegmentationType.BACKGROUND, "s1", null, true, null),
            DeepLinkResult.PIPDeepLinkData
        ).forEach { result ->
            val parcel = Parcel.obtain()
            // writeParcelable also records the class, so the read below needs a class loader that
            // can find DeepLinkResult's subclasses.
            parcel.writeParcelable(result, 0)
            // Rewinds to the start; without this the read would begin after the written bytes.
            parcel.setDataPosition(0)
            // Covers both a data class with mixed null and set fields and a fieldless object.
            assertEquals(result, parcel.readParcelable<DeepLinkResult>(DeepLinkResult::class.java.classLoader))
            // Returns the parcel to the platform pool.
            parcel.recycle()
        }
    }

    @Test
    fun handleIntentCallsBackOnceForAViewLinkOnly() {
        val results = mutableListOf<DeepLinkResult?>()
        deepLink.handleIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) { results += it }
        deepLink.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/images/1"))) { results += it }
        // An empty list shows these intents produced no callback at all, not a callback with null.
        assertEquals(emptyList<DeepLinkResult?>(), results)

        val view = Intent(Intent.ACTION_VIEW, Uri.parse("pipcollage://pip"))
        deepLink.handleIntent(view) { results += it }
        // a recreated activity reads the same intent again
        deepLink.handleIntent(view) { results += it }
        // A single PIP entry means the second handling of the same intent delivered nothing.
        assertEquals(listOf<DeepLinkResult?>(DeepLinkResult.PIPDeepLinkData), results)
    }
}
