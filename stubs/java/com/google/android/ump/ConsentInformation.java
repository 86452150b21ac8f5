// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served here): consent is never
// required, so every consent-info update succeeds at once.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(
            Activity activity,
            ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        // Google's UMP fetches the consent status first and may call onFailure, but this always
        // calls onSuccess and never onFailure.
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
