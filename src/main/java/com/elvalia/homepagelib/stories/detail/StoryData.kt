package com.elvalia.homepagelib.stories.detail

import androidx.annotation.DrawableRes

/**
 * A story of the home page story feed.
 */
sealed class StoryData {

    /**
     * A feature's story: its feed icon and title, and the pages ([items]) shown one after the
     * other when it is opened. Each page carries the deep link its "try" button opens.
     */
    data class ModuleStory(
        val title: String,
        @DrawableRes val icon: Int,
        val items: List<StoryDetail>
    ) : StoryData()
}
