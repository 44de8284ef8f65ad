/*
 * Shows an alert that asks the user to confirm a privacy request. The message text is chosen by
 * the privacyType navigation argument, and each button sends a result code back through the main
 * activity's onActivityResult. Proceed sends 1 and Cancel sends -1, both with request code 20 and
 * a null data intent.
 */
package com.rallara.consumer.android.ccpa.confirmation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.mainActivity
import com.rallara.consumer.android.utils.CrashlyticsHelper

import timber.log.Timber

class CcpaConfirmationDialogFragment : DialogFragment() {

    private val navArgs by navArgs<CcpaConfirmationDialogFragmentArgs>()

    /**
     * Nests three strings: the phrase for the request kind fills the submitted-request sentence,
     * and that sentence fills the format argument of the logged-out sentence.
     */
    private fun getMessage(): String {
        val privacyTypeStringResId: Int = when (navArgs.privacyType) {
            CcpaPrivacyType.DATA_REQUEST -> R.string.to_know_what_personal_information_get_upside_has_collected_about_you
            CcpaPrivacyType.DATA_DELETION -> R.string.to_delete_the_personal_information_get_upside_has_collected_about_you
            CcpaPrivacyType.DATA_AND_DELETION -> R.string.to_know_and_to_delete
            else -> {
                val exception = IllegalArgumentException("Incorrect Privacy type")
                Timber.e(exception)
                CrashlyticsHelper.logException(exception)
                R.string.to_know_and_to_delete
            }
        }

        return getString(
            R.string.to_complete_it_you_will_be_logged_out,
            getString(R.string.you_have_submitted_a_privacy_request, getString(privacyTypeStringResId))
        )
    }

    private fun setResultAndNavigate(resultCode: Int) {
        mainActivity.onActivityResult(20, resultCode, null)
    }

    /**
     * The message is built once, when the dialog is created, so it reflects the argument read at
     * that moment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.confirm_privacy_request)
        .setPositiveButton(R.string.proceed) { _, _ -> setResultAndNavigate(1) }
        .setNegativeButton(R.string.cancel) { _, _ -> setResultAndNavigate(-1) }
        .setMessage(getMessage())
        .create()
}
