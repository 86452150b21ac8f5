/*
 * Finds the FragmentActivity behind a context and puts a StoryPagerFragment into one of its
 * container views. The fragment receives the stories, the start index and the listener through
 * fields set before the transaction, not through arguments.
 */
package com.elvalia.homepagelib.stories

import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.homepagelib.stories.detail.StoryData

/**
 * Opens the story screen over the home page.
 */
object StoryNavigator {

    /**
     * Shows [stories] from [index] on in the view [containerId] of the activity of [context]. A
     * "try" tap sends the page's deep link to [deepLinkListener].
     */
    fun openStory(
        context: Context,
        @IdRes containerId: Int,
        stories: List<StoryData.ModuleStory>,
        index: Int,
        deepLinkListener: ((DeepLinkResult?) -> Unit)?
    ) {
        var ctx: Context? = context
        // Unwraps ContextWrapper layers until a FragmentActivity is found or the chain ends; for
        // example, a themed wrapper around the activity stops at the activity.
        while (ctx !is FragmentActivity && ctx is ContextWrapper) ctx = ctx.baseContext
        // Without a FragmentActivity in the chain, the call does nothing.
        val activity = ctx as? FragmentActivity ?: return
        // These fields are not saved, so they are lost on recreation; the fragment checks for
        // empty stories to handle that.
        val fragment = StoryPagerFragment().also {
            it.stories = stories
            it.startIndex = index
            it.deepLinkListener = deepLinkListener
        }
        // replace removes whatever fragment is already in the container, and
        // commitAllowingStateLoss does not throw when the activity state is already saved.
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, StoryPagerFragment.TAG)
            .commitAllowingStateLoss()
    }
}
