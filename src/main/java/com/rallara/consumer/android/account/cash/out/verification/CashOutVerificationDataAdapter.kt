/*
 * Serves as the RecyclerView adapter base for a CashOutVerificationData. Row count and view types
 * come from the data object, and the notify methods inherited from RecyclerView.Adapter fulfil the
 * data's update listener. Listener carries remove requests up with a uuid and a type.
 */
package com.rallara.consumer.android.account.cash.out.verification

import androidx.recyclerview.widget.RecyclerView

abstract class CashOutVerificationDataAdapter(
    open val cashOutVerificationData: CashOutVerificationData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CashOutVerificationDataUpdateListener {

    var actionListener: Listener? = null

    /**
     * The count includes the trailing row after the keyed ones.
     */
    override fun getItemCount(): Int = cashOutVerificationData.size()

    override fun getItemViewType(position: Int): Int {
        return cashOutVerificationData.getType(position)
    }

    open fun setListener(listener: Listener) {
        actionListener = listener
    }

    interface Listener {
        fun remove(
            cashOutDestinationUuid: String,
            cashOutVerificationType: CashOutVerificationType,
        )
    }
}
