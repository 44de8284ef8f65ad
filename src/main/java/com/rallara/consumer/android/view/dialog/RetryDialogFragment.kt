/*
 * Shows a full-screen dialog with a title, a message, one required button, an optional second
 * button and an optional icon, all read back from the arguments bundle that newInstance builds.
 * Each button carries an optional request key. Tapping a button posts an empty fragment result
 * under that key and then dismisses, so a caller must register a result listener for the same key
 * to react. The view is inflated in onCreateView and filled in onViewCreated, where the optional
 * parts are made visible only when their arguments are present.
 */
package com.rallara.consumer.android.view.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.rallara.consumer.android.BaseFullScreenDialogFragment
import com.rallara.consumer.android.databinding.DialogFragmentRetryBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import kotlinx.parcelize.Parcelize

class RetryDialogFragment : BaseFullScreenDialogFragment() {

    private var binding by autoCleared<DialogFragmentRetryBinding>()

    /**
     * This is read from the arguments on every access. The non-null assertion relies on
     * newInstance always storing this key, so creating the fragment some other way without it
     * throws.
     */
    private val positiveButton: Button
        get() = requireArguments().getParcelable(POSITIVE_BUTTON_PARAM)!!

    private val negativeButton: Button?
        get() = requireArguments().getParcelable(NEGATIVE_BUTTON_PARAM)

    private val title: String
        get() = requireArguments().getString(TITLE_PARAM)!!

    // Only positive resource ids count as a set icon
    private val icon: Int?
        get() = arguments?.getInt(ICON_PARAM, -1)?.takeIf { it > 0 }

    private val message: String
        get() = requireArguments().getString(MESSAGE_PARAM)!!

    @Parcelize
    data class Button(val text: String, val callbackRequestKey: String? = null) : Parcelable

    /**
     * A null key means the button only closes the dialog without notifying anyone.
     */
    private fun process(callbackRequestKey: String?) {
        callbackRequestKey?.let {
            setFragmentResult(it, Bundle.EMPTY)
        }
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogFragmentRetryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text  = title
        binding.message.text = message
        binding.positiveButton.let {
            it.text = positiveButton.text
            it.setSafeClickListener { process(positiveButton.callbackRequestKey) }
        }
        negativeButton?.let { button ->
            binding.negativeButton.let {
                it.visibility = View.VISIBLE
                it.text = button.text
                it.setSafeClickListener { process(button.callbackRequestKey) }
            }
        }
        icon?.let { resId ->
            binding.logo.let {
                it.setImageResource(resId)
                it.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        private const val TITLE_PARAM = "TITLE"
        private const val POSITIVE_BUTTON_PARAM = "POSITIVE_BUTTON_PARAM"
        private const val NEGATIVE_BUTTON_PARAM = "NEGATIVE_BUTTON_PARAM"
        private const val MESSAGE_PARAM = "MESSAGE_STRING"
        private const val ICON_PARAM = "ICON_PARAM"

        /**
         * Title, message and positive button are always stored. The icon and negative button keys
         * are added only when non-null, which is what lets their getters fall back to -1 and null.
         */
        fun newInstance(title: String, message: String, positiveButton: Button, negativeButton: Button? = null, icon: Int? = null) =
            RetryDialogFragment().apply {
                arguments = bundleOf(
                    TITLE_PARAM to title,
                    POSITIVE_BUTTON_PARAM to positiveButton
                ).also { bundle ->
                    icon?.let { bundle.putInt(ICON_PARAM, it) }
                    bundle.putString(MESSAGE_PARAM, message)
                }.also { bundle ->
                    negativeButton?.let { bundle.putParcelable(NEGATIVE_BUTTON_PARAM, it) }
                }
            }
    }
}
