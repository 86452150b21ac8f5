// Stand-in for the maker's paywall (com.elvalia.billinguilib): shows the launch type and a close button and
// never grants Pro. Closing it (button or back) delivers the subscription result and removes it.
package com.elvalia.billinguilib.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import premium.PremiumStatus

class SubscriptionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        })
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            isClickable = true
            addView(TextView(context).apply {
                text = "Pro: " + requireArguments().getString(ARG_LAUNCH_TYPE)
                setTextColor(Color.BLACK)
            })
            addView(Button(context).apply {
                text = "Close"
                setOnClickListener { close() }
            })
        }
    }

    private fun close() {
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_PREMIUM to PremiumStatus.isPremium(requireContext()))
        )
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        internal const val TAG = "SubscriptionFragment"
        internal const val REQUEST_KEY = "subscription_result"
        private const val RESULT_PREMIUM = "premium"
        private const val ARG_LAUNCH_TYPE = "launch_type"

        fun show(fragmentManager: FragmentManager, @IdRes containerId: Int, config: SubscriptionConfig) {
            val fragment = SubscriptionFragment().apply {
                arguments = bundleOf(ARG_LAUNCH_TYPE to config.launchType)
            }
            fragmentManager.beginTransaction().replace(containerId, fragment, TAG).commit()
        }
    }
}
