/*
 * Shows a completion dialog whose button displays the CTA text from the navigation arguments and
 * dismisses the dialog. The message text comes from a view model built from those arguments and
 * two resolved strings. Each time the view model emits text, the message is rebuilt as a spannable
 * with an image span and a bold span over the cashback phrase. The binding is assigned inside
 * getViewBinding, so that call must happen before onViewCreated reads it.
 */
package com.rallara.consumer.android.ftux.pay.presentation.dialog

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogPayFtuxCompletionBinding
import com.rallara.consumer.android.ext.requireFont
import com.rallara.consumer.android.ext.setPayWithAppImageSpan
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxCompletionDialogViewModel
import com.rallara.consumer.android.utils.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayFtuxCompletionDialogFragment : Hilt_PayFtuxCompletionDialogFragment() {

    private val navArgs: PayFtuxCompletionDialogFragmentArgs by navArgs()

    /**
     * Created lazily on first access in initObservers, so navArgs and string resources are read
     * only once the fragment is attached. completionText is a string resource ID that is resolved
     * here.
     */
    private val viewModel: PayFtuxCompletionDialogViewModel by viewModels {
        PayFtuxCompletionDialogViewModel.provideFactory(
            factory,
            navArgs.payFtuxParams,
            getString(R.string.pay_ftux_completion_title),
            getString(navArgs.completionText),
            navArgs.dialogSource
        )
    }
    @Inject
    lateinit var factory: PayFtuxCompletionDialogViewModel.Factory

    private lateinit var binding: DialogPayFtuxCompletionBinding

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding =
        DialogPayFtuxCompletionBinding.inflate(inflater, null, false).also {
            binding = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnCta.setOnClickListener { dismiss() }
            btnCta.setText(navArgs.ctaText)
        }

        initObservers()
    }

    private fun initObservers() {
        // The observer uses the fragment itself as lifecycle owner, and a null emission throws at
        // the non-null assertion.
        viewModel.textLiveData.observe(this) { setupCompletionText(it!!) }
    }

    private fun setCashbackTextSpan(spannable: SpannableString, text: String) {
        val cashbackText = getString(R.string.pay_ftux_cashback)
        // Only the first occurrence of the cashback phrase is bolded. For example, a phrase of
        // length 8 found at index 10 gets a span from 10 up to 18.
        if (text.contains(cashbackText)) {
            val spanStart = text.indexOf(cashbackText)
            val spanEnd = spanStart + cashbackText.length
            val typeface = requireContext().requireFont(R.font.inter_bold)
            spannable.setSpan(
                CustomTypefaceSpan("", typeface),
                spanStart,
                spanEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setupCompletionText(text: String) {
        binding.tvPayFtuxCompletionMessage.apply {
            val spannable = SpannableString(text)
            // ALIGN_CENTER is only available from API 29 (Q), so older devices fall back to
            // baseline alignment.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan.ALIGN_CENTER
            } else {
                ImageSpan.ALIGN_BASELINE
            }
            spannable.setPayWithAppImageSpan(requireContext(), text, flag)
            // Both spans are put on the same SpannableString before setText, so the view receives
            // them together.
            setCashbackTextSpan(spannable, text)
            setText(spannable)
        }
    }

}
