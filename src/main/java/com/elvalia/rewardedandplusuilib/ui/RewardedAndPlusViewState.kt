/*
 * An immutable snapshot of the inputs the rewarded-and-plus UI needs. Visibility and the count
 * text are computed on each call from these fields and from the global RewardedModules,
 * AdAvailability and PremiumStatus. The same state can therefore give different answers as those
 * globals change.
 */
package com.elvalia.rewardedandplusuilib.ui

import android.content.Context
import android.view.View
import com.elvalia.adlib.AdAvailability
import premium.PremiumStatus
import resources.Strings
import rewarded.RewardedModules
import java.util.UUID

data class RewardedAndPlusViewState(
    val moduleName: String,
    val proItemCount: Int,
    val isSelectedItemPremium: Boolean,
    // Random value that makes every update a distinct state, so collectors are always notified.
    val hashCode: Int
) {

    /**
     * Returns VISIBLE only when the module is not yet rewarded and a rewarded ad is available. For
     * example, an already rewarded module gives GONE whatever the ad availability.
     */
    fun getVisibility() = when (
        RewardedModules.instance.isRewarded(moduleName).not() &&
                AdAvailability.instance.isRewardedAvailable()
    ) {
        true -> View.VISIBLE
        false -> View.GONE
    }

    /**
     * Passes proItemCount as the format argument of the string resource; for example, a count of 3
     * is inserted as 3.
     */
    fun getProItemCountText(context: Context): String {
        return context.getString(
            Strings.rewardedandplusuilib_pro_item_count,
            proItemCount
        )
    }

    /**
     * True only with a non-null context, a premium selected item, a module not yet rewarded and a
     * user who is not premium. A null context returns false before the other checks run. Ad
     * availability is not checked here.
     */
    fun isVisible(context: Context?): Boolean {
        return context != null &&
               isSelectedItemPremium &&
               RewardedModules.instance.isRewarded(moduleName).not() &&
               PremiumStatus.isPremium(context.applicationContext).not()
    }

    companion object {
        /**
         * isVisible is false for this state because isSelectedItemPremium is false.
         */
        fun createDefault(): RewardedAndPlusViewState {
            return RewardedAndPlusViewState(
                moduleName = "",
                proItemCount = 0,
                isSelectedItemPremium = false,
                hashCode = UUID.randomUUID().hashCode()
            )
        }
    }
}
