/*
 * Shows a dialog about card information encryption with a link and a confirm button, inflated
 * through a generated ViewBinding. Tapping the link posts an empty fragment result under
 * EVENT_LINK_CLICKED and closes; the confirm button only closes. onCreateDialog gives the window a
 * rounded white background.
 */
package com.rallara.consumer.android

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.rallara.consumer.android.databinding.DialogFragmentCardInformationIsEncryptedInfoBinding

class CardInformationIsEncryptedInfoDialogFragment : BaseDialogFragmentViewBinding<DialogFragmentCardInformationIsEncryptedInfoBinding>() {

    companion object {
        const val TAG = "CardInformationIsEncryptedInfoDialogFragment"

        /**
         * Listeners register for this key with the fragment result API to learn that the link was
         * tapped.
         */
        const val EVENT_LINK_CLICKED: String = "LinkClicked"

        fun newInstance(): CardInformationIsEncryptedInfoDialogFragment =
            CardInformationIsEncryptedInfoDialogFragment()
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentCardInformationIsEncryptedInfoBinding =
        DialogFragmentCardInformationIsEncryptedInfoBinding.inflate(inflater, container, false)

    private fun initViewListeners() {
        with(binding) {
            upsideUsesStripe.setOnLinkClickListener {
                // The result carries no data; the key alone is the signal.
                val bundle = Bundle.EMPTY
                setFragmentResult(EVENT_LINK_CLICKED, bundle)
                dismiss()
            }

            gotIt.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_32dp_rectangle_white)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are wired here because the binding's views exist only once the view has been
        // created.
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
    }
}
