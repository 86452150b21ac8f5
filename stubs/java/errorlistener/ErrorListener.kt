// Stand-in for the maker's error reporting interface (errorlistener), used by the sticker keyboard.
package errorlistener

interface ErrorListener {
    fun onError(throwable: Throwable)
}
