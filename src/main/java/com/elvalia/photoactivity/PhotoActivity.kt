/*
 * Hosts the home page and routes every way of picking a photo into one of several editor
 * activities: home page media, deep links, an in-app gallery fragment, the system picker and the
 * camera. Every route ends by setting the shared ImageLoader's selectedImagePath and then calling
 * openEditorForSelection, which picks the editor from currentRequestId. Each feature has a camera
 * code in 50..99 and a gallery code in 100..199. The same codes serve as permission request codes,
 * so onRequestPermissionsResult can resume the interrupted action. The camera file path, the last
 * deep link and the two pending picker codes go through the instance-state bundle, and fragment
 * result observers are re-attached in onCreate after recreation. Subclasses can override intent
 * handling, deep-link handling, the subscription screen, the editor tab config and the editor
 * launch.
 */
package com.elvalia.photoactivity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import collageresult.CollageResultReader
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.elvalia.adlib.AdManager
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.collagelib.CollageActivity
import com.elvalia.collagelib.data.CollageMediaUriData
import com.elvalia.collagelib.data.CollageMultipleImageData
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.forceupdate.DialogslibForceUpdateActivity
import com.elvalia.dialogslib.forceupdate.ForceUpdateChecker
import com.elvalia.doubleexposurelib.DoubleExposureActivity
import com.elvalia.duotonelib.ui.DuoToneActivity
import com.elvalia.gallerylib.ui.GalleryFragmentResult
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.elvalia.gallerylib.ui.common.data.MediaUriData
import com.elvalia.gallerylib.ui.common.extensions.closeGalleryFragment
import com.elvalia.gallerylib.ui.common.extensions.isGalleryFragmentShown
import com.elvalia.gallerylib.ui.common.extensions.launchGalleryFragment
import com.elvalia.gallerylib.ui.common.extensions.observeGalleryResultIfPresent
import com.elvalia.homepagelib.container.HomePageContainerFragmentResult
import com.elvalia.homepagelib.container.launchHomePageContainerFragment
import com.elvalia.homepagelib.container.observeHomePageContainerResultIfPresent
import com.elvalia.homepagelib.settings.SettingsFragmentResult
import com.elvalia.homepagelib.settings.launchSettingsFragment
import com.elvalia.homepagelib.settings.observeSettingsResultIfPresent
import com.elvalia.imageposterlib.ImagePosterActivity
import com.elvalia.magiclib.ui.MagicActivity
import com.elvalia.photoeditorlib.main.PhotoEditorActivity
import com.elvalia.photoeditorlib.main.PhotoEditorFragmentBundle
import com.elvalia.photoeditorlib.main.PhotoEditorTabConfig
import com.elvalia.popartlib.ui.PopArtActivity
import crashreport.CrashReporter
import extensions.disposeSafely
import extensions.hideView
import extensions.isPaywallAllowed
import extensions.showToast
import extensions.showView
import fileutils.FilePathResolver
import imageloader.BitmapUtils
import imageloader.ImageLoader
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox
import permission.cameraPermission
import permission.hasPermissions
import permission.isLegacyStorage
import permission.storagePermission
import premium.PremiumStatus
import purchase.PurchaseResultHandler
import subscriptionresult.observeSubscriptionResult
import subscriptionresult.observeSubscriptionResultIfPresent

/**
 * Abstract base activity whose layout must provide layoutLoading, homeContainer,
 * new_gallery_fragment_container and subscription_container, the view ids this class looks up or
 * hands to fragment launchers.
 */
abstract class PhotoActivity : AppCompatActivity(R.layout.activity_select_image) {

    /**
     * Size bound passed to BitmapUtils.getMaxImageSize for the camera check and for every editor
     * except the poster editor, which passes 1500 instead.
     */
    private val maxImageSize = 2000.0f

    /**
     * Created in onCreate and recreated wherever it is found null, because every result path below
     * dereferences it with !!. Its load listener calls openEditorForSelection.
     */
    var imageLoader: ImageLoader? = null
        private set
    /**
     * Overlay from the layout, shown just before an editor or the collage screen is launched and
     * hidden again on resume and on back press.
     */
    private var loadingView: View? = null
    /**
     * An ACTION_EDIT or ACTION_SEND intent that arrived before storage permission was granted; it
     * is loaded once request 120 is granted.
     */
    private var pendingIntent: Intent? = null

    /**
     * Last deep link handled. The editors receive it so they can open in the linked state, and it
     * is saved across recreation.
     */
    private var deepLinkResult: DeepLinkResult? = null
    /**
     * Absolute path of the file the camera app writes into, set by createCameraImageUri. It is
     * saved in the bundle because the camera result may reach a recreated instance.
     */
    private var fileForCamera: String? = null

    // Camera request codes lie in 50..99, gallery request codes in 100..199
    private val defaultCameraRequestId = 51

    /**
     * Codes without a named field (60 to 64 and 67 for the camera; 102, 118, 121 to 123 and 126
     * for the gallery) appear as literals in handleDeepLink, onActivityResult and
     * openEditorForSelection, so a new feature code has to be added in all three.
     */
    private val colorSplashCameraRequestId = 52

    private val colorEffectCameraRequestId = 53

    /**
     * Public, as is pipGalleryRequestId; handleDeepLink passes this pair to launchSinglePicker for
     * PIP links.
     */
    val pipCameraRequestId = 56

    private val extraCameraRequestId = 57

    private val makeUpCameraRequestId = 59

    private val bgBlurCameraRequestId = 65

    private val bgEraserCameraRequestId = 66

    private val defaultGalleryRequestId = 101

    val pipGalleryRequestId = 104

    private val colorEffectGalleryRequestId = 105
    private val colorSplashGalleryRequestId = 106

    private val extraGalleryRequestId = 108

    private val makeUpGalleryRequestId = 117

    private val bgBlurGalleryRequestId = 124

    private val bgEraserGalleryRequestId = 125

    /**
     * Selects the editor in openEditorForSelection. It is assigned on each picker, camera or
     * gallery-fragment result before the image is loaded, and starts at the general editor's
     * gallery code.
     */
    var currentRequestId = defaultGalleryRequestId
        private set

    private val disposables = CompositeDisposable()

    /**
     * Camera and gallery codes for the gallery fragment currently open, with -1 meaning none. They
     * are kept in fields and in the bundle so the observer re-attached after recreation still
     * routes to the same feature.
     */
    private var takePictureRequestId = -1
    private var selectGalleryRequestId = -1

    // Reopens the collage gallery with the images returned from the collage screen
    private val collageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only this result code from the collage screen reopens the gallery; any other result,
        // including a plain back, does nothing.
        if (it.resultCode == 930698) {
            val collageGalleryResult = CollageResultReader.read(it.data) ?: return@registerForActivityResult
            val collageMultipleImageData = collageGalleryResult.mediaUriDataList
            // An empty list returns early, so the gallery is not reopened with nothing
            // preselected.
            if (collageMultipleImageData.isEmpty()) return@registerForActivityResult
            val isScrapBook = collageGalleryResult.isScrapBook
            val isBlur = collageGalleryResult.isBlur
            // The collage entries are turned back into gallery MediaUriData so openCollage can
            // preselect them. The same isScrapBook and isBlur flags restore the same 112, 115 or
            // 116 code.
            val mediaUriDataList = collageMultipleImageData.map { MediaUriData(it.uri, it.id) }
            openCollage(isScrapBook, isBlur, mediaUriDataList)
        }
    }

    private val forceUpdateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Result 110012 from the force-update screen also closes this activity; any other result
        // leaves it running.
        if (it.resultCode == 110012) finish()
    }

    /**
     * Handles results from the system picker and from the camera app. Gallery codes load the
     * returned intent through the ImageLoader, and camera codes read the file that fileForCamera
     * points to. Results other than RESULT_OK and unknown codes fall through both branches.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Guards the !! dereferences below for the case where the loader is not set yet.
        if (imageLoader == null) {
            initImageLoader()
        }

        // Gallery-range codes that may come back from openImagePicker. Codes 112, 115, 116 and 120
        // are absent because they never reach startActivityForResult here.
        if (((requestCode == defaultGalleryRequestId
                    || requestCode == pipGalleryRequestId
                    || requestCode == 102
                    || requestCode == makeUpGalleryRequestId
                    || requestCode == colorEffectGalleryRequestId
                    || requestCode == colorSplashGalleryRequestId
                    || requestCode == 123
                    || requestCode == extraGalleryRequestId
                    || requestCode == 118
                    || requestCode == 121
                    || requestCode == 122
                    || requestCode == bgBlurGalleryRequestId
                    || requestCode == bgEraserGalleryRequestId
                    || requestCode == 126))
            && resultCode == Activity.RESULT_OK
        ) {
            // A null intent shows an error toast and returns, leaving currentRequestId at its
            // previous value. Any failure of the toast itself is swallowed.
            if (data == null) {
                try {
                    showToast(this, R.string.save_image_lib_loading_error_message)
                } catch (ex: Exception) {

                }

                return
            }

            // Must be set before loadFromIntent, because the loader's listener calls
            // openEditorForSelection, which reads this field to choose the editor.
            currentRequestId = requestCode
            imageLoader!!.loadFromIntent(data)
        } else if ((requestCode == defaultCameraRequestId
                    || requestCode == pipCameraRequestId
                    || requestCode == 61
                    || requestCode == makeUpCameraRequestId
                    || requestCode == colorEffectCameraRequestId
                    || requestCode == 60
                    || requestCode == 62
                    || requestCode == 63
                    || requestCode == colorSplashCameraRequestId
                    || requestCode == 64
                    || requestCode == extraCameraRequestId
                    || requestCode == bgBlurCameraRequestId
                    || requestCode == bgEraserCameraRequestId
                    || requestCode == 67)
            && resultCode == Activity.RESULT_OK
        ) {
            // The camera app writes to the EXTRA_OUTPUT file instead of returning data, so
            // fileForCamera, restored from the bundle if the activity was recreated, is the only
            // way to find the photo.
            currentRequestId = requestCode

            // Without a path there is no photo to open, so the case is reported to the crash
            // reporter and a toast is shown.
            if (fileForCamera == null) {
                CrashReporter.report(Throwable("fileForCamera is null"))
                try {
                    showToast(this, R.string.save_image_lib_no_camera)
                } catch (ex: Exception) {

                }
                return
            }

            // Uri.fromFile(...).path yields the same absolute path again, which becomes the
            // loader's selection.
            val uri = Uri.fromFile(File(fileForCamera!!))
            if (uri != null) {
                imageLoader!!.selectedImagePath = uri.path
            }

            // Decodes the file at the editor's size bound only to confirm it is a readable image,
            // then discards the bitmap. If decoding fails, no editor is opened and no message is
            // shown.
            if (imageLoader!!.selectedImagePath != null && BitmapUtils.decodeFile(
                    File(imageLoader!!.selectedImagePath!!),
                    BitmapUtils.getMaxImageSize(this, 1, maxImageSize, false)
                ) != null
            ) {
                openEditorForSelection()
            }
        }

        // Error result code sent by the file selector
        if (resultCode == 9701) {
            // Checked independently of the branches above, so this result code shows the toast
            // whatever the request code was.
            showToast(this, R.string.file_selector_error_message)
        }
    }

    /**
     * Hides the loading overlay first, so a back press never leaves it visible. When the back
     * stack is empty, a shown gallery fragment is closed instead of leaving the activity.
     * Otherwise the top back-stack entry is popped.
     */
    override fun onBackPressed() {
        if (loadingView != null) hideView(loadingView!!)

        if (supportFragmentManager.backStackEntryCount == 0) {
            if (isGalleryFragmentShown(supportFragmentManager)) {
                closeGalleryFragment(supportFragmentManager)
            } else {
                super.onBackPressed()
            }
        } else {
            // Any exception from popBackStack, such as one thrown after state has been saved, is
            // ignored, so the press simply does nothing.
            try {
                supportFragmentManager.popBackStack()
            } catch (ex: Exception) {
            }
        }

    }

    /**
     * The order of steps matters here. The loader comes first because intent handling uses it. The
     * observers are re-attached before the deep link can open new fragments. The home page is
     * placed before the deep link so a linked screen lies over it. The paywall and consent checks
     * read the splash extra, which onResume later removes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImageLoader()
        if (allowsIntentHandling()) {
            val currentIntent = intent
            // Assignment replaces all existing flags with the read-URI grant; it does not add to
            // them.
            currentIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val intentAction = currentIntent.action
            // Only on first creation, so a recreated activity does not load the shared or edited
            // image a second time.
            if (savedInstanceState == null && (Intent.ACTION_EDIT == intentAction
                        || (Intent.ACTION_SEND == intentAction && savedInstanceState == null))
            ) {
                // Permission code 120: if storage is not yet granted, the intent is parked in
                // pendingIntent until onRequestPermissionsResult; otherwise it is loaded at once.
                if (!requestStoragePermission(120)) {
                    pendingIntent = currentIntent
                } else {
                    imageLoader?.loadFromIntent(currentIntent)
                }
            }
        }

        // Fragments survive recreation but their result lambdas do not, so each observer is
        // registered again here.
        if (savedInstanceState != null) {
            fileForCamera = savedInstanceState.getString("fileForCamera")
            deepLinkResult = savedInstanceState.getParcelable("deepLinkResult")

            // The lambda reads takePictureRequestId and selectGalleryRequestId when a result
            // arrives, not now. They are still -1 at this point and are filled in by
            // onRestoreInstanceState, which runs after onCreate.
            observeGalleryResultIfPresent(
                supportFragmentManager,
                this
            ) { galleryFragmentResult ->
                handleGallerySelection(
                    takePictureRequestId,
                    selectGalleryRequestId,
                    galleryFragmentResult
                )
            }

            observeSubscriptionResultIfPresent(
                supportFragmentManager,
                this
            ) {
                PurchaseResultHandler.handle(this@PhotoActivity)
            }

            observeSettingsResultIfPresent(
                supportFragmentManager,
                this
            ) { settingsFragmentResult ->
                if (settingsFragmentResult is SettingsFragmentResult.Deeplink) {
                    handleDeepLink(settingsFragmentResult.deepLinkResult)
                }
            }
        }

        loadingView = findViewById(R.id.layoutLoading)

        // Checked only on first creation, so a rotation does not launch a second force-update
        // screen.
        if (savedInstanceState == null && ForceUpdateChecker.isForceUpdateRequired()) {
            forceUpdateLauncher.launch(Intent(this, DialogslibForceUpdateActivity::class.java))
        }

        showHomePageContainerFragment(savedInstanceState)
        // After the home page, so that a screen the link opens in homeContainer (settings) lies over it.
        LyrebirdDeepLink.getInstance().handleIntent(intent) { deepLinkResult -> handleDeepLink(deepLinkResult) }

        maybeShowSessionStartPaywall(savedInstanceState)

        requestConsentInfo(savedInstanceState)
    }

    /**
     * Disposes before super.onDestroy, so subscriptions end while the activity is still intact.
     */
    override fun onDestroy() {
        disposeSafely(disposables)
        super.onDestroy()
    }

    /**
     * Dispatches a permission result back to the action that asked for it, using the request code
     * as the key. A denial leaves the permissionasked flag set, so the next attempt shows the
     * settings snackbar instead of asking again, unless a rationale is due.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On a grant the permissionasked flag for this code is cleared. If the permission is later
        // revoked, the system dialog is shown again instead of the settings snackbar.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val settings = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = settings.edit()
            val permissionasked = "permissionasked$requestCode"
            editor.putBoolean(permissionasked, false)
            editor.apply()
        }

        // Must come before isGalleryRequestCode, because 112, 115, 116 and 120 also fall in
        // 100..199 and would otherwise open the system picker. Code 115 maps to scrapbook and 116
        // to blur, the reverse of openCollage's mapping.
        if (requestCode == 112 || requestCode == 115 || requestCode == 116) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCollage(requestCode == 115, requestCode == 116)
            }
        } else if (requestCode == 120 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (imageLoader != null && pendingIntent != null) {
                imageLoader!!.loadFromIntent(pendingIntent!!)
            }
        } else if (isGalleryRequestCode(requestCode)) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker(requestCode)
            }
        } else if (isCameraRequestCode(requestCode)) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera(requestCode)
            }
        } else if (requestCode == 202) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startVideoCapture(requestCode)
            }
        } else if (requestCode == 201) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openVideoPicker(requestCode)
            }
        }
    }

    /**
     * Also restores the two pending picker codes, which the gallery observer registered in
     * onCreate reads once a selection arrives.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        fileForCamera = savedInstanceState.getString("fileForCamera")
        deepLinkResult = savedInstanceState.getParcelable("deepLinkResult")


        takePictureRequestId = savedInstanceState.getInt("takePictureRequestId")
        selectGalleryRequestId = savedInstanceState.getInt("selectGalleryRequestId")
    }

    override fun onResume() {
        super.onResume()

        // Hides any overlay left visible when an editor was launched, so returning to this screen
        // shows the home page.
        if (loadingView != null) hideView(loadingView!!)

        // The first resume after a splash launch removes the splash extra and skips the ad
        // manager. The paywall and consent checks in onCreate have already read the extra by then.
        if (isSplashShown()) {
            intent.removeExtra("splashShowed")
            return
        }

        // On later resumes the ad manager is told of the resume, but never while a forced update
        // is pending.
        if (!ForceUpdateChecker.isForceUpdateRequired()) {
            AdManager.onActivityResume(this)
        }
    }

    /**
     * Saves all four pieces of state before super, so a recreated instance can still finish a
     * pending camera capture or gallery selection.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("fileForCamera", fileForCamera)
        outState.putParcelable("deepLinkResult", deepLinkResult)

        outState.putInt("takePictureRequestId", takePictureRequestId)
        outState.putInt("selectGalleryRequestId", selectGalleryRequestId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Checks whether the app's manifest declares the camera permission. If it does, the platform
     * refuses capture intents until that permission is granted, so the camera permission is
     * requested. Otherwise only the storage permission is needed. A failed lookup leaves
     * requestPerCamera false.
     */
    private fun startVideoCapture(requestCode: Int) {
        var requestPerCamera = false
        try {
            val packageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_PERMISSIONS
            );
            val permissions = packageInfo.requestedPermissions
            if (permissions != null) {
                for (perm in permissions) {
                    if (perm == cameraPermission()) {
                        requestPerCamera = true
                        break
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        if (requestPerCamera) {
            if (!requestCameraPermission(requestCode)) {
                return
            }
        } else {
            if (!requestStoragePermission(requestCode)) {
                return
            }
        }

        try {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // The capture is always started under code 202, whatever code the caller passed.
            startActivityForResult(intent, 202)
        } catch (e: ActivityNotFoundException) {
            showToast(this, R.string.save_image_lib_no_gallery)
        }
    }

    /**
     * Returns true only when the camera permission and, on legacy storage, the storage permission
     * are both held. Otherwise it starts one of three UI paths and returns false, so the caller
     * stops and waits for onRequestPermissionsResult. For example, a first try with code 57 sets
     * permissionasked57 and shows the system dialog. After a permanent denial, the next try finds
     * the flag set and no rationale due, so it shows the snackbar.
     */
    private fun requestCameraPermission(requestCode: Int): Boolean {
        var current = true
        if (!hasPermissions(cameraPermission())) {
            val sp = PreferenceManager.getDefaultSharedPreferences(this)
            val permissionasked = "permissionasked$requestCode"
            val isPermissionAsked = sp.getBoolean(permissionasked, false)
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    cameraPermission()
                )
            ) {
                showPermissionEducationDialog(requestCode, arrayOf(cameraPermission()))
            } else if (!isPermissionAsked) {
                val editor = sp.edit()
                editor.putBoolean(permissionasked, true)
                editor.apply()
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(cameraPermission()),
                    requestCode
                )
            } else {
                showPermissionDeniedSnackbar()
                EventBox.send(Event.Builder("permissionDenied").build())
            }
            current = false
        } else {
            // With the camera permission granted, the storage check runs under the same code. A
            // storage grant then comes back through onRequestPermissionsResult and reopens the
            // camera.
            current = requestStoragePermission(requestCode)
        }

        return current
    }

    /**
     * Storage permission matters only when isLegacyStorage is true; otherwise the method returns
     * true at once. The rationale, first-ask and snackbar paths mirror requestCameraPermission and
     * share its permissionasked key for the same code.
     */
    private fun requestStoragePermission(requestCode: Int): Boolean {
        var isPermissionAsked: Boolean
        val needsPermission = isLegacyStorage()

        var current = true
        if (needsPermission) {
            if (!hasPermissions(storagePermission())) {
                val sp = PreferenceManager.getDefaultSharedPreferences(this)
                val permissionasked = "permissionasked$requestCode"
                isPermissionAsked = sp.getBoolean(permissionasked, false)
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        storagePermission()
                    )
                ) {
                    showPermissionEducationDialog(requestCode, arrayOf(storagePermission()))
                } else if (!isPermissionAsked) {
                    val editor = sp.edit()
                    editor.putBoolean(permissionasked, true)
                    editor.apply()
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(storagePermission()),
                        requestCode
                    )
                } else {
                    showPermissionDeniedSnackbar()
                    EventBox.send(Event.Builder("permissionDenied").build())
                }
                current = false
            }
        } else {
            current = true
        }
        return current
    }

    /**
     * A non-cancelable explanation dialog. Its only button requests the permission under the
     * caller's code, so a grant resumes the same action through onRequestPermissionsResult.
     */
    private fun showPermissionEducationDialog(requestCode: Int, permission: Array<String>) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)

        builder.setTitle(R.string.permission_education_title)
        builder.setMessage(R.string.permission_education_message)

        builder.setPositiveButton(android.R.string.yes) { _, _ ->
            ActivityCompat.requestPermissions(
                this@PhotoActivity,
                permission,
                requestCode
            )
        }
        builder.show()
    }

    /**
     * Creates the capture target in the app's external pictures directory. The name uses a JPEG_
     * prefix and a yyyyMMdd_HHmmss timestamp, and createTempFile adds a unique suffix. If that
     * fails, the error is reported and a timestamp-named file in the shared external storage root
     * is used instead.
     */
    private fun createCameraImageUri(): Uri {
        var file: File? = null
        try {
            @SuppressLint("SimpleDateFormat") val timeStamp =
                SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            file = File.createTempFile(
                imageFileName,
                ".jpg",
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        } catch (e: Exception) {
            CrashReporter.report(e)
            @SuppressLint("SimpleDateFormat") val timeStamp =
                SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            file = File(Environment.getExternalStorageDirectory(), timeStamp + ".jpg")
        }

        val camera: Uri
        // Recording the path is a side effect that must happen before the camera is launched,
        // because onActivityResult reads it back.
        fileForCamera = file!!.absolutePath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            camera = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider", file
            )
        } else {
            camera = Uri.fromFile(file)
        }
        return camera
    }

    /**
     * Runs only on the first creation of a splash-launched session. It asks the User Messaging
     * Platform for a consent update and shows the form only if one is required. Both failure
     * callbacks do nothing, so startup continues either way.
     */
    private fun requestConsentInfo(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return

        if (!isSplashShown()) return

        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { loadAndShowError ->
                    // Consent gathering failed.

                }
            },
            { requestConsentError ->
                // Consent gathering failed.

            })
    }

    /**
     * Stores the link, then maps each link type to an action, usually a camera and gallery code
     * pair for the gallery fragment. Poster links on devices below Android N return before the
     * link is stored. For example, a double-exposure link opens the picker with 60 and 118, and
     * the selection then reaches openEditorForSelection's 118, 60 branch with this stored link.
     * Null or unrecognised links fall back to the default pair.
     */
    protected open fun handleDeepLink(deepLinkResult: DeepLinkResult?) {
        val posterDeepLink = deepLinkResult is DeepLinkResult.PosterDeepLinkData
        if (posterDeepLink && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return

        this.deepLinkResult = deepLinkResult

        when (deepLinkResult) {
            is DeepLinkResult.CollageDeepLinkData -> {
                openCollage(false, false)
            }
            is DeepLinkResult.ScrapBookDeepLinkData -> {
                openCollage(true, false)
            }
            is DeepLinkResult.CollageBlurDeepLinkData -> {
                openCollage(true, true)
            }
            is DeepLinkResult.MakeUpDeepLinkData -> {
                launchSinglePicker(makeUpCameraRequestId, makeUpGalleryRequestId)
            }
            is DeepLinkResult.ColorEffectDeepLinkData -> {
                launchSinglePicker(colorEffectCameraRequestId, colorEffectGalleryRequestId)
            }
            is DeepLinkResult.ColorSplashDeepLinkData -> {

                launchSinglePicker(colorSplashCameraRequestId, colorSplashGalleryRequestId)

            }
            is DeepLinkResult.DoubleExposureDeepLinkData -> {
                launchSinglePicker(60, 118)
            }
            is DeepLinkResult.PopArtDeepLinkData -> {
                launchSinglePicker(61, 102)
            }
            is DeepLinkResult.PosterDeepLinkData -> {
                launchSinglePicker(63, 122)
            }
            is DeepLinkResult.DuotoneDeepLinkData -> {
                launchSinglePicker(62, 121)
            }
            is DeepLinkResult.MagicDeepLinkData -> {
                launchSinglePicker(64, 123)
            }
            is DeepLinkResult.PIPDeepLinkData -> {
                launchSinglePicker(pipCameraRequestId, pipGalleryRequestId)
            }
            is DeepLinkResult.BgEraserDeepLinkData -> {
                launchSinglePicker(bgEraserCameraRequestId, bgEraserGalleryRequestId)
            }
            is DeepLinkResult.BgBlurDeepLinkData -> {
                launchSinglePicker(bgBlurCameraRequestId, bgBlurGalleryRequestId)
            }
            is DeepLinkResult.SubscriptionDeepLinkData -> {
                // Subscription links pass the link's launchType straight to the subscription
                // screen, without onboarding.
                showSubscriptionFragment(deepLinkResult.launchType, OnBoardingStrategy.DONT_ONBOARD)
            }
            is DeepLinkResult.CameraDeepLinkData -> {
                // Camera and native-gallery links skip the gallery fragment and use codes 67 and
                // 126, which lead to the general editor.
                openCamera(67)
            }
            is DeepLinkResult.NativeGalleryDeepLinkData -> {
                openImagePicker(126)
            }
            is DeepLinkResult.AppSettingsDeepLinkData -> {
                openSettingsFragment()
            }
            else -> {
                launchSinglePicker(defaultCameraRequestId, defaultGalleryRequestId)
            }
        }
    }

    /**
     * Home page results either re-enter handleDeepLink or carry picked media. Media is resolved to
     * a file path; an empty path is reported and opens nothing. Otherwise the overlay is shown and
     * onImageFileSelected opens the general editor.
     */
    private fun handleHomePageResult(homePageContainerFragmentResult: HomePageContainerFragmentResult) {
        when (homePageContainerFragmentResult) {
            is HomePageContainerFragmentResult.DeepLink -> {
                handleDeepLink(homePageContainerFragmentResult.deepLinkResult)
            }
            is HomePageContainerFragmentResult.Media -> {
                if (imageLoader == null) initImageLoader()
                EventBox.markImageSelected()
                val filePath =
                    FilePathResolver.getPath(this, homePageContainerFragmentResult.uri)
                if (filePath.isNullOrEmpty()) {
                    CrashReporter.report(
                        IllegalStateException(
                            "file path is null for uri: " +
                                    homePageContainerFragmentResult.uri
                        )
                    )
                }
                if (!filePath.isNullOrEmpty()) {
                    if (loadingView != null) showView(loadingView!!)
                    onImageFileSelected(filePath)
                }
            }
        }
    }

    /**
     * The listener reads currentRequestId when loading completes, not when the loader is created,
     * so callers set the code before calling loadFromIntent.
     */
    private fun initImageLoader() {
        imageLoader = ImageLoader(this)
        imageLoader!!.setOnImageLoadedListener { openEditorForSelection() }
    }

    /**
     * Subclasses return false to ignore ACTION_EDIT and ACTION_SEND intents in onCreate.
     */
    protected open fun allowsIntentHandling(): Boolean {
        return true
    }

    /**
     * Read only by the session-start paywall check, which is skipped when this extra is set.
     */
    private fun isAppOpenShown(): Boolean {
        return intent.getBooleanExtra("appOpenShowed", false)
    }

    /**
     * True when the app's package name equals either of two fixed names. It sets the gallery
     * fragment's last launch argument and marks every selection as an image selection for
     * analytics.
     */
    fun isBeautyPackage(): Boolean {
        if (applicationContext.packageName == "com.elvalia.beauty"
            || applicationContext.packageName == "com.elvalia.colorizer.lite"
        ) {
            return true
        }
        return false
    }

    /**
     * Half-open range 100..199: 100 gives true and 200 gives false, so the video codes 201 and 202
     * are excluded.
     */
    private fun isGalleryRequestCode(requestCode: Int): Boolean {
        return requestCode < 200 && requestCode >= 100
    }

    /**
     * Half-open range 50..99: 50 gives true and 100 gives false.
     */
    private fun isCameraRequestCode(requestCode: Int): Boolean {
        return requestCode < 100 && requestCode >= 50
    }

    /**
     * True only until onResume removes the extra after the first resume.
     */
    private fun isSplashShown(): Boolean {
        return intent.getBooleanExtra("splashShowed", false)
    }

    /**
     * Opens the gallery fragment for a single image. The pair is stored in fields for the observer
     * re-attached after recreation, while this live callback uses its captured parameters.
     */
    private fun launchSinglePicker(cameraRequestId: Int, galleryRequestId: Int) {
        takePictureRequestId = cameraRequestId
        selectGalleryRequestId = galleryRequestId

        launchGalleryFragment(
            supportFragmentManager,
            this,
            R.id.new_gallery_fragment_container,
            GallerySelectionType.Single(),
            emptyList(),
            isBeautyPackage()
        ) { galleryFragmentResult ->
            handleGallerySelection(
                cameraRequestId,
                galleryRequestId,
                galleryFragmentResult
            )
        }
    }

    /**
     * Chooses the code by result kind: the camera tile uses cameraRequestId and every other kind
     * uses galleryRequestId. Multiple selections go to the collage screen; single ones are
     * resolved to a path and opened in an editor. For example, openCollage(true, false) stores 115
     * twice, so a multiple result sets currentRequestId to 115 and launches the collage screen
     * with scrapbook true and blur false.
     */
    private fun handleGallerySelection(
        cameraRequestId: Int,
        galleryRequestId: Int,
        fragmentResult: GalleryFragmentResult.Selected
    ) {
        val requestId =
            when (fragmentResult) {
                is GalleryFragmentResult.Selected.MultipleSelection -> {
                    galleryRequestId
                }

                is GalleryFragmentResult.Selected.SingleSelection.Camera -> {
                    cameraRequestId
                }

                is GalleryFragmentResult.Selected.SingleSelection.CustomGallery,
                is GalleryFragmentResult.Selected.SingleSelection.NativeGallery -> galleryRequestId
            }
        currentRequestId = requestId
        when (fragmentResult) {
            is GalleryFragmentResult.Selected.MultipleSelection -> {
                if (loadingView != null) showView(loadingView!!)
                collageLauncher.launch(
                    CollageActivity.newIntent(
                        this,
                        fragmentResult.toCollageMultipleImageData(),
                        currentRequestId == 115 || currentRequestId == 116,
                        currentRequestId == 116
                    )
                )
            }

            is GalleryFragmentResult.Selected.SingleSelection -> {
                if (imageLoader == null) {
                    initImageLoader()
                }
                // The resolver may return null or empty for a uri. That case is reported, the
                // overlay is not shown, and no editor opens.
                imageLoader!!.selectedImagePath = FilePathResolver.getPath(this, fragmentResult.uri)

                if (imageLoader?.selectedImagePath.isNullOrEmpty()) {
                    CrashReporter.report(
                        IllegalStateException(
                            "Selected Uri is empty or null " +
                                    fragmentResult.uri
                        )
                    )
                } else {
                    if (loadingView != null) showView(loadingView!!)
                    openEditorForSelection()
                }
            }
        }

        // Cleared after every selection, so a later recreation does not route an old result to
        // this feature.
        takePictureRequestId = -1
        selectGalleryRequestId = -1
    }

    /**
     * Blur takes precedence over scrapbook in both choices: the code is 116, 115 or 112, and the
     * second argument of GallerySelectionType.Multiple is 1, 9 or 15. mediaUriDataList is empty
     * unless collageLauncher reopens the gallery with the collage's images.
     */
    protected fun openCollage(
        isScrapBook: Boolean,
        isBlur: Boolean,
        mediaUriDataList: List<MediaUriData> = emptyList()
    ) {
        val selectedCollageRequestId =
            when {
                isBlur -> 116
                isScrapBook -> 115
                else -> 112
            }

        // Both fields get the same code, so handleGallerySelection yields the collage code
        // whichever result kind arrives. The callback below reads the fields rather than captured
        // values.
        takePictureRequestId = selectedCollageRequestId
        selectGalleryRequestId = selectedCollageRequestId
        launchGalleryFragment(
            supportFragmentManager,
            this,
            R.id.new_gallery_fragment_container,
            GallerySelectionType.Multiple(
                1,
                when {
                    isBlur -> 1
                    isScrapBook -> 9
                    else -> 15
                },
                mediaUriDataList
            ),
            emptyList(),
            isBeautyPackage()
        ) { galleryFragmentResult ->
            handleGallerySelection(
                takePictureRequestId,
                selectGalleryRequestId,
                galleryFragmentResult
            )
        }
    }

    /**
     * Asks for storage permission under the caller's code first; a denial path returns, and a
     * later grant re-enters here. The chooser's result comes back with the same code to the
     * gallery branch of onActivityResult. A missing picker app shows a toast.
     */
    private fun openImagePicker(requestCode: Int) {
        if (!requestStoragePermission(requestCode)) {
            return
        }

        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        try {
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode)
        } catch (e: ActivityNotFoundException) {
            showToast(this, R.string.save_image_lib_no_gallery)
        }

    }

    /**
     * Same flow as openImagePicker, but for video.
     */
    private fun openVideoPicker(requestCode: Int) {
        if (!requestStoragePermission(requestCode)) {
            return
        }

        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT

        try {
            startActivityForResult(Intent.createChooser(intent, "Select Video"), requestCode)
        } catch (e: ActivityNotFoundException) {
            showToast(this, R.string.save_image_lib_no_gallery)
        }

    }

    /**
     * Opens settings in homeContainer, on top of the home page. A deep link chosen there re-enters
     * handleDeepLink.
     */
    private fun openSettingsFragment() {
        launchSettingsFragment(
            supportFragmentManager,
            this,
            R.id.homeContainer,
        ) { settingsFragmentResult ->
            if (settingsFragmentResult is SettingsFragmentResult.Deeplink) {
                handleDeepLink(settingsFragmentResult.deepLinkResult)
            }
        }
    }

    /**
     * The Settings action opens this app's system details page and finishes the activity. The text
     * view allows up to five lines, so the message is not cut short.
     */
    private fun showPermissionDeniedSnackbar() {
        val snackbar: Snackbar =
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.permission_neverask), Snackbar.LENGTH_LONG)
                .setAction("Settings") {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                    finish()
                }
        val sbView: View = snackbar.view
        val textView = sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.maxLines = 5
        snackbar.show()
    }

    /**
     * Adds the home page only on first creation. After recreation the restored fragment is kept
     * and only its result observer is re-attached, which avoids a duplicate fragment.
     */
    private fun showHomePageContainerFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            launchHomePageContainerFragment(supportFragmentManager, this, R.id.homeContainer) { homePageResult ->
                handleHomePageResult(homePageResult)
            }
        } else {
            observeHomePageContainerResultIfPresent(supportFragmentManager, this) { homePageResult ->
                handleHomePageResult(homePageResult)
            }
        }
    }

    /**
     * Shown only once per splash launch: on first creation, when no app-open ad was shown, when
     * the resource flag is set and paywalls are allowed, and only to users who are not premium.
     */
    private fun maybeShowSessionStartPaywall(savedInstanceState: Bundle?) {
        if (
            savedInstanceState == null
            && isSplashShown()
            && !isAppOpenShown()
            && resources.getBoolean(R.bool.is_session_start_paywall_exists)
            && isPaywallAllowed(this)) {
            val isVIPSubscribed = PremiumStatus.isPremium(applicationContext)
            if (!isVIPSubscribed) {
                showSubscriptionFragment(
                    "session_start",
                    OnBoardingStrategy.DONT_ONBOARD
                )
            }
        }
    }

    /**
     * Shows the paywall, then registers the result observer; every result goes to
     * PurchaseResultHandler. After recreation onCreate re-attaches this observer with
     * observeSubscriptionResultIfPresent.
     */
    protected open fun showSubscriptionFragment(
        launchType: String,
        onBoardingStrategy: OnBoardingStrategy
    ) {
        SubscriptionFragment.show(
            supportFragmentManager,
            R.id.subscription_container,
            SubscriptionConfig(
                launchType,
                null,
                onBoardingStrategy
            )
        )
        observeSubscriptionResult(supportFragmentManager, this) {
            PurchaseResultHandler.handle(this@PhotoActivity)
        }
    }

    /**
     * Chooses the editor from currentRequestId, passing each one the selected path and a size
     * bound from BitmapUtils. Feature editors receive the stored deep link if it has their own
     * type, or else their feature's built-in link. Codes with no branch here, such as the collage,
     * PIP, makeup, color or background codes, start nothing in this implementation.
     */
    protected open fun openEditorForSelection() {
        if (isBeautyPackage()) {
            EventBox.markImageSelected()
        }

        // Camera and native-gallery deep-link codes count as an image selection for analytics, as
        // every selection does in the beauty packages.
        if (currentRequestId == 126 || currentRequestId == 67) {
            EventBox.markImageSelected()
        }

        when (currentRequestId) {
            // The general editor gets the stored deepLinkResult as it is, which may be null.
            defaultGalleryRequestId, defaultCameraRequestId, 126, 67 -> {
                val maxSize = BitmapUtils.getMaxImageSize(this, 1, maxImageSize, false)
                startActivity(
                    PhotoEditorActivity.newIntent(
                        this,
                        PhotoEditorFragmentBundle(
                            imageLoader!!.selectedImagePath,
                            maxSize,
                            createEditorTabConfig(),
                            deepLinkResult
                        )
                    )
                )
            }

            // Falls back to parsing the built-in double-exposure link, so a session that did not
            // come from such a link still opens with that link's settings. The cast is to a
            // nullable type because either value may be null.
            118, 60 -> {
                val maxSize = BitmapUtils.getMaxImageSize(this, 1, maxImageSize, false)
                val defaultDeepLinkResult =
                    LyrebirdDeepLink.getInstance().parse(DeepLinks.DOUBLE_EXPOSURE.deepLink)
                val currentDeepLinkResult = deepLinkResult
                val doubleExposureDeepLinkData =
                    if (currentDeepLinkResult is DeepLinkResult.DoubleExposureDeepLinkData) currentDeepLinkResult else defaultDeepLinkResult
                startActivity(
                    DoubleExposureActivity.newIntent(
                        this,
                        imageLoader!!.selectedImagePath,
                        maxSize,
                        doubleExposureDeepLinkData as DeepLinkResult.DoubleExposureDeepLinkData?
                    )
                )
            }

            102, 61 -> {
                val maxSize = BitmapUtils.getMaxImageSize(this, 1, maxImageSize, false)
                val defaultDeepLinkResult =
                    LyrebirdDeepLink.getInstance().parse(DeepLinks.POP_ART.deepLink)
                val currentDeepLinkResult = deepLinkResult
                val popArtDeepLinkData =
                    if (currentDeepLinkResult is DeepLinkResult.PopArtDeepLinkData) currentDeepLinkResult else defaultDeepLinkResult
                startActivity(
                    PopArtActivity.newIntent(
                        this,
                        imageLoader!!.selectedImagePath,
                        maxSize,
                        popArtDeepLinkData as DeepLinkResult.PopArtDeepLinkData?
                    )
                )
            }

            121, 62 -> {
                val maxSize = BitmapUtils.getMaxImageSize(this, 1, maxImageSize, false)
                val defaultDeepLinkResult =
                    LyrebirdDeepLink.getInstance().parse(DeepLinks.DUOTONE.deepLink)
                val currentDeepLinkResult = deepLinkResult
                val duotoneDeepLinkData =
                    if (currentDeepLinkResult is DeepLinkResult.DuotoneDeepLinkData) currentDeepLinkResult else defaultDeepLinkResult
                startActivity(
                    DuoToneActivity.newIntent(
                        this,
                        imageLoader!!.selectedImagePath,
                        maxSize,
                        duotoneDeepLinkData as DeepLinkResult.DuotoneDeepLinkData?
                    )
                )
            }

            122, 63 -> {
                // The poster editor is the only one bounded at 1500 instead of maxImageSize.
                val maxSize = BitmapUtils.getMaxImageSize(this, 1, 1500.0f, false)
                val defaultDeepLinkResult =
                    LyrebirdDeepLink.getInstance().parse(DeepLinks.POSTER.deepLink)
                val currentDeepLinkResult = deepLinkResult
                val posterDeepLinkData =
                    if (currentDeepLinkResult is DeepLinkResult.PosterDeepLinkData) currentDeepLinkResult else defaultDeepLinkResult
                startActivity(
                    ImagePosterActivity.newIntent(
                        this,
                        imageLoader!!.selectedImagePath,
                        maxSize,
                        posterDeepLinkData as DeepLinkResult.PosterDeepLinkData?
                    )
                )
            }

            123, 64 -> {
                val maxSize = BitmapUtils.getMaxImageSize(this, 1, maxImageSize, false)
                val defaultDeepLinkResult =
                    LyrebirdDeepLink.getInstance().parse(DeepLinks.MAGIC.deepLink)
                val currentDeepLinkResult = deepLinkResult
                val magicDeepLinkData =
                    if (currentDeepLinkResult is DeepLinkResult.MagicDeepLinkData) currentDeepLinkResult else defaultDeepLinkResult
                startActivity(
                    MagicActivity.newIntent(
                        this,
                        imageLoader!!.selectedImagePath,
                        maxSize,
                        magicDeepLinkData as DeepLinkResult.MagicDeepLinkData?
                    )
                )
            }
        }
    }

    /**
     * Ignores currentRequestId and always opens the general editor with no deep link. This is the
     * path home page media takes.
     */
    protected open fun onImageFileSelected(filePath: String) {
        imageLoader!!.selectedImagePath = filePath
        val maxSize = BitmapUtils.getMaxImageSize(this, 1, maxImageSize, false)

        startActivity(
            PhotoEditorActivity.newIntent(
                this,
                PhotoEditorFragmentBundle(
                    imageLoader!!.selectedImagePath,
                    maxSize,
                    createEditorTabConfig(),
                    null
                )
            )
        )
    }

    /**
     * Uses the same manifest check as startVideoCapture to decide between the camera and storage
     * permission requests. Any exception while building the target file or starting the capture,
     * such as no camera app, shows a toast instead of crashing.
     */
    private fun openCamera(requestCode: Int) {
        var requestPerCamera = false
        try {
            val packageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_PERMISSIONS
            );
            val permissions = packageInfo.requestedPermissions
            if (permissions != null) {
                for (perm in permissions) {
                    if (perm == cameraPermission()) {
                        requestPerCamera = true
                        break
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        if (requestPerCamera) {
            if (!requestCameraPermission(requestCode)) {
                return
            }
        } else {
            if (!requestStoragePermission(requestCode)) {
                return
            }
        }

        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Assignment replaces any existing flags with the read grant, which the camera app
                // needs for the FileProvider URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }


            // createCameraImageUri records fileForCamera here, before the camera starts, so
            // onActivityResult can find the photo.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraImageUri())
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            showToast(this, R.string.photo_activity_no_camera)
            return
        }

    }

    /**
     * Copies each gallery entry into the collage type, whose constructor takes the id before the
     * uri.
     */
    private fun GalleryFragmentResult.Selected.MultipleSelection.toCollageMultipleImageData(): CollageMultipleImageData {
        return CollageMultipleImageData(this.mediaUriDataList.map { CollageMediaUriData(it.mediaId, it.uri) })
    }

    /**
     * Default tab setup for the general editor, used by both openEditorForSelection and
     * onImageFileSelected; subclasses override it to change the tabs.
     */
    protected open fun createEditorTabConfig(): PhotoEditorTabConfig {
        return PhotoEditorTabConfig.createDefault()
    }
}
