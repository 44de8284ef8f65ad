/*
 * Shows four password rules as rows. A row's leading icon is a blue check mark when its rule
 * passes and a black bullet when it fails, and assigning state redraws all four rows.
 */
package com.rallara.design.components.validation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.rallara.consumer.android.R
import kotlin.jvm.JvmOverloads
import com.rallara.consumer.android.databinding.PasswordChecksBinding

class PasswordChecks @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    private val binding = PasswordChecksBinding.inflate(LayoutInflater.from(context), this, true)

    var state: PasswordChecksState = PasswordChecksState(
        lengthValid = false,
        letterValid = false,
        numberValid = false,
        specialCharValid = false
    )
        set(value) {
            // The icons are updated before the backing field is stored. The initial value does not
            // go through this setter, so the rows keep the layout's own icons until the first
            // assignment.
            binding.apply {
                lengthCheck.applyCheckIcon(value.lengthValid)
                letterCheck.applyCheckIcon(value.letterValid)
                numberCheck.applyCheckIcon(value.numberValid)
                specialCharCheck.applyCheckIcon(value.specialCharValid)
            }
            field = value
        }

    companion object {

        /**
         * Only the start drawable is set, and passing 0 for the other positions leaves them
         * without a drawable.
         */
        private fun TextView.applyCheckIcon(checked: Boolean) {
            if (checked)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_mark_blue, 0, 0, 0)
            else
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.bullet_point_black, 0, 0, 0)
        }
    }
}
