// Stand-in for the maker's magic editor (com.elvalia.magiclib.ui): shows the image and deep link it was given.
package com.elvalia.magiclib.ui

import android.content.Context
import android.content.Intent
import com.elvalia.deeplinklib.model.DeepLinkResult
import standin.EditorStandInActivity

class MagicActivity : EditorStandInActivity() {

    companion object {
        fun newIntent(
            context: Context,
            path: String?,
            maxSize: Int,
            deepLinkData: DeepLinkResult.MagicDeepLinkData?
        ): Intent = EditorStandInActivity.newIntent(context, MagicActivity::class.java, path, maxSize, deepLinkData)
    }
}
