package kg

sealed class TextValue {

    data class Resource(
        val textRes: Int
    ) : TextValue()

    data class Text(
        val text: String
    ) : TextValue()

    /**
     * Empty, but lets extensions be declared on TextValue.Companion.
     */
    companion object
}
