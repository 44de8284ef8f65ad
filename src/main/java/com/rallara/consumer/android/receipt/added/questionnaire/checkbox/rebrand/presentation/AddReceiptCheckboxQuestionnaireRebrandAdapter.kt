package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemReceiptUploadCheckboxQuestionnaireRebrandBinding
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation.AddReceiptCheckboxQuestionnaireViewModel.ReceiptMetadataUiModel

/**
 * One checkbox cell per receipt type; a toggle is reported with the row's model, and a disabled
 * type is shown checked and cannot be changed.
 */
class AddReceiptCheckboxQuestionnaireRebrandAdapter(
    private val onCheckedChanged: (item: ReceiptMetadataUiModel, isChecked: Boolean) -> Unit
) : ListAdapter<ReceiptMetadataUiModel, AddReceiptCheckboxQuestionnaireRebrandAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemReceiptUploadCheckboxQuestionnaireRebrandBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemReceiptUploadCheckboxQuestionnaireRebrandBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReceiptMetadataUiModel) {
            with(binding.questionnaireCheckbox) {
                // The old listener is removed first, so setting the state of a recycled row does
                // not report a toggle for the item it showed before.
                setOnCheckedChangeListener { _, _ -> }
                header = item.modelMetadata.checkboxText.orEmpty()
                body = item.modelMetadata.checkboxDescription.orEmpty()
                checked = item.isChecked || item.isDisabled
                isEnabled = !item.isDisabled
                setOnCheckedChangeListener { _, isChecked -> onCheckedChanged(item, isChecked) }
                setOnClickListener { if (!item.isDisabled) checked = !checked }
            }
        }
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReceiptMetadataUiModel>() {
            override fun areItemsTheSame(oldItem: ReceiptMetadataUiModel, newItem: ReceiptMetadataUiModel) =
                oldItem.modelMetadata.uuid == newItem.modelMetadata.uuid

            override fun areContentsTheSame(oldItem: ReceiptMetadataUiModel, newItem: ReceiptMetadataUiModel) =
                oldItem == newItem
        }
    }
}
