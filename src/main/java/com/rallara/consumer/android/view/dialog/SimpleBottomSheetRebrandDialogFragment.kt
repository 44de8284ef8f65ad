/*
 * Shows a bottom sheet with an optional title, subtitle and button label taken from its arguments,
 * and reports a tap on that button to the parent through the Fragment Result API. newInstance
 * packs the three texts into the arguments bundle. The lazy properties read them back once the
 * view is built, and initViews applies them to the layout. initListeners wires the button so that
 * a tap publishes Result.OkClick under SIMPLE_BOTTOM_FRAGMENT_TAG and dismisses the sheet.
 * Listeners read the outcome back with Result.fromBundle, using that same key.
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
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentSimpleBottomSheetRebrandBinding
import com.rallara.consumer.android.ext.getParcelableCompat
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.design.components.bottomsheet.UpsideBottomSheet
import kotlinx.parcelize.Parcelize

class SimpleBottomSheetRebrandDialogFragment : UpsideBottomSheet() {

    /**
     * Parcelable so that an outcome can be placed in the bundle sent by
     * setFragmentResultAndDismiss.
     */
    @Parcelize
    sealed class Result : Parcelable {
        @Parcelize
        object OkClick : Result()

        @Parcelize
        object CloseClick : Result()

        companion object {
            /**
             * Reads under the same key that setFragmentResultAndDismiss uses both as request key
             * and bundle key, and returns null for a null bundle.
             */
            fun fromBundle(bundle: Bundle?): Result? {
                return bundle?.getParcelableCompat(SIMPLE_BOTTOM_FRAGMENT_TAG, Result::class.java)
            }
        }
    }

    private var binding: FragmentSimpleBottomSheetRebrandBinding by autoCleared()

    /**
     * Each lazy read calls requireArguments, so it must not run before arguments exist;
     * newInstance sets them at construction, and each value is then read once and cached.
     */
    private val title: CharSequence? by lazy {
        requireArguments().getCharSequence(KEY_TITLE)
    }
    private val subtitle: CharSequence? by lazy {
        requireArguments().getCharSequence(KEY_SUBTITLE)
    }
    private val buttonName: CharSequence? by lazy {
        requireArguments().getCharSequence(KEY_BUTTON_NAME)
    }

    override fun getTheme(): Int = R.style.UpsideBottomSheet_WithOverlay

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSimpleBottomSheetRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    private fun initViews() {
        binding.titleTv.apply {
            // Text is assigned only when non-empty and the view is hidden otherwise, so an empty
            // string passed to newInstance behaves like null.
            if (!title.isNullOrEmpty()) {
                text = title
            }
            isVisible = !title.isNullOrEmpty()
        }
        binding.subtitleTv.apply {
            if (!subtitle.isNullOrEmpty()) {
                text = subtitle
            }
            isVisible = !subtitle.isNullOrEmpty()
        }
        // A null button name leaves the label the layout was inflated with.
        buttonName?.let { binding.okBtn.setText(it.toString()) }
    }

    private fun initListeners() {
        binding.okBtn.setOnClickListener {
            setFragmentResultAndDismiss(Result.OkClick)
        }
    }

    private fun setFragmentResultAndDismiss(result: Result) {
        // The tag serves as both request key and bundle key, which is what Result.fromBundle
        // depends on when it reads the bundle.
        setFragmentResult(SIMPLE_BOTTOM_FRAGMENT_TAG, bundleOf(SIMPLE_BOTTOM_FRAGMENT_TAG to result))
        dismiss()
    }

    companion object {
        const val SIMPLE_BOTTOM_FRAGMENT_TAG = "SIMPLE_BOTTOM_FRAGMENT_TAG"

        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"
        private const val KEY_BUTTON_NAME = "KEY_BUTTON_NAME"

        fun newInstance(
            title: CharSequence? = null,
            subtitle: CharSequence? = null,
            buttonName: CharSequence? = null,
        ): SimpleBottomSheetRebrandDialogFragment {
            return SimpleBottomSheetRebrandDialogFragment().apply {
                // A null value is stored as a null entry, which the lazy getters read back as
                // null.
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_SUBTITLE to subtitle,
                    KEY_BUTTON_NAME to buttonName,
                )
            }
        }
    }
}
