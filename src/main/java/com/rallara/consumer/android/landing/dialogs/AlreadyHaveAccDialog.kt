/*
 * Shows an alert inviting the user to log back in with their saved login method, offering login
 * and sign-up buttons. Each button runs its supplied callback and then dismisses the dialog. The
 * base dialog calls getViewBinding to inflate the layout and store the binding, and onViewCreated
 * then fills that binding with the message and click listeners.
 */
package com.rallara.consumer.android.landing.dialogs

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogAlreadyHaveAccBinding
import com.rallara.consumer.android.ext.bold
import com.rallara.design.components.alert.UpsideBaseAlertDialog

import java.util.Locale

class AlreadyHaveAccDialog(
    private val loginMethod: String,
    private val onLoginClick: () -> Unit,
    private val onSignUpClick: () -> Unit
) : UpsideBaseAlertDialog() {

    /**
     * Assigned only in getViewBinding, so reading it before that call throws.
     */
    private lateinit var binding: DialogAlreadyHaveAccBinding

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        binding = DialogAlreadyHaveAccBinding.inflate(inflater, null, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.message.text = alertMessage
        binding.btnLogin.setOnClickListener {
            onLoginClick()
            dismiss()
        }
        binding.btnSignUp.setOnClickListener {
            onSignUpClick()
            dismiss()
        }
    }

    private val alertMessage: SpannableString
        get() {
            val capitalizedLoginMethod: String = loginMethod.replaceFirstChar {
                it.titlecase(Locale.getDefault())
            }
            val string = getString(R.string.login_back_using, capitalizedLoginMethod)
            // Only the first character is title-cased, so a method of "google" becomes "Google",
            // and that span is passed to bold. If the formatted text lacks the name, indexOf gives
            // -1.
            val boldIndex = string.indexOf(capitalizedLoginMethod, 0)
            return string.bold(boldIndex, boldIndex + capitalizedLoginMethod.length)
        }
}
