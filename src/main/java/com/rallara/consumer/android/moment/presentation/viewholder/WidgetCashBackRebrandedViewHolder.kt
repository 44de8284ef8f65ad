/*
 * Shows a CashBackWidget in its bound layout as a title and a value.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.LayoutWidgetCashBackRebrandedBinding

class WidgetCashBackRebrandedViewHolder(private val itemBinding: LayoutWidgetCashBackRebrandedBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(widgetModel: MomentWidget.CashBackWidget) {
        // setText with an Int resolves it as a string resource id rather than showing the number.
        itemBinding.titleTv.setText(widgetModel.messageRes)

        itemBinding.valueTv.text = widgetModel.cashBackValue
    }
}
