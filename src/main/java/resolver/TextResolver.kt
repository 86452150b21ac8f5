package resolver

import android.content.Context

class TextResolver(private val appContext: Context) {

    suspend fun resolve(
        mediaUri: String,
    ): TextValue? {
        return when {
            isResUri(mediaUri) -> resolveString(mediaUri)
            isTextUri(mediaUri) -> resolvePlainText(mediaUri)
            else -> null
        }
    }

    fun isResUri(mediaUri: String) = mediaUri.startsWith("res://")

    fun resolveString(mediaUri: String): TextValue? {
        val stringRes = mediaUri
            .replace("res://", "")
            .let { String.format("hpt_%1s", it) }
            .removePrefix("hpt_")
            .let { appContext.resources.getIdentifier(it, "string", appContext.packageName) }
            .takeIf { it != 0 }

        return stringRes?.let { TextValue.ResourceText(textRes = it) }
    }

    /**
     * The text of a string resource, for states that hold text rather than a resource.
     */
    fun getText(textRes: Int): CharSequence = appContext.getText(textRes)

    fun isTextUri(mediaUri: String) = mediaUri.startsWith("text://")

    fun resolvePlainText(mediaUri: String): TextValue.PlainText {
        val text = mediaUri.replace("text://", "")
        return TextValue.PlainText(text)
    }
}
