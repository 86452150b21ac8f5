/*
 * Text held either as a string resource ID or as literal text.
 */
package resolver

sealed class TextValue {

    data class ResourceText(
        val textRes: Int
    ) : TextValue()

    data class PlainText(
        val text: String
    ) : TextValue()

    companion object
}
