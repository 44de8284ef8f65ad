/*
 * Shows an alert dialog whose title, message, buttons, button orientation, close button and result
 * bundle are all read on demand from the fragment arguments that create fills in. onViewCreated
 * uses those arguments to set the texts, the close button and cancelability, then shows the button
 * container matching the orientation and fills its buttons. Every click goes through process,
 * which posts the result bundle under the clicked button's request key and then pops the
 * navigation back stack or dismisses the dialog directly. ButtonOrientation and Button implement
 * Parcelable so they can be stored in the arguments bundle.
 */
package com.rallara.design.components.alert

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.rallara.design.components.buttons.PrimaryButton
import com.rallara.design.components.buttons.SecondaryButton
import timber.log.Timber
import com.rallara.design.databinding.UpsideAlertDialogBinding

open class UpsideAlertDialogNew : UpsideBaseAlertDialog() {

    private lateinit var binding: UpsideAlertDialogBinding

    /**
     * These getters re-read the arguments on each access; a missing orientation falls back to
     * HORIZONTAL.
     */
    private val orientation: ButtonOrientation
        get() = requireArguments().getParcelable(ORIENTATION_PARAM) ?: ButtonOrientation.HORIZONTAL

    /**
     * Throws if the key is absent; create always writes both the title and the message.
     */
    private val title: String
        get() = requireArguments().getString(TITLE_PARAM)!!

    private val message: String
        get() = requireArguments().getString(MESSAGE_PARAM)!!

    private val positiveButton: Button
        get() = requireArguments().getParcelable(POSITIVE_BUTTON_PARAM)!!

    /**
     * Null when no negative button was supplied, which create allows by skipping the key.
     */
    private val negativeButton
        get() = requireArguments().getParcelable<Button?>(NEGATIVE_BUTTON_PARAM)

    private val hasCloseButton: Boolean
        get() = requireArguments().getBoolean(HAS_CLOSE_BUTTON_PARAM, false)

    /**
     * Defaults to true when absent, and create never writes this key.
     */
    private fun isCancelableParam() = requireArguments().getBoolean(IS_CANCELABLE_PARAM, true)

    /**
     * A missing bundle becomes Bundle.EMPTY, so setFragmentResult always receives a non-null
     * bundle.
     */
    private val resultBundle
        get() = requireArguments().getParcelable<Bundle>(RESULT_BUNDLE_PARAM) ?: Bundle.EMPTY

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        // The binding is kept here because every setup helper in onViewCreated reads it, so this
        // must run before them; the base class calls it from onCreateDialog.
        binding = UpsideAlertDialogBinding.inflate(inflater)
        return binding
    }

    override fun onCancel(dialog: DialogInterface) {
        // When the argument is false, cancel events such as a back press or an outside touch are
        // swallowed here as well as blocked by isCancelable.
        if (!isCancelableParam()) return
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTexts()
        setupCloseButton()
        this.isCancelable = isCancelableParam()

        if (buttonCount() == 0) {
            hideButtonContainer()
        } else {
            setupLayoutOrientation()
            setupButtons()
        }
    }

    /**
     * Counts the non-null buttons, for example 2 when both are present or 1 with only a positive
     * button; reading positiveButton throws if its argument is missing.
     */
    private fun buttonCount() = listOfNotNull(positiveButton, negativeButton).size

    private fun hideButtonContainer() {
        binding.buttonContainerVertical.root.isVisible = false
        binding.buttonContainerHorizontal.root.isVisible = false
    }

    private fun setupTexts() {
        binding.titleTextView.text = title
        binding.bodyTextView.text = message
        // Blank text hides its view, so a message of "  " leaves only the title shown.
        binding.titleTextView.isVisible = title.isNotBlank()
        binding.bodyTextView.isVisible = message.isNotBlank()
    }

    private fun setupCloseButton() {
        binding.closeButton.isVisible = hasCloseButton
        // The close button posts the same result bundle, under the public ON_CLOSE_BUTTON_CLICKED
        // key.
        binding.closeButton.setOnClickListener { process(ON_CLOSE_BUTTON_CLICKED) }
    }

    private fun setupLayoutOrientation() {
        // Exactly one container is visible, because orientation has only two values.
        binding.buttonContainerVertical.root.isVisible = orientation == ButtonOrientation.VERTICAL
        binding.buttonContainerHorizontal.root.isVisible = orientation == ButtonOrientation.HORIZONTAL
    }

    private fun setupButtons() {
        // Views are looked up in the container chosen by orientation, so the filled buttons sit in
        // the visible container.
        positiveButton.let { button ->
            getPositiveButtonView().apply {
                isVisible = true
                setText(button.text)
                setOnClickListener { process(button.callbackRequestKey) }
            }
        }
        // Without a negative button, the negative view in the visible container is hidden.
        negativeButton?.let { button ->
            getNegativeButtonView().apply {
                isVisible = true
                setText(button.text)
                setOnClickListener { process(button.callbackRequestKey) }
            }
        } ?: run { getNegativeButtonView().isVisible = false }
    }

    /**
     * Both view lookups use the same orientation argument, so they always come from the same
     * container.
     */
    fun getPositiveButtonView(): PrimaryButton = when (orientation) {
        ButtonOrientation.VERTICAL -> binding.buttonContainerVertical.positiveButton
        ButtonOrientation.HORIZONTAL -> binding.buttonContainerHorizontal.positiveButton
    }

    private fun getNegativeButtonView(): SecondaryButton = when (orientation) {
        ButtonOrientation.VERTICAL -> binding.buttonContainerVertical.negativeButton
        ButtonOrientation.HORIZONTAL -> binding.buttonContainerHorizontal.negativeButton
    }

    private fun process(callbackRequestKey: String?) {
        // A null key skips the result but still dismisses; the result is posted before the dialog
        // leaves.
        callbackRequestKey?.let { setFragmentResult(it, resultBundle) }

        try {
            // Dismiss directly when the nav controller does not handle it
            if (!findNavController().popBackStack()) {
                dismissAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            // No nav controller available for this fragment - dismiss directly
            Timber.e(e)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Parcels as its constant name; createFromParcel uses valueOf, so an unknown name throws
     * IllegalArgumentException.
     */
    enum class ButtonOrientation : Parcelable {
        VERTICAL, HORIZONTAL;

        class OrientationCreator : Parcelable.Creator<ButtonOrientation> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<ButtonOrientation?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ButtonOrientation> = OrientationCreator()
        }
    }

    /**
     * The text is written before the key and read back in that same order; a null key is written
     * and read back as null.
     */
    data class Button(val text: String, val callbackRequestKey: String?) : Parcelable {

        class ButtonCreator : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel) =
                Button(
                    text = parcel.readString()!!,
                    callbackRequestKey = parcel.readString()
                )

            override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(callbackRequestKey)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Button> = ButtonCreator()
        }
    }

    companion object {

        protected const val ORIENTATION_PARAM = "ORIENTATION_PARAM"
        protected const val TITLE_PARAM = "TITLE"
        protected const val MESSAGE_PARAM = "MESSAGE_STRING"
        protected const val POSITIVE_BUTTON_PARAM = "POSITIVE_BUTTON_PARAM"
        protected const val NEGATIVE_BUTTON_PARAM = "NEGATIVE_BUTTON_PARAM"
        protected const val HAS_CLOSE_BUTTON_PARAM = "HAS_CLOSE_BUTTON_PARAM"
        protected const val RESULT_BUNDLE_PARAM = "RESULT_BUNDLE_PARAM"

        protected const val IS_CANCELABLE_PARAM = "IS_CANCELABLE_PARAM"

        /**
         * Public so callers can register a fragment result listener for the close button.
         */
        const val ON_CLOSE_BUTTON_CLICKED = "ON_CLOSE_BUTTON_CLICKED"

        /**
         * The arguments always carry the title, message, positive button and orientation, with the
         * close button set to false; the negative button and result bundle are written only when
         * non-null.
         */
        fun create(
            title: String,
            message: String,
            positiveButton: Button,
            negativeButton: Button? = null,
            orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
            resultBundle: Bundle? = null
        ) = UpsideAlertDialogNew()
            .apply {
                arguments = Bundle().apply {
                    putString(TITLE_PARAM, title)
                    putParcelable(POSITIVE_BUTTON_PARAM, positiveButton)
                    putString(MESSAGE_PARAM, message)

                    negativeButton?.let { putParcelable(NEGATIVE_BUTTON_PARAM, it) }
                    resultBundle?.let { putParcelable(RESULT_BUNDLE_PARAM, it) }

                    putParcelable(ORIENTATION_PARAM, orientation)
                    putBoolean(HAS_CLOSE_BUTTON_PARAM, false)
                }
            }
    }
}
