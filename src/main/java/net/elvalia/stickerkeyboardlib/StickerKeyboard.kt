package net.elvalia.stickerkeyboardlib

import android.app.Application
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import errorlistener.DefaultErrorListener
import errorlistener.ErrorListener
import com.elvalia.sticker.StickerFrameLayout
import net.elvalia.stickerkeyboardlib.ui.StickerKeyboardDisplayer

object StickerKeyboard {

    @JvmField
    var application: Application? = null

    private var errorListener: ErrorListener = DefaultErrorListener()

    fun release() {
    }

    @JvmStatic
    fun setApplication(application: Application) {
        StickerKeyboard.application = application
    }

    @JvmStatic
    fun reportError(throwable: Throwable) {
        // release() runs before the listener is notified, so any cleanup placed there happens
        // before the error is handled.
        release()
        errorListener.onError(throwable)
    }

    /**
     * Show keyboard on given AppCompatActivity.
     *
     * @param activity              the activity that keyboard will be opened in.
     * @param stickerViewContainer  the container that keyboard changes will be applied on.
     * @param containerId           the id of the container that keyboard fragment is added to.
     * @param keyboardType          the keyboard type.
     * @param isFullHeight          the full height of keyboard container.
     * @param onFragmentHide        invoked after the keyboard fragment is hidden.
     */
    @JvmStatic
    fun showKeyboardInActivity(
        activity: AppCompatActivity?,
        stickerViewContainer: StickerFrameLayout,
        containerId: Int,
        keyboardType: Int,
        isFullHeight: Boolean = true,
        onFragmentHide: () -> Unit = {},
    ) {

        // A null activity is ignored: nothing is shown and onFragmentHide is never called.
        if (activity == null) {
            return
        }

        StickerKeyboardDisplayer.showKeyboard(
            fragmentManager = activity.supportFragmentManager,
            stickerViewContainer = stickerViewContainer,
            containerId = containerId,
            keyboardType = keyboardType,
            isFullHeight = isFullHeight,
            onFragmentHide = onFragmentHide
        )
    }

    /**
     * This uses the fragment's childFragmentManager, so containerId must be a view inside that
     * fragment's layout. Hide it with hideKeyboardInFragment, not hideKeyboard, or the keyboard
     * will not be found.
     */
    @JvmStatic
    fun showKeyboardInFragment(
        fragment: Fragment,
        stickerViewContainer: StickerFrameLayout,
        containerId: Int,
        keyboardType: Int,
        isFullHeight: Boolean = true,
        onFragmentHide: () -> Unit = {},
    ) {
        return StickerKeyboardDisplayer.showKeyboard(
            fragmentManager = fragment.childFragmentManager,
            stickerViewContainer = stickerViewContainer,
            containerId = containerId,
            keyboardType = keyboardType,
            isFullHeight = isFullHeight,
            onFragmentHide = onFragmentHide
        )
    }

    /**
     * Show keyboard on given AppCompatActivity.
     *
     * @param activity              the activity that keyboard will be opened in.
     * @param stickerViewContainer  the container that keyboard changes will be applied on.
     * @param containerId           the id of the container that keyboard fragment is added to.
     * @param keyboardType          the keyboard type.
     */
    @JvmStatic
    fun showKeyboardSimple(
        activity: AppCompatActivity?,
        stickerViewContainer: StickerFrameLayout,
        @IdRes containerId: Int,
        keyboardType: Int
    ) {
        // Uses the defaults: full height and no hide callback.
        showKeyboardInActivity(
            activity = activity,
            stickerViewContainer = stickerViewContainer,
            containerId = containerId,
            keyboardType = keyboardType
        )
    }

    /**
     * Hides active keyboard from given AppCompatActivity.
     * Returns true if a visible keyboard was hidden, otherwise false.
     */
    @JvmStatic
    fun hideKeyboard(
        activity: AppCompatActivity?
    ): Boolean {

        // Returns false without touching any fragment manager when there is no activity.
        if (activity == null) {
            return false
        }

        return StickerKeyboardDisplayer.hideKeyboard(activity.supportFragmentManager)
    }

    @JvmStatic
    fun hideKeyboardInFragment(
        fragment: Fragment?,
    ): Boolean {
        return if (fragment == null) {
            false
        } else {
            // This must be the same child manager used by showKeyboardInFragment, since the
            // keyboard was added there.
            val fragmentManger = fragment.childFragmentManager
            StickerKeyboardDisplayer.hideKeyboard(fragmentManger)
        }
    }

    /**
     * Returns true if there is keyboard in given activity otherwise false.
     */
    @JvmStatic
    fun hasKeyboard(activity: AppCompatActivity?): Boolean {
        if (activity == null) {
            return false
        }

        // True even when the keyboard fragment is hidden, as long as it still occupies the
        // container.
        return StickerKeyboardDisplayer.hasKeyboard(
            fragmentManager = activity.supportFragmentManager
        )
    }
}
