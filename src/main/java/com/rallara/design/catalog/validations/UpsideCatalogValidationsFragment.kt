/*
 * Displays the password-strength and password-check components in fixed sample states.
 * onCreateView creates the binding, onViewCreated uses it once to give each component its state,
 * and onDestroyView releases it.
 */
package com.rallara.design.catalog.validations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.design.components.validation.PasswordStrength
import com.rallara.consumer.android.databinding.UpsideCatalogValidationsFragmentBinding
import com.rallara.design.components.validation.PasswordChecksState

class UpsideCatalogValidationsFragment : Fragment() {

    private var _binding: UpsideCatalogValidationsFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and any read outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_upside_catalog_validations, container, false)
        _binding = UpsideCatalogValidationsFragmentBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views that have already been
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Each of the five views gets a different PasswordStrength.State, from None up to
            // Strongest, so every level of the scale appears side by side.
            emptyPasswordStrength.state = PasswordStrength.State.None
            weakPasswordStrength.state = PasswordStrength.State.Weak
            mediumPasswordStrength.state = PasswordStrength.State.CouldBeStronger
            strongPasswordStrength.state = PasswordStrength.State.Strong
            strongestPasswordStrength.state = PasswordStrength.State.Strongest

            // All four flags are true, so this sample shows the check list with every requirement
            // met.
            completePasswordChecks.state =
                PasswordChecksState(
                    hasUpper = true,
                    hasNumber = true,
                    hasSpecial = true,
                    hasMinLength = true
                )
        }
    }
}
