/*
 * resolve(0, R.color.x) gives R.color.x, and any non-zero id is returned unchanged.
 */
package resolver

/**
 * Picks the colour resource a state shows: the template's, or the fallback when the template has
 * none (0).
 */
class ColorResolver {
    fun resolve(colorRes: Int, fallbackRes: Int): Int = if (colorRes != 0) colorRes else fallbackRes
}
