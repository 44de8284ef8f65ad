/*
 * Shows a list of fixed solution rows for a gift card problem, one layout per SolutionType. The
 * enum's ordinal serves as the view type, so onCreateViewHolder can rebuild the type and inflate
 * the matching binding, while onBindViewHolder only attaches click handling because rows carry no
 * data. Tapping the scan-barcode or self-checkout row flips its hidden content and chevron, then
 * reports the type to the caller's callback; the submit-ticket row only reports.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.VoidSolutionItemScanBarLayoutBinding
import com.rallara.consumer.android.databinding.VoidSolutionItemSelfCheckoutLayoutBinding
import com.rallara.consumer.android.databinding.VoidSolutionItemSubmitTicketLayoutBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class PwGCIssueFaqAdapter(private val onItemClickListener: (SolutionType) -> Unit) :
    ListAdapter<SolutionType, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The ordinal is decoded in onCreateViewHolder through SolutionType.values(), so both depend
     * on the enum's declaration order; for example SELF_CHECKOUT gives 1, and values()[1] gives it
     * back.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No else branch is needed because every holder created below is one of these three
        // classes; bind only sets the click listener again.
        when (holder) {
            is ScanBarcodeSolutionViewHolder -> holder.bind()
            is SelfCheckoutSolutionViewHolder -> holder.bind()
            is SubmitTicketSolutionViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when is used as an expression over the enum, so it must stay exhaustive and a new
        // constant needs its own branch here.
        val solutionType = SolutionType.values()[viewType]
        return when (solutionType) {
            SolutionType.SCAN_BARCODE -> {
                val binding =
                    VoidSolutionItemScanBarLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ScanBarcodeSolutionViewHolder(binding, onItemClickListener)
            }

            SolutionType.SELF_CHECKOUT -> {
                val binding =
                    VoidSolutionItemSelfCheckoutLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SelfCheckoutSolutionViewHolder(binding, onItemClickListener)
            }

            SolutionType.SUBMIT_TICKET -> {
                val binding =
                    VoidSolutionItemSubmitTicketLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubmitTicketSolutionViewHolder(binding, onItemClickListener)
            }

        }

    }

    class ScanBarcodeSolutionViewHolder(
        private val binding: VoidSolutionItemScanBarLayoutBinding,
        private val onClickListener: (SolutionType) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Expanded state lives only in the view's visibility, so each tap reads the current
            // value and flips it, and the chevron is then set from the new value.
            binding.root.setSafeClickListener {
                // Toggle the expanded content and the chevron state
                binding.contentGroup.isVisible = !binding.contentGroup.isVisible
                binding.arrowIv.show(binding.contentGroup.isVisible, true)
                onClickListener(SolutionType.SCAN_BARCODE)
            }
        }
    }

    class SelfCheckoutSolutionViewHolder(
        private val binding: VoidSolutionItemSelfCheckoutLayoutBinding,
        private val onClickListener: (SolutionType) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setSafeClickListener {
                // Toggle the description and the chevron state
                binding.contentDescriptionTv.isVisible = !binding.contentDescriptionTv.isVisible
                binding.arrowIv.show(binding.contentDescriptionTv.isVisible, true)
                onClickListener(SolutionType.SELF_CHECKOUT)
            }
        }
    }


    class SubmitTicketSolutionViewHolder(
        private val binding: VoidSolutionItemSubmitTicketLayoutBinding,
        private val onClickListener: (SolutionType) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // This row has nothing to expand and only forwards its type.
            binding.root.setSafeClickListener { onClickListener(SolutionType.SUBMIT_TICKET) }
        }
    }

    companion object {
        /**
         * Enum constants hold no data, so identity and content checks are both plain equality; a
         * list with the same type twice still shows two rows.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SolutionType>() {
            override fun areItemsTheSame(oldItem: SolutionType, newItem: SolutionType) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: SolutionType, newItem: SolutionType) =
                oldItem == newItem
        }
    }
}
