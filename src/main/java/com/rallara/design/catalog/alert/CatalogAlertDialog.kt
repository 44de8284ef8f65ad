/*
 * Catalog alert dialog whose only behavior is a dismiss button. getViewBinding inflates the layout
 * and keeps the binding so that onViewCreated can wire the button.
 */
package com.rallara.design.catalog.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import catalogbinding.AlertDialogCatalogBinding
import com.rallara.design.components.alert.UpsideBaseAlertDialog

class CatalogAlertDialog : UpsideBaseAlertDialog<AlertDialogCatalogBinding>() {
    private lateinit var binding: AlertDialogCatalogBinding

    override fun getViewBinding(inflater: LayoutInflater): AlertDialogCatalogBinding =
        AlertDialogCatalogBinding.inflate(inflater).also {
            binding = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so this needs getViewBinding to have run first; otherwise the
        // access throws.
        binding.dismissButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
