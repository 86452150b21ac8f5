// Stand-in for the maker's pop-art editor (com.elvalia.popartlib.ui): shows the image and deep link it was given.
package com.elvalia.popartlib.ui

import android.content.Context
import android.content.Intent
import com.elvalia.deeplinklib.model.DeepLinkResult
import standin.EditorStandInActivity

class PopArtActivity : EditorStandInActivity() {

    companion object {
        fun newIntent(
            context: Context,
            path: String?,
            maxSize: Int,
            deepLinkData: DeepLinkResult.PopArtDeepLinkData?
        ): Intent = EditorStandInActivity.newIntent(context, PopArtActivity::class.java, path, maxSize, deepLinkData)
    }
}
