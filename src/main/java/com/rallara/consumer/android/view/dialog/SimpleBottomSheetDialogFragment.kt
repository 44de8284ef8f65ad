/*
 * Shows a bottom sheet with an optional title and subtitle, a close icon and one confirm button
 * whose label can be overridden. newInstance puts the three texts into the arguments, initViews
 * reads them back once the view exists, and initListeners wires both buttons. Either tap posts a
 * Result under the fixed SIMPLE_BOTTOM_FRAGMENT_TAG request key and then dismisses, so callers
 * listen on that key and decode the bundle with Result.fromBundle.
 */
package com.rallara.consumer.android.view.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentSimpleBottomSheetBinding
import com.rallara.consumer.android.ext.applyTransparentBackgroundToParent
import com.rallara.consumer.android.ext.getParcelableCompat
import com.rallara.consumer.android.fragments.autoCleared
import kotlinx.parcelize.Parcelize

class SimpleBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var binding by autoCleared<FragmentSimpleBottomSheetBinding>()

    private fun initViews() = with(requireArguments()) {
        with(binding) {
            // A null or empty title hides the text view instead of leaving a blank gap. Visibility
            // is set in both branches, so the outcome does not depend on the layout's default.
            getCharSequence(KEY_TITLE).let { title ->
                if (title.isNullOrEmpty()) {
                    titleTv.isVisible = false
                } else {
                    titleTv.text = title
                    titleTv.isVisible = true
                }
            }

            getCharSequence(KEY_SUBTITLE).let { subtitle ->
                if (subtitle.isNullOrEmpty()) {
                    subtitleTv.isVisible = false
                } else {
                    subtitleTv.text = subtitle
                    subtitleTv.isVisible = true
                }
            }

            // The fallback applies when the key is absent or mapped to null. newInstance stores
            // null when buttonName is omitted, so the default label appears in that case.
            okBtn.text = getCharSequence(KEY_BUTTON_NAME, getString(R.string.okay))
        }
    }

    private fun initListeners() {
        with(binding) {
            closeIb.setOnClickListener {
                setFragmentResultAndDismiss(Result.CloseClick)
            }
            okBtn.setOnClickListener {
                setFragmentResultAndDismiss(Result.OkClick)
            }
        }
    }

    /**
     * The same string serves as both the request key and the bundle key, matching what
     * Result.fromBundle reads back.
     */
    private fun setFragmentResultAndDismiss(result: Result) {
        setFragmentResult(
            requestKey = SIMPLE_BOTTOM_FRAGMENT_TAG,
            result = bundleOf(SIMPLE_BOTTOM_FRAGMENT_TAG to result)
        )
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSimpleBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTransparentBackgroundToParent()
        initViews()
        initListeners()
    }

    /**
     * Both outcomes are Parcelable objects, so the chosen one can be stored in the result bundle.
     */
    sealed class Result : Parcelable {
        @Parcelize
        object OkClick : Result()

        @Parcelize
        object CloseClick : Result()

        companion object {
            /**
             * Yields null for a null bundle.
             */
            fun fromBundle(bundle: Bundle?) =
                bundle?.getParcelableCompat(SIMPLE_BOTTOM_FRAGMENT_TAG, Result::class.java)
        }
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"
        private const val KEY_BUTTON_NAME = "KEY_BUTTON_NAME"

        const val SIMPLE_BOTTOM_FRAGMENT_TAG = "SIMPLE_BOTTOM_FRAGMENT_TAG"

        fun newInstance(
            title: CharSequence? = null,
            subtitle: CharSequence? = null,
            buttonName: CharSequence? = null,
        ) = SimpleBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_SUBTITLE to subtitle,
                KEY_BUTTON_NAME to buttonName
            )
        }

    }
}
