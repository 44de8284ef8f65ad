/*
 * Renders a password-strength meter in which the bar's fill, the bar's tint and the caption all
 * come from one State value. Assigning state runs the description, colour and progress helpers in
 * turn and then stores the value. Each helper maps the enum through its own when expression.
 */
package com.rallara.design.components.validation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rallara.consumer.android.R
import kotlin.jvm.JvmOverloads
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.databinding.PasswordStrengthBinding

class PasswordStrength @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    private val binding = PasswordStrengthBinding.inflate(LayoutInflater.from(context), this, true)

    var state: State = State.None
        set(value) {
            setupDescriptionByScore(value)
            setColorByScore(value)
            setupProgressByScore(value)
            field = value
        }

    private fun setColorByScore(score: State) {
        // The else branch only covers None, which gets a transparent tint, so an empty bar shows
        // no colour.
        val color = when (score) {
            State.Weak -> R.color.red_destructive
            State.CouldBeStronger -> R.color.yellow_warning
            State.Strong -> R.color.blue_electric
            State.Strongest -> R.color.pulse_100
            else -> android.R.color.transparent
        }
        binding.progress.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    private fun setupDescriptionByScore(score: State) {
        // INVISIBLE, unlike GONE, keeps the caption's space, so the layout does not shift when a
        // score first appears.
        if (score == State.None)
            binding.description.visibility = View.INVISIBLE
        else {
            val description = when (score) {
                State.Weak -> com.rallara.consumer.stuffing.R.string.weak_password
                State.CouldBeStronger -> com.rallara.consumer.stuffing.R.string.could_be_stronger
                State.Strong -> com.rallara.consumer.stuffing.R.string.good_password
                State.Strongest -> com.rallara.consumer.stuffing.R.string.strong_password
                else -> -1
            }
            binding.description.apply {
                text = this@PasswordStrength.context.getString(description)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupProgressByScore(score: State) {
        binding.progress.apply {
            // The enum's number goes straight into progress, so CouldBeStronger, for example, sets
            // progress to 60.
            progress = score.value
        }
    }

    /**
     * Each constant carries its progress value for the bar, rising from 0 for None to 100 for
     * Strongest.
     */
    enum class State(val value: Int) {
        None(0),
        Weak(30),
        CouldBeStronger(60),
        Strong(90),
        Strongest(100)
    }
}
