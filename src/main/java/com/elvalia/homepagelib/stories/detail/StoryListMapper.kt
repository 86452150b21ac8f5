/*
 * Maps each story, in order, to a feed item with its title, its icon and the text colour of the
 * given mode; the result is the same size as the input.
 */
package com.elvalia.homepagelib.stories.detail

import com.elvalia.homepagelib.Mode
import storylist.StoryFeedItem

/**
 * Turns stories into the items of the story feed, coloured for the given mode.
 */
object StoryListMapper {

    fun toItems(mode: Mode, stories: List<StoryData.ModuleStory>): List<StoryFeedItem> =
        stories.map { StoryFeedItem(it.title, it.icon, mode.textColor) }
}
