/*
 * Shows added receipts as RecyclerView rows, each with a title, a description, a thumbnail and
 * edit and remove actions. Every change goes through submitList with a new list built from
 * currentList, so DiffUtil computes row updates against the committed list. The caller's
 * commitCallback runs only after the new list is applied. Clicks on a row hand the bound
 * ReceiptModel to the listener lambdas given to the constructor.
 */
package com.rallara.consumer.android.receipt.added.rebrand.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemAddedReceiptRebrandBinding
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class AddedReceiptsRebrandAdapter(
    val onEditClickListener: (ReceiptModel) -> Unit = {},
    val onRemoveClickListener: (ReceiptModel) -> Unit = {},
) : ListAdapter<ReceiptModel, AddedReceiptsRebrandAdapter.ItemAddedReceiptViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReceiptModel>() {
            // Identity, not equality, decides sameness, so an equal but newly created receipt
            // counts as a different item and is removed and inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: ReceiptModel, newItem: ReceiptModel) = oldItem === newItem
            override fun areContentsTheSame(oldItem: ReceiptModel, newItem: ReceiptModel) = oldItem == newItem
        }
    }

    // Submitting an empty copy makes the diff remove every row before commitCallback runs.
    fun clear(commitCallback: () -> Unit) {
        val list = currentList.toMutableList()
        list.clear()
        submitList(list) { commitCallback() }
    }

    // Replaces the whole displayed list with receipts rather than appending, so any row missing
    // from receipts is removed.
    fun addReceipts(receipts: List<ReceiptModel>, commitCallback: () -> Unit) = submitList(receipts) { commitCallback() }

    fun removeReceipt(receipt: ReceiptModel, commitCallback: () -> Unit) {
        val list = currentList.toMutableList()
        // remove uses equals and drops only the first match; with no match the unchanged copy is
        // still submitted, and commitCallback still runs.
        list.remove(receipt)
        submitList(list) { commitCallback() }
    }

    // Both size and isEmpty read the committed list, so a submission whose diff is still pending
    // is not counted yet.
    fun size(): Int = currentList.size

    fun isEmpty(): Boolean = currentList.isEmpty()

    override fun onBindViewHolder(viewHolder: ItemAddedReceiptViewHolder, position: Int) = viewHolder.bind(currentList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemAddedReceiptViewHolder(
            ItemAddedReceiptRebrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    internal inner class ItemAddedReceiptViewHolder(
        private val binding: ItemAddedReceiptRebrandBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        // Read once per holder on first use, with the dimension truncated to whole pixels.
        private val radius: Int by lazy {
            binding.root.context.resources.getDimension(R.dimen.radius_md).toInt()
        }

        // Receipts with several types prefer the combined text when it is present.
        private fun ReceiptModel.getCombinedParam(
            combinedParam: String?,
            notCombinedParam: String?,
        ): String {
            // With two types, titleCombined is shown, or title if it is null. With one or no
            // types, title is shown, or an empty string if it is null.
            val isCombined = types.size > 1
            return if (isCombined) combinedParam ?: notCombinedParam.orEmpty()
            else notCombinedParam.orEmpty()
        }

        private fun ReceiptModel.setupImage(context: Context) {
            // The preview comes only from the first part. A missing, null or blank path clears the
            // thumbnail, so a recycled holder does not keep the previous receipt's image.
            parts.firstOrNull()?.imagePath?.takeUnless(String::isBlank)?.let { receiptPreviewImagePath ->
                Glide.with(context)
                    .load(receiptPreviewImagePath)
                    .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(radius, 0)))
                    .into(binding.viewYelpPhotoPreviewThumbnailIv)
            } ?: run {
                Glide.with(context).clear(binding.viewYelpPhotoPreviewThumbnailIv)
                binding.viewYelpPhotoPreviewThumbnailIv.setImageDrawable(null)
            }
        }

        fun bind(receipt: ReceiptModel) =
            with(binding) {
                val context = root.context
                // Only the first type supplies the texts; a receipt with no types shows an empty
                // title and description.
                val uploadConfigModel = receipt.types.firstOrNull()
                itemAddedReceiptTitleTv.text = receipt.getCombinedParam(uploadConfigModel?.titleCombined, uploadConfigModel?.title)
                itemAddedReceiptDescriptionTv.text = receipt.getCombinedParam(uploadConfigModel?.descriptionCombined, uploadConfigModel?.description)
                // Listeners are set again on every bind so a recycled holder reports the receipt
                // it now shows.
                itemAddedReceiptRemoveTv.setOnClickListener { onRemoveClickListener(receipt) }
                itemAddedReceiptEditTv.setOnClickListener { onEditClickListener(receipt) }

                receipt.setupImage(context)
            }
    }
}
