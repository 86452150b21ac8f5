// Stand-in for the maker's double-exposure editor (com.elvalia.doubleexposurelib): shows the image and deep link it was given.
package com.elvalia.doubleexposurelib

import android.content.Context
import android.content.Intent
import com.elvalia.deeplinklib.model.DeepLinkResult
import standin.EditorStandInActivity

class DoubleExposureActivity : EditorStandInActivity() {

    companion object {
        fun newIntent(
            context: Context,
            path: String?,
            maxSize: Int,
            deepLinkData: DeepLinkResult.DoubleExposureDeepLinkData?
        ): Intent = EditorStandInActivity.newIntent(context, DoubleExposureActivity::class.java, path, maxSize, deepLinkData)
    }
}
