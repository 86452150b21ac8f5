/*
 * Manages app-open full-screen ads by watching both activity callbacks, to track the current
 * activity, and the process lifecycle, to react when the app comes to the foreground. On each
 * process start, showAd either shows a loaded ad that is under four hours old or starts a load.
 * LoadCallback stores the loaded ad and tries to show it at once, falling back from the first ad
 * id to the second on failure. The fetch, load and showing flags are static and so shared by every
 * instance, while the ad, its timestamps and the current activity belong to the instance.
 */
package com.elvalia.adlib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.app.device.DeviceInfo;
import com.app.resources.StringIds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import lib.analytics.events.Event;
import lib.analytics.events.Tracker;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AdAppOpen  implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    /**
     * Instance showing flag, set by the content callback when the ad is shown; showAd checks it,
     * while onStart checks the static isShowingAd.
     */
    public boolean isShowing = false;
    /**
     * Wall-clock milliseconds of the last successful load; isWithinHours measures the ad's age
     * from it.
     */
    public long adLoadTime = 0;
    /**
     * Set on each process ON_START; showAd only displays an ad within 10 seconds of this time.
     */
    public long lastStartTime = 0;
    /**
     * Construction time, used to log how long after setup an impression happened.
     */
    public long initTime = 0;
    public static boolean isStopped = false;

    /**
     * Ordered from highest to lowest and indexed by adIdIndex; the failure handler never raises
     * the index past 1, so both entries are reachable and no index goes out of bounds.
     */
    public final int[] adIds = {
            StringIds.app_open_ad_id_highest,
            StringIds.app_open_ad_id_high,
    };

    public Application application;

    public static boolean isShowingAd = false;
    public Activity currentActivity;

    public static boolean isFetching = false;
    public static boolean adLoaded = false;
    /**
     * Holds two meanings: showAd stores the fetch start timestamp here, and LoadCallback.c
     * overwrites it with the elapsed milliseconds.
     */
    public static long loadTime = 0;

    // 0 is the highest ad id; if it fails, the next index is tried until all ids are exhausted. A
    // load or the last failure starts the next fetch at 0 again.
    public static int adIdIndex = 0;


    public AdAppOpen(Application application) {

        // On an emulator or when ads are disallowed, construction stops here, so application stays
        // null and no lifecycle events ever reach this object.
        if (DeviceInfo.isEmulator(application)) return;
        if (!AdUtil.canShowAds(application)) return;
        MobileAds.initialize(application, initializationStatus -> { });
        this.application = application;

        this.application.registerActivityLifecycleCallbacks(this);
        // Process-level ON_START and ON_STOP drive onStart and onStop, which decide when showAd
        // runs.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        initTime = System.currentTimeMillis();
    }

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * LoadCallback to load an app open ad.
     */
    private class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        @Override
        public void c(AppOpenAd ad) {
            isFetching = false;
            // Retries through b call fetchAd directly without resetting loadTime, so the duration
            // covers every attempt since showAd began the fetch.
            loadTime = (System.currentTimeMillis() - loadTime);

            Log.e("AdAppOpen", "adLoadDuration " + loadTime);

            appOpenAd = ad;
            adLoaded  = true;
            adLoadTime = (new Date()).getTime();

            // Shows the new ad at once unless one is already on screen or the current activity is
            // excluded; showAd still applies its own 10-second window.
            if (!isShowingAd()) {
                if (!AdUtil.isExcludedActivity(currentActivity)) {
                    showAd();
                }
            }

            String adType = "app_open";
            float value = 0;

            String adNetwork = appOpenAd != null && appOpenAd.a() != null ? appOpenAd.a().a() : "null";
            AdUtil.logAdLoaded(application, adType, value, currentActivity.getClass().getSimpleName(), adIdIndex, loadTime, adNetwork);
            // Resets so the next fetch starts again from the highest id.
            adIdIndex = 0;
        }

        @Override
        public void b(LoadAdError loadAdError) {
            Log.e("AdAppOpen", loadAdError.toString());

            // With index 0 the second id is tried; with index 1 both ids have failed, so fetching
            // stops and the next showAd can start over.
            if (adIdIndex < 1) {
                ++adIdIndex;
                retryFetch(AdAppOpen.this);
            } else {
                isFetching = false;
                adIdIndex = 0;
            }
        }
    }

    public static boolean setFetching(final boolean isFetching) {
        AdAppOpen.isFetching = isFetching;
        return isFetching;
    }

    public static long getLoadTime() {
        return loadTime;
    }

    public static void retryFetch(final AdAppOpen adAppOpen) {
        adAppOpen.fetchAd();
    }

    public static long setLoadTime(final long loadTime) {
        AdAppOpen.loadTime = loadTime;
        return loadTime;
    }

    public static boolean setShowing(final AdAppOpen adAppOpen, final boolean isShowing) {
        adAppOpen.isShowing = isShowing;
        return isShowing;
    }

    public static long getInitTime(final AdAppOpen adAppOpen) {
        return adAppOpen.initTime;
    }

    public static AppOpenAd getAppOpenAd(final AdAppOpen adAppOpen) {
        return adAppOpen.appOpenAd;
    }

    public static AppOpenAd setAppOpenAd(final AdAppOpen adAppOpen, final AppOpenAd appOpenAd) {
        adAppOpen.appOpenAd = appOpenAd;
        return appOpenAd;
    }

    public static boolean setAdLoaded(final boolean adLoaded) {
        AdAppOpen.adLoaded = adLoaded;
        return adLoaded;
    }

    public static long setAdLoadTime(final AdAppOpen adAppOpen, final long adLoadTime) {
        adAppOpen.adLoadTime = adLoadTime;
        return adLoadTime;
    }

    public static boolean isShowingAd() {
        return isShowingAd;
    }

    public static boolean setShowingAd(final boolean isShowingAd) {
        AdAppOpen.isShowingAd = isShowingAd;
        return isShowingAd;
    }

    public static Activity getCurrentActivity(final AdAppOpen adAppOpen) {
        return adAppOpen.currentActivity;
    }

    public static void triggerShowAd(final AdAppOpen adAppOpen) {
        adAppOpen.showAd();
    }

    public static Application getApplication(final AdAppOpen adAppOpen) {
        return adAppOpen.application;
    }

    public static int getAdIdIndex() {
        return adIdIndex;
    }

    /**
     * Post-increment: returns the index before it was raised.
     */
    public static int incrementAdIdIndex() {
        return adIdIndex++;
    }

    /**
     * Uses only the static flags, unlike isAdAvailable, which checks the stored ad and its age.
     */
    public static boolean isAdReady() {
        return !isShowingAd && adLoaded;
    }


    /**
     * Checks that an ad is loaded and was fetched recently enough to be shown.
     */
    public boolean isAdAvailable() {
        // False before any load, because appOpenAd is still null even though adLoadTime is 0.
        return appOpenAd != null && isWithinHours(4);
    }

    /**
     * Shows the ad if one isn't already showing, otherwise starts fetching one.
     */

    public final void showAd() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!this.isShowing && isAdAvailable() ) {

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void a() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AdAppOpen.setAppOpenAd(AdAppOpen.this, null);
                            // With adLoaded false and no stored ad, the next showAd takes the
                            // fetch branch.
                            AdAppOpen.setAdLoaded(false);
                            AdAppOpen.setShowing(AdAppOpen.this, false);
                            // Lets onStart show or fetch the next ad.
                            AdAppOpen.setShowingAd(false);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e("AdAppOpen", adError.toString());
                        }

                        @Override
                        public void c() {
                            AdAppOpen.setShowing(AdAppOpen.this,  true);
                            // The static flag makes onStart skip showAd while this ad is on
                            // screen.
                            isShowingAd = true;
                            String adType = "app_open";

                            String adNetwork =  AdAppOpen.getAppOpenAd(AdAppOpen.this) != null && AdAppOpen.getAppOpenAd(AdAppOpen.this).a() != null ? AdAppOpen.getAppOpenAd(AdAppOpen.this).a().a() : "null";

                            // The last value is the milliseconds since construction; the ad id
                            // index is logged as 0 here.
                            AdUtil.logAdImpression(AdAppOpen.getApplication(AdAppOpen.this), adType, 0, AdAppOpen.getCurrentActivity(AdAppOpen.this).getClass().getSimpleName(), 0, adNetwork, System.currentTimeMillis() - AdAppOpen.getInitTime(AdAppOpen.this));
                            Tracker.instance.track(new Event.Builder().build("open_ad_impression"));
                        }
                    };

            // Example: a start at 10:00:00 and a load finishing at 10:00:12 give 12 seconds, so
            // the ad is kept unshown until a later start, provided it is still under four hours
            // old.
            long timeSinceStart = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastStartTime);
            if (timeSinceStart < 10 && !isStopped) {
                String log = "Will show ad in " + timeSinceStart + " secs";

                appOpenAd.show(currentActivity, fullScreenContentCallback);
            } else {
                String log = "timeout " + timeSinceStart + " secs";
            }
        } else {
            // The static isFetching guard prevents parallel loads; it is cleared on a successful
            // load or after the last id fails.
            if (!AdAppOpen.isFetching) {
                AdAppOpen.isFetching = true;
                loadTime = System.currentTimeMillis();

                fetchAd();
            }
        }
    }



    /**
     * Checks whether the ad was loaded less than the given number of hours ago.
     */
    public final boolean isWithinHours(long hours) {
        // Example with hours = 4: an ad loaded 3 h 59 min ago gives 14,340,000 ms, which is below
        // 14,400,000, so the result is true.
        long dateDifference = (new Date()).getTime() - this.adLoadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * hours));
    }

    // Activity lifecycle callbacks
    @Override
    public void onActivityResumed(Activity activity) {
        // Both resumed and started update the activity, so show and logging calls target the
        // foreground one.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Refreshing the start time here reopens the 10-second window that showAd checks.
        lastStartTime = (new Date()).getTime();
        Log.e("AdAppOpen", "onStart");
        setStopped(false);
        if (!isShowingAd) {
            showAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        setStopped(true);
    }

    public static void setStopped(boolean stopped) {
        Log.e("AdAppOpen", "stopped " + stopped);
        isStopped = stopped;
    }



    /**
     * Function to fetch AD
     */

    public final void fetchAd() {
        try {
            // A fresh ad is kept, and reaching this return does not clear isFetching.
            if (isAdAvailable()) {
                return;  // dont fetch if already available
            }

            // A new callback per attempt; it works on this instance's fields and on the shared
            // statics.
            loadCallback = new LoadCallback();

            String log = "Fetching id index " + adIdIndex;

            AdRequest request = createAdRequest();
            // The id is resolved from the string resources of the current index and loaded in
            // portrait; any exception from here is caught and ignored.
            AppOpenAd.load(application, application.getString(adIds[adIdIndex]), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

        } catch (Exception exception) {
            // loading failures are ignored
        }

    }

    /**
     * Creates and returns ad request.
     */
    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

}
