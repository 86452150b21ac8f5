/*
 * Shows the template home page. A view model holds the section states as flows, and the view binds
 * each flow to its widget while the view is resumed. Clicks on the top bar, the floating action
 * and the widgets are first logged to analytics, then sent to the parent fragment manager as a
 * result: a deep link parsed through LyrebirdDeepLink, or a gallery photo's uri. The storage
 * permission request goes through a launcher registered in onCreate, and its answer is logged and
 * passed back to the view model as a widget action.
 */
package com.elvalia.homepagelib.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.homepage.analytics.CarouselAnalytics
import app.homepage.analytics.FeaturesAnalytics
import app.homepage.analytics.FeaturesTitleAnalytics
import app.homepage.analytics.FloatingActionAnalytics
import app.homepage.analytics.GalleryPermissionAnalytics
import app.homepage.analytics.HorizontalsAnalytics
import app.homepage.analytics.ToolsAnalytics
import app.homepage.analytics.TopBarAnalytics
import app.homepage.binding.HomePageTemplateBinding
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.gallerylib.ui.common.data.StoragePermissionState
import com.elvalia.homepagelib.container.HomePageContainerFragment
import com.elvalia.homepagelib.container.HomePageContainerFragmentResult
import com.elvalia.homepagelib.template.internal.HomePageTemplateFragmentViewModel
import com.elvalia.homepagelib.template.internal.ui.widgets.WidgetsAction
import com.elvalia.homepagelib.template.internal.ui.widgets.WidgetsListener
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.FeatureState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery.GalleryWidget
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.title.TitleItem
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.ToolsState
import com.elvalia.homepagelib.template.internal.utils.extensions.collectOnResume
import permission.storagePermission

/**
 * The template home page. A tap on a widget sends its deep link, parsed, and a tap on a recent
 * photo sends its uri, to the container that hosts the page (see [HomePageContainerFragment]).
 */
class HomePageTemplateFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: HomePageTemplateBinding? = null
    private lateinit var viewModel: HomePageTemplateFragmentViewModel
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Becomes true only when the factory actually builds a new view model; a view model
        // already stored is returned without calling the factory.
        var created = false
        // Real construction comes from the view model's initializer; the wrapping factory only
        // records that construction ran.
        val initializerFactory = ViewModelProvider.Factory.from(HomePageTemplateFragmentViewModel.initializer)
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                created = true
                return initializerFactory.create(modelClass, extras)
            }
        }
        // The extras carry the Application under APPLICATION_KEY for the initializer to read.
        val extras = MutableCreationExtras().apply {
            set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, requireActivity().application)
        }
        // Scoped to this fragment's viewModelStore, so the view model outlives configuration
        // changes but not the fragment.
        viewModel = ViewModelProvider(viewModelStore, factory, extras)[HomePageTemplateFragmentViewModel::class.java]
        // The view model loads its templates once; a view model kept over recreation is not set up again.
        if (created) viewModel.setup()

        // Registered in onCreate because registerForActivityResult must be called before the
        // fragment reaches STARTED.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onStoragePermissionResult(granted)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return HomePageTemplateBinding.inflate(inflater, container, false).also { binding = it }.containerRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // widgetsListener is initialised when the fragment is constructed, so it is ready here.
        binding.widgetsView.listener = widgetsListener
        binding.topBarView.setOnIconClick {
            TopBarAnalytics.logIconClicked(it)
            sendDeepLink(it.deeplink)
        }
        binding.topBarView.setOnBadgeClick {
            TopBarAnalytics.logBadgeClicked(it)
            sendDeepLink(it.deeplink)
        }
        binding.floatingActionView.setOnActionClick {
            FloatingActionAnalytics.logFloatingActionClicked(it)
            // A floating action without a deep link only logs the click and sends no result.
            it.deeplink?.let(::sendDeepLink)
        }
        // Collected through viewLifecycleOwner, so collection ends with the view that the captured
        // binding belongs to.
        viewLifecycleOwner.collectOnResume(viewModel.containerStateFlow) { binding.containerRoot.bind(it) }
        viewLifecycleOwner.collectOnResume(viewModel.topBarStateFlow) { binding.topBarView.bind(it) }
        viewLifecycleOwner.collectOnResume(viewModel.widgetItemsStateFlow) { binding.widgetsView.bind(it) }
        viewLifecycleOwner.collectOnResume(viewModel.floatingActionStateFlow) { binding.floatingActionView.bind(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private val widgetsListener = object : WidgetsListener {
        override fun onCarouselItemClick(item: CarouselState.Item, viewKey: String) {
            CarouselAnalytics.logCarouselClicked(item, viewKey)
            sendDeepLink(item.deeplink)
        }

        override fun onToolClick(item: ToolsState.ToolsItem) {
            ToolsAnalytics.logToolClicked(item)
            sendDeepLink(item.deeplink)
        }

        override fun onTitleClick(title: TitleItem) {
            FeaturesTitleAnalytics.logTitleClicked(title)
            // A title without a deep link logs the click but sends nothing.
            title.deeplink?.let(::sendDeepLink)
        }

        override fun onFeatureClick(feature: FeatureState) {
            FeaturesAnalytics.logFeatureClicked(feature)
            sendDeepLink(feature.deeplink)
        }

        override fun onHorizontalItemClick(item: HorizontalState.Item) {
            HorizontalsAnalytics.logHorizontalClicked(item)
            sendDeepLink(item.deeplink)
        }

        // Placeholders ignore the tap; only an image sends a Media result carrying its uri.
        override fun onGalleryItemClick(item: GalleryWidget.Item) {
            when (item) {
                is GalleryWidget.Item.Image -> sendResult(HomePageContainerFragmentResult.Media(item.uri))
                is GalleryWidget.Item.Placeholder -> Unit
            }
        }

        override fun onGalleryPermissionClick() {
            // The answer arrives in onStoragePermissionResult through the launcher registered in
            // onCreate.
            permissionLauncher.launch(storagePermission())
        }
    }

    private fun onStoragePermissionResult(granted: Boolean) {
        // The second argument is true only when permission was denied and no rationale would be
        // shown.
        GalleryPermissionAnalytics.logPermissionResult(
            if (granted) StoragePermissionState.GRANTED else StoragePermissionState.DENIED,
            !granted && !shouldShowRequestPermissionRationale(storagePermission())
        )
        // Sent after every answer, granted or denied, so the gallery state can follow the new
        // permission.
        viewModel.onWidgetAction(WidgetsAction.GalleryPermissionChanged)
    }

    private fun sendDeepLink(deepLink: String) {
        sendResult(HomePageContainerFragmentResult.DeepLink(LyrebirdDeepLink.getInstance().parse(deepLink)))
    }

    /**
     * The parent listening on CHILD_REQUEST_KEY receives this result. Until a listener is set, the
     * fragment manager keeps the latest result, and a newer result replaces it.
     */
    private fun sendResult(result: HomePageContainerFragmentResult) {
        parentFragmentManager.setFragmentResult(
            HomePageContainerFragment.CHILD_REQUEST_KEY,
            bundleOf(HomePageContainerFragment.CHILD_RESULT_KEY to result)
        )
    }
}
