/*
 * Shows a bottom sheet that tells the user a bonus is waiting and sends the user's choice back to
 * the caller as a fragment result. Both the title and the body format the `bonusStr` navigation
 * argument into string resources. The view binding is set in `onCreateView`, and `initViews` reads
 * it later from `onViewCreated`, so that order must hold. The learn-more button reports
 * `Activity.RESULT_OK` and the dismiss button reports `Activity.RESULT_CANCELED`, both through
 * `setFragmentResultBundleWithResultCodeAndNavigateUp`.
 */
package com.rallara.consumer.android.bonus.expiring.modal

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.base.presentation.utils.NavigableWithFragmentResult
import com.rallara.consumer.android.databinding.DialogFragmentExpiringBonusBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

class ExpiringBonusModalDialogFragment : UpsideBottomSheet(),
    NavigableWithFragmentResult {
    companion object {
        /**
         * The companion keys are the values this sheet returns as `requestTag` and
         * `resultCodeKey`, so code outside can refer to them without an instance.
         */
        const val EXPIRING_BONUS_MODAL_REQUEST_TAG = "EXPIRING_BONUS_MODAL_REQUEST_TAG"
        const val EXPIRING_BONUS_MODAL_RESULT_CODE_KEY =
            "EXPIRING_BONUS_MODAL_RESULT_CODE_KEY"
    }

    /**
     * The binding is assigned in `onCreateView` and read by `initViews`; any access before that
     * assignment has no view to point at.
     */
    private var binding by autoCleared<DialogFragmentExpiringBonusBinding>()

    private val navArgs: ExpiringBonusModalDialogFragmentArgs by navArgs()

    override val requestTag: String = EXPIRING_BONUS_MODAL_REQUEST_TAG
    override val resultCodeKey: String = EXPIRING_BONUS_MODAL_RESULT_CODE_KEY

    private fun initViews() {
        // The title and body resources both take the same `bonusStr` as their format argument.
        binding.titleTextView.text =
            requireContext().getString(R.string.your_bonus_is_waiting, navArgs.bonusStr)
        binding.bodyTextView.text = requireContext().getString(
            R.string.make_your_first_fuel_purchase_in_30_days,
            navArgs.bonusStr
        )
        binding.learnMoreButton.setSafeClickListener { onLearnMoreClick() }
        binding.dismissButton.setSafeClickListener { onDismissClick() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DialogFragmentExpiringBonusBinding.inflate(
            inflater, container, false
        ).also {
            // The binding is stored before the root view is returned, so it is already set when
            // `onViewCreated` calls `initViews`.
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun onLearnMoreClick() {
        // A learn-more tap is reported as `RESULT_OK`, which lets the result receiver tell it
        // apart from a dismissal.
        setFragmentResultBundleWithResultCodeAndNavigateUp(resultCode = Activity.RESULT_OK)
    }

    private fun onDismissClick() {
        // A dismissal is reported as `RESULT_CANCELED`.
        setFragmentResultBundleWithResultCodeAndNavigateUp(resultCode = Activity.RESULT_CANCELED)
    }
}
