/*
 * Shows a terms-and-conditions string, passed in as a navigation argument, inside a bottom-bar
 * container screen. onCreateView inflates the view binding and stores it through the autoCleared
 * delegate. onViewCreated then reads that binding to do two things: it wires the top bar's back
 * action to the navigation router, and it puts the argument text into the body view. The setup
 * must stay in onViewCreated or later, because binding is only assigned in onCreateView.
 */
package com.rallara.consumer.android.termsandconditions.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.databinding.FragmentTermsAndConditionsBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.termsandconditions.presentation.navigation.TermsAndConditionsNavigationEvent
import com.rallara.consumer.android.termsandconditions.presentation.navigation.TermsAndConditionsNavigationRouter

/**
 * [TermsAndConditionsFragment] displays the terms and conditions for the app.
 *
 */

class TermsAndConditionsFragment : BottomBarContainerFragment() {
    private val navArgs: TermsAndConditionsFragmentArgs by navArgs()

    /**
     * Read lazily, so the fragment's arguments are parsed only when the body is filled; a missing
     * or null argument makes TermsAndConditionsFragmentArgs.fromBundle throw at that point.
     */
    private val termsAndConditions: String by lazy { navArgs.termsAndConditions }

    private var binding: FragmentTermsAndConditionsBinding by autoCleared()
    /**
     * Created on first use, which is the first back tap; it holds this fragment so it can route
     * navigation events from it.
     */
    private val navigationRouter: TermsAndConditionsNavigationRouter by lazy {
        TermsAndConditionsNavigationRouter(
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupAppBar() {
        // A back tap sends the Back event to the router instead of handling navigation here.
        binding.topBar.setOnNavigateBack {
            navigationRouter.route(TermsAndConditionsNavigationEvent.Back)
        }
    }

    private fun setupTermsAndConditions() {
        with(binding) {
            bodyTextView.text = termsAndConditions
        }
    }

    private fun setupViews() {
        setupAppBar()
        setupTermsAndConditions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which both setup steps read.
        setupViews()
    }
}
