/*
 * Shows a fleet card FAQ screen whose only behaviour is navigation. onCreateView inflates the
 * layout into a view binding, and onViewCreated then wires the top bar's back action and two link
 * rows to a router. Every exit (top-bar back, either link tap, or system back through
 * onBackPressed) becomes a WalletFleetCardFaqNavigationEvent sent to the same lazily built router,
 * so the fragment keeps no screen state of its own.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.FragmentWalletFleetCardFaqBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.wallet.presentation.navigation.WalletFleetCardFaqNavigationEvent
import com.rallara.consumer.android.wallet.presentation.navigation.WalletFleetCardFaqNavigationRouter

class WalletFleetCardFaqFragment : BottomBarContainerFragment() {
    private var binding: FragmentWalletFleetCardFaqBinding by autoCleared()
    /**
     * Created on the first route call rather than with the fragment, and then keeps its reference
     * to this fragment.
     */
    private val navigationRouter by lazy {
        WalletFleetCardFaqNavigationRouter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the view to the Fragment framework, which adds the
        // returned root to the container itself.
        binding = FragmentWalletFleetCardFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
    }

    private fun initViewListeners() {
        with(binding) {
            topBar.setOnNavigateBack { onClose() }
            howToAddFleetCardChevron.setOnLinkClickListener {
                navigationRouter.route(WalletFleetCardFaqNavigationEvent.ShowFleetCardHelp)
            }
            howToAddGasBuddyCardHeader.setOnLinkClickListener {
                navigationRouter.route(WalletFleetCardFaqNavigationEvent.ShowGasBuddyHelp)
            }
        }
    }

    private fun onClose() {
        navigationRouter.route(WalletFleetCardFaqNavigationEvent.Back)
    }

    /**
     * Routes Back, the same path as the top-bar arrow, and then returns true.
     */
    override fun onBackPressed(): Boolean =
        true.also {
            onClose()
        }
}
