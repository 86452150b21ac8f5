// Stand-in for the maker's poster editor (com.elvalia.imageposterlib): shows the image and deep link it was given.
package com.elvalia.imageposterlib

import android.content.Context
import android.content.Intent
import com.elvalia.deeplinklib.model.DeepLinkResult
import standin.EditorStandInActivity

class ImagePosterActivity : EditorStandInActivity() {

    companion object {
        fun newIntent(
            context: Context,
            path: String?,
            maxSize: Int,
            deepLinkData: DeepLinkResult.PosterDeepLinkData?
        ): Intent = EditorStandInActivity.newIntent(context, ImagePosterActivity::class.java, path, maxSize, deepLinkData)
    }
}
