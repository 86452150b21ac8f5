// Stand-in for the maker's app-info library: the Pro state (from PremiumStatus) and the version code.
package appinfo

import android.content.Context
import com.elvalia.pip_collage.BuildConfig
import kotlinx.coroutines.flow.Flow
import premium.PremiumStatus

class AppInfo private constructor() {

    fun versionCode(): Int = BuildConfig.VERSION_CODE

    companion object {

        private val instance = AppInfo()

        @JvmStatic
        fun getInstance(): AppInfo = instance

        /** Emits the current Pro state at once (`false` unless a test set it), then each change. */
        fun isAppProFlow(context: Context): Flow<Boolean> = PremiumStatus.premiumFlow
    }
}
