// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served here): the consent form's
// dismissal listener.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError error);
    }
}
