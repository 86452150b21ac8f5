/*
 * Checks JsonDataToTemplateDataMapper on hand-written template JSON, using the same section
 * mappers the template page uses and JsonModule's Json instance for parsing. map decodes a string
 * into TemplateJsonDataModel and runs the suspending mapper to completion with runBlocking. The
 * first test shows that items with a link or type the mappers do not support are left out, while
 * the rest of the template still maps. The second shows that before/after items take default media
 * named after their link when none is given, and that carousel urls keep their order.
 */
package com.elvalia.homepagelib.template

import android.app.Application
import app.homepage.features.FeaturesDefaults
import app.homepage.features.FeaturesMapper
import app.homepage.horizontal.HorizontalDeepLinks
import app.homepage.horizontal.HorizontalTemplateMapper
import background.HomePageBackgroundMapper
import carousel.CarouselDefaults
import carousel.CarouselMapper
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateCarousel
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateFeature
import com.elvalia.homepagelib.template.internal.json.JsonModule
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateJsonDataModel
import com.elvalia.homepagelib.template.internal.mapper.JsonDataToTemplateDataMapper
import com.elvalia.homepagelib.template.internal.mapper.topbar.TopBarDefaults
import com.elvalia.homepagelib.template.internal.mapper.topbar.TopBarMapper
import gallery.GalleryDefaults
import gallery.GalleryTemplateMapper
import homepage.theme.HomePageThemeFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import title.TitleDefaults
import title.TitleMapper
import tools.DeepLinkResources
import tools.ToolsItemMapper

@RunWith(RobolectricTestRunner::class)
class TemplateMappingTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * One mapper per template section, each given its defaults or deep-link table; the top bar,
     * carousel and horizontal mappers also need the context.
     */
    private val mapper = JsonDataToTemplateDataMapper(
        HomePageBackgroundMapper(),
        HomePageThemeFactory(),
        TopBarMapper(context, TopBarDefaults()),
        CarouselMapper(context, CarouselDefaults()),
        TitleMapper(TitleDefaults()),
        ToolsItemMapper(DeepLinkResources()),
        FeaturesMapper(FeaturesDefaults()),
        HorizontalTemplateMapper(context, HorizontalDeepLinks()),
        GalleryTemplateMapper(GalleryDefaults())
    )

    /**
     * runBlocking because map suspends; JSON that fails to decode throws and fails the test.
     */
    private fun map(json: String): HomePageTemplate = runBlocking {
        mapper.map(JsonModule().json.decodeFromString(TemplateJsonDataModel.serializer(), json))
    }

    @Test
    fun itemsWithUnknownLinksOrTypesAreDropped() {
        // Only EDIT survives among the tools, POSTER among the features (the unknown link and the
        // video item with MAGIC go), and COLLAGE among the horizontals (FACE_EDITOR goes).
        val template = map(
            """
            {"topBar": {},
             "tools": [{"type": "icon", "deeplink": "${DeepLinks.EDIT.deepLink}"},
                       {"type": "icon", "deeplink": "${DeepLinks.SPIRAL.deepLink}"},
                       {"type": "icon", "deeplink": "pipcollage://no_such_tool"}],
             "features": {"items": [
                       {"type": "static", "deeplink": "${DeepLinks.POSTER.deepLink}"},
                       {"type": "static", "deeplink": "pipcollage://no_such_feature"},
                       {"type": "video", "deeplink": "${DeepLinks.MAGIC.deepLink}"}]},
             "horizontal": {"items": [
                       {"type": "animated", "deeplink": "${DeepLinks.COLLAGE.deepLink}"},
                       {"type": "animated", "deeplink": "${DeepLinks.FACE_EDITOR.deepLink}"}]}}
            """
        )
        assertEquals(
            listOf(DeepLinks.EDIT.deepLink),
            template.tools.items.map { (it as HomePageTemplate.HomePageTemplateTool.Item.Icon).deepLinkKey }
        )
        assertEquals(listOf(DeepLinks.POSTER.deepLink), template.features.features.map { it.deepLink })
        assertEquals(listOf(DeepLinks.COLLAGE.deepLink), template.horizontal!!.items.map { it.deepLink })
        // A JSON without a carousel key gives a null carousel, not an empty one.
        assertEquals(null, template.carousel)
    }

    @Test
    fun beforeAfterLinksKeepTheirRoles() {
        val template = map(
            """
            {"topBar": {}, "tools": [],
             "carousel": [{"type": "before_after", "deeplink": "${DeepLinks.SPIRAL.deepLink}",
                           "firstUrl": "res://first", "secondUrl": "res://second", "thirdUrl": "res://third"}],
             "features": {"items": [
                 {"type": "before_after", "deeplink": "${DeepLinks.SKETCH.deepLink}"},
                 {"type": "before_after", "deeplink": "${DeepLinks.DRIP.deepLink}", "afterUri": "res://own_after"}]}}
            """
        )
        // The destructuring needs exactly two features, both before/after, in JSON order.
        val (sketch, drip) = template.features.features.map { it as HomePageTemplateFeature.Item.BeforeAfterImage }
        assertEquals("res://hpt_media_sketch_before", sketch.beforeMediaUrl)
        assertEquals("res://hpt_media_sketch_after", sketch.afterMediaUrl)
        assertEquals("res://hpt_media_drip_before", drip.beforeMediaUrl)
        // Drip's own afterUri replaces only the after default; its before image still comes from
        // the link.
        assertEquals("res://own_after", drip.afterMediaUrl)
        // A SPIRAL before/after card is kept in the carousel, though a SPIRAL tool is dropped in
        // the first test.
        val carousel = template.carousel!!.carouselList.single() as HomePageTemplateCarousel.Item.BeforeAfterMedia
        assertEquals(
            listOf("res://first", "res://second", "res://third"),
            listOf(carousel.firstUrl, carousel.secondUrl, carousel.thirdUrl)
        )
    }
}
