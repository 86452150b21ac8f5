/*
 * All callers share one lazily built instance, and its single registry serves every call.
 * handleIntent filters and marks the intent before delegating to parse, so every link, whether it
 * comes from an intent or a plain string, goes through the same checks.
 */
package com.elvalia.deeplinklib

import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandlerRegistry
import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

/**
 * Turns deep links of the form `pipcollage://<type>?key=value&...` into a [DeepLinkResult]:
 * the host names the [DeepLinkType] (its constant name in lower case), the query gives the
 * parameters, and the first handler of [DeepLinkHandlerRegistry] that matches resolves it.
 */
class LyrebirdDeepLink private constructor() {

    private val registry = DeepLinkHandlerRegistry()

    /** The link's result, or null when the link is malformed or no handler knows its type. */
    fun parse(link: String): DeepLinkResult? {
        val uri = Uri.parse(link)
        // Also rejects opaque links such as pipcollage:pip. android.net.Uri throws on
        // queryParameterNames for those, so this check must come first.
        if (uri.scheme != SCHEME || !uri.isHierarchical) return null
        val type = DeepLinkType.values().firstOrNull { it.name.lowercase() == uri.host } ?: return null
        // Each key maps to its first value, and a key with no value maps to "". For example,
        // ?tab=spiral&hasMotion=true gives {tab=spiral, hasMotion=true}.
        val parameters = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        val deepLinkObject = DeepLinkObject(type, parameters)
        return registry.findHandler(deepLinkObject)?.resolve(deepLinkObject)
    }

    /**
     * Calls [callback] with the result of the `pipcollage:` link a VIEW intent carries (null if it
     * does not parse). A launch without such a link never calls back, and each link is handled
     * once: the intent is marked, so a recreated activity that reads it again does not reopen it.
     */
    fun handleIntent(intent: Intent, callback: (DeepLinkResult?) -> Unit) {
        val link = intent.data
        val handled = intent.getBooleanExtra(HANDLED, false)
        if (intent.action != Intent.ACTION_VIEW || link?.scheme != SCHEME || handled) return
        // The intent is marked before parsing, so even a link that parses to null counts as
        // handled.
        intent.putExtra(HANDLED, true)
        callback(parse(link.toString()))
    }

    companion object {
        const val SCHEME = "pipcollage"
        private const val HANDLED = "com.elvalia.deeplinklib.handled"
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
         * instance.
         */
        private val INSTANCE by lazy { LyrebirdDeepLink() }

        fun getInstance(): LyrebirdDeepLink = INSTANCE
    }
}

/** The result's name for analytics, e.g. "DoubleExposure". */
fun DeepLinkResult.getActionStats(): String = javaClass.simpleName.removeSuffix("DeepLinkData")
