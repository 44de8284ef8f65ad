/*
 * Shows a cash-back widget in a list row: bind puts the widget's message resource in the title
 * text and its cash-back value in the value text.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.LayoutWidgetCashBackBinding

class WidgetCashBackViewHolder(
    private val itemBinding: LayoutWidgetCashBackBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(
        widgetModel: MomentWidget.CashBackWidget
    ) {
        with(itemBinding) {
            titleTv.setText(widgetModel.messageRes)
            valueTv.text = widgetModel.cashBackValue
        }
    }
}
