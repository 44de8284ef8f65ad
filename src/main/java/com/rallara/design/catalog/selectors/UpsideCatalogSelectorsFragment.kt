/*
 * Builds the chip-selector catalog screen. onCreateView inflates the layout, requires its five
 * chip groups and stores them in a binding. onViewCreated then fills the empty group with five
 * generated chips and attaches a listener to each group. The binding is non-null only between
 * onCreateView and onDestroyView, so code that touches it must run in that window. showSelection
 * turns a list of checked chips into a short toast.
 */
package com.rallara.design.catalog.selectors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.claimedoffer.presentation.adapter.ClaimedOfferChipListener
import com.rallara.consumer.android.invite.presentation.InviteChipListener
import com.rallara.consumer.android.receipt.added.RadioChipListener
import com.rallara.consumer.android.receipt.added.SelectorChipListener
import com.rallara.design.components.selectors.UpsideChipGroup
import lx.ChipRemovedListener
import n7.ViewBindings
import rx.UpsideCatalogSelectorsBinding

class UpsideCatalogSelectorsFragment : Fragment() {

    /**
     * Holds views only while the fragment's view exists. It is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: UpsideCatalogSelectorsBinding? = null

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // generate some chips programmatically
        val names = listOf("Chip 1", "Chip 2", "Chip 3", "Lorem Ipsum", "Lorem Ipsum 2")
        names.forEach {
            // The !! relies on onCreateView having already set the field, which holds because
            // onViewCreated runs after it. Chips are added in list order, so "Chip 1" comes first.
            binding!!.chipGroupEmpty.addChip(it)
        }

        // Four groups get a selection listener built with this fragment and a number.
        // chipGroupCloseIcon instead gets a removal listener.
        binding!!.chipGroupXML.setOnChipSelectedListener(RadioChipListener(this, 2))
        binding!!.chipGroupEmpty.setOnChipSelectedListener(SelectorChipListener(this, 1))
        binding!!.chipGroupMulti.setOnChipSelectedListener(InviteChipListener(this, 2))
        binding!!.chipGroupCloseIcon.setOnChipRemovedListener(ChipRemovedListener(this))
        binding!!.chipGroupFilter.setOnChipSelectedListener(ClaimedOfferChipListener(this, 4))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_upside_catalog_selectors, container, false)
        // Each group is required. A missing id throws a NullPointerException naming the resource
        // before any binding is built.
        val chipGroupCloseIcon = ViewBindings.findChildViewById<UpsideChipGroup>(R.id.chipGroupCloseIcon, view)
            ?: missingView(view, R.id.chipGroupCloseIcon)
        val chipGroupEmpty = ViewBindings.findChildViewById<UpsideChipGroup>(R.id.chipGroupEmpty, view)
            ?: missingView(view, R.id.chipGroupEmpty)
        val chipGroupFilter = ViewBindings.findChildViewById<UpsideChipGroup>(R.id.chipGroupFilter, view)
            ?: missingView(view, R.id.chipGroupFilter)
        val chipGroupMulti = ViewBindings.findChildViewById<UpsideChipGroup>(R.id.chipGroupMulti, view)
            ?: missingView(view, R.id.chipGroupMulti)
        val chipGroupXML = ViewBindings.findChildViewById<UpsideChipGroup>(R.id.chipGroupXML, view)
            ?: missingView(view, R.id.chipGroupXML)
        // If the root is not a ScrollView, the cast throws before this assignment, leaving binding
        // null.
        binding =
            UpsideCatalogSelectorsBinding(
                rootView = view as ScrollView,
                chipGroupCloseIcon = chipGroupCloseIcon,
                chipGroupEmpty = chipGroupEmpty,
                chipGroupFilter = chipGroupFilter,
                chipGroupMulti = chipGroupMulti,
                chipGroupXML = chipGroupXML
            )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, holds no references to destroyed
        // views.
        binding = null
    }

    // Helper chip selection display.
    fun showSelection(selected: List<UpsideChipGroup.CheckedChipInfo>) {
        // joinToString uses its default separator ", ". Checked chips "Chip 1" and "Chip 3" give
        // "Chip 1, Chip 3". An empty list gives an empty string, so the toast reads "selected: ".
        val s = selected.joinToString(transform = { it.text.toString() })
        // requireContext throws IllegalStateException if the fragment is not attached to a context
        // when this is called.
        Toast.makeText(
            requireContext(),
            "selected: $s",
            Toast.LENGTH_SHORT
        ).show()
    }

    // Thrown when the inflated layout lacks a required child view.
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
