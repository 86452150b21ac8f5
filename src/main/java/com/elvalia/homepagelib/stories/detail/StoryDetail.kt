package com.elvalia.homepagelib.stories.detail

import androidx.annotation.DrawableRes

/**
 * One page of a story: its title, its picture and the deep link of its "try" button.
 */
data class StoryDetail(
    val title: String,
    @DrawableRes val image: Int,
    val deepLink: String?
)
