/*
 * Feeds an expandable list with tutorial groups as headers and their items as numbered child rows,
 * reusing convertView when one is offered. getChildView and getGroupView fetch their models
 * through getChild and getGroup, which index straight into data, so an out-of-range position
 * throws. Headers show an expanded or collapsed end icon chosen from isExpanded. Children show a
 * 1-based step number and a description limited to maxLinesDescriptionText lines.
 */
package com.rallara.consumer.android.offer.flow.v2.cashback.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.rallara.consumer.android.R

class OfferCashBackTutorialAdapter(
    private val context: Context,
    private val data: List<CashBackTutorialGroup>,
    private val maxLinesDescriptionText: Int,
) : BaseExpandableListAdapter() {

    /**
     * Fetched on first use only, so a row that is always recycled never needs the inflater.
     */
    private val layoutInflater: LayoutInflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        return data[listPosition].items[expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Ids are only the index within a group, so children of different groups share ids.
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view = (convertView ?: layoutInflater.inflate(
            R.layout.item_offer_details_earn_cash_tutorial_content,
            parent,
            false,
        )).apply {

            // The cast holds because data only ever holds CashBackTutorialItem children.
            val expandedListText = getChild(
                listPosition,
                expandedListPosition,
            ) as CashBackTutorialItem

            // Each lookup is null-safe, so a layout lacking one of these ids leaves that part
            // blank instead of crashing.
            val textHeader = findViewById<TextView>(R.id.earn_cash_tutorial_content_title)
            textHeader?.apply { setText(expandedListText.title) }

            val textSecondary = findViewById<TextView>(R.id.earn_cash_tutorial_content_desc)
            // Text past this many lines is cut off by the TextView.
            textSecondary?.maxLines = maxLinesDescriptionText
            textSecondary?.apply { setText(expandedListText.description) }

            // Shows the 1-based step number: the item at index 2 shows "3".
            findViewById<TextView>(R.id.earn_cash_tutorial_content_indicator)
                ?.apply { setText((expandedListPosition + 1).toString()) }
        }
        return view
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return data[listPosition].items.size
    }

    override fun getGroup(listPosition: Int): Any {
        return data[listPosition]
    }

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view = convertView ?: layoutInflater.inflate(
            R.layout.item_offer_details_earn_cash_tutorial_header,
            parent,
            false,
        )
        view.apply {
            val textHeader = findViewById<TextView>(R.id.earn_cash_tutorial_header)
            if (textHeader != null) {
                textHeader.setText((getGroup(listPosition) as CashBackTutorialGroup).title)

                // An expanded group gets ic_expanded_cash_tutorial and a collapsed one gets
                // ic_collapsed_cash_tutorial, chosen afresh on each call.
                val icon = if (isExpanded) {
                    R.drawable.ic_expanded_cash_tutorial
                } else {
                    R.drawable.ic_collapsed_cash_tutorial
                }

                // Only the end slot gets a drawable; the null slots clear any icon a recycled view
                // carried there.
                textHeader.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourcesCompat.getDrawable(textHeader.context.resources, icon, null),
                    null,
                )
            }
        }
        return view
    }

    /**
     * Ids are positional, so they are not reported as stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    companion object {
        /**
         * Names position 0, the first group in data.
         */
        const val CASH_BACK_TUTORIAL_HEADER_GROUP_POSITION = 0
    }
}
