package storylist

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One story in the home page feed, as item_story_feed binds it.
 */
data class StoryFeedItem(
    val title: String,
    @DrawableRes val icon: Int,
    @ColorRes val textColor: Int
)
