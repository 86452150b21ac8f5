/*
 * Tests the settings screen as SettingsHostActivity hosts it: a plain home fragment is added
 * first, settings are opened over it, and after recreation only the result listener is attached
 * again through observeSettingsResultIfPresent. Each test starts from the same stored settings and
 * a non-premium status, set in resetStore, because the data source and the premium flag outlive a
 * single test. Clicks run the main looper at once. Values written to or read from the settings
 * store arrive later, so those checks poll with idleUntil. Results from the fragment are collected
 * in the host's results list and compared in the order they arrived.
 */
package com.elvalia.homepagelib.settings

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.homepage.binding.SettingsBinding
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.homepagelib.HomePageType
import com.elvalia.pip_collage.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import premium.PremiumStatus

/** Hosts settings the way PhotoActivity does: over a home fragment, re-observing after recreation. */
class SettingsHostActivity : AppCompatActivity() {

    /**
     * Appended to by both the launch callback and the re-observe callback; a recreated activity
     * starts with an empty list, so the recreation test sees only clicks made after recreation.
     */
    val results = mutableListOf<SettingsFragmentResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The app theme is applied before super.onCreate, so the settings views inflate with it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        // Fragments are added only on first creation; after recreation the fragment manager
        // restores them, and adding them again would stack a second home and settings fragment.
        if (savedInstanceState == null) {
            // commitNow puts the home fragment in place synchronously, before settings are opened
            // over it; the back test checks that it is detached while settings are shown.
            supportFragmentManager.beginTransaction().add(CONTAINER, Fragment(), HOME).commitNow()
            openSettings()
        } else {
            // Only the listener is lost on recreation, so it is attached again to the restored
            // settings fragment.
            observeSettingsResultIfPresent(supportFragmentManager, this) { results.add(it) }
        }
    }

    /**
     * Public so the back test can open settings again after popping them.
     */
    fun openSettings() = launchSettingsFragment(supportFragmentManager, this, CONTAINER) { results.add(it) }

    companion object {
        /**
         * A fixed id, so the recreated activity's container matches the id the restored fragments
         * were attached to.
         */
        const val CONTAINER = 0x7f0b0001
        const val HOME = "home"
    }
}

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access goes through getInstance rather than holding a reference from
     * construction.
     */
    private val store get() = SettingsDataSource.getInstance(app)

    @Before
    fun resetStore() {
        // The data source is a process-wide singleton: start each test from the same stored settings.
        runBlocking { store.saveSettingsData(SettingsData(isHomePageSwitchable = true)) }
        // Not premium, so the pro card is visible at launch.
        PremiumStatus.setPremiumForTest(false)
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Five second deadline; the condition is checked after every idle, and check throws an
        // IllegalStateException with the message once the time has passed.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(10)
        }
    }

    private fun launch(): Pair<SettingsHostActivity, SettingsBinding> {
        val activity = Robolectric.buildActivity(SettingsHostActivity::class.java).setup().get()
        return activity to shownBinding(activity)
    }

    private fun shownBinding(activity: SettingsHostActivity): SettingsBinding {
        shadowOf(Looper.getMainLooper()).idle()
        // Settings are looked up by this literal tag, the one the fragment is registered under.
        val fragment = activity.supportFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT_TAG")!!
        val binding = SettingsBinding.bind(fragment.requireView())
        // The version text is filled in later, so a non-empty text marks the screen as ready.
        idleUntil { binding.textViewAppVersion.text.isNotEmpty() }
        return binding
    }

    private fun click(view: View) {
        view.performClick()
        // Idling runs the work the click posted, including fragment transactions, before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun proCardAndTryNowDeliverSubscriptionDeepLinks() {
        val (activity, binding) = launch()
        assertEquals(View.VISIBLE, binding.layoutProCard.visibility)
        assertEquals("Version 30", binding.textViewAppVersion.text.toString())

        click(binding.layoutProCard)
        click(binding.textViewTryNow)

        // Each click delivers a subscription deep link whose source names the element tapped, in
        // click order.
        assertEquals(
            listOf("settingsProCard", "settingsTryNow").map {
                SettingsFragmentResult.Deeplink(DeepLinkResult.SubscriptionDeepLinkData(it))
            },
            activity.results
        )

        // A pro user is not offered the card.
        PremiumStatus.setPremiumForTest(true)
        // The card hides while the screen is still shown, once premium status changes, without a
        // relaunch.
        idleUntil { binding.layoutProCard.visibility == View.GONE }
    }

    @Test
    fun resultListenerIsReattachedAfterRecreation() {
        val controller = Robolectric.buildActivity(SettingsHostActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate replaces the activity instance, and controller.get() returns the new one whose
        // listener must have been attached again.
        controller.recreate()
        val activity = controller.get()
        val binding = shownBinding(activity)

        click(binding.textViewTryNow)

        assertEquals(
            listOf(SettingsFragmentResult.Deeplink(DeepLinkResult.SubscriptionDeepLinkData("settingsTryNow"))),
            activity.results
        )
    }

    @Test
    fun linkRowsStartTheirIntents() {
        val (activity, binding) = launch()
        // nextStartedActivity removes the intent it returns, so each call gives the next one
        // started.
        val started = { shadowOf(activity).nextStartedActivity }

        click(binding.layoutSettingsShare)
        // Share and contact open through a chooser; the intent they wrap is read from
        // EXTRA_INTENT.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text carries a link containing the app's package name as its id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=${app.packageName}"))

        click(binding.layoutSettingsContactUs)
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        click(binding.layoutSettingsTermsOfUse)
        assertEquals(Uri.parse(app.getString(R.string.settings_terms_of_use_link)), started().data)

        click(binding.layoutSettingsPrivacyPolicy)
        assertEquals(Uri.parse(app.getString(R.string.settings_privacy_policy_link)), started().data)
    }

    @Test
    fun rateOpensTheStoreThroughTheDialogAndFallsBackToTheWebPage() {
        val (activity, binding) = launch()

        // Each call opens the rate dialog tagged rateUsDialog, presses its positive button and
        // returns the intent that was started.
        fun rateThroughDialog(): Intent? {
            click(binding.layoutSettingsRateReview)
            val dialog = activity.supportFragmentManager.findFragmentByTag("rateUsDialog") as DialogFragment
            click((dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
            return shadowOf(activity).nextStartedActivity
        }

        assertEquals("market", rateThroughDialog()!!.data!!.scheme)

        // Without a store app the market link does not resolve: the store's web page opens.
        val web = Uri.parse(app.getString(R.string.settings_store_web_link, app.packageName))
        // With checkActivities on, starting an intent that nothing resolves fails; only the web
        // intent is registered, so the market link fails and the fallback runs.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web), ResolveInfo())
        assertEquals(web, rateThroughDialog()!!.data)
    }

    @Test
    fun homePageTypeToggleSavesTheOtherTypeAndTheScreenShowsIt() {
        // Stored before launch, so the screen first shows the row hidden.
        runBlocking { store.saveSettingsData(SettingsData(isHomePageSwitchable = false)) }
        val (_, binding) = launch()
        assertEquals(View.GONE, binding.layoutSettingsHomePageType.visibility)

        // Saved while the screen is shown; the screen follows stored settings and shows the row
        // without a relaunch.
        runBlocking { store.saveSettingsData(SettingsData(isHomePageSwitchable = true)) }
        idleUntil { binding.layoutSettingsHomePageType.visibility == View.VISIBLE }
        // The switch is checked only while the stored type is NEW, as the later steps show.
        assertFalse(binding.switchHomePageType.isChecked)

        // The click writes the other type; the write lands off the main thread, so the test polls
        // the store first and then the switch.
        click(binding.switchHomePageType)
        idleUntil { runBlocking { store.getSettingsData().first() }.selectedHomePageType == HomePageType.NEW }
        idleUntil { binding.switchHomePageType.isChecked }

        // Tapping the whole row, not only the switch, toggles the type back to OLD.
        click(binding.layoutSettingsHomePageType)
        idleUntil { runBlocking { store.getSettingsData().first() }.selectedHomePageType == HomePageType.OLD }
        idleUntil { !binding.switchHomePageType.isChecked }
    }

    @Test
    fun backArrowAndBackKeyPopSettingsAndBringTheHomeFragmentBack() {
        val (activity, binding) = launch()
        val fm = activity.supportFragmentManager
        // Settings detach the home fragment while shown; popping them attaches it again.
        assertTrue(fm.findFragmentByTag(SettingsHostActivity.HOME)!!.isDetached)

        click(binding.imageViewBack)
        assertNull(fm.findFragmentByTag("SETTINGS_FRAGMENT_TAG"))
        assertFalse(fm.findFragmentByTag(SettingsHostActivity.HOME)!!.isDetached)

        activity.openSettings()
        val root = shownBinding(activity).rootLayout
        // The back key goes to the settings root view, which pops settings itself.
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fm.findFragmentByTag("SETTINGS_FRAGMENT_TAG"))
        assertFalse(fm.findFragmentByTag(SettingsHostActivity.HOME)!!.isDetached)
    }
}
