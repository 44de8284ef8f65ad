/*
 * Shows an alert dialog with a link and an acknowledgement button. Tapping the link closes the
 * dialog with navigateUp and then posts an empty fragment result under EVENT_LINK_CLICKED. The
 * button only dismisses the dialog and posts no result.
 */
package com.rallara.consumer.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.rallara.consumer.android.databinding.DialogFragmentCardInformationIsEncryptedInfoRebrandBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.alert.UpsideBaseAlertDialog

class CardInformationIsEncryptedInfoRebrandDialogFragment : UpsideBaseAlertDialog() {

    companion object {

        internal const val TAG = "CardInformationIsEncryptedInfoRebrandDialogFragment"

        /**
         * Result key that callers listen on to learn the link was tapped. No data travels with it.
         */
        const val EVENT_LINK_CLICKED = "LinkClicked"

        fun newInstance() = CardInformationIsEncryptedInfoRebrandDialogFragment()
    }

    /**
     * Assigned in getViewBinding, which has to run before onViewCreated calls initViewListeners,
     * or reading this throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentCardInformationIsEncryptedInfoRebrandBinding

    private fun initViewListeners() {
        binding.apply {
            upsideUsesStripe.setOnLinkClickListener {
                findNavController().navigateUp()
                // Sent with Bundle.EMPTY, so listeners learn only that the tap happened. It is
                // sent after navigateUp, so the result reaches whoever listens once this dialog is
                // gone.
                setFragmentResult(EVENT_LINK_CLICKED, Bundle.EMPTY)
            }
            gotIt.setSafeClickListener { dismiss() }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        binding = DialogFragmentCardInformationIsEncryptedInfoRebrandBinding.inflate(inflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewListeners()
    }
}
