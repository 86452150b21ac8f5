/*
 * Renders the home page: a data-bound layout with one main button group, a bottom button row, a
 * story grid and a pager that can reveal a native ad. Callers feed it through setHomePageConfig,
 * setNativeAdState and setAppPro; setHomePageConfig stores the stories and then swaps the layout
 * config, which drives both the binding and the story item styling. Main, bottom and cover button
 * taps go through handleButtonClick, which parses the deep link string, logs the button type and
 * current layout pattern, and hands the result to deepLinkListener. The config and storyList
 * fields are the shared state that click handlers, story mapping and ad theming read.
 */
package com.elvalia.homepagelib

import analytics.AnalyticsTracker
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.homepage.binding.ViewHomePageBinding
import buttonconfig.BottomButtonConfig
import buttonconfig.ButtonLabelHelper
import com.google.android.gms.ads.nativead.NativeAdView
import com.elvalia.adlib.formats.nativead.NativeAdBinder
import com.elvalia.adlib.formats.nativead.NativeAdExistenceState
import com.elvalia.adlib.formats.nativead.NativeAdTheme
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.getActionStats
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.homepagelib.stories.StoryNavigator
import com.elvalia.homepagelib.stories.detail.StoryData
import com.elvalia.homepagelib.stories.detail.StoryListMapper
import com.elvalia.homepagelib.utils.AutoFocusedTextView
import groupone.GroupOneItem
import groupone.GroupOneModel
import grouptwo.GroupTwoItem
import grouptwo.GroupTwoModel
import pager.StoryPagerAdapter
import storylist.StoryAdapter
import template.TemplateItem
import template.TemplateModel

class HomePageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated without attaching, so init can add its root explicitly.
     */
    val binding: ViewHomePageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_home_page,
        this, false
    )

    /**
     * Starting layout before any setHomePageConfig call: all three button groups hold defaults and
     * mode is LIGHT, so until a config arrives getMainButtonsPattern reports 5, because template
     * is checked first.
     */
    private var config: HomePageLayoutConfig = HomePageLayoutConfig(
        template = TemplateModel(TemplateItem.Default.create()),
        groupOne = GroupOneModel(GroupOneItem.Default.create()),
        groupTwo = GroupTwoModel(GroupTwoItem.Default.create()),
        bottomButtonConfig = BottomButtonConfig.Default.create(),
        mode = Mode.LIGHT
    )

    /**
     * Stories currently shown; story taps index into it, so it must stay in step with the items
     * given to storyAdapter.
     */
    private var storyList: List<StoryData.ModuleStory> = ArrayList()

    // click callbacks
    var deepLinkListener: ((DeepLinkResult?) -> Unit)? = null
    /**
     * Called on every story grid tap, before the story container is shown.
     */
    var onStoryClickedListener: (() -> Unit)? = null
    /**
     * Called after a cover tap; the cover passes no deep link, so nothing is logged or sent to
     * deepLinkListener for it.
     */
    var onCoverClickedListener: (() -> Unit)? = null

    private val storyAdapter = StoryAdapter()

    /**
     * Attaches the binding, wires every click handler and the story grid, then takes focus;
     * handlers read config, binding.config or storyList at click time, so later setHomePageConfig
     * calls need no rewiring.
     */
    init {
        addView(binding.root)
        binding.config = config
        binding.executePendingBindings()

        // setup pager adapter
        binding.storyDeepWiseViewPager.adapter = StoryPagerAdapter()

        // setup click events

        // on settings click
        binding.settingsImageView.setOnClickListener {
            // Settings routes the fixed app settings link straight to deepLinkListener, bypassing
            // handleButtonClick, so this tap is not logged to analytics.
            val deepLinkResult =
                LyrebirdDeepLink.getInstance().parse(
                    DeepLinks.APP_SETTINGS.deepLink
                )
            deepLinkListener?.invoke(deepLinkResult)
        }

        // on subscription click
        binding.proImageView.setOnClickListener {
            // Subscription taps build their result in place with the argument "main" instead of
            // parsing a string, also without analytics logging.
            val deepLinkResult =
                DeepLinkResult.SubscriptionDeepLinkData("main")
            deepLinkListener?.invoke(deepLinkResult)
        }

        // on group three and side main button click listeners
        binding.groupThree.apply {
            // Frame positions do not follow button order: the third frame is the side main button,
            // the second is button one, the fifth is button two, the fourth is button three and
            // the first is button four.
            frameLayoutThird.setOnClickListener {
                // Inside apply, model is the group-three binding's model; when it or the button is
                // null, the deep link is null and handleButtonClick returns at once.
                val deepLink = this.model?.sideMain?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_SIDE_MAIN)
            }

            frameLayoutSecond.setOnClickListener {
                val deepLink = this.model?.buttonOne?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_ONE)
            }

            frameLayoutFifth.setOnClickListener {
                val deepLink = this.model?.buttonTwo?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_TWO)
            }

            frameLayoutFourth.setOnClickListener {
                val deepLink = this.model?.buttonThree?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_THREE)
            }

            frameLayoutFirst.setOnClickListener {
                val deepLink = this.model?.buttonFour?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_FOUR)
            }
        }

        // on group one button click listeners
        binding.groupOne.apply {
            // The left column holds buttons one and two, and the right column holds three and
            // four, top before bottom.
            buttonLeftTop.setOnClickListener {
                val deepLink = this.model?.buttonOne?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_ONE)
            }

            buttonLeftBottom.setOnClickListener {
                val deepLink = this.model?.buttonTwo?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_TWO)
            }

            buttonRightTop.setOnClickListener {
                val deepLink = this.model?.buttonThree?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_THREE)
            }

            buttonRightBottom.setOnClickListener {
                val deepLink = this.model?.buttonFour?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_FOUR)
            }
        }

        // on group two click
        binding.groupTwo.apply {
            buttonOne.setOnClickListener {
                val deepLink = model?.buttonOne?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_ONE)
            }
            buttonTwo.setOnClickListener {
                val deepLink = this.model?.buttonTwo?.deepLink
                handleButtonClick(deepLink, ButtonType.BUTTON_TWO)
            }
        }

        // Bottom buttons read the config from the binding rather than the config field; let skips
        // a null link before handleButtonClick is reached.
        binding.bottomButtonOne.setOnClickListener {
            binding.config?.bottomButtonConfig?.buttonOne?.deepLink?.let {
                handleButtonClick(it, ButtonType.BOTTOM_BUTTON_ONE)
            }
        }

        binding.bottomButtonTwo.setOnClickListener {
            binding.config?.bottomButtonConfig?.buttonTwo?.deepLink?.let {
                handleButtonClick(it, ButtonType.BOTTOM_BUTTON_TWO)
            }
        }

        binding.bottomButtonThree.setOnClickListener {
            binding.config?.bottomButtonConfig?.buttonThree?.deepLink?.let {
                handleButtonClick(it, ButtonType.BOTTOM_BUTTON_THREE)
            }
        }

        binding.bottomButtonFour.setOnClickListener {
            binding.config?.bottomButtonConfig?.buttonFour?.deepLink?.let {
                handleButtonClick(it, ButtonType.BOTTOM_BUTTON_FOUR)
            }
        }

        binding.bottomButtonFive.setOnClickListener {
            binding.config?.bottomButtonConfig?.buttonFive?.deepLink?.let {
                handleButtonClick(it, ButtonType.BOTTOM_BUTTON_FIVE)
            }
        }

        binding.coverImageView.setOnClickListener {
            // Passing null makes handleButtonClick return without logging or notifying
            // deepLinkListener, so only onCoverClickedListener reacts to the cover.
            handleButtonClick(null, ButtonType.COVER)
            onCoverClickedListener?.invoke()
        }

        // setup stories grid
        binding.storiesGridView.adapter = storyAdapter
        // Maps the still empty storyList with the default mode; real stories arrive through
        // setStoryData.
        storyAdapter.setItems(StoryListMapper.toItems(config.mode, storyList))
        storyAdapter.setOnStoryItemClickListener { _, index ->

            // log story button clicked
            val deepLink = storyList.getOrNull(index)?.items?.firstOrNull()?.deepLink
            deepLink?.let {
                val deepLinkAction = LyrebirdDeepLink.getInstance().parse(deepLink)?.getActionStats()
                    ?: "unknown"
                AnalyticsTracker.logButtonClick(
                    deepLinkAction,
                    "STORY",
                    getMainButtonsPattern()
                )
            }

            onStoryClickedListener?.invoke()
            // show story container
            binding.storyContainer.visibility = VISIBLE
            // The container is made visible before the navigator opens the story into it by id;
            // deepLinkListener is passed on as it stands at tap time.
            StoryNavigator.openStory(context, R.id.storyContainer, storyList, index, deepLinkListener)
        }

        isFocusableInTouchMode = true
        requestFocus()
    }

    /**
     * Encodes which main group is active for analytics, checking template, then groupOne, then
     * groupTwo. After setConfig only one is non-null, so a GroupOneItem config yields 4 and a
     * GroupTwoItem config yields 2. The result is 0 only when binding.config is null or all three
     * groups are null.
     */
    private fun getMainButtonsPattern(): Int {
        return when {
            binding.config?.template != null -> 5
            binding.config?.groupOne != null -> 4
            binding.config?.groupTwo != null -> 2
            else -> 0
        }
    }

    // region Public API

    fun setHomePageConfig(homePageConfig: HomePageConfig) {
        // setStoryData maps the new list with the previous mode; setConfig then calls
        // updateStoryMode, which remaps storyList with the new mode, so the grid ends up in the
        // new mode.
        setStoryData(homePageConfig.storyDataList)
        setConfig(homePageConfig)
    }

    /**
     * The ad theme comes from config.mode at call time; a later mode change does not rebind an ad
     * that is already shown.
     */
    fun setNativeAdState(nativeAdExistenceState: NativeAdExistenceState) {
        when (nativeAdExistenceState) {
            is NativeAdExistenceState.Exists -> {
                val nativeAdView = LayoutInflater.from(context).inflate(
                    R.layout.admob_native_ad_front, null
                ) as NativeAdView

                val nativeAd = nativeAdExistenceState.nativeAd
                NativeAdBinder.bind(
                    nativeAd,
                    nativeAdView,
                    when (config.mode) {
                        Mode.LIGHT -> NativeAdTheme.Light
                        Mode.DARK -> NativeAdTheme.Dark
                    }
                )

                // Replaces any previous ad view, then scrolls the pager smoothly to page 1 and
                // allows swiping; the NotExists branch returns to page 0 and locks swiping.
                binding.storyDeepWiseViewPager.apply {
                    binding.storyDeepWiseAdLayout.removeAllViews()
                    binding.storyDeepWiseAdLayout.addView(nativeAdView)
                    setCurrentItem(1, true)
                    setSwipingEnabled(true)
                }
            }
            NativeAdExistenceState.NotExists -> {
                binding.storyDeepWiseViewPager.apply {
                    setCurrentItem(0)
                    setSwipingEnabled(false)
                }
            }
        }
    }

    fun setAppPro(isApplicationPro: Boolean) {
        // A pro app hides the subscription entry; otherwise it is shown.
        binding.proImageView.visibility = if (isApplicationPro) GONE else VISIBLE
    }

    // endregion

    private fun setConfig(homePageConfig: HomePageConfig) {
        // Restyles the stories with the new mode before config is swapped.
        updateStoryMode(homePageConfig.mode)
        // One group model is kept and the other two are nulled, which getMainButtonsPattern
        // depends on; if buttonConfig is none of these three types, config keeps its previous
        // groups, bottom buttons and mode.
        when (homePageConfig.buttonConfig) {
            is TemplateItem -> {
                config = config.copy(
                    template = TemplateModel(homePageConfig.buttonConfig),
                    groupOne = null,
                    groupTwo = null,
                    bottomButtonConfig = homePageConfig.bottomButtonConfig,
                    mode = homePageConfig.mode
                )
            }
            is GroupOneItem -> {
                config = config.copy(
                    template = null,
                    groupOne = GroupOneModel(homePageConfig.buttonConfig),
                    groupTwo = null,
                    bottomButtonConfig = homePageConfig.bottomButtonConfig,
                    mode = homePageConfig.mode
                )
            }
            is GroupTwoItem -> {
                config = config.copy(
                    template = null,
                    groupOne = null,
                    groupTwo = GroupTwoModel(homePageConfig.buttonConfig),
                    bottomButtonConfig = homePageConfig.bottomButtonConfig,
                    mode = homePageConfig.mode
                )
            }
        }

        // Reads the bottom buttons from the updated config, so an unmatched buttonConfig type
        // keeps the previous row's labels and marquee choices.
        val bottomButtonConfig = config.bottomButtonConfig

        // set marquee on bottom button labels when needed
        binding.textViewButtonOne.setButtonEllipsize(ButtonLabelHelper.shouldMarquee(bottomButtonConfig.buttonOne))
        binding.textViewButtonTwo.setButtonEllipsize(ButtonLabelHelper.shouldMarquee(bottomButtonConfig.buttonTwo))
        binding.textViewButtonThree.setButtonEllipsize(ButtonLabelHelper.shouldMarquee(bottomButtonConfig.buttonThree))
        binding.textViewButtonFour.setButtonEllipsize(ButtonLabelHelper.shouldMarquee(bottomButtonConfig.buttonFour))

        // executePendingBindings applies the new config now rather than on the next frame, so
        // views and click handlers reading binding.config see it at once.
        binding.config = config
        binding.executePendingBindings()
    }

    /**
     * Hides the whole story section when the list is empty; items are mapped with the mode
     * currently held in config.
     */
    private fun setStoryData(storyDataList: List<StoryData.ModuleStory>) {
        storyList = storyDataList
        storyAdapter.setItems(StoryListMapper.toItems(config.mode, storyDataList))
        if (storyDataList.isEmpty()) {
            binding.sectionStoryLayout.visibility = GONE
        } else {
            binding.sectionStoryLayout.visibility = VISIBLE
        }
    }

    /**
     * Shared path for main, bottom and cover buttons; a null link returns before any logging or
     * callback. The analytics button type is the enum constant name, for example
     * BOTTOM_BUTTON_TWO.
     */
    fun handleButtonClick(deepLinkData: String?, buttonType: ButtonType) {

        if (deepLinkData == null) return

        // parse may return null; it is then logged as "unknown" and the listener still receives
        // null.
        val deepLinkResult = LyrebirdDeepLink.getInstance().parse(deepLinkData)

        // log button clicked
        val deepLinkAction = deepLinkResult?.getActionStats()
            ?: "unknown"

        AnalyticsTracker.logButtonClick(
            deepLinkAction,
            buttonType.name,
            getMainButtonsPattern()
        )

        deepLinkListener?.invoke(
            deepLinkResult
        )
    }

    /**
     * Member extension, so it can only be called inside HomePageView; labels flagged by
     * shouldMarquee scroll as a marquee, and the rest are truncated at the end.
     */
    fun AutoFocusedTextView.setButtonEllipsize(isEllipsizeNeeded: Boolean) {
        ellipsize = if (isEllipsizeNeeded) {
            TextUtils.TruncateAt.MARQUEE
        } else {
            TextUtils.TruncateAt.END
        }
    }

    /**
     * Remaps the stored storyList with the given mode without touching config, so it can run
     * before the config swap.
     */
    fun updateStoryMode(mode: Mode) {
        storyAdapter.setItems(StoryListMapper.toItems(mode, storyList))
    }

    /**
     * On detach the ad view is dropped and the pager is reset to page 0 with swiping off, matching
     * the no-ad state; showing an ad again needs a new setNativeAdState call.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.storyDeepWiseAdLayout.removeAllViews()

        binding.storyDeepWiseViewPager.apply {
            setCurrentItem(0)
            setSwipingEnabled(false)
        }
    }
}
