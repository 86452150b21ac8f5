/*
 * Shows a settings screen whose view state comes from SettingsViewModel and whose taps log an
 * analytics event and then open an external link, toggle the home page type through the view
 * model, or send a subscription deep link back to the host. The host's request key arrives through
 * newInstance's arguments. sendDeeplinkResult publishes a Parcelable SettingsFragmentResult under
 * that key and a fixed bundle key, and listenForResult reads it back from the same bundle key into
 * a callback. Closing, by back key or back button, logs and pops the activity's back stack at
 * once.
 */
package com.elvalia.homepagelib.settings

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import app.homepage.binding.SettingsBinding
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.rate.noreward.RateDialogFragment
import com.elvalia.homepagelib.HomePageType
import com.elvalia.homepagelib.R
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class SettingsFragment : Fragment() {

    private lateinit var settingsViewModel: SettingsViewModel

    companion object {
        /**
         * The key stored here is read by getRequestKey with a non-null assertion, so a
         * SettingsFragment created without this factory throws as soon as it tries to send a
         * result.
         */
        fun newInstance(requestKey: String): Fragment {
            val fragment = SettingsFragment()
            fragment.arguments = Bundle().apply {
                putString("SETTINGS_FRAGMENT_BUNDLE_REQUEST_KEY", requestKey)
            }
            return fragment
        }

        fun listenForResult(
            requestKey: String,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            resultListener: (SettingsFragmentResult) -> Unit
        ) {
            // The listener is tied to lifecycleOwner, and registering again for the same key
            // replaces the earlier listener rather than adding a second one.
            fragmentManager.setFragmentResultListener(
                requestKey,
                lifecycleOwner,
                { _, bundle -> onResultReceived(resultListener, bundle) }
            )
        }

        private fun onResultReceived(
            resultListener: (SettingsFragmentResult) -> Unit,
            bundle: Bundle
        ) {
            // A bundle without the result key ends here and the callback is not called.
            val result =
                bundle.getParcelable<SettingsFragmentResult>("SETTINGS_FRAGMENT_RESULT_BUNDLE_KEY")
                    ?: return
            resultListener(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = ViewModelProvider.Factory.from(SettingsViewModel.initializer)
        // Scoping to this fragment keeps one view model across configuration changes; the factory
        // relies on the application set in the creation extras below.
        settingsViewModel = ViewModelProvider(this, factory).get(SettingsViewModel::class.java)
    }

    /**
     * Fragment 1.4 (the newest whose resources the build links) hands view model factories no
     * creation extras; SettingsViewModel.initializer reads the application from them, as 1.5+ gives it.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras(super.defaultViewModelCreationExtras).apply {
            set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, requireActivity().application)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SettingsBinding
            .inflate(inflater, container, false).rootLayout.apply {
                // The root must be focusable and focused in touch mode, or the key listener never
                // receives the back key.
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener { _, keyCode, event -> onKeyBack(keyCode, event) }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = SettingsBinding.bind(view)

        // Analytics records the view only on first creation, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {
            SettingsAnalytics.logViewed()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // captured binding is never written after that.
        settingsViewModel.viewState.observe(viewLifecycleOwner) { updateViews(binding, it) }

        binding.apply {
            layoutProCard.setOnClickListener(::onProCardClick)
            textViewTryNow.setOnClickListener(::onTryNowClick)
            // The switch and its row both toggle; the switch's checked state is then rewritten
            // from the new view state in updateViews.
            switchHomePageType.setOnClickListener(::onHomePageTypeToggle)
            layoutSettingsHomePageType.setOnClickListener(::onHomePageTypeClick)
            imageViewBack.setOnClickListener(::onBackClick)
            layoutSettingsShare.setOnClickListener(::onShareClick)
            layoutSettingsContactUs.setOnClickListener(::onContactUsClick)
            layoutSettingsRateReview.setOnClickListener(::onRateUsClick)
            layoutSettingsTermsOfUse.setOnClickListener(::onTermsOfUseClick)
            layoutSettingsPrivacyPolicy.setOnClickListener(::onPrivacyPolicyClick)
        }
    }

    private fun getRequestKey() = arguments?.getString(
        "SETTINGS_FRAGMENT_BUNDLE_REQUEST_KEY"
    )!!

    /**
     * Only ACTION_DOWN of the back key is consumed; the matching ACTION_UP returns false and
     * passes on.
     */
    private fun onKeyBack(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                popBackStack()
                return true
            }
        }
        return false
    }

    private fun onProCardClick(view: View?) {
        SettingsAnalytics.logPro()
        // The source string is the only difference from the try-now handler, so it tells the host
        // which entry was tapped.
        sendDeeplinkResult(DeepLinkResult.SubscriptionDeepLinkData("settingsProCard"))
    }

    private fun onTryNowClick(view: View?) {
        SettingsAnalytics.logPro()
        sendDeeplinkResult(DeepLinkResult.SubscriptionDeepLinkData("settingsTryNow"))
    }

    private fun onHomePageTypeToggle(view: View?) {
        // The type is logged before toggling, so the event records the type being switched away
        // from.
        SettingsAnalytics.logHomePageStyleSwitched(settingsViewModel.homePageType)
        settingsViewModel.onHomePageTypeToggled()
    }

    private fun onHomePageTypeClick(view: View?) {
        SettingsAnalytics.logHomePageStyleSwitched(settingsViewModel.homePageType)
        settingsViewModel.onHomePageTypeToggled()
    }

    private fun onBackClick(view: View?) {
        popBackStack()
    }

    private fun onShareClick(view: View?) {
        // A detached fragment has no context, so the tap neither logs nor opens anything.
        val context = context ?: return
        SettingsAnalytics.logShare()
        SettingsLinks.shareApp(context, "new_settings")
    }

    private fun onContactUsClick(view: View?) {
        val context = context ?: return
        SettingsAnalytics.logContact()
        SettingsLinks.openContactUs(context)
    }

    private fun onRateUsClick(view: View?) {
        SettingsAnalytics.logRate()
        RateDialogFragment.newInstance(true).apply {
            setRateListener {
                // By the time the rate listener fires the fragment may be detached; then the store
                // page is not opened.
                this@SettingsFragment.context?.let { SettingsLinks.openStorePage(it) }
            }
        }.show(requireActivity().supportFragmentManager, "rateUsDialog")
    }

    private fun onTermsOfUseClick(view: View?) {
        val context = context ?: return
        SettingsAnalytics.logTerms()
        SettingsLinks.openTermsOfUse(context)
    }

    private fun onPrivacyPolicyClick(view: View?) {
        val context = context ?: return
        SettingsAnalytics.logPrivacy()
        SettingsLinks.openPrivacyPolicy(context)
    }

    private fun popBackStack() {
        val activity = activity ?: return
        // logClosed runs before the pop, and any exception from either step is dropped so closing
        // never crashes.
        try {
            SettingsAnalytics.logClosed()
            activity.supportFragmentManager.popBackStackImmediate()
        } catch (ignored: Exception) {
        }
    }

    private fun updateViews(binding: SettingsBinding, state: SettingsFragmentViewState) {
        binding.apply {
            // Pro users never see the pro card.
            layoutProCard.visibility = if (state.isUserPro) View.GONE else View.VISIBLE
            layoutSettingsHomePageType.visibility = if (state.settingsData.isHomePageSwitchable) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Only HomePageType.NEW checks the switch; every other type leaves it unchecked.
            switchHomePageType.isChecked = state.settingsData.selectedHomePageType == HomePageType.NEW
            textViewAppVersion.text =
                getString(R.string.app_version, state.versionCode.toString())
        }
    }

    private fun sendDeeplinkResult(deepLinkResult: DeepLinkResult) {
        // With the launcher's key "SETTINGS_FRAGMENT_REQUEST_KEY", this result reaches the
        // listener that observeSettingsFragmentResult registered on that same key.
        setFragmentResult(
            getRequestKey(),
            Bundle().apply {
                putParcelable(
                    "SETTINGS_FRAGMENT_RESULT_BUNDLE_KEY",
                    SettingsFragmentResult.Deeplink(deepLinkResult)
                )
            }
        )
    }
}
