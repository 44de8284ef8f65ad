/*
 * Shows a row of equally weighted step cards that start in an inactive colour and are switched to
 * an active colour one position at a time. Cards come into existence only through the stepsCount
 * setter, so it must be set before setActiveStep can colour anything.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.google.android.material.card.MaterialCardView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewOnboardingStepsBinding

import androidx.core.content.ContextCompat

class DiscoverOnboardingSteps @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Setting the count appends that many step cards to the layout
    var stepsCount: Int = 0
        set(value) {
            // Cards already added are not removed, so setting 3 and then 2 leaves 5 cards.
            field = value
            addSteps()
        }

    private val binding: ViewOnboardingStepsBinding =
        ViewOnboardingStepsBinding.inflate(LayoutInflater.from(context), this, true)

    private val inactiveColor: Int =
        ContextCompat.getColor(context, R.color.background_disabled_dark)

    private val activeColor: Int =
        ContextCompat.getColor(context, R.color.brand_pulse)

    /**
     * Colours the card at position active and leaves every other card's colour as it is, so
     * earlier active steps stay highlighted. A position at or past childCount is ignored, while a
     * negative one makes getChildAt return null and throws.
     */
    fun setActiveStep(position: Int) {
        if (position < this.binding.root.childCount) {
            val root = this.binding.root
            if (root.childCount != 0) {
                val childAt = root.getChildAt(position)
                    ?: throw IndexOutOfBoundsException("Index: $position, Size: ${root.childCount}")
                (childAt as MaterialCardView).setCardBackgroundColor(this.activeColor)
            }
        }
    }

    private fun addSteps() {
        val stepsCount = this.stepsCount
        for (i in 0 until stepsCount) {
            this.binding.root.addView(createStepCardItem())
        }
    }

    private fun createStepCardItem(): MaterialCardView {
        val materialCardView = MaterialCardView(context, null)
        // Width -2 is WRAP_CONTENT, and weight 1 makes the cards split the row's spare width
        // evenly.
        val layoutParams = LinearLayout.LayoutParams(-2, materialCardView.resources.getDimensionPixelSize(R.dimen.size_2xs), 1.0f)
        layoutParams.marginEnd = materialCardView.resources.getDimensionPixelSize(R.dimen.spacing_md)
        materialCardView.layoutParams = layoutParams
        materialCardView.setCardBackgroundColor(this.inactiveColor)
        materialCardView.radius = materialCardView.context.resources.getDimension(R.dimen.radius_xs)
        materialCardView.cardElevation = 0.0f
        return materialCardView
    }
}
