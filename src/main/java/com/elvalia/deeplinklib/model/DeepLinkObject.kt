package com.elvalia.deeplinklib.model

/**
 * A parsed deep link: its type and its query parameters, as the handlers read them.
 */
class DeepLinkObject(private val type: DeepLinkType, private val parameters: Map<String, String>) {

    /** The link's type. */
    fun type(): DeepLinkType = type

    /** The query parameter [name], or null when the link has none. */
    fun parameter(name: String): String? = parameters[name]
}
