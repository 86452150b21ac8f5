package com.elvalia.homepagelib.template.internal.json

import com.elvalia.homepagelib.template.internal.json.datasource.common.model.CarouselItemJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.FeaturesItemJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.HorizontalItemJsonData
import com.elvalia.homepagelib.template.internal.json.datasource.common.model.ToolsItemJsonData
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Holds the Json instance used to decode template files, with polymorphic registrations so each
 * item family decodes to its variant subclass.
 */
internal class JsonModule {
    private val serializersModule = SerializersModule {
        polymorphic(CarouselItemJsonData::class) {
            subclass(
                CarouselItemJsonData.Variant1::class, CarouselItemJsonData.Variant1.serializer()
            )
            subclass(
                CarouselItemJsonData.Variant2::class, CarouselItemJsonData.Variant2.serializer()
            )
            subclass(
                CarouselItemJsonData.Variant3::class, CarouselItemJsonData.Variant3.serializer()
            )
            subclass(
                CarouselItemJsonData.Variant4::class, CarouselItemJsonData.Variant4.serializer()
            )
            subclass(
                CarouselItemJsonData.Variant5::class, CarouselItemJsonData.Variant5.serializer()
            )
            // A "type" value matching no registered variant decodes to Fallback instead of
            // throwing, so one unknown carousel item does not fail the whole template. The
            // families below follow the same rule.
            defaultDeserializer { CarouselItemJsonData.Fallback.serializer() }
        }

        polymorphic(ToolsItemJsonData::class) {
            subclass(
                ToolsItemJsonData.Variant1::class, ToolsItemJsonData.Variant1.serializer()
            )
            defaultDeserializer { ToolsItemJsonData.Fallback.serializer() }
        }

        polymorphic(FeaturesItemJsonData::class) {
            subclass(
                FeaturesItemJsonData.Variant1::class, FeaturesItemJsonData.Variant1.serializer()
            )
            subclass(
                FeaturesItemJsonData.Variant2::class, FeaturesItemJsonData.Variant2.serializer()
            )
            subclass(
                FeaturesItemJsonData.Variant3::class, FeaturesItemJsonData.Variant3.serializer()
            )
            defaultDeserializer { FeaturesItemJsonData.Fallback.serializer() }
        }

        polymorphic(HorizontalItemJsonData::class) {
            subclass(
                HorizontalItemJsonData.Variant1::class, HorizontalItemJsonData.Variant1.serializer()
            )
            subclass(
                HorizontalItemJsonData.Variant2::class, HorizontalItemJsonData.Variant2.serializer()
            )
            subclass(
                HorizontalItemJsonData.Variant3::class, HorizontalItemJsonData.Variant3.serializer()
            )
            defaultDeserializer { HorizontalItemJsonData.Fallback.serializer() }
        }

    }

    val json: Json = Json {
        // Keys with no matching property are skipped instead of raising an error.
        ignoreUnknownKeys = true
        serializersModule = this@JsonModule.serializersModule
        // Field in each item object whose value selects the registered subclass to decode.
        classDiscriminator = "type"
    }
}
