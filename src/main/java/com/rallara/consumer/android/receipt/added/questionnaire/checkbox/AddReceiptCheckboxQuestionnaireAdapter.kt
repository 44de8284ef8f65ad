/*
 * Lists every receipt type as a checkbox row in one receipt's upload questionnaire. Types this
 * receipt already has start checked, while types taken by other receipts appear checked, greyed
 * and locked. Toggling an enabled row updates the adapter's own selection set and then calls
 * selectedTypesListener with the type and its new state. A tap anywhere on the row toggles its
 * checkbox through onClick.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemReceiptUploadCheckboxQuestionnaireBinding
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.utils.applyItalicToFirstWord

class AddReceiptCheckboxQuestionnaireAdapter(
    private val context: Context,
    allSelectedTypesSet: Set<ReceiptUploadConfigReceiptMetadataModel>,
    receiptSelectedTypesSet: Set<ReceiptUploadConfigReceiptMetadataModel>,
    private val allTypesList: List<ReceiptUploadConfigReceiptMetadataModel>,
    private val selectedTypesListener: (receiptType: ReceiptUploadConfigReceiptMetadataModel, isAdded: Boolean) -> Unit
): RecyclerView.Adapter<AddReceiptCheckboxQuestionnaireAdapter.ItemAddReceiptCheckboxQuestionnaireViewHolder>() {

    /**
     * A copy of the receipt's selection, so toggles change this set and not the caller's.
     */
    private val selectedTypesSet: MutableSet<ReceiptUploadConfigReceiptMetadataModel> =
        HashSet<ReceiptUploadConfigReceiptMetadataModel>(receiptSelectedTypesSet)

    // Types already selected for other receipts are shown checked but cannot be changed
    private val disabledTypesSet: MutableSet<ReceiptUploadConfigReceiptMetadataModel> =
        HashSet(allSelectedTypesSet.filterNot(receiptSelectedTypesSet::contains))

    /**
     * Rows come from allTypesList, so every type is listed whether or not it is selected.
     */
    override fun getItemCount(): Int {
        return allTypesList.size
    }

    override fun onBindViewHolder(holder: ItemAddReceiptCheckboxQuestionnaireViewHolder, position: Int) {
        holder.bind(allTypesList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAddReceiptCheckboxQuestionnaireViewHolder =
        ItemAddReceiptCheckboxQuestionnaireViewHolder(
            ItemReceiptUploadCheckboxQuestionnaireBinding.inflate(
                LayoutInflater.from(parent.context), parent, false),
        )

    inner class ItemAddReceiptCheckboxQuestionnaireViewHolder(
        private val binding: ItemReceiptUploadCheckboxQuestionnaireBinding
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        // Compares the description with four localized sentences and italicizes the matching
        // question word, such as the who in the purchaser sentence; any other text, including the
        // empty string, comes back unchanged.
        private fun stylizeDescriptionText(text: String): CharSequence = when (text) {
            context.getString(R.string.so_we_know_who_purchased) -> text.applyItalicToFirstWord(context.getString(R.string.who),)

            context.getString(R.string.so_we_know_where_you_purchased) -> text.applyItalicToFirstWord(context.getString(R.string.where),)

            context.getString(R.string.so_we_know_when_you_purchased) -> text.applyItalicToFirstWord(context.getString(R.string.`when`),)

            context.getString(R.string.so_we_know_what_you_purchased) -> text.applyItalicToFirstWord(context.getString(R.string.what),)

            else -> text
        }

        fun bind(receiptType: ReceiptUploadConfigReceiptMetadataModel) {
            binding.questionnaireTitle.text = receiptType.checkboxText
            // A null description becomes an empty string, and the description view is hidden
            // whenever it is null or empty.
            binding.questionnaireDescription.text = stylizeDescriptionText(receiptType.checkboxDescription ?: "")
            binding.questionnaireDescription.isVisible = !receiptType
                .checkboxDescription
                .isNullOrEmpty()

            // The checked-change listener from a prior bind is removed first, so setting isChecked
            // below never reports a toggle for the type the recycled row showed before. A disabled
            // row gets no new listener and can no longer be toggled since it is disabled.
            binding.questionnaireCheckbox.setOnCheckedChangeListener(null)
            if (disabledTypesSet.contains(receiptType)) {
                binding.questionnaireCheckbox.isChecked = true
                binding.questionnaireCheckbox.isEnabled = false
                binding.questionnaireCheckbox.isClickable = false
                // Grey title and description mark the row as locked.
                val disabledGreyColor = ContextCompat.getColor(context, R.color.disabled_grey)
                binding.questionnaireTitle.setTextColor(disabledGreyColor)
                binding.questionnaireDescription.setTextColor(disabledGreyColor)
            } else {
                // The listener from a prior bind was removed above, so this assignment reports no
                // toggle for the receipt type that row showed before.
                binding.questionnaireCheckbox.isChecked = selectedTypesSet.contains(receiptType)
                // Enabled and clickable are set again because this holder may have shown a locked
                // type before.
                binding.questionnaireCheckbox.isEnabled = true
                binding.questionnaireCheckbox.isClickable = true
                // The set is updated before the callback runs, so a later rebind of this row shows
                // the state just reported.
                binding.questionnaireCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        selectedTypesSet.add(receiptType)
                    } else {
                        selectedTypesSet.remove(receiptType)
                    }
                    selectedTypesListener.invoke(receiptType, isChecked)
                }
                // Black and grey are set back because a recycled row may have been greyed for a
                // locked type.
                binding.questionnaireTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.questionnaireDescription.setTextColor(ContextCompat.getColor(context, R.color.grey))
            }
        }

        // A tap on the row body becomes a checkbox click, which toggles it and fires the listener
        // set in bind; locked rows ignore the tap.
        override fun onClick(v: View) {
            if (binding.questionnaireCheckbox.isEnabled) {
                binding.questionnaireCheckbox.performClick()
            }
        }
    }
}
