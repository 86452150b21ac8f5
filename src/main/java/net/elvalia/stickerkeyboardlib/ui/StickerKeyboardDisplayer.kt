/*
 * Adds, shows, hides and looks up a single sticker keyboard fragment in a given FragmentManager,
 * found by the container id last passed to showKeyboard. showKeyboard stores that id in shared
 * object state, so hideKeyboard and hasKeyboard look in whichever container the most recent
 * showKeyboard call used; before any such call the id is -1. A fragment already active in the
 * container is re-shown and reused; otherwise a new one is added to the back stack. Both paths
 * install a hide listener that hides the fragment and then runs the caller's callback.
 */
package net.elvalia.stickerkeyboardlib.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elvalia.sticker.StickerFrameLayout
import net.elvalia.stickerkeyboardlib.ui.keyboard.StickerKeyboardFragment

object StickerKeyboardDisplayer {
    private const val STICKER_KEYBOARD_TAG = "tag_fragment_sticker_keyboard"
    /**
     * -1 means no keyboard has been shown yet. showKeyboard returns early on -1, so only a real id
     * ever overwrites this value.
     */
    private var containerId: Int = -1

    /**
     * Adds keyboard fragment to given container id.
     */
    private fun addKeyboardFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        fragment: Fragment
    ) {
        // Tagged and put on the back stack so a back press pops the keyboard. This commit is
        // scheduled rather than immediate, so lookups may not see the fragment until the
        // transaction runs.
        fragmentManager
            .beginTransaction()
            .add(containerId, fragment, STICKER_KEYBOARD_TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Hides keyboard fragment.
     */
    private fun hideKeyboardFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment
    ) {
        // Hides instead of removing, so the fragment and its view stay available for showKeyboard
        // to reuse. commitNow applies the hide before this call returns.
        fragmentManager
            .beginTransaction()
            .hide(fragment)
            .commitNowAllowingStateLoss()
    }

    fun hideKeyboard(
        fragmentManager: FragmentManager
    ): Boolean {
        val fragment = fragmentManager.findFragmentById(
            containerId
        )

        // Hides only a fragment that is added, visible and user-visible; in every other case
        // nothing changes and false is returned.
        if (fragment != null && fragment.isAdded && fragment.isVisible && fragment.userVisibleHint) {
            /*hide fragment*/
            hideKeyboardFragment(
                fragmentManager = fragmentManager,
                fragment = fragment
            )

            return true
        }


        return false
    }

    fun hasKeyboard(
        fragmentManager: FragmentManager,
    ): Boolean {
        val fragment = fragmentManager.findFragmentById(containerId)
        // Also true for a hidden fragment, because hiding leaves it attached to the container.
        return fragment != null
    }

    private fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment
    ) {
        fragmentManager
            .beginTransaction()
            .show(fragment)
            .commitNowAllowingStateLoss()
    }

    fun showKeyboard(
        fragmentManager: FragmentManager?,
        stickerViewContainer: StickerFrameLayout,
        containerId: Int,
        keyboardType: Int,
        isFullHeight: Boolean = true,
        onFragmentHide: () -> Unit = {},
    ) {

        if (fragmentManager == null) {
            return
        }

        if (containerId == -1) {
            return
        }

        // Stored before the lookup so later hide and has calls search the same container.
        StickerKeyboardDisplayer.containerId = containerId

        val fragment = fragmentManager.findFragmentById(StickerKeyboardDisplayer.containerId)

        /*check if fragment is active*/
        if (fragment != null && isFragmentActive(fragment)) {
            val stickerKeyboardFragment = fragment as StickerKeyboardFragment
            stickerKeyboardFragment.setStickerViewContainer(stickerViewContainer)
            // The listener is installed again on reuse so that this call's fragment manager and
            // onFragmentHide are the ones captured.
            stickerKeyboardFragment.setOnHideListener {
                hideKeyboardFragment(fragmentManager, stickerKeyboardFragment)
                onFragmentHide.invoke()
            }
            showFragment(fragmentManager, fragment)
        } else {
            // keyboardType and isFullHeight take effect only here; a reused fragment keeps the
            // values it was created with.
            val stickerKeyboardFragment = StickerKeyboardFragment.newInstance(
                keyboardType,
                isFullHeight
            )
            stickerKeyboardFragment.setStickerViewContainer(stickerViewContainer)
            stickerKeyboardFragment.setOnHideListener {
                hideKeyboardFragment(fragmentManager, stickerKeyboardFragment)
                onFragmentHide.invoke()
            }
            addKeyboardFragment(
                fragmentManager,
                StickerKeyboardDisplayer.containerId,
                stickerKeyboardFragment
            )
        }
    }

    /**
     * Checks if the given fragment is active.
     */
    private fun isFragmentActive(fragment: Fragment): Boolean {
        // A hidden fragment still passes this check, so showKeyboard re-shows it instead of adding
        // a second fragment.
        return !(
                fragment.isRemoving ||
                        fragment.activity == null ||
                        fragment.isDetached ||
                        !fragment.isAdded ||
                        fragment.view == null
                )
    }
}
