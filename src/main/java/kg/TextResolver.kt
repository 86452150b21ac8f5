package kg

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

        return stringRes?.let { TextValue.Resource(textRes = it) }
    }

    fun isTextUri(mediaUri: String) = mediaUri.startsWith("text://")

    fun resolvePlainText(mediaUri: String): TextValue.Text {
        val text = mediaUri.replace("text://", "")
        return TextValue.Text(text)
    }
}
