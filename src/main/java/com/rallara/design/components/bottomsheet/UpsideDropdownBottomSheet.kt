/*
 * Dropdown bottom sheet that shows a title and one tappable cell per option, and reports the
 * chosen option and any dismissal through constructor callbacks. onCreateView builds a cell with a
 * ripple background for each option. A tap passes that option to onSelected and dismisses the
 * sheet. onDismiss then calls onDismissed before the base class resumes any queued show.
 */
package com.rallara.design.components.bottomsheet

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.R
import com.rallara.design.components.cells.SingleLineCell
import com.rallara.consumer.android.databinding.ViewDropdownBottomSheetBinding

/**
 * Constructor arguments are not saved in fragment state; a sheet rebuilt by the framework has none
 * of them, so it closes at once.
 */
class UpsideDropdownBottomSheet(
    val title: String? = null,
    val options: List<DropdownOption> = emptyList(),
    private val onSelected: ((DropdownOption) -> Unit)? = null,
    private val onDismissed: (() -> Unit)? = null
) : UpsideBottomSheet() {

    /**
     * Held from onCreateView until onDestroy, and null outside that span.
     */
    private var binding: ViewDropdownBottomSheetBinding? = null

    data class DropdownOption(
        val name: String,
        val isSelected: Boolean,
        val iconRes: Int? = null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewDropdownBottomSheetBinding.inflate(inflater, container, false)
        binding?.apply {
            titleTextView.text = title
            // With an empty options list, only the title is shown.
            options.forEach {
                val cellView = SingleLineCell(requireContext())
                cellView.text = it.name
                // Each option's isSelected flag is copied as given, and nothing here limits the
                // selection to one cell.
                cellView.isSelected = it.isSelected
                cellView.background = RippleDrawable(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.background_information_hover)),
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_dropdown_cell),
                    null
                )
                // Selecting an option hands it to the onSelected callback, which decides what
                // happens next, and closes the sheet.
                cellView.setOnClickListener { view ->
                    onSelected?.invoke(it)
                    dismiss()
                }
                binding?.optionsContainer?.addView(cellView.rootView)
            }
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super, so onDismissed fires before a queued show is resumed; after a tap it
        // comes after onSelected.
        onDismissed?.invoke()
        super.onDismiss(dialog)
    }
}
