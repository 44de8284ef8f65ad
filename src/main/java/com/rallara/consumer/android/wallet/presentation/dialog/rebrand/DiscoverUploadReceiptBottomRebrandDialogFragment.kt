/*
 * A bottom sheet that shows its layout and reports back to whoever opened it through the fragment
 * result API. The binding is inflated in onCreateView, and onViewCreated then attaches the click
 * listeners. Tapping the got-it button posts a Bundle holding DIGIT_PAYMENT_POPUP_ACCEPTED = true
 * under the DIGITAL_PAYMENT_POPUP request key and then dismisses. Tapping back dismisses without
 * posting anything.
 */
package com.rallara.consumer.android.wallet.presentation.dialog.rebrand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.rallara.consumer.android.databinding.FragmentDigitalPaymentUploadReceiptRebrandBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

class DiscoverUploadReceiptBottomRebrandDialogFragment : UpsideBottomSheet() {

      /**
       * The binding is assigned in onCreateView and cleared by autoCleared, so it must not be read
       * before onCreateView or after the view is gone.
       */
      private var binding: FragmentDigitalPaymentUploadReceiptRebrandBinding by autoCleared()

      fun initListeners() {
            with(binding) {
                  gotItBtn.setOnClickListener {
                        // This is the only place a result is sent. A listener registered for
                        // DIGITAL_PAYMENT_POPUP receives it, and only the value true is ever
                        // posted.
                        setFragmentResult(
                              DIGITAL_PAYMENT_POPUP, bundleOf(DIGIT_PAYMENT_POPUP_ACCEPTED to true)
                        )
                        dismiss()
                  }

                  backIb.setOnClickListener {
                        // Dismissing from here posts no result, so listeners only hear about the
                        // got-it path.
                        dismiss()
                  }
            }
      }

      override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
      ): View {
            binding = FragmentDigitalPaymentUploadReceiptRebrandBinding.inflate(inflater, container, false)
            return binding.root
      }

      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // This has to run after onCreateView has set binding, or initListeners would read an
            // unset binding.
            initListeners()
      }

      companion object {
            const val DIGITAL_PAYMENT_POPUP = "DIGITAL_PAYMENT_POPUP"
            const val DIGIT_PAYMENT_POPUP_ACCEPTED = "DIGIT_PAYMENT_POPUP_ACCEPTED"
      }
}
