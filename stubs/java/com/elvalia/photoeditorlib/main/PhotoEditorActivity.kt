// Stand-in for the maker's photo editor (com.elvalia.photoeditorlib): shows the image and deep link it was given.
package com.elvalia.photoeditorlib.main

import android.content.Context
import android.content.Intent
import standin.EditorStandInActivity

class PhotoEditorActivity : EditorStandInActivity() {

    companion object {
        fun newIntent(context: Context, bundle: PhotoEditorFragmentBundle): Intent = EditorStandInActivity.newIntent(
            context, PhotoEditorActivity::class.java, bundle.path, bundle.maxSize, bundle.deepLinkResult
        )
    }
}
