/*
 * Shows the expiring-bonus details screen. The binding is inflated in onCreateView. onViewCreated
 * then observes the view model's state and wires the close icon and the button. Each state change
 * sets the title from bonusStr, then fills the image and disclaimer depending on whether the state
 * is DaysLeft or Pending. The close icon, the system back press and the button become Back or Root
 * events, which go to a router. The router is built lazily around the host MainActivity.
 */
package com.rallara.consumer.android.bonus.expiring.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.bonus.expiring.presentation.navigation.ExpiringBonusDetailsNavigationEvent
import com.rallara.consumer.android.bonus.expiring.presentation.navigation.ExpiringBonusDetailsNavigationRouter
import com.rallara.consumer.android.databinding.FragmentExpiringBonusDetailsBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class ExpiringBonusDetailsFragment: BottomBarContainerFragment() {
    /**
     * The view model is created through ExpiringBonusDetailsViewModelFactory.getInstance, called
     * with this fragment.
     */
    private val viewModel: ExpiringBonusDetailsViewModel by viewModels(factoryProducer = ::createViewModelFactory)
    private var binding by autoCleared<FragmentExpiringBonusDetailsBinding>()
    /**
     * Lazy creation postpones requireActivity until the first navigation event, when the fragment
     * is attached, rather than at construction.
     */
    private val navigationRouter by lazy(::createNavigationRouter)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be assigned here, because onViewCreated reads it right after to
        // register listeners.
        binding = FragmentExpiringBonusDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so updates only reach the binding while the
        // view exists.
        viewModel.viewState().observe(viewLifecycleOwner, ::onViewStateChanged)
        binding.expiringBonusDetailsCloseIv.setSafeClickListener(::onBackClicked)
        binding.expiringBonusDetailsButtonB.setSafeClickListener(::onRootClicked)
    }

    private fun onViewStateChanged(viewState: ExpiringBonusViewState) {
        handleViewState(viewState)
    }

    private fun handleViewState(viewState: ExpiringBonusViewState) {
        // The title is set for every state before the state-specific parts are applied.
        binding.expiringBonusDetailsTitleTv.setText(
            getString(
                R.string.unlock_your_num_bonus,
                viewState.bonusStr
            )
        )
        // Calling let makes the when an expression, so the compiler requires every
        // ExpiringBonusViewState subtype to be handled here.
        when (viewState) {
            is ExpiringBonusViewState.DaysLeft -> handleDaysLeftViewState(viewState)
            is ExpiringBonusViewState.Pending -> handlePendingViewState()
        }.let { }
    }

    private fun handleDaysLeftViewState(viewState: ExpiringBonusViewState.DaysLeft) {
        binding.expiringBonusDetailsImageIv.setImageResource(viewState.imageResId)
        // The disclaimer takes two format arguments: the literal 30 first, then the bonus string.
        binding.expiringBonusDetailsDisclaimerTv.setText(
            getString(
                R.string.num_days_only_earn_cash_back_and_well_add,
                30,
                viewState.bonusStr
            )
        )
    }

    private fun handlePendingViewState() {
        // The pending state uses a fixed banner and fixed text and ignores any per-state image.
        binding.expiringBonusDetailsImageIv.setImageResource(R.drawable.banner_expiring_bonus_ended)
        binding.expiringBonusDetailsDisclaimerTv.setText(R.string.we_noticed_you_made_your_first_purchase)
    }

    private fun onRootClicked(view: View) {
        handleRootClick()
    }

    private fun handleRootClick() {
        navigationRouter.route(ExpiringBonusDetailsNavigationEvent.Root)
    }

    private fun onBackClicked(view: View) {
        handleBackClick()
    }

    private fun handleBackClick() {
        navigationRouter.route(ExpiringBonusDetailsNavigationEvent.Back)
    }

    /**
     * Routes the same Back event as the close icon, so both exits behave alike, and returns true.
     */
    override fun onBackPressed(): Boolean {
        navigationRouter.route(ExpiringBonusDetailsNavigationEvent.Back)
        return true
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return ExpiringBonusDetailsViewModelFactory.getInstance(this)
    }

    private fun createNavigationRouter(): ExpiringBonusDetailsNavigationRouter {
        return buildNavigationRouter(this)
    }

    private fun buildNavigationRouter(fragment: ExpiringBonusDetailsFragment): ExpiringBonusDetailsNavigationRouter {
        // The host activity must be a MainActivity; otherwise the cast throws ClassCastException.
        val navigator = Navigator(fragment.requireActivity() as MainActivity)
        return ExpiringBonusDetailsNavigationRouter(fragment, navigator)
    }
}
