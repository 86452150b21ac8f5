/*
 * Hosts the data-bound home page view. It wires the view's deep-link callback to the container,
 * then fills the view with the config and the pro status, both loaded asynchronously. Both loads
 * run in the view's lifecycle scope, so they stop when the view is destroyed.
 */
package com.elvalia.homepagelib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.homepage.binding.HomePageViewBinding
import appinfo.AppInfo
import com.elvalia.adlib.formats.nativead.NativeAdExistenceState
import com.elvalia.homepagelib.container.HomePageContainerFragment
import com.elvalia.homepagelib.container.HomePageContainerFragmentResult
import com.elvalia.homepagelib.remoteconfig.HomePageConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The OLD home page as the container shows it: [HomePageView] with the config of
 * [HomePageConfigProvider]; its deep-link clicks go to the container as
 * [HomePageContainerFragmentResult.DeepLink].
 */
class HomePageViewFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so no view is held after it is gone.
     */
    private var binding: HomePageViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return HomePageViewBinding.inflate(inflater, container, false).also { binding = it }.homePageRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val homePageView = binding?.homePageRoot ?: return
        // Wraps each click in a DeepLink result under the container's child keys. The container
        // forwards it to the host unchanged.
        homePageView.deepLinkListener = { deepLinkResult ->
            parentFragmentManager.setFragmentResult(
                HomePageContainerFragment.CHILD_REQUEST_KEY,
                bundleOf(HomePageContainerFragment.CHILD_RESULT_KEY to HomePageContainerFragmentResult.DeepLink(deepLinkResult))
            )
        }
        // No native ad is loaded: the story pager stays on the stories.
        homePageView.setNativeAdState(NativeAdExistenceState.NotExists)
        // The application context outlives the fragment, so the coroutines below do not keep the
        // fragment alive.
        val appContext = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            // The config loads on IO, and the view is updated back on lifecycleScope's main
            // dispatcher.
            val config = withContext(Dispatchers.IO) { HomePageConfigProvider(appContext).getHomePageConfig() }
            homePageView.setHomePageConfig(config)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected until the view is destroyed, so every later pro change is pushed to the
            // view.
            AppInfo.isAppProFlow(appContext).collect { homePageView.setAppPro(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
