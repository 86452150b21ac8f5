/*
 * Shows a dialog that advertises a free trial, styled from a parcelable item in its arguments that
 * supplies the image, button text, colors and background, plus an id sent with each tracking
 * event. onCreate reads that item before onCreateView applies it, so this order is required. Once
 * the activity exists, an activity-scoped view model either starts the promotion or the dialog
 * dismisses itself, and its state stream drives the bound layout and switches whether the dialog
 * can be cancelled. Tapping the action button or the root opens the subscription screen inside the
 * dialog's child fragment manager, and either of its callbacks closes the dialog.
 */
package com.elvalia.billinguilib.fragment.promote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.R
import com.elvalia.billinguilib.databinding.DialogPromoteTrialBinding
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.billinguilib.promote.trial.PromoteTrialState
import com.elvalia.billinguilib.promote.trial.PromoteTrialTracker
import com.elvalia.billinguilib.promote.trial.PromoteTrialViewModel
import com.elvalia.billinguilib.utils.binding.viewBinding

/**
 * Dialog promoting a free trial.
 * Opens the subscription screen in its own child fragment manager.
 */
class PromoteTrialFragment : DialogFragment() {

    private val binding: DialogPromoteTrialBinding by viewBinding(R.layout.dialog_promote_trial)

    /**
     * Obtained from the activity's store rather than the fragment's, so its state is shared with
     * the hosting activity and outlives a recreated dialog.
     */
    private var viewModel: PromoteTrialViewModel? = null
    private var item: PromoteTrialItem? = null

    override fun getTheme(): Int {
        return R.style.PromoteTrialDialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(
                activity!!.application
            )
        ).get(PromoteTrialViewModel::class.java)

        // Observed with the fragment as lifecycle owner. Each state is pushed into the layout at
        // once. COUNTING blocks back and outside-touch dismissal, SKIPPABLE allows it again, and
        // any other state leaves cancelability as it was.
        viewModel?.getPromoteTrialStateLiveData()?.observe(this, Observer { state: PromoteTrialState ->
            binding.viewState = state
            binding.executePendingBindings()

            when (state.showingState) {
                PromoteTrialShowingState.COUNTING -> {
                    disallowCancel()
                }
                PromoteTrialShowingState.SKIPPABLE -> {
                    allowCancel()
                }
                else -> {
                }
            }
        })

        // The text set here replaces the one from onCreateView: a value of 7 from getFreeTrialDays
        // is passed as the string "7" into days_free_trial. When no trial is available, the
        // state-loss variant of dismiss avoids an exception if the host has already saved its
        // state.
        if (viewModel?.isPromoteTrialAvailable() == true) {
            //start promotion
            binding.textViewAction.text = getString(R.string.days_free_trial, viewModel?.getFreeTrialDays().toString())
            viewModel?.startPromotion()
            PromoteTrialTracker.sendShowEvent(item?.promoteTrialId ?: "")
        } else {
            //dismiss promotion
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, item stays null, and the fallbacks below then pass resource
        // id 0 and an empty tracking id.
        item = arguments?.getParcelable("KEY_BUNDLE_PROMOTE_TRIAL_ITEM")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This runs before onActivityCreated, so when a promotion starts this text is overwritten
        // with the trial-length string.
        binding.textViewAction.text = getString(item?.buttonTextRes ?: 0)
        binding.textViewAction.setTextColor(
            ContextCompat.getColor(binding.root.context, item?.buttonTextColorRes ?: 0)
        )

        binding.imageView.setImageResource(item?.imageRes ?: 0)
        binding.layoutActionButton.background =
            ContextCompat.getDrawable(binding.root.context, item?.buttonBackgroundRes ?: 0)

        binding.imageButtonClose.setOnClickListener {
            PromoteTrialTracker.sendCloseEvent(item?.promoteTrialId ?: "")
            dismissAllowingStateLoss()
        }

        binding.layoutActionButton.setOnClickListener {
            PromoteTrialTracker.sendActionEvent(item?.promoteTrialId ?: "")
            showPurchaseProductFragment()
        }

        // A tap on the root, anywhere a child view does not consume it, counts as the action: it
        // sends the same event and opens the same screen as the button.
        binding.root.setOnClickListener {
            PromoteTrialTracker.sendActionEvent(item?.promoteTrialId ?: "")
            showPurchaseProductFragment()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startPulseAnimation()
    }

    private fun disallowCancel() {
        isCancelable = false
    }

    private fun allowCancel() {
        isCancelable = true
    }

    private fun startPulseAnimation() {
        // Scales both axes between 90% and full size around the view's centre. REVERSE with
        // Int.MAX_VALUE repeats makes the view shrink and grow every 600 ms with no practical end.
        val scalePulse = ScaleAnimation(
            0.9f,
            1.0f,
            0.90f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scalePulse.repeatMode = Animation.REVERSE
        scalePulse.repeatCount = Int.MAX_VALUE
        scalePulse.duration = 600
        binding.layoutPulse.startAnimation(scalePulse)
    }

    private fun showPurchaseProductFragment() {

        val activity = activity

        // Without an AppCompatActivity host, the tap does nothing. The config tags the launch as
        // PromoteTrial and skips onboarding.
        if (activity is AppCompatActivity) {
            val purchaseConfig = SubscriptionConfig(
                subscriptionLaunchType = SubscriptionLaunchType("PromoteTrial"),
                onBoardingStrategy = OnBoardingStrategy.DONT_ONBOARD,
                proRequesterType = null
            )
            // The subscription screen is placed in a container inside this dialog's own layout
            // through childFragmentManager, so it is destroyed along with the dialog. A purchase
            // result and the second callback both close the dialog.
            SubscriptionFragment.newInstance(
                childFragmentManager,
                R.id.purchasableProductFragmentContainer,
                purchaseConfig,
                { purchaseResult: PurchaseResult ->
                    dismissAllowingStateLoss()
                },
                {
                    dismissAllowingStateLoss()
                })
        }
    }

}
