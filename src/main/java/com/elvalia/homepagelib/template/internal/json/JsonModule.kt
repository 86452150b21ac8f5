/*
 * Builds the one Json decoder used to turn template JSON into data models, and registers for each
 * of the four item families the subtypes an item may decode into. Each item object names its
 * subtype in a "type" field. A value that no registered subtype matches decodes into that family's
 * Fallback, so one unfamiliar item does not fail the whole document. The module is built first and
 * then handed to the Json configuration, which callers reach through the json property.
 */
package com.elvalia.homepagelib.template.internal.json

import com.elvalia.homepagelib.template.internal.json.datasource.common.model.CarouselItemJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.FeaturesItemJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.HorizontalItemJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.ToolsItemJsonData
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Holds no state beyond the two configured values, so one instance can serve every decode.
 */
internal class JsonModule {
    /**
     * This must stay declared above json because property initializers run in order. If it moved
     * below, json would read it before it was set.
     */
    private val serializersModule = SerializersModule {
        // Carousel items can decode to any of these five subtypes, chosen by the "type" value.
        polymorphic(CarouselItemJsonData::class) {
            subclass(
                CarouselItemJsonData.StaticMedia::class, CarouselItemJsonData.StaticMedia.serializer()
            )
            subclass(
                CarouselItemJsonData.AnimatedMedia::class, CarouselItemJsonData.AnimatedMedia.serializer()
            )
            subclass(
                CarouselItemJsonData.NativeAd::class, CarouselItemJsonData.NativeAd.serializer()
            )
            subclass(
                CarouselItemJsonData.BeforeAfter::class, CarouselItemJsonData.BeforeAfter.serializer()
            )
            subclass(
                CarouselItemJsonData.CrossPromo::class, CarouselItemJsonData.CrossPromo.serializer()
            )
            // A "type" value that matches no subclass above decodes as Fallback instead of
            // throwing. The other three families do the same.
            defaultDeserializer { CarouselItemJsonData.Fallback.serializer() }
        }

        polymorphic(ToolsItemJsonData::class) {
            subclass(
                ToolsItemJsonData.Icon::class, ToolsItemJsonData.Icon.serializer()
            )
            defaultDeserializer { ToolsItemJsonData.Fallback.serializer() }
        }

        polymorphic(FeaturesItemJsonData::class) {
            subclass(
                FeaturesItemJsonData.AnimatedImage::class, FeaturesItemJsonData.AnimatedImage.serializer()
            )
            subclass(
                FeaturesItemJsonData.StaticImage::class, FeaturesItemJsonData.StaticImage.serializer()
            )
            subclass(
                FeaturesItemJsonData.BeforeAfter::class, FeaturesItemJsonData.BeforeAfter.serializer()
            )
            defaultDeserializer { FeaturesItemJsonData.Fallback.serializer() }
        }

        polymorphic(HorizontalItemJsonData::class) {
            subclass(
                HorizontalItemJsonData.AnimatedItem::class, HorizontalItemJsonData.AnimatedItem.serializer()
            )
            subclass(
                HorizontalItemJsonData.StaticItem::class, HorizontalItemJsonData.StaticItem.serializer()
            )
            subclass(
                HorizontalItemJsonData.BeforeAfterItem::class, HorizontalItemJsonData.BeforeAfterItem.serializer()
            )
            defaultDeserializer { HorizontalItemJsonData.Fallback.serializer() }
        }

    }

    val json: Json = Json {
        // Fields in the file that the models don't declare are skipped rather than failing
        // decoding.
        ignoreUnknownKeys = true
        serializersModule = this@JsonModule.serializersModule
        // Polymorphic objects carry their subtype name under this key. It is matched against each
        // registered subclass's serial name.
        classDiscriminator = "type"
    }
}
