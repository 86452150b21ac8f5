// Stand-in for the maker's ad library (com.elvalia.adlib): the ad configuration the app builds. No ad is ever
// loaded, so it holds nothing.
package com.elvalia.adlib

class AdConfig private constructor() {

    class Builder {
        fun build(): AdConfig = AdConfig()
    }
}
