// Stand-in for the maker's ad library (com.elvalia.adlib): the colours a native ad view is drawn in.
package com.elvalia.adlib.formats.nativead

enum class NativeAdTheme {
    Light,
    Dark
}
