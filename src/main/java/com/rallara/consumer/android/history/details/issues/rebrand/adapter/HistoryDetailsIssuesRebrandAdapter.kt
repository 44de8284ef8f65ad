/*
 * Shows a list of detail status codes as rounded two-line cells in a RecyclerView, one cell per
 * entry. The adapter passes one shared validity flag to each row's bind. Each view holder asks
 * HistoryUtils for a header summary and an HTML body, renders the HTML as a spannable and makes
 * its links tappable.
 */
package com.rallara.consumer.android.history.details.issues.rebrand.adapter

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.model.DetailStatusCodeLocal
import com.rallara.consumer.android.utils.HistoryUtils
import com.rallara.design.components.cells.TwoLineCell

/**
 * isValid applies to the whole list rather than per item, and is forwarded to HistoryUtils on
 * every bind.
 */
class HistoryDetailsIssuesRebrandAdapter(
    private val detailStatusCodeLocals: List<DetailStatusCodeLocal>,
    private val isValid: Boolean
) : RecyclerView.Adapter<HistoryDetailsIssuesRebrandAdapter.HistoryDetailsIssuesViewHolder>() {

    override fun getItemCount() = detailStatusCodeLocals.size

    override fun onBindViewHolder(holder: HistoryDetailsIssuesViewHolder, position: Int) {
        holder.bind(isValid, detailStatusCodeLocals[position])
    }

    /**
     * viewType is ignored, so every row is a new TwoLineCell built from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HistoryDetailsIssuesViewHolder(TwoLineCell(context = parent.context))

    class HistoryDetailsIssuesViewHolder(private val cell: TwoLineCell) :
        RecyclerView.ViewHolder(cell) {
        // Covers the single-argument Html.fromHtml, which has been deprecated since API 24 in
        // favour of the overload that takes flags.
        @Suppress("DEPRECATION")
        fun bind(isValid: Boolean, detailStatusCodeLocal: DetailStatusCodeLocal) {
            with(cell) {
                val context: Context = cell.context
                isRounded = true
                // A null summary becomes an empty header, so the cell never receives null.
                header = HistoryUtils.getHistoryDetailsIssueSummary(
                    context,
                    isValid,
                    detailStatusCodeLocal
                ) ?: ""
                // The detail text is parsed as HTML, so tags such as anchors render as styled
                // spans rather than as literal markup.
                bodySpannable = Html.fromHtml(
                    HistoryUtils.getHistoryDetailsIssueDetail(
                        context,
                        isValid,
                        detailStatusCodeLocal
                    )
                )
                // Makes links in the HTML body clickable
                bodyView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
