/*
 * Shows a checkbox questionnaire for an added receipt and sends the outcome back to the screen
 * that opened it. The view model publishes a Ready state, which fills the title, the error banner
 * and the checkbox list, and actions that either open a hint dialog or finish. Checkbox toggles
 * and the continue button are passed to the view model. Every exit goes through processResult,
 * which posts a fragment result under REQUEST_KEY and then routes Back. A Finish action carries
 * the receipt and the selected items, while back navigation posts an empty bundle.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentReceiptUploadCheckboxQuestionnaireRebrandBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.navigation.AddReceiptCheckboxQuestionnaireNavigationEvent
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.navigation.AddReceiptCheckboxQuestionnaireNavigationRouter
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation.AddReceiptCheckboxQuestionnaireViewModel.UiAction
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation.AddReceiptCheckboxQuestionnaireViewModel.UiState
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.SpaceItemDecoration

class AddReceiptCheckboxQuestionnaireRebrandFragment : BottomBarContainerFragment() {
    private val viewModel: AddReceiptCheckboxQuestionnaireViewModel by viewModels(
        factoryProducer = { AddReceiptCheckboxQuestionnaireViewModelFactory() }
    )

    private val navigationRouter: AddReceiptCheckboxQuestionnaireNavigationRouter by lazy {
        AddReceiptCheckboxQuestionnaireNavigationRouter(this)
    }

    /**
     * Assigned in initCheckboxListAdapter, which runs after the observers are registered; LiveData
     * delivers state only once viewLifecycleOwner is started, after onViewCreated returns, so
     * setupReady finds it set.
     */
    private lateinit var adapter: AddReceiptCheckboxQuestionnaireRebrandAdapter
    private var binding: FragmentReceiptUploadCheckboxQuestionnaireRebrandBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReceiptUploadCheckboxQuestionnaireRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Screen data is requested before the observers are attached, and LiveData then hands them
        // the latest state when they start.
        viewModel.initScreenData()

        setupListeners()
        setupClickListeners()
        initCheckboxListAdapter()
    }

    /**
     * Returning true marks the back press as handled, so leaving the screen always happens through
     * processResult.
     */
    override fun onBackPressed(): Boolean {
        processResult()
        return true
    }

    private fun initCheckboxListAdapter() {
        adapter = AddReceiptCheckboxQuestionnaireRebrandAdapter { item, isChecked ->
            viewModel.onCheckedItem(item, isChecked)
        }

        if (binding.recyclerView.itemDecorationCount >= 0) {
            binding.recyclerView.addItemDecoration(
                SpaceItemDecoration.Builder(binding.recyclerView)
                    .setBetweenSpacingResId(R.dimen.spacing_xs)
                    .build()
            )
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * With the default Bundle.EMPTY, the listener for REQUEST_KEY gets no RECEIPT_PARAM, which
     * tells it that nothing was confirmed.
     */
    private fun processResult(bundle: Bundle = Bundle.EMPTY) {
        setFragmentResult(REQUEST_KEY, bundle)
        navigationRouter.route(AddReceiptCheckboxQuestionnaireNavigationEvent.Back)
    }

    private fun setupClickListeners() {
        // The top bar's back arrow takes the same path as system back, so both post the same empty
        // result.
        binding.topBar.setOnNavigateBack { onBackPressed() }
        // Continue only notifies the view model; the screen closes only if the view model answers
        // with UiAction.Finish.
        binding.continueButton.setSafeClickListener {
            viewModel.onClickContinue()
        }
    }

    private fun setupListeners() {
        // Only the arrival of the dialog result matters here; its key and bundle are ignored.
        setFragmentResultListener("HINT_DIALOG_RESULT_KEY") { _, _ ->
            viewModel.onHintDialogResult()
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Ready -> setupReady(state)
            }
        }
        viewModel.uiAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is UiAction.OpenHintDialog ->
                    navigationRouter.route(
                        AddReceiptCheckboxQuestionnaireNavigationEvent.TutorialGifDialog(
                            action.isMultipleReceiptsSupport
                        )
                    )

                is UiAction.Finish -> {
                    // The selection is copied into an ArrayList because bundleOf can store a list
                    // only as a concrete Serializable type.
                    processResult(
                        bundleOf(
                            RECEIPT_PARAM to action.receipt,
                            RECEIPT_SELECTED_TYPES_PARAM to ArrayList(action.selectedMetadata)
                        )
                    )
                }
            }
        }
    }

    private fun setupReady(ready: UiState.Ready) {
        // A null title from the view model falls back to the default question string.
        binding.title.text = ready.title ?: getString(R.string.what_is_on_this_receipt)
        binding.addedReceiptsBannerNotification.visibility =
            if (ready.isBannerErrorViewVisible) View.VISIBLE else View.GONE
        // The banner text depends on isAllItemsRequired: when it is true, the user is asked to
        // check every box; otherwise one choice is enough.
        binding.addedReceiptsBannerNotification.message =
            if (ready.isAllItemsRequired) getString(R.string.please_check_all_boxes_before_continuing)
            else getString(R.string.select_an_option_to_continue)
        adapter.submitList(ready.models)
    }

    /**
     * REQUEST_KEY and the two receipt keys make up the result that callers read from this screen.
     */
    companion object {
        const val REQUEST_KEY: String = "ADD_RECEIPT_CHECKBOX_REBRAND_REQUEST_KEY"

        const val RECEIPT_PARAM: String = "receipt"

        const val RECEIPT_SELECTED_TYPES_PARAM: String = "RECEIPT_SELECTED_TYPES"

        const val RECEIPT_CONFIGURATION_TITLE_PARAM: String = "title"

        const val ALL_SELECTED_TYPES_PARAM: String = "allSelectedTypes"

        const val HINT_TYPE_PARAM: String = "hintType"

        const val ALL_TYPES_PARAM: String = "allTypes"
    }
}
