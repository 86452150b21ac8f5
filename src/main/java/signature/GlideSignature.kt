/*
 * Holds one string for the whole process: the clock in milliseconds, read when the object is first
 * used.
 */
package signature

/**
 * Glide cache key part: set once per process, so media cached by an earlier run is loaded again.
 */
object GlideSignature {
    val timeSignature: String = System.currentTimeMillis().toString()
}
