// Stand-in for the maker's paywall library (com.elvalia.billinguilib): what a paywall is opened with.
package com.elvalia.billinguilib.fragment

data class SubscriptionConfig(
    val launchType: String,
    val proRequesterType: String?,
    val onBoardingStrategy: OnBoardingStrategy
)
