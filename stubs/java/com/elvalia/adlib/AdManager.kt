// Stand-in for the maker's ad library (com.elvalia.adlib): no ad is ever loaded or shown.
package com.elvalia.adlib

import android.app.Activity

object AdManager {
    /** Called by each screen when it resumes; the real library shows a due interstitial here. */
    fun onActivityResume(activity: Activity) {
    }
}
