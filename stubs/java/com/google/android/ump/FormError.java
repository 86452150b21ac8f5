// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served here): a consent error.
package com.google.android.ump;

/**
 * Unlike UMP's FormError, this carries only a message and no error code.
 */
public final class FormError {

    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
