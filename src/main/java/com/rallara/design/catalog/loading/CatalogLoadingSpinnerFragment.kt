/*
 * Shows a loading spinner sample by inflating a layout whose root must be a FrameLayout and
 * returning that root as the fragment's view.
 */
package com.rallara.design.catalog.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.CatalogLoadingSpinnerBinding

class CatalogLoadingSpinnerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // If inflation yields null, this throws NullPointerException with the message rootView.
        // The cast below throws ClassCastException for any other root type.
        val view = inflater.inflate(R.layout.fragment_catalog_loading_spinner, container, false)
            ?: throw NullPointerException("rootView")
        val layout = view as FrameLayout
        // The binding is built but not kept
        CatalogLoadingSpinnerBinding(layout)
        return layout

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
