package com.elvalia.ratelib;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.rate.dialog.RatePrompt;

/**
 * @see #showRateDialog
 */
public class AppiraterBase extends FragmentActivity {
    /** Do Rate Check and show it calls isRateEnabled function (default returns true). */
    public void checkAndShowRateDialog() {
        // Short-circuit: isRateEnabled runs only when shouldShow passes.
        if (RatePrompt.shouldShow(this) && isRateEnabled()) {
            RatePrompt.show(this);
        }
    }

    /** Shows a Rate Dialog if there are conditions appropriate for this. */
    public static void showRateDialog(final FragmentActivity activity) {
        // Skips isRateEnabled, so overrides don't affect this path.
        if (RatePrompt.shouldShow(activity)) {
            RatePrompt.show(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAndShowRateDialog();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Rechecks on each return from stopped; onCreate covers the first start.
        checkAndShowRateDialog();
    }

    public boolean isRateEnabled() {
        return true;
    }

}
