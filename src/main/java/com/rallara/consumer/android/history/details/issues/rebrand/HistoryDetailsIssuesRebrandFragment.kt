/*
 * Shows the issues recorded against one history offer as a list built from the navigation
 * arguments, plus one call-to-action button whose label and click action depend on whether a
 * resubmission is allowed. When the view is created, the view model is asked to load the offer,
 * and then the list, back arrow and state observer are set up. UI states from the view model drive
 * the loading overlay, the error snackbar, the receipt-upload route and the button setup. The
 * camera-permission callback asks the view model to start receipt upload. Both the back press and
 * the top bar arrow go through onClose.
 */
package com.rallara.consumer.android.history.details.issues.rebrand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallara.consumer.android.R
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentHistoryDetailsIssuesRebrandBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.history.details.issues.rebrand.adapter.HistoryDetailsIssuesRebrandAdapter
import com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel
import com.rallara.consumer.android.history.navigation.HistoryDetailsIssuesNavigationRebrandEvent
import com.rallara.consumer.android.history.navigation.HistoryDetailsIssuesNavigationRebrandRouter
import com.rallara.consumer.android.model.DetailStatusCodeLocal
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.view.SpaceItemDecoration
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.design.components.bottomsheet.UpsideDropdownBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryDetailsIssuesRebrandFragment : Hilt_HistoryDetailsIssuesRebrandFragment() {

    companion object {

        /**
         * Tag under which showDropDown adds its bottom sheet to the child fragment manager.
         */
        const val HISTORY_DETAIL_ISSUE_OPTIONS = "HISTORY_DETAIL_ISSUE_OPTIONS"
    }

    private val navArgs: HistoryDetailsIssuesRebrandFragmentArgs by navArgs()
    /**
     * These lazy values are read from the navigation params on first access, so they are only used
     * once the fragment has its arguments.
     */
    private val isValid: Boolean by lazy { navArgs.params.isValid }
    private val offerUuid: String by lazy { navArgs.params.offerUuid }
    private val goToHistoryDetailsFragmentOnClose: Boolean by lazy { navArgs.params.isGoToHistoryDetailsFragmentOnClose }
    private val isCanResubmitPossible: Boolean by lazy { navArgs.params.isCanResubmitPossible }
    /**
     * Maps each status-code string to a DetailStatusCodeLocal in the same order; the list feeds
     * both the adapter and the support-request info.
     */
    private val detailStatusCodeLocals: List<DetailStatusCodeLocal> by lazy {
        navArgs.params.detailStatusCodes.map {
            DetailStatusCodeLocal.valueOf(it)
        }
    }


    /**
     * The viewModels delegate is lazy, so the injected factory is first used in onViewCreated,
     * after Hilt has filled it in.
     */
    private val viewModel: HistoryDetailsIssuesViewModel by viewModels {
        HistoryDetailsIssuesViewModel.provideFactory(factory, offerUuid)
    }

    /**
     * Assigned in onCreateView; reading it before then or outside the view's lifetime is not
     * supported.
     */
    private var binding: FragmentHistoryDetailsIssuesRebrandBinding by autoCleared()
    private val isIncrementalTransactFlowEnabled: Boolean by lazy { configProvider.isIncrementalTransactFlowEnabled }

    /**
     * Built on first route, which is after mainActivity and the injected configProvider are
     * available.
     */
    private val navigationRouter: HistoryDetailsIssuesNavigationRebrandRouter by lazy {
        HistoryDetailsIssuesNavigationRebrandRouter(
            fragment = this,
            ActivityContextNavigator(mainActivity),
            isIncrementalTransactFlowEnabled
        )
    }

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var factory: HistoryDetailsIssuesViewModel.Factory

    /**
     * The view model then reports OpenReceiptUpload or an error through uiStateLiveEvent.
     */
    override fun onCameraPermissionGranted() {
        viewModel.receiptUpload()
    }

    /**
     * Returning true marks the back press as handled, so onClose decides the destination alone.
     */
    override fun onBackPressed(): Boolean {
        onClose()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryDetailsIssuesRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadOffer()
        initRecyclerView()
        initListener()
        initObservers()
    }

    private fun initListener() {
        with(binding) {
            topbar.setOnNavigateBack {
                onClose()
            }
        }
    }

    private fun initObservers() {
        // Observing with the view lifecycle ties the observer to the view rather than to the
        // fragment.
        val owner = viewLifecycleOwner
        viewModel.uiStateLiveEvent.observe(owner, ::handleUiState)
    }

    /**
     * Only the overlay-related states toggle the overlay; LoadInfoSuccess leaves it as it is and
     * only configures the button.
     */
    private fun handleUiState(uiState: HistoryDetailsIssuesViewModel.UiState) {
        when (uiState) {
            HistoryDetailsIssuesViewModel.UiState.Idle -> {
                showBlockingLoadingOverlay(false)
            }

            HistoryDetailsIssuesViewModel.UiState.InProgress -> {
                showBlockingLoadingOverlay(true)
            }

            is HistoryDetailsIssuesViewModel.UiState.Success.OpenReceiptUpload -> {
                showBlockingLoadingOverlay(false)
                with(uiState) {
                    val params =
                        ReceiptUploadNavigationParams(receiptUploadConfig, offerUuid, sourceCameFrom, true)
                    navigationRouter.route(HistoryDetailsIssuesNavigationRebrandEvent.OpenReceiptUpload(params))
                }
            }

            is HistoryDetailsIssuesViewModel.UiState.Error.SomethingWentWrong -> {
                showBlockingLoadingOverlay(false)
                // Shows the message resource carried by the error state at the top of the screen.
                TopGravitySnackbar.show(requireView(), uiState.userMessageResId)
            }

            is HistoryDetailsIssuesViewModel.UiState.LoadInfoSuccess -> {
                setupCtaButton(uiState)
            }
        }
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            // The row count is fixed by the navigation args, so the adapter content does not
            // change after setup.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            val adapter =
                HistoryDetailsIssuesRebrandAdapter(
                    detailStatusCodeLocals = detailStatusCodeLocals,
                    isValid = isValid
                )
            setAdapter(adapter)
            addItemDecoration(
                SpaceItemDecoration.Builder(this)
                    .setBetweenSpacingResId(R.dimen.spacing_md)
                    .build()
            )
        }
    }

    private fun onClose() {
        // For example, when opened from a flow that asked to return to the details screen, closing
        // routes to OpenHistoryDetails for the same offer instead of popping back.
        if (goToHistoryDetailsFragmentOnClose) {
            navigationRouter.route(
                HistoryDetailsIssuesNavigationRebrandEvent.OpenHistoryDetails(
                    offerUuid,
                    true
                )
            )
            return
        }
        navigationRouter.route(HistoryDetailsIssuesNavigationRebrandEvent.Back)
    }

    private fun openSupportRequestActivity(offer: Offer) {
        // Uses each code's toString, so the codes A and B give "A,B".
        val statusCodeAdditionalInfo = detailStatusCodeLocals.joinToString(separator = ",")
        val additionalInfo =
            viewModel.getAdditionalInfo(offer, isValid, statusCodeAdditionalInfo)
        navigationRouter.route(
            HistoryDetailsIssuesNavigationRebrandEvent.OpenSupportRequest(
                additionalInfo
            )
        )
    }

    private fun setupCtaButton(uiState: HistoryDetailsIssuesViewModel.UiState.LoadInfoSuccess) {
        with(binding) {
            // When the offer's issue is blocked on match, the button is hidden, but its text and
            // listener are still set below.
            val isCtaHiddenWhenBlockedOnMatch =
                Utils.isOfferHavingIssueBlockedOnMatch(mainActivity.realm, uiState.offer)
            ctaButton.isVisible = !isCtaHiddenWhenBlockedOnMatch

            // Both the server flag and the navigation flag must allow resubmission. On a first
            // resubmission, an offer whose only issue is no matching transactions gets
            // submit_receipt_upper and other offers get resubmit_receipt_upper. Later
            // resubmissions get need_help_or_want_to_resubmit, and when resubmission is not
            // allowed the label is need_help_send_us_message.
            val titleId = if (uiState.isCanResubmit && isCanResubmitPossible) {
                if (uiState.isFirstResubmission) {
                    if (Utils.isOfferHavingIssueNoMatchingTransactionsOnly(uiState.offer))
                        R.string.submit_receipt_upper
                    else R.string.resubmit_receipt_upper
                } else
                    R.string.need_help_or_want_to_resubmit
            } else
                R.string.need_help_send_us_message

            ctaButton.text = getString(titleId)
            ctaButton.setOnClickListener {
                // Uses the same conditions as the label so that the action matches it: the first
                // resubmission goes straight to the camera permission check, later ones offer a
                // choice, and otherwise a support request opens.
                if (uiState.isCanResubmit && isCanResubmitPossible) {
                    if (uiState.isFirstResubmission)
                        mainActivity.checkCameraPermission()
                    else
                        showDropDown(titleId, uiState.offer)
                } else
                    openSupportRequestActivity(uiState.offer)
            }
        }
    }

    /**
     * Offers the two choices, resubmit or send a message, under the same title as the button that
     * opened it.
     */
    private fun showDropDown(titleRes: Int, offer: Offer) {
        val resubmitReceiptOption = requireContext().getString(R.string.resubmit_receipt)
        val sendUsMessageOption = requireContext().getString(R.string.send_us_message)

        val items = listOf(
            UpsideDropdownBottomSheet.DropdownOption(resubmitReceiptOption, false),
            UpsideDropdownBottomSheet.DropdownOption(sendUsMessageOption, false)
        )

        UpsideDropdownBottomSheet(
            title = getString(titleRes),
            options = items,
            onSelected = {
                // The first option is "resubmit receipt"; any other opens a support request
                if (items.first() == it) {
                    mainActivity.checkCameraPermission()
                } else {
                    openSupportRequestActivity(offer)
                }
            },
            onDismissed = {}
        ).showInOrder(childFragmentManager, HISTORY_DETAIL_ISSUE_OPTIONS)
    }
}
