/*
 * Holds the input for the home page (stories, main button layout, bottom buttons and color mode)
 * with value equality over all four fields, so configs built from equal parts compare equal and
 * hash alike.
 */
package com.elvalia.homepagelib

import buttonconfig.BottomButtonConfig
import buttonconfig.MainButtonConfig
import com.elvalia.homepagelib.stories.detail.StoryData

class HomePageConfig(
    val storyDataList: List<StoryData.ModuleStory>,
    val buttonConfig: MainButtonConfig,
    val bottomButtonConfig: BottomButtonConfig,
    val mode: Mode
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePageConfig) return false

        if (storyDataList != other.storyDataList) return false
        if (buttonConfig != other.buttonConfig) return false
        if (bottomButtonConfig != other.bottomButtonConfig) return false
        if (mode != other.mode) return false

        return true
    }

    /**
     * Combines the four field hashes with the factor 31, in the same order that equals compares
     * them, so equal configs always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = storyDataList.hashCode()
        result = 31 * result + buttonConfig.hashCode()
        result = 31 * result + bottomButtonConfig.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomePageConfig(storyDataList=$storyDataList, buttonConfig=$buttonConfig, bottomButtonConfig=$bottomButtonConfig, mode=$mode)"
    }
}
