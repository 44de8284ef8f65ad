/*
 * Shows a catalog screen of text fields. onCreateView inflates the layout and binds it once, and
 * onViewCreated then makes the etButton icon click show a short toast. The binding exists only
 * between onCreateView and onDestroyView, so any setup must run inside that window.
 */
package com.rallara.design.catalog.textfields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.UpsideCatalogTextFieldsFragmentBinding

class UpsideCatalogTextFieldsFragment : Fragment() {

    private var _binding: UpsideCatalogTextFieldsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_text_fields_catalog, container, false)
        _binding = UpsideCatalogTextFieldsFragmentBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be freed while the fragment itself
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupETButton()
    }

    companion object {
        const val ZERO = 0
    }

    private fun setupETButton() {
        with(binding.etButton) {
            setOnIconClick {
                Toast.makeText(requireContext(), "Ícone da direita acionado", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
