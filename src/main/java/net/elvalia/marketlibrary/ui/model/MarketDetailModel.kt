/*
 * Wraps either a font market item or a sticker market entity in one parcelable type, so a detail
 * screen can receive either kind and still reach each kind's own accessors. Each case writes only
 * its wrapped item to the parcel and rebuilds itself from that item through its CREATOR. For that
 * reason, writeToParcel and createFromParcel must keep reading and writing the same single value.
 * getStorageKey builds a key for each kind from the group id.
 */
package net.elvalia.marketlibrary.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.fontslib.model.DisplayListType
import com.elvalia.fontslib.model.MarketItem
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity

sealed class MarketDetailModel : Parcelable {
    data class Font(val marketItem: MarketItem) : MarketDetailModel() {
        fun getAvailableType(): AvailableType? {
            return marketItem.marketAvailableType
        }

        fun getCoverImage(): String? {
            return marketItem.marketDetailCoverImage
        }

        fun getGroupName(): String? {
            return marketItem.marketGroupName
        }

        /**
         * True when every font in the list is downloaded, or when every font has the MAIN display
         * type. An empty list gives true, because all is true on an empty collection. For example,
         * one downloaded MAIN font plus one not-downloaded MAIN font passes through the second
         * check.
         */
        fun isFullyAvailable(): Boolean {
            with(marketItem.fontItemList) {
                return all { it.isDownloaded } ||
                        all { it.displayListType == DisplayListType.MAIN }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(marketItem, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Font> {
                override fun createFromParcel(parcel: Parcel): Font {
                    // Reads back the single item that writeToParcel wrote, using this class's
                    // loader. The non-null assertion throws if that read yields null.
                    return Font(parcel.readParcelable(Font::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Font?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Sticker(val marketItem: StickerMarketEntity) : MarketDetailModel() {
        fun getPreviewImage(): String {
            return marketItem.marketGroupPreviewImage
        }

        fun getCategoryName(): String {
            return marketItem.categoryName
        }

        fun getCoverImage(): String? {
            return marketItem.marketDetailCoverImage
        }

        fun isDownloaded(): Boolean {
            return marketItem.isDownloaded
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(marketItem, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Sticker> {
                override fun createFromParcel(parcel: Parcel): Sticker {
                    return Sticker(parcel.readParcelable(Sticker::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Sticker?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The when needs no else branch because the sealed class has only these two cases, so adding a
     * case requires a new branch here. The prefixes keep font and sticker keys apart even when
     * both share a group id. A font whose group id prints as 7 gives market_font_7.
     */
    fun getStorageKey(): String {
        return when (this) {
            is Font -> FONT_STORAGE_KEY_PREFIX + this.marketItem.marketGroupId
            is Sticker -> STICKER_STORAGE_KEY_PREFIX + this.marketItem.marketGroupId
        }
    }

    companion object {
        private const val FONT_STORAGE_KEY_PREFIX = "market_font_"
        private const val STICKER_STORAGE_KEY_PREFIX = "market_sticker_"
    }
}
