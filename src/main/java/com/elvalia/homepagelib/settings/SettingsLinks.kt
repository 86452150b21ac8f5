/*
 * Builds an implicit intent for each settings row that leaves the app and starts it from the given
 * context. Share and contact go through a system chooser, while the store, terms and privacy rows
 * go through openLink, which views a parsed uri. The store row tries the market link first and
 * falls back to the web link only when no activity can handle it.
 */
package com.elvalia.homepagelib.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elvalia.homepagelib.R

/**
 * The settings rows that leave the app: each starts an activity. Addresses come from the
 * settings string resources; store links name this app's package.
 */
object SettingsLinks {

    /**
     * Shares the store link as plain text; source tells where the share started.
     */
    fun shareApp(context: Context, source: String) {
        // The share text resource takes two format arguments, in order: the package name, then
        // source.
        val text = context.getString(R.string.settings_share_text, context.packageName, source)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // A null chooser title leaves the title to the system.
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun openContactUs(context: Context) {
        val email = context.getString(R.string.settings_contact_email)
        // ACTION_SENDTO with a mailto uri limits the targets to apps that handle mailto; the
        // subject is the app name.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Opens the store app; without one, the store's web page.
     */
    fun openStorePage(context: Context) {
        try {
            openLink(context, context.getString(R.string.settings_store_market_link, context.packageName))
        } catch (e: ActivityNotFoundException) {
            openLink(context, context.getString(R.string.settings_store_web_link, context.packageName))
        }
    }

    fun openTermsOfUse(context: Context) {
        openLink(context, context.getString(R.string.settings_terms_of_use_link))
    }

    fun openPrivacyPolicy(context: Context) {
        openLink(context, context.getString(R.string.settings_privacy_policy_link))
    }

    /**
     * No chooser and no catch: an ActivityNotFoundException from startActivity goes to the caller,
     * which openStorePage relies on.
     */
    private fun openLink(context: Context, link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
