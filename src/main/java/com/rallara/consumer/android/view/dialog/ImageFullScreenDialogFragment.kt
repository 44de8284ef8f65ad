/*
 * Shows a single image full screen, loaded from either a URL or raw bytes, and can raise screen
 * brightness while the dialog is shown. newInstance stores the image as a Parcelable and a
 * brightness flag in the arguments bundle. imageArg reads the image lazily when onViewCreated
 * first uses it, and Glide loads it into imageContent. Tapping the image dismisses the dialog.
 * Brightness is enabled in onViewCreated and reverted in onDestroyView, and both read the same
 * flag so the two calls stay paired.
 */
package com.rallara.consumer.android.view.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.rallara.consumer.android.BaseFullScreenDialogFragment
import com.rallara.consumer.android.databinding.DialogFragmentImageFullScreenBinding
import com.rallara.consumer.android.ext.disableFullBrightness
import com.rallara.consumer.android.ext.enableFullBrightness
import com.rallara.consumer.android.ext.requireParcelableCompat
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import kotlinx.parcelize.Parcelize

class ImageFullScreenDialogFragment : BaseFullScreenDialogFragment() {

    private var binding: DialogFragmentImageFullScreenBinding by autoCleared()

    /**
     * Lazy, so the bundle is unparceled once per instance. It is first touched in onViewCreated,
     * after the arguments are attached.
     */
    private val imageArg: DialogImage by lazy {
        requireArguments().requireParcelableCompat(IMAGE, DialogImage::class.java)
    }

    override fun onBackPressed() {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogFragmentImageFullScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An exhaustive when over the sealed type. A new DialogImage subtype needs its own branch
        // here. Glide.load accepts both the String and the ByteArray forms.
        when (val i = imageArg) {
            is DialogImage.Url -> Glide.with(this)
                .load(i.url)
                .into(binding.imageContent)
            is DialogImage.Bytes -> Glide.with(this)
                .load(i.byteArray)
                .into(binding.imageContent)
        }

        binding.imageContent.setSafeClickListener {
            dismiss()
        }

        // The false default matches newInstance's default, so a missing flag leaves brightness
        // unchanged.
        if (requireArguments().getBoolean(FULL_BRIGHTNESS, false)) {
            enableFullBrightness()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Checks the same flag as onViewCreated, so disabling only happens when enabling did.
        if (requireArguments().getBoolean(FULL_BRIGHTNESS, false)) {
            disableFullBrightness()
        }
    }

    /**
     * Url is a data class and compares by its string. Bytes is a plain class, so two instances are
     * equal only if they are the same object.
     */
    sealed class DialogImage : Parcelable {
        @Parcelize
        data class Url(val url: String) : DialogImage()

        @Parcelize
        class Bytes(val byteArray: ByteArray) : DialogImage()
    }

    companion object {

        const val IMAGE_FULL_SCREEN_DIALOG_TAG = "IMAGE_FULL_SCREEN_DIALOG_TAG"

        /**
         * These keys are private, so only newInstance writes the arguments this fragment reads.
         */
        private const val IMAGE = "IMAGE"
        private const val FULL_BRIGHTNESS = "FULL_BRIGHTNESS"

        @JvmStatic
        fun newInstance(image: DialogImage, fullBrightness: Boolean = false): ImageFullScreenDialogFragment {
            val dialog = ImageFullScreenDialogFragment()
            dialog.arguments = bundleOf(
                IMAGE to image,
                FULL_BRIGHTNESS to fullBrightness
            )
            return dialog
        }
    }
}
