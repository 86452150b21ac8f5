/*
 * Models the home page JSON and adds extensions that turn it into the app's config types. Stories
 * are resolved by name against this app's resources, and buttons are mapped into fixed-size
 * groups. Anything that cannot be resolved becomes null or is left out instead of failing.
 */
package com.elvalia.homepagelib.remoteconfig.model

import android.content.Context
import buttonconfig.BottomButtonConfig
import buttonconfig.ButtonItem
import buttonconfig.MainButtonConfig
import com.elvalia.homepagelib.Mode
import com.elvalia.homepagelib.buttonconfig.ButtonBackground
import com.elvalia.homepagelib.stories.detail.StoryData
import com.elvalia.homepagelib.stories.detail.StoryDetail
import groupone.GroupOneItem
import grouptwo.GroupTwoItem
import template.TemplateItem

/**
 * The home page config as JSON (remote value `KEY_HOME_PAGE` or the bundled
 * `homepage_remote_config.json`): theme `light`/`dark`, the stories, the main buttons and the
 * bottom buttons.
 */
class HomePageRemoteConfig(
    val theme: String?,
    val stories: List<StoryRemoteConfig>?,
    val mainButtons: MainButtonsRemoteConfig?,
    val bottomButtons: BottomButtonsRemoteConfig?
)

/**
 * A story: [key] names its resources, the page pictures in the array `<key>_stories` and the feed
 * icon `story_<key>_icon`; every page's "try" opens [deepLink].
 */
class StoryRemoteConfig(val key: String?, val title: String?, val deepLink: String?)

/**
 * The main buttons: [layout] is `template` (five buttons, the first the side main one),
 * `group_one` (four) or `group_two` (two).
 */
class MainButtonsRemoteConfig(val layout: String?, val buttons: List<ButtonRemoteConfig>?)

/** The five bottom buttons, left to right. */
class BottomButtonsRemoteConfig(val buttons: List<ButtonRemoteConfig>?)

/** A button: [icon] is a drawable name, [background] a [ButtonBackground] name. */
class ButtonRemoteConfig(val deepLink: String?, val text: String?, val icon: String?, val background: String?)

/** Dark only when the theme says so. */
fun HomePageRemoteConfig.getTheme(): Mode =
    if (theme.equals("dark", ignoreCase = true)) Mode.DARK else Mode.LIGHT

/** The stories whose pictures this app has; the others are left out. */
fun HomePageRemoteConfig.getStoryDataList(context: Context): List<StoryData.ModuleStory> {
    val resources = context.resources
    return stories.orEmpty().mapNotNull { story ->
        val key = story.key ?: return@mapNotNull null
        // For key summer this looks up the array summer_stories. getIdentifier returns 0 when no
        // such resource exists, which drops the story.
        val arrayId = resources.getIdentifier("${key}_stories", "array", context.packageName)
        if (arrayId == 0) return@mapNotNull null
        val title = story.title ?: key
        val pictures = resources.obtainTypedArray(arrayId)
        // One StoryDetail per array entry, all sharing the story's title and deep link. An entry
        // that is not a resource gives id 0.
        val details = (0 until pictures.length()).map { StoryDetail(title, pictures.getResourceId(it, 0), story.deepLink) }
        // Recycled once its ids are copied out.
        pictures.recycle()
        // Passed on as found, which is 0 when no such drawable exists.
        val icon = resources.getIdentifier("story_${key}_icon", "drawable", context.packageName)
        // An empty array yields null, so a story without pages is dropped too.
        StoryData.ModuleStory(title, icon, details).takeIf { details.isNotEmpty() }
    }
}

/** Null when the layout is unknown or has too few buttons. */
fun MainButtonsRemoteConfig.getButtonConfig(): MainButtonConfig? {
    val items = buttons.orEmpty().map { it.toButtonItem() }
    return when {
        // Extra buttons are ignored: with template and seven buttons only the first five are used,
        // and with four buttons the result is null.
        layout == "template" && items.size >= 5 -> TemplateItem(items[0], items[1], items[2], items[3], items[4])
        layout == "group_one" && items.size >= 4 -> GroupOneItem(items[0], items[1], items[2], items[3])
        layout == "group_two" && items.size >= 2 -> GroupTwoItem(items[0], items[1])
        else -> null
    }
}

/** Null unless all five buttons are there. */
fun BottomButtonsRemoteConfig.getButtonConfig(): BottomButtonConfig? {
    val items = buttons.orEmpty().map { it.toButtonItem() }
    // With six buttons the first five are kept; with four the result is null.
    if (items.size < 5) return null
    return BottomButtonConfig(items[0], items[1], items[2], items[3], items[4])
}

/**
 * A missing text or icon becomes empty. The background matches a ButtonBackground name ignoring
 * case, and is null when none matches.
 */
private fun ButtonRemoteConfig.toButtonItem() = ButtonItem(
    deepLink = deepLink,
    text = text.orEmpty(),
    icon = icon.orEmpty(),
    background = ButtonBackground.values().firstOrNull { it.name.equals(background, ignoreCase = true) }
)
