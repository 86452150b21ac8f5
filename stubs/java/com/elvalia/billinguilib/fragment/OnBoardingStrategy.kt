// Stand-in for the maker's paywall library (com.elvalia.billinguilib): whether the paywall onboards first.
package com.elvalia.billinguilib.fragment

enum class OnBoardingStrategy {
    DONT_ONBOARD
}
