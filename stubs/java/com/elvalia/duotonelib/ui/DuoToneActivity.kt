// Stand-in for the maker's duotone editor (com.elvalia.duotonelib.ui): shows the image and deep link it was given.
package com.elvalia.duotonelib.ui

import android.content.Context
import android.content.Intent
import com.elvalia.deeplinklib.model.DeepLinkResult
import standin.EditorStandInActivity

class DuoToneActivity : EditorStandInActivity() {

    companion object {
        fun newIntent(
            context: Context,
            path: String?,
            maxSize: Int,
            deepLinkData: DeepLinkResult.DuotoneDeepLinkData?
        ): Intent = EditorStandInActivity.newIntent(context, DuoToneActivity::class.java, path, maxSize, deepLinkData)
    }
}
