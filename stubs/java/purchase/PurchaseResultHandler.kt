// Stand-in for the maker's purchase library: what the app does once the paywall has closed.
package purchase

import android.app.Activity
import premium.PremiumStatus

object PurchaseResultHandler {

    /** A user who became premium gets the activity recreated, so no screen keeps its Pro offers. */
    fun handle(activity: Activity) {
        if (PremiumStatus.isPremium(activity)) activity.recreate()
    }
}
