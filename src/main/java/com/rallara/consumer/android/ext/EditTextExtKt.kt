package com.rallara.consumer.android.ext

import android.content.Context
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Adds a text watcher that posts [action] to the view's handler after each text change.
 */
inline fun EditText.doAfterTextOnly(crossinline action: (Editable) -> Unit) {
    this.addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            // Posting defers the action until after the current text change finishes; handler is
            // null when the view is detached.
            this@doAfterTextOnly.post { action(editable) }
        }
    })
}

/**
 * Will prevent a user from inputting anything other than digits via a keyboard.
 */
fun EditText.filterNonDigits() {
    // This replaces any filters already set on the field, such as a length limit.
    filters = arrayOf(DigitFilter())
}

fun EditText.requestFocusAndKeyboard() {
     requestFocus()
     val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
     im.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
 }
