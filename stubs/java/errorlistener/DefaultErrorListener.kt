// Stand-in for the maker's default error listener (errorlistener): writes the error to the log.
package errorlistener

import android.util.Log

class DefaultErrorListener : ErrorListener {
    override fun onError(throwable: Throwable) {
        Log.e("ErrorListener", "sticker keyboard error", throwable)
    }
}
