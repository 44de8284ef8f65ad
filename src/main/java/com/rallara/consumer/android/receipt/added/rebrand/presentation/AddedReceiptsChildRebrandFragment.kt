/*
 * Shows the receipts a user has added during an upload flow, using a ReceiptViewModel obtained
 * through the parent fragment and built with the upload config from the navigation arguments.
 * Receipts arrive through setReceipts, which sorts them and hands them to the adapter. After each
 * adapter commit the fragment switches between the empty layout and the list layout, which has an
 * upload button and hint messages. Row edit and remove clicks, the add buttons and the upload
 * button all go to the view model, and its removal events come back through observers that update
 * the adapter.
 */
package com.rallara.consumer.android.receipt.added.rebrand.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.databinding.FragmentAddedReceiptsRebrandBinding
import com.rallara.consumer.android.ext.parentFragmentViewModels
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.receipt.compare.ReceiptModelComparator
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragmentArgs
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragment
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.receipt.utils.getOfferCategory
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModel
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModelFactory
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.SpaceItemDecoration
import com.rallara.design.components.buttons.LinkTextView

/**
 * Child fragment of [ReceiptUploadRebrandFragment] that lists the added receipts in [AddedReceiptsRebrandAdapter]
 */
class AddedReceiptsChildRebrandFragment : BaseFragment() {

    companion object {
        /**
         * Threshold on the number of configured receipt types: adding more receipts is offered
         * only when there are more than this many.
         */
        private const val ONE_RECEIPT = 1

        @JvmStatic
        fun newInstance() = AddedReceiptsChildRebrandFragment()
    }

    private var binding by autoCleared<FragmentAddedReceiptsRebrandBinding>()

    /**
     * The factory gets the parent fragment and the upload config, so the first access of viewModel
     * also triggers the lazy read of the navigation arguments below.
     */
    private val viewModel: ReceiptViewModel by parentFragmentViewModels {
        ReceiptViewModelFactory.getInstance(
            requireParentFragment(),
            receiptUploadConfig = receiptUploadConfig
        )
    }

    /**
     * Resolved on first use; navArgs throws if the fragment arguments are missing, so the first
     * touch of viewModel or of this property needs arguments for ReceiptUploadFragmentArgs.
     */
    private val receiptUploadConfig: ReceiptUploadConfigModel by lazy {
        val args: ReceiptUploadFragmentArgs = navArgs<ReceiptUploadFragmentArgs>().value
        args.params.receiptUploadConfigModel
    }

    private val receiptUtils = ReceiptUtils()

    /**
     * Created in setupRecyclerView during onViewCreated; calling setReceipts or onBackPressed
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AddedReceiptsRebrandAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddedReceiptsRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The receipts are reset only when no receipt is being processed, so returning to this
        // screen mid-processing keeps the current state; every onStart with a null value triggers
        // the cleanup again.
        if (viewModel.ldReceiptInProcessing.value == null) {
            viewModel.cleanUpReceiptsAndShowUIForAttachmentsFlow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers use the adapter that setupRecyclerView creates next; this order works
        // because observers bound to viewLifecycleOwner only receive values once the view
        // lifecycle is started, which is after onViewCreated returns.
        initReceiptViewModelObservers()
        setupRecyclerView()
        setupListeners()
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only while the list has rows; with an empty list it returns false and
        // the caller handles the press.
        if (!adapter.isEmpty()) {
            viewModel.onAddedReceiptsAttachmentsFlowGoBackClicked()
            //Back press case consumed
            return true
        }

        return false
    }

    private fun initReceiptViewModelObservers() {
        // Null events are ignored; otherwise the given receipt is removed from the list.
        viewModel.leReceiptRemoved.observe(viewLifecycleOwner, {
            it?.let { removedReceiptModel -> onReceiptRemoved(removedReceiptModel) }
        })

        // Only an explicit true clears the list; false and null do nothing.
        viewModel.leReceiptsRemovedAll.observe(viewLifecycleOwner, { allRemoved ->
            if (allRemoved == true) {
                onAllReceiptsRemoved()
            }
        })
    }

    private fun setupRecyclerView() {
        with(binding.addedReceiptsListRv) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                SpaceItemDecoration.Builder(this)
                    .setBetweenSpacingResId(R.dimen.spacing_md)
                    .build()
            )
        }

        // The first lambda handles edit and the second handles remove; each passes the clicked
        // row's receipt to the view model.
        adapter = AddedReceiptsRebrandAdapter(
            { viewModel.editReceiptClicked(it) },
            { viewModel.removeReceiptClicked(it) }
        )
        binding.addedReceiptsListRv.adapter = adapter
    }

    private fun setupListeners() {
        with(binding) {
            topBar.setOnNavigateBack { onCloseClick() }
            // The empty-state button and the toolbar plus icon start the same add flow.
            addedReceiptsNoItemsAddReceiptButtonB.setSafeClickListener { addReceipt() }
            addedReceiptsUploadReceiptsB.setSafeClickListener { onUploadButtonClick() }
            addedReceiptsToolbarAddPlusIv.setSafeClickListener { addReceipt() }
        }
    }

    private fun addReceipt() {
        viewModel.showAttachmentsCheckboxQuestionnaireOrAddEditReceipt()
    }

    /**
     * Sorts the given receipts and shows them in the list
     */
    fun setReceipts(receipts: List<ReceiptModel>) {
        // The incoming list is copied before sorting, so the caller's list is left in its original
        // order.
        val sortedReceipts = receipts.toMutableList().apply {
            sortWith(ReceiptModelComparator())
        }
        // Empty and non-empty states are re-evaluated once the adapter has committed each new list,
        // so an empty list shows the "no receipts added yet" layout.
        adapter.addReceipts(sortedReceipts) {
            showEmptyViewWhenReceiptEmpty()
        }
    }

    private fun onReceiptRemoved(receipt: ReceiptModel) {
        // The layout is re-evaluated after the removal commits, so removing the last receipt
        // switches to the empty layout.
        adapter.removeReceipt(receipt) {
            showEmptyViewWhenReceiptEmpty()
        }
    }

    private fun onAllReceiptsRemoved() {
        // Clearing everything closes the flow through the parent instead of showing the empty
        // layout.
        adapter.clear {
            onCloseClick()
        }
    }

    private fun onUploadButtonClick() {
        viewModel.uploadReceiptsAttachmentsFlowOrShowReceiptTypesReviewPopupDialog()
    }

    private fun onCloseClick() {
        (parentFragment as? ReceiptUploadRebrandFragment)?.run {
            onCloseClick()
        }
    }

    private fun showNoReceiptsAddedYet() {
        with(binding) {
            addedReceiptsBottomButtonContainerLl.visibility = View.GONE
            addedReceiptsNoItemsContainerCl.visibility = View.VISIBLE
            // In the empty state the plus icon is forced visible, whatever the receipt-type rules
            // in showAddedReceipts decided.
            addedReceiptsToolbarAddPlusIv.visibility = View.VISIBLE
        }
    }

    private fun showEmptyViewWhenReceiptEmpty() {
        if (adapter.isEmpty()) {
            showNoReceiptsAddedYet()
        } else {
            showAddedReceipts()
        }
    }

    private fun showAddedReceipts() {
        with(binding) {
            addedReceiptsNoItemsContainerCl.isVisible = false
            addedReceiptsBottomButtonContainerLl.isVisible = true
        }

        // Without a receipts value the method stops after swapping the containers, leaving the
        // plus icon, hint texts and upload button text as they were.
        val receipts = viewModel.ldReceipts.value ?: return
        val receiptTypesWithNotAddedReceipts = receiptUtils.getReceiptTypesWithoutAttachedReceipts(
            receiptUploadConfig,
            receipts
        )

        // Example: with two configured receipt types this is true; with one type it is false, and
        // the plus icon is hidden.
        val offersOfSameCategoryGroup = receiptUploadConfig.receiptTypes.size > ONE_RECEIPT

        // Example: with two types and a receipt attached for only one, one type remains, so adding
        // is enabled; once both have receipts the list is empty and the add options are hidden.
        val isAddReceiptEnabled = offersOfSameCategoryGroup &&
                receiptTypesWithNotAddedReceipts.isNotEmpty()

        if (isAddReceiptEnabled) {
            binding.addedReceiptsToolbarAddPlusIv.isVisible = true

            // The hint category comes from the first receipt type that still has no receipt.
            val offerCategory = OfferCategory.from(
                receiptTypesWithNotAddedReceipts.firstOrNull()?.getOfferCategory(receiptUploadConfig)
            )

            setupGasConvenienceStoreMessage(offerCategory)
            setupRestaurantServiceMessage(offerCategory, receiptTypesWithNotAddedReceipts)
        } else {
            binding.addedReceiptsToolbarAddPlusIv.isVisible = false
            binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv.isVisible = false
            binding.addedReceiptsAboveBottomButtonTextTv.isVisible = false
        }

        // The plural form follows the number of rows in the adapter, for example 1 selects the
        // singular text and 3 the plural text.
        val uploadReceiptsButtonText =
            resources.getQuantityText(R.plurals.upload_receipt_upper_plurals, adapter.size()).toString()
        binding.addedReceiptsUploadReceiptsB.text = uploadReceiptsButtonText
    }

    private fun setupGasConvenienceStoreMessage(offerCategory: OfferCategory?) {
        binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv.isVisible = true

        // Gas and convenience-store offers get specific prompts; any other category, including
        // null, gets the generic prompt.
        val linkTextResId = when (offerCategory) {
            OfferCategory.GAS -> R.string.did_you_get_gas
            OfferCategory.CONVENIENCE_STORE -> R.string.did_you_buy_anything_in_the_convenience_store
            else -> R.string.have_more_receipts
        }

        binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv.setText(linkTextResId)

        // The attach-receipt string is passed as the link text, with a click that runs addReceipt,
        // the same action as the plus icon.
        binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv.setLinks(
            colorRes = R.color.text_default,
            underline = true,
            LinkTextView.LinkText(
                linkText = getString(R.string.attach_receipt_rebrand),
                onClick = { addReceipt() }
            )
        )
    }

    private fun setupRestaurantServiceMessage(
        offerCategory: OfferCategory?,
        receiptTypesWithNotAddedReceipts: List<ReceiptUploadConfigReceiptMetadataModel>
    ) {
        val isRestaurantOrServiceOfferCategory =
            offerCategory == OfferCategory.RESTAURANT || offerCategory == OfferCategory.SERVICE
        val isReceiptTypesWithNotAddedReceiptsNotEmpty =
            receiptTypesWithNotAddedReceipts.isNotEmpty()
        // The hint above the bottom button shows only for restaurant or service categories that
        // still have a receipt type without a receipt.
        binding.addedReceiptsAboveBottomButtonTextTv.isVisible =
            isRestaurantOrServiceOfferCategory && isReceiptTypesWithNotAddedReceiptsNotEmpty

        if (!isRestaurantOrServiceOfferCategory || !isReceiptTypesWithNotAddedReceiptsNotEmpty) {
            return
        }

        // first() cannot throw here because the empty case returned above.
        val receiptMetaDataModel = receiptTypesWithNotAddedReceipts.first()

        // A payment-info receipt type gets the missing-payment message; any other type gets the
        // missing-items message.
        val resId =
            if (receiptUtils.isRestaurantPaymentInfoReceiptType(receiptMetaDataModel))
                R.string.you_are_missing_receipt_payment_information
            else
                R.string.you_are_missing_receipt_items_purchased

        binding.addedReceiptsAboveBottomButtonTextTv.setText(resId)
    }
}
