/*
 * Lists the four progress steps in order, each paired with the string resource for its label.
 */
package com.rallara.consumer.android.view

import androidx.annotation.StringRes
import com.rallara.consumer.android.R

enum class ProgressStep(@StringRes val labelRes: Int) {
    CLAIM(R.string.claim),
    SHOP(R.string.shop),
    ORDER(R.string.order),
    PAY(R.string.legacy_pay_with_app)
}
