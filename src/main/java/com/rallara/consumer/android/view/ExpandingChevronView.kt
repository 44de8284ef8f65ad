/*
 * A clickable chevron that keeps an expanded flag and draws it as an up or down icon, with a
 * background shown only when expanded. Clicks flip the flag and report it to the listener but do
 * not redraw. The icon and background change only when show is called.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.animation.getFadeInOutAnimation
import com.rallara.consumer.android.databinding.ViewExpandableChevronBinding

class ExpandingChevronView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewExpandableChevronBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var expanded = false

    fun setOnExpandListener(listener: (Boolean) -> Unit) {
        // This replaces any earlier click listener. The flag is flipped before the listener runs,
        // so the listener receives the new value.
        setOnClickListener {
            expanded = !expanded
            listener(expanded)
        }
    }

    fun show(isExpanded: Boolean, animateChange: Boolean) {
        expanded = isExpanded
        show(animateChange)
    }

    fun show(animateChange: Boolean) {

        // The final icon is set at once, and the optional rotation then animates toward it.
        binding.expandedItemExpandBtn.setImageResource(
            if (expanded)
                R.drawable.ic_chevron_up_white
            else
                R.drawable.ic_chevron_down_grey
        )

        // init animations
        if (animateChange) {
            val chevronResId = if (expanded) R.anim.rotate_up_anim else R.anim.rotate_down_anim
            val tempAnim = AnimationUtils.loadAnimation(
                binding.expandedItemExpandBtn.context,
                chevronResId
            )
            val alphaAnim = getFadeInOutAnimation(binding.expandedItemExpandBg, expanded)
            binding.expandedItemExpandBtn.startAnimation(tempAnim)
            binding.expandedItemExpandBg.startAnimation(alphaAnim)
        } else {
            // INVISIBLE keeps the background's space in the layout, unlike GONE, so the size does
            // not change when toggling.
            binding.expandedItemExpandBg.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
        }
    }
}
