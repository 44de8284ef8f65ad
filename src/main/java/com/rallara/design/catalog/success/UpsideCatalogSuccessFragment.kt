/*
 * Shows the success-view catalog screen. The inflated root is itself the success view and is
 * wrapped in a binding. Once the view exists, a button click listener and a nav-bar back listener
 * are attached to it.
 */
package com.rallara.design.catalog.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.SuccessButtonClickListener
import com.rallara.consumer.android.SuccessNavigateListener
import com.rallara.design.components.success.UpsideSuccessView
import rx.UpsideCatalogSuccessBinding

class UpsideCatalogSuccessFragment : Fragment() {

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     * Each new view replaces it.
     */
    private lateinit var binding: UpsideCatalogSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_upside_catalog_success, container, false)
        if (view == null) throw NullPointerException("rootView")
        // The layout root must be an UpsideSuccessView, so the same object serves as both the
        // binding root and its successView.
        val successView = view as UpsideSuccessView
        binding = UpsideCatalogSuccessBinding(rootView = successView, successView = successView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so the lateinit binding is already assigned here.
        binding.successView.setOnButtonClickListener(SuccessButtonClickListener(this, 3))
        binding.successView.setOnNavBarBackClickListener(SuccessNavigateListener(this, 4))
    }
}
