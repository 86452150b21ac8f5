// Stand-in for the maker's paywall library: listens for the result the paywall delivers when it closes.
package subscriptionresult

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.elvalia.billinguilib.fragment.SubscriptionFragment

fun observeSubscriptionResult(fragmentManager: FragmentManager, owner: LifecycleOwner, onResult: () -> Unit) {
    fragmentManager.setFragmentResultListener(SubscriptionFragment.REQUEST_KEY, owner) { _, _ -> onResult() }
}

/** Listens again only while a paywall is shown, e.g. after the activity was recreated. */
fun observeSubscriptionResultIfPresent(fragmentManager: FragmentManager, owner: LifecycleOwner, onResult: () -> Unit) {
    if (fragmentManager.findFragmentByTag(SubscriptionFragment.TAG) != null) {
        observeSubscriptionResult(fragmentManager, owner, onResult)
    }
}
