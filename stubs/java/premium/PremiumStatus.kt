// Stand-in for the maker's billing status: the store always answers "not paid".
package premium

import android.content.Context
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object PremiumStatus {

    private val premium = MutableStateFlow(false)

    /** The current premium state, starting with `false`. */
    internal val premiumFlow: StateFlow<Boolean>
        get() = premium

    fun isPremium(context: Context): Boolean = premium.value

    /** Only a test's own call may make the user premium; nothing in the app does. */
    @VisibleForTesting
    fun setPremiumForTest(isPremium: Boolean) {
        premium.value = isPremium
    }
}
