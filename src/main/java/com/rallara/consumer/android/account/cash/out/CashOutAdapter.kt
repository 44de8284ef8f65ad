/*
 * Shows the rows held in CashOutData as a RecyclerView list and reports the user's pick back to
 * it. Count, row type and item all come from cashOutData. Type 0 is a prefilled email radio
 * button, and type 1 is a radio button with a field for typing an address. Checking a row calls
 * select, with the email or with absent, and typing calls selectCustomEmail. The inherited
 * RecyclerView notify methods satisfy CashOutDataUpdateListener.
 */
package com.rallara.consumer.android.account.cash.out

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.common.base.Optional
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.verification.email.CashOutData
import com.rallara.consumer.android.account.cash.out.verification.email.CashOutDataUpdateListener
import com.rallara.consumer.android.utils.AfterTextChangeWatcher

class CashOutAdapter(
    private val cashOutData: CashOutData
) : RecyclerView.Adapter<CashOutAdapter.ViewHolder>(), CashOutDataUpdateListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only types 0 and 1 have layouts, so any other value from getType throws here.
        return when (viewType) {
            0 -> {
                val itemView = inflater.inflate(R.layout.item_email_cash_out_prefilled, parent, false)
                ViewHolder.EmailViewHolder(itemView)
            }
            1 -> {
                val itemView = inflater.inflate(R.layout.item_email_cash_out_enter, parent, false)
                ViewHolder.EnterEmailViewHolder(itemView)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return cashOutData.getType(position)
    }

    override fun getItemCount(): Int {
        return cashOutData.size()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = cashOutData.getItem(position)

        // Each cast holds only while getType and getItem agree for a position: if type 0 sits on
        // an item that is not Email, the cast throws.
        val viewType = getItemViewType(position)
        when (viewType) {
            0 -> {
                item as CashOutData.Item.Email
                bind(holder as ViewHolder.EmailViewHolder, item)
            }
            1 -> {
                item as CashOutData.Item.EnterEmail
                bind(holder as ViewHolder.EnterEmailViewHolder, item)
            }
            else -> throw IllegalArgumentException()
        }
    }

    private fun bind(holder: ViewHolder.EmailViewHolder, item: CashOutData.Item.Email) {
        holder.emailRb.text = item.email

        // Detach the old listener from a recycled row first so writing the checked state cannot
        // report the email of the item shown before.
        holder.emailRb.setOnCheckedChangeListener(null)
        if (holder.emailRb.isChecked != item.isSelected) {
            holder.emailRb.isChecked = item.isSelected
        }

        // Only a check reports a pick, because radio buttons also fire on uncheck, and an uncheck
        // must not erase the choice made in another row.
        holder.emailRb.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                cashOutData.select(Optional.of(item.email))
            }
        }
    }

    private fun bind(holder: ViewHolder.EnterEmailViewHolder, item: CashOutData.Item.EnterEmail) {
        if (holder.enterRb.isChecked != item.isSelected) {
            holder.enterRb.isChecked = item.isSelected
        }

        // Checking shows the field, empties it and selects absent, so a custom address must be
        // typed again; unchecking hides the field.
        holder.enterRb.setOnCheckedChangeListener { button, isChecked ->
            holder.enterEt.visibility = if (isChecked) View.VISIBLE else View.GONE

            if (isChecked) {
                holder.enterEt.setText(null)

                // select(absent) follows setText(null), so it is the last call made even if a
                // watcher reacts to the cleared text.
                cashOutData.select(Optional.absent())
            }
        }

        // A new watcher is made on each bind and captured by the focus listener below, so add and
        // remove act on the same instance.
        val textWatcher = object : AfterTextChangeWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                cashOutData.selectCustomEmail(editable.toString())
            }
        }

        // Track typed text only while the field has focus
        holder.enterEt.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Because the watcher is attached only while the field is focused, text set by
                // code while it is unfocused never reaches selectCustomEmail.
                holder.enterEt.addTextChangedListener(textWatcher)
            } else {
                holder.enterEt.removeTextChangedListener(textWatcher)
            }
        }
    }

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Binding in the base init fills the subclass lateinit fields; this is sound even
            // before the subclass body runs, since lateinit properties have no initializer that
            // could overwrite the bound views.
            ButterKnife.bind(this, itemView)
        }

        class EnterEmailViewHolder(itemView: View) : ViewHolder(itemView) {

            @BindView(R.id.emailCashOutEnterEt)
            lateinit var enterEt: EditText

            @BindView(R.id.emailCashOutEnterRb)
            lateinit var enterRb: RadioButton
        }

        class EmailViewHolder(itemView: View) : ViewHolder(itemView) {

            @BindView(R.id.emailCashOutEmailRb)
            lateinit var emailRb: RadioButton
        }
    }
}
