/*
 * Shows a static typography catalog. The layout is inflated and checked against its binding, but
 * no binding reference is kept, so onDestroyView has nothing to clear.
 */
package com.rallara.design.catalog.typographies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.UpsideCatalogTypographiesFragmentBinding

class UpsideCatalogTypographiesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_upside_catalog_typographies, container, false)
        // Fails fast if the inflated root is not the expected view
        UpsideCatalogTypographiesFragmentBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
