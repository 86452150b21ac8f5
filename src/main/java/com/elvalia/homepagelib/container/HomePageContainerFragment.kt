/*
 * Hosts one home page as a child fragment and relays its results to the host. When the view is
 * created, it reads the selected page type from settings and swaps in a new page only if the
 * current child is of another type. A page reports through the child fragment manager, and this
 * fragment re-sends the result to its parent under the container keys.
 */
package com.elvalia.homepagelib.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.homepage.binding.HomePageContainerBinding
import com.elvalia.homepagelib.HomePageType
import com.elvalia.homepagelib.HomePageViewFragment
import com.elvalia.homepagelib.settings.SettingsDataSource
import com.elvalia.homepagelib.template.HomePageTemplateFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shows the home page that settings select and passes the page's clicks on to the host, which
 * listens under [HOME_PAGE_CONTAINER_REQUEST_KEY].
 */
class HomePageContainerFragment : Fragment() {

    /**
     * Lives from onCreateView to onDestroyView and is cleared so the destroyed view is not
     * retained.
     */
    private var binding: HomePageContainerBinding? = null

    /**
     * The listener is registered in onCreate with this fragment as owner, so it is in place before
     * any child is added and survives view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page delivers its result to this fragment's child manager; it goes on to the host as is.
        childFragmentManager.setFragmentResultListener(CHILD_REQUEST_KEY, this) { _, bundle ->
            val result = bundle.getParcelable<HomePageContainerFragmentResult>(CHILD_RESULT_KEY)
                ?: return@setFragmentResultListener
            // Re-sent unchanged under the container keys, which observeHomePageContainerResult
            // listens on.
            parentFragmentManager.setFragmentResult(
                HOME_PAGE_CONTAINER_REQUEST_KEY,
                bundleOf(HOME_PAGE_CONTAINER_RESULT_KEY to result)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return HomePageContainerBinding.inflate(inflater, container, false).also { binding = it }
            .rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view is made (fresh, restored, or back from settings) the stored type is
        // read: a held page of that type is kept, any other is replaced.
        viewLifecycleOwner.lifecycleScope.launch {
            // Takes only the first settings emission, so a later change of type applies the next
            // time the view is created.
            val type = SettingsDataSource.getInstance(requireContext().applicationContext)
                .getSettingsData().first().selectedHomePageType
            // The child sits in this fragment's own root view, so looking it up by view.id finds a
            // restored page.
            if (isPageOf(type, childFragmentManager.findFragmentById(view.id))) return@launch
            // commitAllowingStateLoss lets the swap go through even if state was saved before
            // settings finished reading.
            childFragmentManager.beginTransaction()
                .replace(view.id, createPage(type))
                .commitAllowingStateLoss()
            // Logged only when a page is newly placed, not when a matching page is kept.
            HomeAnalytics.instance.logHomeViewed(type.eventValue)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun isPageOf(type: HomePageType, page: Fragment?): Boolean = when (type) {
        HomePageType.OLD -> page is HomePageViewFragment
        HomePageType.NEW -> page is HomePageTemplateFragment
    }

    private fun createPage(type: HomePageType): Fragment = when (type) {
        HomePageType.OLD -> HomePageViewFragment()
        HomePageType.NEW -> HomePageTemplateFragment()
    }

    companion object {
        /** Request key under which a hosted page sets its [HomePageContainerFragmentResult]. */
        const val CHILD_REQUEST_KEY = "home_page_child_result"

        /** Bundle key of the [HomePageContainerFragmentResult] a hosted page sets. */
        const val CHILD_RESULT_KEY = "result"
    }
}
