/*
 * Shows the receipts a user has added during an upload flow, as a child of ReceiptUploadFragment
 * that shares its ReceiptViewModel. Receipts arrive through setReceipts, are sorted and handed to
 * the adapter's data interface. The adapter's receiptsDataChanged callback then switches the
 * screen between its empty and list layouts. Clicks and edits go to the shared view model, whose
 * LiveData events then remove rows here. onAttach and onCreate build the helpers and the adapter
 * before onViewCreated wires observers, the list and the click handlers; each onStart clears the
 * list again.
 */
package com.rallara.consumer.android.receipt.added

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.databinding.FragmentAddedReceiptsBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.receipt.compare.ReceiptModelComparator
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragment
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragmentArgs
import com.rallara.consumer.android.receipt.utils.getOfferCategory
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModel
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModelFactory
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class AddedReceiptsChildFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): AddedReceiptsChildFragment =
            AddedReceiptsChildFragment()
    }

    /**
     * Held through autoCleared, so it may only be read while the view exists, from onCreateView
     * until the view is destroyed.
     */
    private var binding: FragmentAddedReceiptsBinding by autoCleared()
    private lateinit var receiptUtils: ReceiptUtils
    private lateinit var addedReceiptsAdapter: AddedReceiptsAdapter
    /**
     * Taken from the adapter in onCreate; every list change in this fragment goes through it, and
     * the adapter's own list follows it.
     */
    private lateinit var addedReceiptsDataInterface: AddedReceiptsDataInterface
    /**
     * The arguments are parsed as ReceiptUploadFragmentArgs, the parent's argument type, so this
     * fragment must be given a bundle of that shape. Being lazy, it is first read when the view
     * model is first needed.
     */
    private val receiptUploadConfig: ReceiptUploadConfigModel by lazy {
        val args: ReceiptUploadFragmentArgs by navArgs()
        args.params.receiptUploadConfigModel
    }

    // Shared with the parent ReceiptUploadFragment
    private val receiptViewModel: ReceiptViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ReceiptViewModelFactory.getInstance(requireParentFragment(), receiptUploadConfig = receiptUploadConfig) }
    )

    /**
     * The toolbar plus, the "attach receipt" hint and the empty-state button all end up here.
     */
    private fun addReceipt() {
        receiptViewModel.showAttachmentsCheckboxQuestionnaireOrAddEditReceipt()
    }

    private fun initReceiptViewModelObservers() {
        // Null events are ignored, so only a concrete receipt is taken out of the list.
        receiptViewModel.leReceiptRemoved.observe(viewLifecycleOwner) { receipt ->
            receipt?.let {
                onReceiptRemoved(it)
            }
        }

        // Only an explicit true clears the list; false or null leaves it as it is.
        receiptViewModel.leReceiptsRemovedAll.observe(viewLifecycleOwner) {
            if (it == true) {
                onAllReceiptsRemoved()
            }
        }
    }
    /**
     * The list is emptied before the parent is asked to close.
     */
    private fun onAllReceiptsRemoved() {
        addedReceiptsDataInterface.removeAll()
        onCloseClick()
    }

    /**
     * Throws ClassCastException if the fragment is hosted by anything other than
     * ReceiptUploadFragment.
     */
    private fun onCloseClick() {
        (parentFragment as ReceiptUploadFragment).onCloseClick()
    }

    private fun onHaveMoreReceiptsAttachReceiptTextButtonClick() {
        addReceipt()
    }

    private fun onNoItemsAddReceiptButtonClick() {
        addReceipt()
    }

    private fun onReceiptRemoved(receipt: ReceiptModel) {
        addedReceiptsDataInterface.remove(receipt)
    }

    private fun onToolbarAddPlusImageButtonClick() {
        addReceipt()
    }

    private fun onUploadButtonClick() {
        receiptViewModel.uploadReceiptsAttachmentsFlowOrShowReceiptTypesReviewPopupDialog()
    }

    private fun setupListeners() {
        binding.addedReceiptsToolbarBackIv.setSafeClickListener { onCloseClick() }
        binding.addedReceiptsToolbarAddPlusIv.setSafeClickListener { onToolbarAddPlusImageButtonClick() }
        binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv.setSafeClickListener { onHaveMoreReceiptsAttachReceiptTextButtonClick() }
        binding.addedReceiptsNoItemsAddReceiptButtonB.setSafeClickListener { onNoItemsAddReceiptButtonClick() }
        binding.addedReceiptsUploadReceiptsB.setSafeClickListener { onUploadButtonClick() }
    }

    private fun setupRecyclerView() {
        binding.addedReceiptsListRv.apply {
            val layoutManager =
                LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
        }

        binding.addedReceiptsListRv.adapter = addedReceiptsAdapter

        // Set after the adapter is attached, so later data changes reach
        // showReceiptsAddedOrNoReceipts.
        addedReceiptsAdapter.setListener(addedReceiptsAdapterListener)
    }

    /**
     * Edit and remove only notify the view model; a row is actually removed when the view model
     * emits leReceiptRemoved.
     */
    private val addedReceiptsAdapterListener: AddedReceiptsAdapter.Listener =
        object : AddedReceiptsAdapter.Listener {
            override fun receiptsDataChanged()       { showReceiptsAddedOrNoReceipts()                }
            override fun editReceipt(receipt: ReceiptModel) { receiptViewModel.editReceiptClicked(receipt)   }
            override fun removeReceipt(receipt: ReceiptModel)  { receiptViewModel.removeReceiptClicked(receipt) }
        }

    /**
     * The containers are switched before the early return, so the list layout is shown even when
     * ldReceipts has no value yet.
     */
    private fun showAddedReceipts() {
        binding.addedReceiptsNoItemsContainerCl.visibility = View.GONE
        binding.addedReceiptsItemsContainerCl.visibility = View.VISIBLE

        val receipts: List<ReceiptModel> = receiptViewModel.ldReceipts.value ?: return

        val receiptTypesWithoutAttachedReceipts: List<ReceiptUploadConfigReceiptMetadataModel> =
            receiptUtils.getReceiptTypesWithoutAttachedReceipts(receiptUploadConfig, receipts)

        // The extra prompts appear only when the config allows several receipt types and at least
        // one type still has no receipt. The first such type decides the wording.
        if (receiptUtils.isMultiReceiptTypeConfiguration(receiptUploadConfig)
            && receiptTypesWithoutAttachedReceipts.isNotEmpty()) {

            binding.addedReceiptsToolbarAddPlusIv.visibility = View.VISIBLE

            // If the category cannot be resolved, offerCategory is null and the generic "have more
            // receipts" text is kept.
            val offerCategory: OfferCategory? = OfferCategory.from(
                receiptTypesWithoutAttachedReceipts[0].getOfferCategory(
                    receiptUploadConfig
                )
            )

            binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv.visibility = View.VISIBLE

            var haveMoreReceiptsAttachReceiptTextResId = R.string.have_more_receipts_attach_receipt

            // For example, a missing GAS type selects the gas wording, and CONVENIENCE_STORE
            // selects the c-store wording.
            when (offerCategory) {
                OfferCategory.GAS -> {
                    haveMoreReceiptsAttachReceiptTextResId = R.string.did_you_make_any_gas_attach_receipt
                }
                OfferCategory.CONVENIENCE_STORE -> {
                    haveMoreReceiptsAttachReceiptTextResId = R.string.did_you_make_any_cstore_purchases_attach_receipt
                }
                else -> {}
            }

            binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv.setText(haveMoreReceiptsAttachReceiptTextResId)

            // Colours the first "attach receipt" phrase, then wraps the resulting text so that
            // every occurrence of the phrase is bold.
            Utils.tintTextColorFirst(
                binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv,
                getString(R.string.attach_receipt),
                resources.getColor(R.color.bright_blue)
            )
            binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv.text =
                Utils.tintTextStyleAllWithBold(
                    requireContext(),
                    binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv.text,
                    listOf(getString(R.string.attach_receipt))
                )

            // The note above the bottom button is shown only for RESTAURANT or SERVICE. It says
            // payment information is missing when the first missing type is the restaurant
            // payment-info type, and purchased items otherwise.
            if (offerCategory ==
                OfferCategory.RESTAURANT ||
                offerCategory ==
                OfferCategory.SERVICE) {
                binding.addedReceiptsAboveBottomButtonTextTv.visibility = View.VISIBLE
                binding.addedReceiptsAboveBottomButtonTextTv.setText(
                        if (receiptUtils.isRestaurantPaymentInfoReceiptType(receiptTypesWithoutAttachedReceipts[0])) {
                            R.string.you_are_missing_receipt_payment_information
                        }
                        else {
                            R.string.you_are_missing_receipt_items_purchased
                        }
                )
            }

        } else {
            binding.addedReceiptsToolbarAddPlusIv.visibility = View.INVISIBLE
            binding.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv.visibility = View.GONE
            binding.addedReceiptsAboveBottomButtonTextTv.visibility = View.GONE
        }

        // With two or more receipts the plural upload label is used, and with exactly one the
        // singular.
        binding.addedReceiptsUploadReceiptsB.setText(
            if (addedReceiptsDataInterface.size() > 1) R.string.upload_receipts_upper else R.string.upload_receipt_upper
        )
    }

    /**
     * The toolbar plus stays visible in the empty state so a first receipt can still be added from
     * there.
     */
    private fun showNoReceiptsAddedYet() {
        binding.addedReceiptsItemsContainerCl.visibility = View.GONE
        binding.addedReceiptsNoItemsContainerCl.visibility = View.VISIBLE
        binding.addedReceiptsToolbarAddPlusIv.visibility = View.VISIBLE
    }

    private fun showReceiptsAddedOrNoReceipts() {
        if (addedReceiptsDataInterface.isEmpty()) {
            showNoReceiptsAddedYet()
        } else {
            showAddedReceipts()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        receiptUtils = ReceiptUtils()
    }

    /**
     * With receipts present, the back press is handled by the view model and consumed. With an
     * empty list it returns false, leaving the back press to the default handling.
     */
    override fun onBackPressed(): Boolean {
        return if (!addedReceiptsDataInterface.isEmpty()) {
            receiptViewModel.onAddedReceiptsAttachmentsFlowGoBackClicked()
            true
        } else {
            false
        }
    }

    /**
     * The adapter is created here rather than with the view, so a recreated view attaches the same
     * adapter and data interface.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addedReceiptsAdapter = AddedReceiptsAdapter(requireContext())
        addedReceiptsDataInterface = addedReceiptsAdapter.dataSetInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddedReceiptsBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The list is cleared on every start. The view model is asked to reset receipts for the
     * attachments flow only when no receipt is currently being processed.
     */
    override fun onStart() {
        super.onStart()
        addedReceiptsDataInterface.setAll(emptyList())
        if (receiptViewModel.ldReceiptInProcessing.value == null) {
            receiptViewModel.cleanUpReceiptsAndShowUIForAttachmentsFlow()
        }
    }

    /**
     * Observers are registered against viewLifecycleOwner, so they are dropped when the view is
     * destroyed and added again with the next view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initReceiptViewModelObservers()
        setupRecyclerView()
        setupListeners()
    }

    /**
     * Copies the input before sorting with ReceiptModelComparator, so the caller's list is never
     * reordered. setAll then replaces the whole displayed list.
     */
    fun setReceipts(receipts: List<ReceiptModel>) {
        val receiptsSorted: MutableList<ReceiptModel> = receipts.toMutableList()
        receiptsSorted.sortWith(ReceiptModelComparator())
        addedReceiptsDataInterface.setAll(receiptsSorted)
    }
}
