/*
 * Shows the added receipts, each row with a title, a description and a thumbnail of its first
 * part, and passes remove and edit taps to a listener. The adapter owns an AddedReceiptsData store
 * and is that store's change listener, so edits made through dataSetInterface become RecyclerView
 * notifications. The observer registered in setListener then turns range changes and removals into
 * receiptsDataChanged calls.
 */
package com.rallara.consumer.android.receipt.added

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallara.consumer.android.databinding.ItemAddedReceiptBinding
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.utils.ReceiptUtils

class AddedReceiptsAdapter(private val context: Context): RecyclerView.Adapter<AddedReceiptsAdapter.ItemAddedReceiptViewHolder>(),
    AddedReceiptsData.Listener {

    interface Listener {

        fun removeReceipt(receipt: ReceiptModel)

        fun editReceipt(receipt: ReceiptModel)

        fun receiptsDataChanged()
    }

    /**
     * Created with this adapter as its listener, so each store mutation reaches the RecyclerView
     * directly; the adapter's inherited notify methods satisfy that interface.
     */
    private val dataSet: AddedReceiptsData = AddedReceiptsData(this, ArrayList<ReceiptModel>())

    val dataSetInterface: AddedReceiptsDataInterface
        get() = dataSet

    private var listener: Listener? = null

    private val receiptUtils: ReceiptUtils = ReceiptUtils()

    override fun getItemCount(): Int {
        return dataSet.size()
    }

    /**
     * Each call registers another observer, so receiptsDataChanged fires once per registration
     * made.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
        registerAdapterDataObserver(AddedReceiptsAdapterDataObserver(listener))
    }

    override fun onBindViewHolder(viewHolder: ItemAddedReceiptViewHolder, position: Int) {
        viewHolder.bind(dataSet.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAddedReceiptViewHolder {
        return ItemAddedReceiptViewHolder(
            ItemAddedReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ItemAddedReceiptViewHolder(
        private val binding: ItemAddedReceiptBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(receipt: ReceiptModel) {
            with(binding) {
                itemAddedReceiptTitleTv.text = receiptUtils.getTitleOfReceipt(receipt)
                itemAddedReceiptDescriptionTv.text = receiptUtils.getDescriptionOfReceipt(receipt)

                // listener is read when the tap happens, so taps reach whichever listener is set
                // then, and nothing happens while it is null.
                itemAddedReceiptRemoveTv.setOnClickListener {
                    listener?.removeReceipt(receipt)
                }

                itemAddedReceiptEditTv.setOnClickListener {
                    listener?.editReceipt(receipt)
                }

                // The receipt must have at least one part; the thumbnail always comes from the
                // first.
                binding.itemAddedReceiptPhotoPreviewThumbnailContainer.viewYelpPhotoPreviewThumbnailIv.post {
                    val photoPath = receipt.parts[0].imagePath
                    Glide.with(context)
                        .load(photoPath)
                        .centerInside()
                        .into(binding.itemAddedReceiptPhotoPreviewThumbnailContainer.viewYelpPhotoPreviewThumbnailIv)
                }
            }
        }
    }
}
