/*
 * Inflates the radio-button catalog screen and checks that the layout holds all twelve expected
 * children before returning it. The twelve are enabled and disabled radio buttons, radio cell
 * buttons and radio groups. If a child is missing, onCreateView fails with a NullPointerException
 * that names the resource. Otherwise the ScrollView root is wrapped in a binding and returned.
 */
package com.rallara.design.catalog.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.design.components.radiobuttons.UpsideRadioButton
import com.rallara.design.components.radiobuttons.UpsideRadioCellButton
import n7.ViewBindings
import rx.UpsideCatalogRadioBinding

@Suppress("MagicNumber")
class UpsideCatalogRadioFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_upside_catalog_radio, container, false)
        // Each lookup here only asserts that the id exists in the inflated tree; the found view is
        // not kept. A missing view is reported now through missingView rather than failing later
        // where it would first be used.
        ViewBindings.findChildViewById<UpsideRadioButton>(R.id.disabledRadio1, view)
            ?: missingView(view, R.id.disabledRadio1)
        ViewBindings.findChildViewById<UpsideRadioButton>(R.id.disabledRadio2, view)
            ?: missingView(view, R.id.disabledRadio2)
        ViewBindings.findChildViewById<UpsideRadioCellButton>(R.id.disabledRadioCell1, view)
            ?: missingView(view, R.id.disabledRadioCell1)
        ViewBindings.findChildViewById<UpsideRadioCellButton>(R.id.disabledRadioCell2, view)
            ?: missingView(view, R.id.disabledRadioCell2)
        ViewBindings.findChildViewById<RadioGroup>(R.id.disabledRadioCellGroup, view)
            ?: missingView(view, R.id.disabledRadioCellGroup)
        ViewBindings.findChildViewById<RadioGroup>(R.id.disabledRadioGroup, view)
            ?: missingView(view, R.id.disabledRadioGroup)
        // The enabled set is checked after the disabled set in the same way. The order of checks
        // decides which id is reported: if radio1 and radio2 are both absent, only radio1 is
        // named, because the first throw ends the method.
        ViewBindings.findChildViewById<UpsideRadioButton>(R.id.radio1, view)
            ?: missingView(view, R.id.radio1)
        ViewBindings.findChildViewById<UpsideRadioButton>(R.id.radio2, view)
            ?: missingView(view, R.id.radio2)
        ViewBindings.findChildViewById<UpsideRadioCellButton>(R.id.radioCell1, view)
            ?: missingView(view, R.id.radioCell1)
        ViewBindings.findChildViewById<UpsideRadioCellButton>(R.id.radioCell2, view)
            ?: missingView(view, R.id.radioCell2)
        ViewBindings.findChildViewById<RadioGroup>(R.id.radioCellGroup, view)
            ?: missingView(view, R.id.radioCellGroup)
        ViewBindings.findChildViewById<RadioGroup>(R.id.radioGroup, view)
            ?: missingView(view, R.id.radioGroup)
        // The cast assumes the layout root is a ScrollView. Any other root throws
        // ClassCastException here, even though all twelve children were found.
        val binding = UpsideCatalogRadioBinding(view as ScrollView)
        // The binding's root is the same ScrollView that was inflated above, so the caller
        // receives that view.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // No implementation necessary
    }

    // Thrown when the inflated layout lacks a required child view.
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
