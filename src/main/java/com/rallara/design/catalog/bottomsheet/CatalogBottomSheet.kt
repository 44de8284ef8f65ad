/*
 * Catalog bottom sheet with a single dismiss button. onCreateView inflates the layout and keeps
 * its binding, and onViewCreated, which runs after it, wires the button to dismiss().
 */
package com.rallara.design.catalog.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import catalogbinding.BottomSheetCatalogBinding
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

class CatalogBottomSheet : UpsideBottomSheet() {
    private var binding: BottomSheetCatalogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return BottomSheetCatalogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having already stored binding.
        binding!!.let {
            it.dismissButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
