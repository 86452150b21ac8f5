// Stand-in for the maker's logging library: writes errors to the Android log.
package logging

import android.util.Log

object Logger {

    fun onError(error: Throwable) {
        Log.e("Logger", error.message, error)
    }
}
