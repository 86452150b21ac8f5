/*
 * Shows a short toast from a string resource. The paywall check is false when the application
 * context is not a PhotoLibApplication, or when its product list is null or empty.
 */
package extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.elvalia.myapp.PhotoLibApplication

fun showToast(context: Context, @StringRes message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * A paywall is shown only by an app that has something to sell: its application lists purchase
 * products.
 */
fun isPaywallAllowed(context: Context): Boolean =
    (context.applicationContext as? PhotoLibApplication)?.purchaseProducts()?.isNotEmpty() == true
