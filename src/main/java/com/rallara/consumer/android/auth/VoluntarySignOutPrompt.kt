/*
 * Dialog fragment that asks the user to secure their account, built on a Hilt-generated base class
 * with an injected ForcedLogoutUseCase. onAttach fills the arguments bundle with the title, the
 * message, two buttons and a vertical button layout. onViewCreated then gives the positive button
 * its own action: dismiss the dialog and log out.
 */
package com.rallara.consumer.android.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.design.components.alert.UpsideAlertDialogNew
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VoluntarySignOutPrompt : Hilt_VoluntarySignOutPrompt() {
    @Inject
    lateinit var forcedLogoutUseCase: ForcedLogoutUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigns a new Bundle, replacing any arguments the fragment was created with, so values
        // passed by a caller are discarded.
        arguments = Bundle().apply {
            putString("TITLE", getString(R.string.secure_your_account))
            putString("MESSAGE_STRING", getString(R.string.voluntary_sign_out_prompt_description))
            putParcelable(
                "POSITIVE_BUTTON_PARAM",
                UpsideAlertDialogNew.Button(getString(R.string.continue_upper), null)
            )
            putParcelable(
                "NEGATIVE_BUTTON_PARAM",
                UpsideAlertDialogNew.Button(getString(R.string.remind_me_later), null)
            )
            putParcelable("ORIENTATION_PARAM", UpsideAlertDialogNew.ButtonOrientation.VERTICAL)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the positive button gets a listener here; the negative button keeps whatever
        // handling the base class gives it.
        getPositiveButtonView().setOnClickListener {
            // Dismisses before logging out; allowing state loss avoids the exception a normal
            // dismiss throws once the fragment's state has been saved.
            dismissAllowingStateLoss()
            forcedLogoutUseCase.logout("cognito")
        }
    }
}
