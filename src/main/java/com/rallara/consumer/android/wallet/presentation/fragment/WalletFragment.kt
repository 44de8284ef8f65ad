/*
 * Shows the user's saved payment methods in one of two modes, full wallet or card re-verification,
 * and routes every add, verify, delete and close action. onAttach builds the list view model and
 * starts the first fetch. The view setup then observes its loading state and paints the loading,
 * error, empty or list screens. Adapter actions, button clicks and fragment results from other
 * screens go either to the view models or to WalletNavigationRouter. isEmailVerificationNeeded is
 * written by an observer and read by the router through a supplier, so the router sees the latest
 * value and not the one from its creation.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentWalletBinding
import com.rallara.consumer.android.ext.getParcelableCompat
import com.rallara.consumer.android.ext.requireParcelableCompat
import com.rallara.consumer.android.ext.showIfTagDoesNotExist
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.consumer.android.view.dialog.SimpleBottomSheetRebrandDialogFragment
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.adapter.WalletAdapterAction
import com.rallara.consumer.android.wallet.presentation.adapter.WalletPaymentMethodRebrandAdapter
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.navigation.WalletNavigationEvent
import com.rallara.consumer.android.wallet.presentation.navigation.WalletNavigationRouter
import com.rallara.consumer.android.wallet.presentation.vm.PaymentListItem
import com.rallara.consumer.android.wallet.presentation.vm.PaymentMethodsLoadingViewState
import com.rallara.consumer.android.wallet.presentation.vm.WalletPaymentItemsViewModel
import com.rallara.consumer.android.wallet.presentation.vm.WalletViewModel
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletPaymentItemsViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import com.rallara.consumer.android.utils.ValueSupplier

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment() {

	lateinit var configProvider: ConfigProvider

	private val walletViewModel: WalletViewModel by viewModels()
	private lateinit var paymentItemsViewModel: WalletPaymentItemsViewModel

	private var binding: FragmentWalletBinding by autoCleared()
	private lateinit var adapter: ListAdapter<PaymentListItem, out RecyclerView.ViewHolder>

	private val args: WalletFragmentArgs by navArgs()
	/**
	 * Falls back to WALLET when the navigation argument is null. It is lazy, so args are first
	 * read in onAttach, where the mode picks isVerifyMode.
	 */
	private val mode: Mode by lazy { args.mode ?: Mode.WALLET }
	private val goToMapFragmentOnClose: Boolean by lazy { args.goToMapFragmentOnClose }
	private val source: WalletEntryPoint? by lazy { args.source }

	private var isEmailVerificationNeeded: Boolean = false
	/**
	 * The lambda reads the field each time it is invoked, so the router gets later observer
	 * updates and not the false value held at construction.
	 */
	private val isEmailVerificationNeededSupplier = ValueSupplier<Boolean> { isEmailVerificationNeeded }
	/**
	 * Built lazily on the first route, after the fragment is attached, because Navigator needs
	 * getMainActivity().
	 */
	private val navigationRouter by lazy {
		WalletNavigationRouter(
			fragment = this,
			legacyNavigator = Navigator(getMainActivity()),
			isEmailVerificationNeededSupplier = isEmailVerificationNeededSupplier,
		)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		val appDependencyProvider: AppDependencyProvider = App.getAppDependencyProvider()
		// Scoped to this fragment. ViewModelProvider uses the factory only when the store has no
		// instance yet, so a reused instance keeps its first isVerifyMode. The entry point here is
		// always Wallet, while the adapter uses source.
		paymentItemsViewModel = ViewModelProvider(
			/* owner = */ this,
			/* factory = */ WalletPaymentItemsViewModelFactory(
				/* isVerifyMode = */ mode == Mode.VERIFY,
				/* entryPoint = */ WalletEntryPoint.Wallet,
				/* deletePaymentMethodUseCase = */ appDependencyProvider.walletDeletePaymentMethodUseCase,
				/* getPaymentMethodsUseCase = */ appDependencyProvider.walletGetPaymentMethodsUseCase,
			),
		)[WalletPaymentItemsViewModel::class.java]

		// The fetch starts before any view exists. The state LiveData keeps its latest value and
		// hands it to the observer registered later in onViewCreated.
		paymentItemsViewModel.fetchAndBuildItemList(true)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered in onCreate with the fragment's own lifecycle, not the view's, so results
		// still arrive across view recreation.
		initFragmentListeners()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		super.onCreateView(inflater, container, savedInstanceState)

		binding = FragmentWalletBinding.inflate(
			/* inflater = */ inflater,
			/* parent = */ container,
			/* attachToParent = */ false,
		)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// initViews must run first: it assigns the lateinit adapter that the list-state observer
		// uses through showListItems.
		initViews()
		initListeners()
		initObservers()

		walletViewModel.trackPageView()
	}

	private fun initFragmentListeners() {
		setFragmentResultListener(
			/* requestKey = */ "WALLET_ADD_OR_VERIFY_CARD_CLOSED_REQUEST_KEY",
			/* listener = */ ::onPaymentMethodResult,
		)

		setFragmentResultListener(
			/* requestKey = */ "KEY_FLEET_CARD_CLICKED",
			/* listener = */ ::onOpenAddFleetCardRequest,
		)

		setFragmentResultListener(
			"EMAIL_VERIFIED_WITH_ADD_WALLET_INTENTION",
			::onEmailVerifiedPendingEvent,
		)
	}

	private fun initListeners() {
		binding.walletCollapsingTopbar.setOnNavigateBack(::onTopBarBackClick)
		binding.somethingWentWrongScreen.topBar.setOnNavigateBack(::onErrorTopBarBackClick)
		binding.verifyCardHelp.setSafeClickListener(::onVerifyFaqClick)
		binding.somethingWentWrongScreen.tryAgainB.setSafeClickListener(::onRetryFetchClick)
		binding.emptyWalletScreen.addCardB.setSafeClickListener(::onAddCardClick)
	}

	private fun initViews() {
		// Setup TOP BAR
		binding.walletCollapsingTopbar.title = requireContext().getString(if (mode == Mode.WALLET) R.string.wallet else R.string.reenter_payment_method)

		binding.verifyCardHelp.isVisible = mode == Mode.VERIFY
		binding.verifyCardDescription.isVisible = mode == Mode.VERIFY

		// Setup adapter
		adapter = WalletPaymentMethodRebrandAdapter(
			showAddCard = mode == Mode.WALLET,
			showVerifyIcon = true,
			entryPoint = source ?: WalletEntryPoint.Wallet,
			actionListener = ::handleAdapterAction,
			paymentItemsViewModel = paymentItemsViewModel,
		)

		binding.recycler.adapter = adapter
	}

	private fun initObservers() {
		// AddCard navigates. WalletFull shows the limit dialog, with the size carried by the
		// destination.
		walletViewModel.navigatorDestination.observe(viewLifecycleOwner) { destination ->
			when (destination) {
				is WalletViewModel.NavigatorDestination.AddCard -> navigateToAddCard()
				is WalletViewModel.NavigatorDestination.WalletFull -> showWalletFullDialog(destination.walletSize)
			}
		}

		// Fetched cards data observer
		paymentItemsViewModel.paymentItemsState.observe(viewLifecycleOwner) { state ->
			when (state) {
				is PaymentMethodsLoadingViewState.Loading -> showLoading(true)
				is PaymentMethodsLoadingViewState.Error -> showError()
				is PaymentMethodsLoadingViewState.Success -> showListItems(state.paymentMethodItems)
				is PaymentMethodsLoadingViewState.Empty -> showEmptyState()
			}
		}

		// Payment Method Delete result
		paymentItemsViewModel.deletePaymentMethodLiveData.observe(viewLifecycleOwner) { result ->

			showLoading(false)

			// The spinner is already cleared above. Success and failure each send their own
			// tracking event with both ids before the snackbar.
			if (result.wasSuccessful) {
				walletViewModel.trackDeleteCardSuccessful(result.cardUuid, result.paymentMethodUuid)
				TopGravitySnackbar.show(
					requireView(),
					R.string.payment_method_deleted,
					R.drawable.ic_done,
				)
			} else {
				walletViewModel.trackDeleteCardFail(result.cardUuid, result.paymentMethodUuid)
				TopGravitySnackbar.show(
					requireView(),
					R.string.payment_method_could_not_be_deleted,
				)
			}
		}

		initEmailVerificationStateObserver()
	}

	private fun initEmailVerificationStateObserver() {
		// Keeps the field in step with the view model so that later routes read the current flag.
		walletViewModel.emailVerificationState.observe(viewLifecycleOwner) {
			isEmailVerificationNeeded = it
		}
	}

	/**
	 * Add does not navigate directly: it calls addCardIfWalletNotFull. The empty-screen button in
	 * onAddCardClick does navigate directly. Selection and DigitalPaymentMethodClick are ignored
	 * here.
	 */
	private fun handleAdapterAction(action: WalletAdapterAction) {
		when (action) {
			WalletAdapterAction.Add -> walletViewModel.addCardIfWalletNotFull()
			WalletAdapterAction.DigitalPaymentMethodClick -> Unit
			is WalletAdapterAction.Delete -> deletePaymentMethod(action)
			is WalletAdapterAction.Selection -> Unit
			is WalletAdapterAction.Verify -> navigateToVerifyCard(action.paymentMethod)
		}
	}

	// Navigation

	private fun navigateToAddCard() {
		navigationRouter.route(
			WalletNavigationEvent.OpenAddCard(
				source = args.source ?: WalletEntryPoint.Wallet,
			),
		)
	}

	private fun navigateToVerifyCard(paymentMethod: PaymentMethodModel) {
		// The tracking uses the source property and the route uses args.source. Both fall back to
		// Wallet when it is null.
		walletViewModel.trackVerifyCardCtaClick(paymentMethod.cardUuid, source ?: WalletEntryPoint.Wallet)

		navigationRouter.route(
			WalletNavigationEvent.OpenVerifyCard(
				paymentMethod = paymentMethod,
				source = args.source ?: WalletEntryPoint.Wallet,
			),
		)
	}

	/**
	 * Shared by both top-bar back buttons and system back. With goToMapFragmentOnClose set it
	 * routes to Root, otherwise it pops with Back.
	 */
	private fun onClose() {
		if (goToMapFragmentOnClose) {
			navigationRouter.route(WalletNavigationEvent.Root)
		} else {
			navigationRouter.route(WalletNavigationEvent.Back)
		}
	}

	private fun openVerifyFaq() {
		navigationRouter.route(WalletNavigationEvent.OpenVerifyCardFaq)
	}

	// UI states handling

	private fun showListItems(items: List<PaymentListItem>) {
		// submitList hands the new list to the ListAdapter, which diffs it against the current
		// one.
		showLoading(false)
		adapter.submitList(items)
	}

	private fun showEmptyState() {
		showLoading(false)
		binding.emptyWalletScreen.root.isVisible = true
	}

	private fun showError() {
		showLoading(false)
		// The error screen has its own top bar, wired to onErrorTopBarBackClick, so the collapsing
		// top bar is hidden to avoid showing two.
		binding.somethingWentWrongScreen.root.isVisible = true
		binding.walletCollapsingTopbar.isVisible = false
	}

	/**
	 * Every state handler calls this first. Whatever isLoading is, it hides the error and empty
	 * overlays and shows the top bar, and the caller then turns on its own overlay. Example: Error
	 * runs showLoading(false), which hides everything, then shows the error screen and hides the
	 * top bar.
	 */
	private fun showLoading(isLoading: Boolean) {
		getMainActivity().setContainerPBVisible(isLoading)
		binding.somethingWentWrongScreen.root.isVisible = false
		binding.walletCollapsingTopbar.isVisible = true
		binding.emptyWalletScreen.root.isVisible = false
	}

	// Delete card

	private fun deletePaymentMethod(action: WalletAdapterAction.Delete) {
		walletViewModel.trackDeleteCardCtaClick(action.cardUuid, action.paymentMethodUuid)
		// The spinner stays up until deletePaymentMethodLiveData delivers a result, and that
		// observer turns it off. listPosition is passed on along with both ids.
		showLoading(true)
		paymentItemsViewModel.deletePaymentMethod(action.cardUuid, action.paymentMethodUuid, action.listPosition)
	}

	// Dialogs

	private fun showWalletFullDialog(walletSize: Int) {
		val title = getString(R.string.your_wallet_is_full)
		// walletSize is formatted into the limit message. The dialog goes to childFragmentManager
		// under a fixed tag, which showIfTagDoesNotExist is given.
		val description = getString(R.string.you_have_reached_the_card_limit, walletSize)
		val buttonText = getString(R.string.okay)

		SimpleBottomSheetRebrandDialogFragment
			.newInstance(title, description, buttonText)
			.showIfTagDoesNotExist(childFragmentManager, "SIMPLE_BOTTOM_FRAGMENT_TAG")
	}

	// Handle fragment result

	private fun onPaymentMethodResult(s: String, result: Bundle) {
		val paymentMethod = result.getParcelableCompat(
			"WALLET_PAYMENT_METHOD",
			PaymentMethodModel::class.java,
		)

		// The list is refetched only when the closed add or verify screen put a payment method in
		// the result. A close without one leaves the list as it is.
		if (paymentMethod != null) {
			paymentItemsViewModel.fetchAndBuildItemList(true)
		}
	}

	private fun onEmailVerifiedPendingEvent(s: String, bundle: Bundle) {
		val navigationDestination = bundle.getParcelableCompat(
			"EMAIL_VERIFIED_WITH_PENDING_EVENT_PARAM_KEY",
			WalletNavigationEvent::class.java,
		)

		// The bundle must carry the pending event under this key; if it doesn't, the !! throws a
		// NullPointerException.
		navigationRouter.route(event = navigationDestination!!)
	}

	private fun onOpenAddFleetCardRequest(s: String, resultBundle: Bundle) {
		// The entry point comes from the result bundle, not from this fragment's args, so the
		// fleet-card flow keeps the caller's source.
		val entryPoint = resultBundle.requireParcelableCompat(
			/* key = */ "source",
			/* valueType = */ WalletEntryPoint::class.java,
		)

		navigationRouter.route(
			event = WalletNavigationEvent.OpenAddFleetCard(
				source = entryPoint,
			),
		)
	}

	// Click listeners

	private fun onTopBarBackClick(view: View) = onClose()
	private fun onErrorTopBarBackClick(view: View) = onClose()
	private fun onVerifyFaqClick(view: View) = openVerifyFaq()
	private fun onRetryFetchClick(view: View) = paymentItemsViewModel.fetchAndBuildItemList(true)
	private fun onAddCardClick(view: View) = navigateToAddCard()

	// BASE

	override fun onBackPressed() = true.also { onClose() }

	/**
	 * Parcelable so it can travel as the mode navigation argument read by args.
	 */
	@Parcelize
	enum class Mode : Parcelable {
		VERIFY,
		WALLET,
	}

}
