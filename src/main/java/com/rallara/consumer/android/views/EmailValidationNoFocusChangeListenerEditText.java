/*
 * Email-validating text field whose focus-change listener can never be set.
 * setOnFocusChangeListener discards the listener it is given and passes null to the superclass
 * setter instead, so every caller's listener is dropped.
 */
package com.rallara.consumer.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.spothero.emailvalidator.EmailValidationEditText;

public class EmailValidationNoFocusChangeListenerEditText extends EmailValidationEditText {

    public EmailValidationNoFocusChangeListenerEditText(Context context) {
        super(context);
    }

    public EmailValidationNoFocusChangeListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailValidationNoFocusChangeListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        super.setOnFocusChangeListener(null);
    }
}
