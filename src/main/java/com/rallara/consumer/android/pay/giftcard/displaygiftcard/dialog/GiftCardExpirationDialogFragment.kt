/*
 * Builds the gift card expiration dialog, shows the message passed in its navigation arguments,
 * and sends a GoBack event to the router when the close button is tapped. onCreateDialog must fill
 * binding before it calls setupViews, because setupViews reads the binding's views. It then sizes
 * the dialog window to a fraction of the screen width and dims what is behind it.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogFragmentGiftCardExpirationBinding
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.navigation.GiftCardExpirationDialogEvent
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.navigation.GiftCardExpirationDialogRouter
import kotlin.math.min

class GiftCardExpirationDialogFragment : DialogFragment() {

    /**
     * Set only in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentGiftCardExpirationBinding

    /**
     * Read lazily from the fragment's arguments through fromBundle, which throws if message is
     * missing or null.
     */
    private val navArgs: GiftCardExpirationDialogFragmentArgs by navArgs()
    /**
     * Built on first use, which is the first close-button tap, and tied to this fragment.
     */
    private val router by lazy { GiftCardExpirationDialogRouter(this) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentGiftCardExpirationBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.GiftCardExpirationDialog))
        // Use the inflated layout as the dialog's custom content view
        builder.setView(binding.root)
        val dialog = builder.create()

        val window = dialog.window
        // Worked example: a 1080 px wide screen at density 3.0 gives min(864, 900), so 864 px; a
        // 1600 px screen at density 2.0 gives min(1280, 600), so 600 px.
        val metrics = requireContext().resources.displayMetrics
        // A share of the screen width, capped at MAX_WIDTH_DP
        val desiredWidth = min(
            metrics.widthPixels * WIDTH_PERCENTAGE,
            metrics.density * MAX_WIDTH_DP
        ).toInt()
        // If the dialog has no window yet, the width and dim are not applied.
        window?.let { safeWindow ->
            safeWindow.setLayout(
                desiredWidth,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            safeWindow.setDimAmount(DIM_AMOUNT)
        }
        setupViews()
        return dialog
    }

    private fun setupViews() {
        binding.closeBtn.setOnClickListener {
            router.route(GiftCardExpirationDialogEvent.GoBack)
        }
        binding.bodyTextView.text = navArgs.message
    }

    companion object {
        /**
         * Fraction of the screen width in pixels.
         */
        private const val WIDTH_PERCENTAGE = 0.8f
        /**
         * Given in dp and turned into pixels by multiplying by the display density.
         */
        private const val MAX_WIDTH_DP = 300
        /**
         * Dim level for the content behind the dialog, on the 0 to 1 scale that
         * Window.setDimAmount uses.
         */
        private const val DIM_AMOUNT = 0.5f
    }

}
