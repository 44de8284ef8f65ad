/*
 * Base class for receipt review states. The constructor wraps the given view in a holder that
 * looks up the preview's text views. It then sends the continue, yes and no button clicks to
 * overridable hooks. Finally it calls initUI and then showDialog, in that order. Every hook except
 * initUI does nothing by default, so a subclass overrides only the buttons and dialog answers it
 * handles.
 */
package com.rallara.consumer.android.receipt.review.state.base

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment

abstract class ReceiptReviewState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) : ReceiptReviewDialogInterface {

    /**
     * Returns -1 for every state; the function is final, so subclasses cannot change it.
     */
    fun getId(): Int {
        return -1
    }

    var receiptImagePreviewFragment: ReceiptImagePreviewChildFragment = receiptImagePreviewFragment
    var context: Context = context
    var receiptImagePreviewViewHolder: ReceiptImagePreviewViewHolder = ReceiptImagePreviewViewHolder(view)
    /**
     * Fetched from the app once, at construction, using the given context.
     */
    var analyticTracker: GlobalAnalyticTracker = App.getAnalyticTracker(context)

    init {
        receiptImagePreviewViewHolder.tvContinueButton.setOnClickListener { onContinueClick() }
        receiptImagePreviewViewHolder.tvYesButton.setOnClickListener { onYesClick() }
        receiptImagePreviewViewHolder.tvNoButton.setOnClickListener { onNoClick() }

        // These calls run after the listeners are set and inside this constructor, so subclass
        // property initializers have not run yet when initUI and showDialog execute.
        initUiInternal()
        showDialogIfNeeded()
    }

    private fun initUiInternal() {
        initUI()
    }

    private fun showDialogIfNeeded() {
        showDialog()
    }

    abstract fun initUI()


    open fun onContinueClick() {

    }

    open fun onYesClick() {

    }

    open fun onNoClick() {

    }

    override fun showDialog() {

    }

    override fun onDialogOkClick() {

    }

    override fun onDialogCancelClick() {

    }

    override fun onDialogSkipClick() {

    }

    /**
     * Looks up all six text views once, when the state is built.
     */
    inner class ReceiptImagePreviewViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvRetake: TextView = itemView.findViewById(R.id.receipt_image_preview_retake_tv)
        val tvNextUpload: TextView = itemView.findViewById(R.id.receipt_image_preview_upload_tv)
        val tvBottomText: TextView =
            itemView.findViewById(R.id.receipt_image_preview_bottom_text_tv)
        val tvContinueButton: TextView = itemView.findViewById(R.id.receipt_image_preview_continue_button_tv)
        val tvYesButton: TextView = itemView.findViewById(R.id.receipt_image_preview_yes_button_tv)
        val tvNoButton: TextView = itemView.findViewById(R.id.receipt_image_preview_no_button_tv)
    }


}
