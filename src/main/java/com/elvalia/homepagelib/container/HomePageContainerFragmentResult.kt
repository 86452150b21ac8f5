/*
 * Parcelable so it can travel in fragment-result bundles from the page to the container and on to
 * the host. DeepLink may carry a null parse.
 */
package com.elvalia.homepagelib.container

import android.net.Uri
import android.os.Parcelable
import com.elvalia.deeplinklib.model.DeepLinkResult
import kotlinx.parcelize.Parcelize

/**
 * What the home page hands back to its host: a parsed deep link of a clicked item, or the uri of a
 * photo picked in the home page gallery.
 */
sealed class HomePageContainerFragmentResult : Parcelable {
    @Parcelize
    data class DeepLink(val deepLinkResult: DeepLinkResult?) : HomePageContainerFragmentResult()

    @Parcelize
    data class Media(val uri: Uri) : HomePageContainerFragmentResult()
}
