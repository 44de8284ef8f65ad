/*
 * A card view that inflates the rebranded prompt layout into itself and colours it from styled
 * attributes. The title colour also tints the action text and its compound drawable. setData hands
 * the card to the binding.
 */
package com.rallara.consumer.android.prompts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewRebrandedInAppPromptBinding

class RebrandedInAppPromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Initialised before the init block runs, because property initialisers and init blocks
     * execute in declaration order.
     */
    private val binding: ViewRebrandedInAppPromptBinding = ViewRebrandedInAppPromptBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Falls back to the InAppPromptDefault style when the theme sets no inAppPromptStyle.
        context.obtainStyledAttributes(attrs, R.styleable.RebrandedInAppPromptView, R.attr.inAppPromptStyle, R.style.InAppPromptDefault).apply {
            getColorStateList(R.styleable.RebrandedInAppPromptView_titleColor).let {
                binding.promptTitle.setTextColor(it)
                binding.promptAction.setTextColor(it)
                TextViewCompat.setCompoundDrawableTintList(binding.promptAction, it)
            }
            binding.promptBody.setTextColor(getColorStateList(R.styleable.RebrandedInAppPromptView_bodyColor))
            binding.card.setCardBackgroundColor(getColorStateList(R.styleable.RebrandedInAppPromptView_backgroundColor))
        }.recycle()
    }

    fun setData(inAppPromptCard: InAppPromptCard) {
        binding.setData(inAppPromptCard)
    }
}
