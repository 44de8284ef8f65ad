/*
 * Shows a card-verification FAQ screen inside the bottom-bar container and closes it through a
 * navigation router. The view binding is inflated in onCreateView, and onViewCreated then wires
 * the top bar's back button. That button and the system back press both lead to onClose, which
 * routes a single Back event.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rallara.consumer.android.databinding.FragmentVerifyCardFaqBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.wallet.presentation.navigation.VerifyCardFaqNavigationEvent
import com.rallara.consumer.android.wallet.presentation.navigation.VerifyCardFaqNavigationRouter

class VerifyCardFaqFragment : BottomBarContainerFragment() {
    /**
     * Assigned in onCreateView, so it may only be read from that point on, which includes
     * initViewListeners.
     */
    private var binding: FragmentVerifyCardFaqBinding by autoCleared()
    /**
     * Created on the first route call and holds this fragment, so no router exists until the user
     * first closes the screen.
     */
    private val navigationRouter: VerifyCardFaqNavigationRouter by lazy {
        VerifyCardFaqNavigationRouter(this)
    }

    /**
     * Runs from onViewCreated, after the binding has been set, so topBar is already inflated.
     */
    private fun initViewListeners() =
        with(binding) {
            topBar.setOnNavigateBack { onClose() }
        }

    private fun onClose() {
        navigationRouter.route(VerifyCardFaqNavigationEvent.Back)
    }

    /**
     * Returns true after routing Back, so the press is reported as handled instead of being left
     * to default back handling.
     */
    override fun onBackPressed(): Boolean {
        onClose()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The super result is ignored, and the inflated binding root becomes this fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        // Passing false for attachToParent leaves it to the fragment framework to add the returned
        // root to the container, so the view is not attached twice.
        binding = FragmentVerifyCardFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
    }
}
