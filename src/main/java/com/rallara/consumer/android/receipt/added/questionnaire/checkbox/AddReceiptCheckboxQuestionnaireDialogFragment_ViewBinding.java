/*
 * Connects AddReceiptCheckboxQuestionnaireDialogFragment to its dialog layout. The title and
 * checkbox list go into fields, the continue button is stored and wired to onContinueClick, and
 * the back icon is only wired to onCloseClick. unbind nulls the fields and removes both click
 * listeners, so it relies on the constructor having completed and can run just once.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class AddReceiptCheckboxQuestionnaireDialogFragment_ViewBinding implements Unbinder {
    private AddReceiptCheckboxQuestionnaireDialogFragment target;

    /**
     * Held only so unbind can detach the listeners; the back icon has no field on the fragment.
     */
    private View continueClickView;
    private View closeClickView;

    public AddReceiptCheckboxQuestionnaireDialogFragment_ViewBinding(final AddReceiptCheckboxQuestionnaireDialogFragment target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_receipt_upload_checkbox_questionnaire_title_tv, "field 'titleTv'", TextView.class);
        target.checkboxListRv = Utils.findRequiredViewAsType(source, R.id.dialog_receipt_upload_checkbox_questionnaire_list_rv, "field 'checkboxListRv'", RecyclerView.class);
        View view;
        // One lookup serves both the continueButton field and its click handler; the quoted text
        // names both in any missing-view error.
        view = Utils.findRequiredView(source, R.id.dialog_receipt_upload_checkbox_questionnaire_continue_b, "field 'continueButton' and method 'onContinueClick'");
        target.continueButton = Utils.castView(view, R.id.dialog_receipt_upload_checkbox_questionnaire_continue_b, "field 'continueButton'", Button.class);
        continueClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap does not run
        // onContinueClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContinueClick();
            }
        });
        // The back icon is looked up only for its click handler and is not cast, so any view type
        // works at this id.
        view = Utils.findRequiredView(source, R.id.dialog_receipt_upload_checkbox_questionnaire_toolbar_back_iv, "method 'onCloseClick'");
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddReceiptCheckboxQuestionnaireDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.checkboxListRv = null;
        target.continueButton = null;

        // The anonymous listeners capture the fragment, so detaching them stops clicks from
        // reaching onContinueClick or onCloseClick after unbind.
        continueClickView.setOnClickListener(null);
        continueClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
