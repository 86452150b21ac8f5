/*
 * Builds the home page from a template and publishes it to the fragment as four state flows:
 * container, top bar, widget items and floating action. A TemplateCreator reads JSON from app
 * assets and from remote config, merges it and maps it into a HomePageTemplate. Each template the
 * creator emits is handed out to the four loaders, and those same loaders back the flows that this
 * view model exposes. Nothing is loaded until setup is called. Widget actions from the UI go
 * straight to the widgets loader, outside the template collection.
 */
package com.elvalia.homepagelib.template.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.ViewModelInitializer
import background.HomePageBackgroundMapper
import carousel.CarouselDefaults
import carousel.CarouselMapper
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.data.controller.GalleryConfiguration
import com.elvalia.gallerylib.data.controller.GalleryController
import com.elvalia.homepagelib.settings.SettingsDataSource
import com.elvalia.homepagelib.template.HomePageTemplate
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateContainer
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateFloatingAction
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateTopBar
import com.elvalia.homepagelib.template.internal.downloader.FileDownloader
import com.elvalia.homepagelib.template.internal.json.JsonModule
import com.elvalia.homepagelib.template.internal.json.datasource.asset.JsonAssetDataSource
import com.elvalia.homepagelib.template.internal.json.datasource.remote.TemplateRemoteConfigRepository
import com.elvalia.homepagelib.template.internal.json.datasource.remote.JsonRemoteConfigDataSource
import com.elvalia.homepagelib.template.internal.json.repository.TemplateJsonDataMerger
import com.elvalia.homepagelib.template.internal.json.repository.TemplateJsonRepository
import com.elvalia.homepagelib.template.internal.mapper.JsonDataToTemplateDataMapper
import com.elvalia.homepagelib.template.internal.mapper.topbar.TopBarDefaults
import com.elvalia.homepagelib.template.internal.mapper.topbar.TopBarMapper
import com.elvalia.homepagelib.template.internal.template.TemplateCreator
import com.elvalia.homepagelib.template.internal.ui.floatingaction.FloatingActionState
import com.elvalia.homepagelib.template.internal.ui.floatingaction.FloatingActionStateLoader
import com.elvalia.homepagelib.template.internal.ui.topbar.TopBarState
import com.elvalia.homepagelib.template.internal.ui.topbar.TopBarStateLoader
import com.elvalia.homepagelib.template.internal.ui.topbar.loader.TopBarStateBadgeContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.WidgetsAction
import com.elvalia.homepagelib.template.internal.ui.widgets.WidgetsItemLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateAdNativeItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateAnimatedMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateBeforeAfterMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateCrossPromoItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateStaticMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.FeatureStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.loader.FeatureStateAnimatedImageContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.loader.FeatureStateBeforeAfterImageContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.loader.FeatureStateStaticImageContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery.GalleryStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.loader.HorizontalStateAnimatedMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.loader.HorizontalStateBeforeAfterMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.loader.HorizontalStateStaticMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.title.TitleStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.title.loader.TitleStateContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.ToolsStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.loader.ToolsStateIconItemContentLoader
import container.ContainerState
import container.ContainerStateLoader
import app.homepage.features.FeaturesDefaults
import app.homepage.features.FeaturesMapper
import gallery.GalleryDefaults
import gallery.GalleryTemplateMapper
import app.homepage.horizontal.HorizontalDeepLinks
import app.homepage.horizontal.HorizontalTemplateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import permission.GalleryPermissionChecker
import resolver.ColorResolver
import resolver.ImageSourceResolver
import resolver.TextResolver
import homepage.theme.HomePageThemeFactory
import title.TitleDefaults
import title.TitleMapper
import tools.DeepLinkResources
import tools.ToolsItemMapper

/**
 * View model of the home page template fragment.
 */
internal class HomePageTemplateFragmentViewModel constructor(
    private val templateCreator: TemplateCreator,
    private val containerStateLoader: ContainerStateLoader,
    private val topBarStateLoader: TopBarStateLoader,
    private val widgetsItemLoader: WidgetsItemLoader,
    private val floatingActionStateLoader: FloatingActionStateLoader
) : ViewModel() {

    /**
     * The initializer builds the whole dependency graph by hand each time the view model is
     * created. Every collaborator below is a fresh instance, except SettingsDataSource, which
     * comes from getInstance instead of being constructed.
     */
    companion object {
        /**
         * Initializer that builds [HomePageTemplateFragmentViewModel] with all of its loaders.
         */
        val initializer = ViewModelInitializer(HomePageTemplateFragmentViewModel::class.java) {
            // One ColorResolver, built without a context, is shared by the carousel, tools, title,
            // feature, horizontal and gallery loaders.
            val colorResolver = ColorResolver()
            // The !! throws if the CreationExtras passed to the factory have no APPLICATION_KEY
            // entry. Every context-taking dependency below receives this application context, so
            // none of them holds an activity.
            val applicationContext =
                this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!.applicationContext
            // This single downloader is shared by every media content loader (carousel, tools
            // icon, feature and horizontal). The carousel ad-native loader takes the context
            // instead.
            val fileDownloader = FileDownloader(applicationContext)
            // The image and text resolvers are shared across loaders. The text resolver also feeds
            // the top bar and floating action loaders.
            val imageSourceResolver = ImageSourceResolver(applicationContext)
            val textResolver = TextResolver(applicationContext)
            // The asset data source and the remote config data source parse with the same
            // JsonModule instance.
            val jsonModule = JsonModule()
            val settingsDataSource = SettingsDataSource.getInstance(applicationContext)

            // The repository combines asset JSON, remote config JSON and settings through
            // TemplateJsonDataMerger. The mapper then turns the merged data into a template, using
            // one mapper per section: background, theme, top bar, carousel, title, tools,
            // features, horizontal and gallery.
            val templateCreator = TemplateCreator(
                TemplateJsonRepository(
                    JsonAssetDataSource(applicationContext, jsonModule),
                    JsonRemoteConfigDataSource(
                        jsonModule,
                        TemplateRemoteConfigRepository(applicationContext)
                    ),
                    TemplateJsonDataMerger(),
                    settingsDataSource
                ),
                JsonDataToTemplateDataMapper(
                    HomePageBackgroundMapper(),
                    HomePageThemeFactory(),
                    TopBarMapper(applicationContext, TopBarDefaults()),
                    CarouselMapper(applicationContext, CarouselDefaults()),
                    TitleMapper(TitleDefaults()),
                    ToolsItemMapper(DeepLinkResources()),
                    FeaturesMapper(FeaturesDefaults()),
                    HorizontalTemplateMapper(applicationContext, HorizontalDeepLinks()),
                    GalleryTemplateMapper(GalleryDefaults())
                )
            )

            // The container loader takes no dependencies; its state comes only from the template's
            // backgroundContainer.
            val containerStateLoader = ContainerStateLoader()

            val topBarStateLoader = TopBarStateLoader(
                textResolver,
                TopBarStateBadgeContentLoader()
            )

            // The arguments are positional. The static, animated, before-after, cross-promo and
            // ad-native content loaders must line up with the constructor's parameter order.
            val carouselStateLoader = CarouselStateLoader(
                colorResolver,
                CarouselStateStaticMediaItemContentLoader(fileDownloader),
                CarouselStateAnimatedMediaItemContentLoader(fileDownloader),
                CarouselStateBeforeAfterMediaItemContentLoader(fileDownloader),
                CarouselStateCrossPromoItemContentLoader(fileDownloader),
                CarouselStateAdNativeItemContentLoader(applicationContext),
                imageSourceResolver,
                textResolver
            )

            val toolsStateLoader = ToolsStateLoader(
                colorResolver,
                imageSourceResolver,
                textResolver,
                ToolsStateIconItemContentLoader(fileDownloader)
            )

            val titleStateLoader = TitleStateLoader(
                colorResolver,
                TitleStateContentLoader(),
                textResolver
            )

            // This loader receives animated before static, while the horizontal loader below
            // receives static before animated. Check each constructor's parameter order when
            // editing.
            val featureStateLoader = FeatureStateLoader(
                colorResolver,
                FeatureStateAnimatedImageContentLoader(fileDownloader),
                FeatureStateStaticImageContentLoader(fileDownloader),
                FeatureStateBeforeAfterImageContentLoader(fileDownloader),
                imageSourceResolver,
                textResolver
            )

            // These are kept in locals, and the call below passes them in the order static,
            // animated, before-after rather than the order they are declared here.
            val horizontalAnimatedContentLoader = HorizontalStateAnimatedMediaItemContentLoader(fileDownloader)
            val horizontalStaticContentLoader = HorizontalStateStaticMediaItemContentLoader(fileDownloader)
            val horizontalBeforeAfterContentLoader = HorizontalStateBeforeAfterMediaItemContentLoader(fileDownloader)
            val horizontalStateLoader = HorizontalStateLoader(
                colorResolver,
                horizontalStaticContentLoader,
                horizontalAnimatedContentLoader,
                horizontalBeforeAfterContentLoader,
                imageSourceResolver,
                textResolver
            )

            // The gallery controller is configured for GalleryMediaType.IMAGE, with the other two
            // configuration values left null and empty. The permission checker is passed next to
            // it.
            val galleryStateLoader = GalleryStateLoader(
                colorResolver,
                GalleryController(
                    applicationContext,
                    GalleryConfiguration(
                        GalleryMediaType.IMAGE,
                        null,
                        emptyList()
                    )
                ),
                GalleryPermissionChecker(applicationContext)
            )

            // WidgetsItemLoader wraps all six widget loaders. It is the only source of
            // widgetItemsStateFlow and the only receiver of widget actions.
            val widgetsItemLoader = WidgetsItemLoader(
                carouselStateLoader,
                toolsStateLoader,
                titleStateLoader,
                featureStateLoader,
                horizontalStateLoader,
                galleryStateLoader
            )

            // The floating action loader needs only text resolution; it downloads no media.
            val floatingActionStateLoader = FloatingActionStateLoader(textResolver)

            // Named arguments bind each loader to the matching constructor parameter, so the order
            // here does not matter.
            HomePageTemplateFragmentViewModel(
                templateCreator = templateCreator,
                containerStateLoader = containerStateLoader,
                topBarStateLoader = topBarStateLoader,
                widgetsItemLoader = widgetsItemLoader,
                floatingActionStateLoader = floatingActionStateLoader
            )
        }
    }

    /**
     * Flow of the [ContainerState].
     */
    val containerStateFlow = containerStateLoader.getState()

    /**
     * Flow of the [TopBarState].
     */
    val topBarStateFlow = topBarStateLoader.getState()

    /**
     * Flow of the [FloatingActionState].
     */
    val floatingActionStateFlow = floatingActionStateLoader.getState()

    /**
     * Flow of the widget items, produced on the IO dispatcher.
     */
    val widgetItemsStateFlow = widgetsItemLoader.getState().flowOn(Dispatchers.IO)

    /**
     * Collects the [TemplateCreator] flow and loads every state from the latest template.
     */
    fun setup() {
        // The collector lives in viewModelScope and ends when the view model is cleared. Each call
        // to setup starts another independent collector, and each collector runs all four loads
        // for every emitted template.
        viewModelScope.launch {
            // collectLatest cancels this block when a newer template arrives. The loads below are
            // launched in its coroutineScope, so loads still running for an earlier template are
            // cancelled with it and cannot overwrite the newer state.
            templateCreator.getFlow().collectLatest {
                // coroutineScope suspends until all four child loads finish. If one of them
                // throws, its siblings are cancelled and the exception leaves collectLatest, which
                // ends this collection. Because viewModelScope uses a supervisor job, other
                // coroutines in the scope keep running.
                coroutineScope {
                    // The four loads run concurrently and none waits for another, so the order of
                    // these calls does not set the order in which their states appear.
                    loadContainerState(homePageTemplateContainer = it.backgroundContainer)
                    loadTopBarState(homePageTemplateTopBar = it.homePageTemplateTopBar)
                    // Unlike the other three loads, which get one section each, the widgets load
                    // receives the whole template.
                    loadWidgetItems(homePageTemplate = it)
                    loadFloatingActionState(floatingActionState = it.floatingAction)
                }
            }
        }
    }

    /**
     * Passes the widget action to the widgets item loader.
     */
    fun onWidgetAction(widgetsAction: WidgetsAction) {
        // This coroutine is separate from setup's collection. A new template does not cancel it;
        // only clearing the view model does. It can therefore interleave with a widgets loadSync
        // that is still running.
        viewModelScope.launch {
            // The action is applied to the widgets loader's current items, whatever template they
            // came from.
            widgetsItemLoader.updateWidgetItemScopeForAction(widgetsAction = widgetsAction)
        }
    }

    /**
     * Load container state.
     */
    private fun CoroutineScope.loadContainerState(homePageTemplateContainer: HomePageTemplateContainer) {
        // Each load runs in its template's block, so it is cancelled by a newer template or when the
        // view model is cleared. Launching here keeps the suspending loadSync from blocking the collectLatest block.
        launch {
            // Any return value is discarded. Observers see the outcome only through
            // containerStateFlow, which is backed by this same loader.
            containerStateLoader.loadSync(
                container = homePageTemplateContainer
            )
        }
    }

    /**
     * Load floating action state.
     * @param floatingActionState [HomePageTemplateFloatingAction].
     */
    private fun CoroutineScope.loadFloatingActionState(
        floatingActionState: HomePageTemplateFloatingAction
    ) {
        // Same pattern as the container load: a separate coroutine per template, cancelled with
        // its template's block.
        launch {
            // The result reaches the UI only through floatingActionStateFlow, which is backed by
            // this loader.
            floatingActionStateLoader.loadSync(
                homePageTemplateFloatingAction = floatingActionState
            )
        }
    }

    /**
     * Load top bar state.
     */
    private fun CoroutineScope.loadTopBarState(homePageTemplateTopBar: HomePageTemplateTopBar) {
        // Same pattern as the container load: a separate coroutine per template, cancelled with
        // its template's block.
        launch {
            // The result reaches the UI only through topBarStateFlow, which is backed by this same
            // loader.
            topBarStateLoader.loadSync(
                templateTopBar = homePageTemplateTopBar
            )
        }
    }

    /**
     * Loads widget items.
     * @param homePageTemplate home page template.
     */
    private fun CoroutineScope.loadWidgetItems(homePageTemplate: HomePageTemplate) {
        // Like the other loads, this runs as a child of its template's block, so a newer template
        // cancels it. The flowOn(Dispatchers.IO) on widgetItemsStateFlow moves only that flow's
        // upstream work. This loadSync call runs on viewModelScope's dispatcher unless the loader
        // switches dispatchers itself.
        launch {
            // With the full template in hand, the widgets loader decides for itself which sections
            // to turn into widget items.
            widgetsItemLoader.loadSync(
                homePageTemplate = homePageTemplate
            )
        }
    }
}
