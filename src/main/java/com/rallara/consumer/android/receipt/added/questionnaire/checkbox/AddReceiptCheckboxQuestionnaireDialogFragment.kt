/*
 * Shows a full-screen dialog that lists receipt metadata types as checkboxes and hands the chosen
 * set back to the fragment that opened it. startForResult packs the title, hint type, receipt and
 * both type lists into the arguments, and onViewCreated reads them back to seed
 * receiptSelectedTypesSet and build the adapter. The adapter's checkbox callback edits that set
 * and re-evaluates the Continue button. Continue either finishes at once or first opens a hint
 * dialog, whose reply comes back through onActivityResult. The result is delivered by calling the
 * target fragment's onActivityResult directly: RESULT_OK with an Intent on save, RESULT_CANCELED
 * with none on back.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.BaseFullScreenDialogFragmentViewBinding
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.DialogFragmentReceiptUploadCheckboxQuestionnaireBinding
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.utils.ReceiptUploadConfigUtils
import com.rallara.consumer.android.view.SpaceItemDecoration

import java.util.ArrayList

class AddReceiptCheckboxQuestionnaireDialogFragment :
    BaseFullScreenDialogFragmentViewBinding<DialogFragmentReceiptUploadCheckboxQuestionnaireBinding>() {

    /**
     * Assigned in onAttach, so it is ready before onViewCreated and the checkbox callback use it.
     */
    private lateinit var receiptUploadConfigurationUtils: ReceiptUploadConfigUtils
    private lateinit var checkboxListAdapter: AddReceiptCheckboxQuestionnaireAdapter

    /**
     * Live selection shared by the checkbox callback, the Continue check and the result Intent;
     * mutableSetOf keeps insertion order, and checking an item twice stores it once.
     */
    private val receiptSelectedTypesSet: MutableSet<ReceiptUploadConfigReceiptMetadataModel> = mutableSetOf()

    /**
     * Null when no receipt was passed; the default selection then comes from the type list instead
     * of the receipt.
     */
    private var receipt: ReceiptModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any reply to the hint dialog closes this one as saved, whatever its resultCode; other
        // request codes are ignored.
        when (requestCode) {
            HINT_REQUEST_CODE -> processResult(true)
            else -> {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appDependencyProvider = App.getDependencyProvider(context)
        receiptUploadConfigurationUtils = ReceiptUploadConfigUtils(appDependencyProvider)
    }

    override fun onBackPressed() {
        // Dismisses as canceled, so the target gets RESULT_CANCELED and a null Intent.
        processResult(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        binding.title.text = args.getString(RECEIPT_CONFIGURATION_TITLE_PARAM) ?: getString(R.string.what_is_on_this_receipt)
        receipt = args.getParcelable(RECEIPT_PARAM)

        val allSelectedTypes: MutableList<ReceiptUploadConfigReceiptMetadataModel> =
            args.getParcelableArrayList(ALL_SELECTED_TYPES_PARAM) ?: mutableListOf()

        val allTypes = args.getParcelableArrayList<ReceiptUploadConfigReceiptMetadataModel>(ALL_TYPES_PARAM) ?: mutableListOf()

        populateReceiptSelectedTypesSet(allSelectedTypes.toSet(), allTypes)
        // Must follow populateReceiptSelectedTypesSet: the adapter gets a copy of the selection
        // taken at construction, so an unfilled set would reach it empty.
        initCheckboxListAdapter(allSelectedTypes, allTypes)

        // Reads checkboxListAdapter, so it must run after initCheckboxListAdapter or the lateinit
        // access throws.
        initCheckboxListRV()

        /**
         * When editing existing receipt selected categories are already set and we should enable "Continue" button
         * But when adding new receipt user should make the selection - set "Continue" button disabled by default
         */
        updateBottomButtonEnabled(receiptSelectedTypesSet.isNotEmpty() && receiptUploadConfigurationUtils.areAllRequiredMetadataSelected(allTypes, receiptSelectedTypesSet))

        // The toolbar arrow goes through the same path as system back.
        binding.toolbarBack.setOnClickListener { onBackPressed() }
        binding.continueButton.setOnClickListener { onContinueClick() }
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentReceiptUploadCheckboxQuestionnaireBinding {
        return DialogFragmentReceiptUploadCheckboxQuestionnaireBinding.inflate(inflater, container, false)
    }

    private fun initCheckboxListAdapter(
        allSelectedTypes: List<ReceiptUploadConfigReceiptMetadataModel>,
        allTypesList: List<ReceiptUploadConfigReceiptMetadataModel>
    ) {
        // The adapter receives copies of both sets, so later edits to receiptSelectedTypesSet
        // reach it only through this callback's own changes, not through the passed set.
        checkboxListAdapter = AddReceiptCheckboxQuestionnaireAdapter(
            requireContext(),
            allSelectedTypes.toSet(),
            receiptSelectedTypesSet.toSet(),
            allTypesList
        ) { item, isChecked ->
            if (isChecked) {
                receiptSelectedTypesSet.add(item)
            } else {
                receiptSelectedTypesSet.remove(item)
            }
            // The button enables only when something is checked and the utils report every
            // required type present; an empty selection stays disabled even if nothing is
            // required.
            updateBottomButtonEnabled(
                receiptSelectedTypesSet.isNotEmpty() &&
                        receiptUploadConfigurationUtils.areAllRequiredMetadataSelected(allTypesList, receiptSelectedTypesSet)
            )
        }
    }

    private fun initCheckboxListRV() {
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration.Builder(binding.recyclerView)
                .setBetweenSpacingResId(R.dimen.default_medium_margin)
                .setEndSpacingResId(R.dimen.default_medium_margin)
                .setStartSpacingResId(R.dimen.default_medium_margin)
                .build()
        )
        binding.recyclerView.adapter = checkboxListAdapter
        binding.recyclerView.setHasFixedSize(true)
    }

    private fun onContinueClick() {
        // Requires HINT_TYPE_PARAM in the arguments, which newInstance always stores; the cast
        // fails if it is absent.
        when (requireArguments().getSerializable(HINT_TYPE_PARAM) as AddReceiptQuestionnaireHintType) {
            AddReceiptQuestionnaireHintType.NO_HINT -> processResult(true)
            // Both hint variants reply with HINT_REQUEST_CODE, so onActivityResult finishes this
            // dialog after the hint closes.
            AddReceiptQuestionnaireHintType.LONG_RECEIPT_HINT ->
                AddReceiptQuestionnaireHintDialogFragment.startForResult(false, this, HINT_REQUEST_CODE)

            AddReceiptQuestionnaireHintType.MULTIPLE_RECEIPTS_HINT ->
                AddReceiptQuestionnaireHintDialogFragment.startForResult(true, this, HINT_REQUEST_CODE)
        }
    }

    /**
     * When editing existing receipt selected categories are already set and we should post them as a selected checkboxes
     * But when adding new receipt user should make the selection - use [ReceiptUploadConfigReceiptMetadataModel.isCheckboxSelectedByDefault]
     * to set default selections
     */
    private fun populateReceiptSelectedTypesSet(
        allSelectedTypesSet: Set<ReceiptUploadConfigReceiptMetadataModel>,
        allTypesList: List<ReceiptUploadConfigReceiptMetadataModel>
    ) {
        // addAll returns a non-null Boolean, so the elvis branch runs only when receipt is null; a
        // receipt with empty types yields an empty selection. Example without a receipt: A
        // (default true), B (default true but already in allSelectedTypesSet), C (default null)
        // gives {A}.
        receipt?.let { receiptObject -> receiptSelectedTypesSet.addAll(receiptObject.types) }
            ?: receiptSelectedTypesSet.addAll(
                allTypesList.filter {
                    // Only an explicit true selects by default, and types already chosen elsewhere
                    // are skipped.
                    it.isCheckboxSelectedByDefault == true &&
                            it !in allSelectedTypesSet
                }
            )
    }

    private fun processResult(isSaveClicked: Boolean) {
        // Needs a target set by setTargetFragment, as startForResult does; without one this throws
        // before dismiss runs. The target handles the result synchronously, before the dialog
        // closes.
        targetFragment?.onActivityResult(
            targetRequestCode,
            if (isSaveClicked) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            getResultIntent(isSaveClicked)
        ) ?: throw IllegalStateException("Fragment $this does not have target fragment.")
        dismiss()
    }

    private fun getResultIntent(isSaveClicked: Boolean): Intent? {
        return if (isSaveClicked) {
            Intent().apply {
                putExtra(RECEIPT_PARAM, receipt)
                // The set is copied into an ArrayList in insertion order, so the extra is a
                // snapshot rather than the live set.
                putExtra(RECEIPT_SELECTED_TYPES_PARAM, ArrayList(receiptSelectedTypesSet))
            }
        } else {
            null
        }
    }

    /**
     * Sets both flags so a disabled button also ignores taps.
     */
    private fun updateBottomButtonEnabled(isEnabled: Boolean) {
        binding.continueButton.isEnabled = isEnabled
        binding.continueButton.isClickable = isEnabled
        binding.continueButton.invalidate()
    }

    companion object {
        const val ALL_SELECTED_TYPES_PARAM = "ALL_SELECTED_TYPES"
        const val ALL_TYPES_PARAM = "ALL_TYPES"
        const val RECEIPT_PARAM = "RECEIPT"
        const val RECEIPT_SELECTED_TYPES_PARAM = "RECEIPT_SELECTED_TYPES"
        const val HINT_TYPE_PARAM = "HINT_TYPE_PARAM"
        const val RECEIPT_CONFIGURATION_TITLE_PARAM = "RECEIPT_CONFIGURATION_TITLE"
        const val HINT_REQUEST_CODE = 1

        /**
         * Makes the caller the target fragment that processResult reports to, then shows the
         * dialog through the caller's fragment manager.
         */
        @JvmStatic
        fun startForResult(
            title: String,
            hintType: AddReceiptQuestionnaireHintType,
            fragment: Fragment,
            requestCode: Int,
            receipt: ReceiptModel?,
            allSelectedTypes: List<ReceiptUploadConfigReceiptMetadataModel>,
            allTypes: List<ReceiptUploadConfigReceiptMetadataModel>
        ) {
            newInstance(title, hintType, receipt, allSelectedTypes, allTypes)
                .apply {
                    setTargetFragment(fragment, requestCode)
                    show(fragment.requireFragmentManager(), null)
                }
        }

        @JvmStatic
        fun newInstance(
            title: String,
            hintType: AddReceiptQuestionnaireHintType,
            receipt: ReceiptModel?,
            allSelectedTypes: List<ReceiptUploadConfigReceiptMetadataModel>,
            allTypes: List<ReceiptUploadConfigReceiptMetadataModel>
        ): AddReceiptCheckboxQuestionnaireDialogFragment {
            return AddReceiptCheckboxQuestionnaireDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(RECEIPT_CONFIGURATION_TITLE_PARAM, title)
                    putParcelable(RECEIPT_PARAM, receipt)
                    // Copies into ArrayList because putParcelableArrayList takes that type.
                    putParcelableArrayList(ALL_SELECTED_TYPES_PARAM, ArrayList(allSelectedTypes))
                    putParcelableArrayList(ALL_TYPES_PARAM, ArrayList(allTypes))
                    putSerializable(HINT_TYPE_PARAM, hintType)
                }
            }
        }
    }
}
