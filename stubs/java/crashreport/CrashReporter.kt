// Stand-in for the maker's crash-report client: logs each reported throwable instead of sending it.
package crashreport

import android.util.Log

object CrashReporter {

    fun report(throwable: Throwable) {
        Log.e("CrashReporter", "reported", throwable)
    }
}
