/*
 * Shows a referral network as a RecyclerView list: one totals header, then a subheader and its
 * entries for each group that is not empty. updateData rebuilds the backing list in a fixed group
 * order and redraws every row. getItemViewType maps each entry's subtype to a view type, and
 * onCreateViewHolder turns that type into a matching holder. The link listener is handed to each
 * item holder when it is created, so set it before rows are laid out.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation.components

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.VhItemYourNetworkBinding
import com.rallara.consumer.android.databinding.VhSubheaderYourNetworkBinding

class YourNetworkAdapter : RecyclerView.Adapter<YourNetworkViewHolder>() {

    // Link clicks are ignored until a listener is set
    private var linkClickListener: ((String) -> Unit) = { }

    /**
     * Starts with a zeroed TotalEarned so the header shows before the first updateData call;
     * position 0 is always the header.
     */
    private val list: MutableList<YourNetworkData> = mutableListOf(
        YourNetworkData.TotalEarned()
    )

    override fun getItemCount() = list.size

    /**
     * The when covers every subtype of the sealed interface, so a new subtype will not compile
     * until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is YourNetworkData.TotalEarned -> HEADER
        is YourNetworkData.SubHeader -> SUB_HEADER
        is YourNetworkData.Items -> ITEM
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        totalEarned: YourNetworkData.TotalEarned = YourNetworkData.TotalEarned(),
        invited: List<YourNetworkData.Items> = emptyList(),
        active: List<YourNetworkData.Items> = emptyList(),
        inactive: List<YourNetworkData.Items> = emptyList(),
        installed: List<YourNetworkData.Items> = emptyList()
    ) {
        // For example, 2 invited, 0 active, 0 inactive and 1 installed give 6 rows: header,
        // invited subheader, 2 items, installed subheader, 1 item.
        list.run {
            clear()
            add(totalEarned)
            if (invited.isNotEmpty()) {
                add(YourNetworkData.SubHeader.invited())
                addAll(invited)
            }
            if (active.isNotEmpty()) {
                add(YourNetworkData.SubHeader.active())
                addAll(active)
            }
            if (inactive.isNotEmpty()) {
                add(YourNetworkData.SubHeader.inactive())
                addAll(inactive)
            }
            if (installed.isNotEmpty()) {
                add(YourNetworkData.SubHeader.installed())
                addAll(installed)
            }
        }
        // The whole list is replaced rather than diffed, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: YourNetworkViewHolder, position: Int) =
        holder.bind(list[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): YourNetworkViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than HEADER or SUB_HEADER gets an item holder; rows are inflated
        // with attachToParent false because RecyclerView attaches them itself.
        return when (viewType) {
            HEADER -> HeaderYourNetworkViewHolder.newInstance(parent)
            SUB_HEADER -> SubHeaderYourNetworkViewHolder(
                VhSubheaderYourNetworkBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> ItemYourNetworkViewHolder(
                VhItemYourNetworkBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                linkClickListener
            )
        }
    }

    /**
     * Holders that already exist keep the old listener; only holders created after this call get
     * the new one.
     */
    fun setRightTextClickListener(clickListener: (String) -> Unit) {
        linkClickListener = clickListener
    }

    /**
     * These values only need to be distinct from each other.
     */
    private companion object {
        const val HEADER = 0
        const val SUB_HEADER = 1
        const val ITEM = 2
    }
}
