/*
 * Shows the issues found for one offer and lets the user resubmit a receipt or contact support.
 * Navigation arguments supply the offer uuid, a validity flag, status codes and how closing
 * behaves. onViewCreated reads the stored offer once to set the button label and the two
 * resubmission flags, and the click handlers later read those flags. Resubmission goes through the
 * activity's camera permission check, whose grant callback starts the view model's receipt upload.
 * The view model's UI states then drive the loading overlay, the error snackbar or routing to
 * receipt upload, while a popup cover acts as a choice menu that closing dismisses first.
 */
package com.rallara.consumer.android.history.details.issues.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallara.consumer.android.R
import com.rallara.consumer.android.adapters.HistoryDetailsIssuesAdapter
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentHistoryDetailsIssuesBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel
import com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel.UiState
import com.rallara.consumer.android.history.navigation.HistoryDetailsIssuesNavigationEvent
import com.rallara.consumer.android.history.navigation.HistoryDetailsIssuesNavigationRouter
import com.rallara.consumer.android.model.DetailStatusCodeLocal
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.consumer.android.view.decorators.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class HistoryDetailsIssuesFragment : Hilt_HistoryDetailsIssuesFragment() {

    @Inject
    lateinit var factory: HistoryDetailsIssuesViewModel.Factory

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * Assigned in onCreateView; every listener and state handler below reads it, so they must only
     * run while the view exists.
     */
    private var binding by autoCleared<FragmentHistoryDetailsIssuesBinding>()

    private val navArgs by navArgs<HistoryDetailsIssuesFragmentArgs>()
    /**
     * Each lazy argument value is resolved on first access, which happens during or after
     * onViewCreated, once navigation arguments are available.
     */
    private val isValid by lazy { navArgs.params.isValid }
    private val offerUuid by lazy { navArgs.params.offerUuid }
    private val goToHistoryDetailsFragmentOnClose by lazy {
        navArgs.params.isGoToHistoryDetailsFragmentOnClose
    }
    private val isCanResubmitPossible by lazy { navArgs.params.isCanResubmitPossible }
    /**
     * valueOf throws if any code string does not exactly match a DetailStatusCodeLocal constant
     * name, so malformed arguments fail the first access in onViewCreated.
     */
    private val detailStatusCodeLocals by lazy {
        navArgs.params.detailStatusCodes.map { DetailStatusCodeLocal.valueOf(it) }
    }

    /**
     * The factory is built with offerUuid, so the view model is scoped to the offer named in the
     * navigation arguments.
     */
    private val viewModel by viewModels<HistoryDetailsIssuesViewModel> {
        HistoryDetailsIssuesViewModel.provideFactory(factory, offerUuid)
    }

    /**
     * Both flags are computed in onViewCreated and later read by the button's click listener.
     */
    private var isCanResubmit = false
    private var isFirstResubmission = false

    /**
     * An empty uuid returns null without querying Realm; otherwise it looks up the first Offer
     * whose uuid field equals offerUuid.
     */
    private fun fetchOffer(): Offer? {
        val realm = mainActivity.realm
        return if (offerUuid.isNotEmpty()) {
            App.getInstance().realmHelper.findFirstWithEqualTo(realm, Offer::class.java, "uuid", offerUuid)
        } else null
    }

    private val isIncrementalTransactFlowEnabled by lazy {
        configProvider.isIncrementalTransactFlowEnabled
    }

    /**
     * Lazy, so the router and its navigator are only created on the first route call.
     */
    private val navigationRouter by lazy {
        HistoryDetailsIssuesNavigationRouter(
            this,
            ActivityContextNavigator(mainActivity),
            isIncrementalTransactFlowEnabled
        )
    }

    /**
     * Runs after mainActivity.checkCameraPermission succeeds; the view model then emits states
     * handled in handleUiState.
     */
    override fun onCameraPermissionGranted() {
        viewModel.receiptUpload()
    }

    /**
     * Always reports back as consumed and lets onClose pick between dismissing the popup and
     * navigating.
     */
    override fun onBackPressed(): Boolean {
        onClose()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentHistoryDetailsIssuesBinding.inflate(inflater, container, false)
        .also { this.binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val offer: Offer? = fetchOffer()
        // Resubmission needs both the argument flag and the stored offer's flag; if the offer is
        // missing, both flags end up false.
        isCanResubmit = isCanResubmitPossible && offer != null && offer.isCanResubmit
        isFirstResubmission = offer != null && offer.resubmitCountTimes == 0
        // Offers blocked on match hide the button entirely, so neither resubmission nor support
        // can be started from here.
        if (Utils.isOfferHavingIssueBlockedOnMatch(mainActivity.realm, offer)) {
            binding.historyDetailsIssuesSendMessageOrResubmitB.visibility = GONE
        } else {
            binding.historyDetailsIssuesSendMessageOrResubmitB.visibility = VISIBLE
            binding.historyDetailsIssuesSendMessageOrResubmitB.text = getString(
                when {
                    !isCanResubmit -> R.string.need_help_send_us_message
                    isFirstResubmission -> {
                        if (Utils.isOfferHavingIssueNoMatchingTransactionsOnly(offer)) R.string.submit_receipt_upper
                        else R.string.resubmit_receipt_upper
                    }
                    else -> R.string.need_help_or_want_to_resubmit
                }
            )
        }
        // The popup starts hidden so the first close or back does not just dismiss it.
        binding.historyDetailsIssuesPopupCoverContainerFl.visibility = GONE
        binding.historyDetailsIssuesRv.setHasFixedSize(true)
        binding.historyDetailsIssuesRv.layoutManager = LinearLayoutManager(activity)
        // The adapter renders one row per parsed status code, using isValid for presentation.
        binding.historyDetailsIssuesRv.adapter =
            HistoryDetailsIssuesAdapter(activity, detailStatusCodeLocals, isValid)
        binding.historyDetailsIssuesRv.addItemDecoration(
            SimpleDividerItemDecoration(
                requireContext(),
                R.drawable.divider_rectangle_horizontal
            )
        )
        initListener()
        initObservers()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding.historyDetailsIssuesSendMessageOrResubmitB.setOnClickListener {
            // First resubmissions go straight to the camera check; repeat resubmissions show the
            // popup so the user can choose resubmit or message.
            if (isCanResubmit) {
                if (isFirstResubmission) mainActivity.checkCameraPermission()
                else binding.historyDetailsIssuesPopupCoverContainerFl.visibility = VISIBLE
            } else {
                openSupportRequestActivity()
            }
        }
        binding.historyDetailsIssuesPopupItemResubmitTv.setOnClickListener {
            mainActivity.checkCameraPermission()
        }
        binding.historyDetailsIssuesPopupItemSendMessageTv.setOnClickListener {
            openSupportRequestActivity()
        }
        binding.ivCloseHistoryDetailsIssues.setOnClickListener {
            onClose()
        }
        // Consume touches so they don't reach views underneath
        binding.historyDetailsIssuesHolderRl.setOnTouchListener { _, _ -> true }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, keeping
        // binding access inside its lifetime.
        viewModel.uiStateLiveEvent.observe(viewLifecycleOwner) { uiState ->
            handleUiState(uiState)
        }
    }

    private fun handleUiState(uiState: UiState) {
        // LoadInfoSuccess needs no UI change; every other state updates the loading overlay.
        when (uiState) {
            is UiState.Error.SomethingWentWrong -> {
                showBlockingLoadingOverlay(false)
                TopGravitySnackbar.show(requireView(), uiState.userMessageResId)
            }
            UiState.InProgress -> showBlockingLoadingOverlay(true)
            is UiState.LoadInfoSuccess -> Unit
            is UiState.Success.OpenReceiptUpload -> {
                showBlockingLoadingOverlay(false)
                // Receipt upload is opened with isUnabandon set to true, passing the config and
                // source from the success state plus this offer's uuid.
                with(uiState) {
                    navigationRouter.route(
                        HistoryDetailsIssuesNavigationEvent.OpenReceiptUpload(
                            ReceiptUploadNavigationParams(
                                receiptUploadConfigModel = receiptUploadConfig,
                                offerUuid = offerUuid,
                                sourceCameFrom = sourceCameFrom,
                                isUnabandon = true
                            )
                        )
                    )
                }
            }
            UiState.Idle -> showBlockingLoadingOverlay(false)
        }
    }

    private fun onClose() {
        // Closing first dismisses an open popup; only a second close leaves the screen, either to
        // the offer's history details or back.
        if (binding.historyDetailsIssuesPopupCoverContainerFl.visibility == VISIBLE) {
            binding.historyDetailsIssuesPopupCoverContainerFl.visibility = GONE
        } else if (goToHistoryDetailsFragmentOnClose) {
            navigationRouter.route(
                HistoryDetailsIssuesNavigationEvent.OpenHistoryDetails(offerUuid, goToHistoryFragmentOnClose = true)
            )
        } else {
            navigationRouter.route(HistoryDetailsIssuesNavigationEvent.Back)
        }
    }

    private fun openSupportRequestActivity() {
        // Status codes are joined with commas, for example two codes A and B become "A,B".
        val statuses = detailStatusCodeLocals.joinToString(",")
        // The offer is re-read here rather than cached, so the support info reflects current
        // stored data.
        val offer = fetchOffer()
        val additionalInfo = viewModel.getAdditionalInfo(offer, isValid, statuses)
        Timber.i("Opening Zendesk help from issues fragment:\n%s", additionalInfo)
        navigationRouter.route(HistoryDetailsIssuesNavigationEvent.OpenSupportRequest(additionalInfo))
    }
}
