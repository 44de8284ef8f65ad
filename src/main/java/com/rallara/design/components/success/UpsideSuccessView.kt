/*
 * Builds a full-screen success layout from an inflated binding: a top bar with a title and back
 * navigation, a scrolling body and an optional action button. Title and button text come from XML
 * attributes at construction and can be reset later through their properties. The addView
 * overrides route children declared inside this view into the generic content container instead of
 * placing them beside the binding root. Click handling is wired only when a caller passes a
 * listener.
 */
package com.rallara.design.components.success

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.rallara.consumer.android.databinding.UpsideSuccessViewBinding
import com.rallara.consumer.android.R

class UpsideSuccessView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_FLAGS) {

    private val binding: UpsideSuccessViewBinding

    var title: String? = null
        set(value) {
            field = value
            // A null title clears the bar to an empty string rather than keeping the previous one.
            binding.topBar.title = value.orEmpty()
        }
    var buttonText: String? = null
        set(value) {
            field = value
            binding.upsideSuccessButton.apply {
                // A null value keeps the button's existing text, and a null or blank value hides
                // the button with GONE so it takes no space.
                value?.let { text = it }
                visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            // The scroll area's bottom margin is reset to spacing_8xl on every assignment, whether
            // or not the button ends up visible.
            binding.upsideSuccessNestedScroll.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = resources.getDimension(R.dimen.spacing_8xl).toInt()
            }
        }

    init {
        // The binding is inflated without attaching so its root can go through super.addView,
        // which bypasses the override below that would redirect it into the content container.
        binding = UpsideSuccessViewBinding.inflate(
                LayoutInflater.from(context), this, false
        )
        super.addView(binding.root)
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.UpsideSuccessView, DEFAULT_FLAGS, DEFAULT_FLAGS)
            // attribute indices within the UpsideSuccessView styleable
            title = typeArray.getString(1)
            buttonText = typeArray.getString(0)
            typeArray.recycle()
        }
        setupNavIcon(context)
        binding.topBar.setContentScrimColor(ContextCompat.getColor(context, R.color.background_dark))
    }

    private fun setupNavIcon(context: Context) =
            with(binding.topBar) {
                setupIconAndTitleColor(
                        ContextCompat.getColor(context, R.color.icon_default_inverse)
                )
            }

    override fun addView(child: View) {
        // Views added after construction, such as XML children, land in the content container, and
        // the parent's addView is the fallback.
        binding?.upsideSuccessGenericContent?.addView(child) ?: super.addView(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        binding?.upsideSuccessGenericContent?.addView(child, params)
                ?: super.addView(child, params)
    }

    /** The top bar's back button: [contentDescription] names it for accessibility. */
    fun setOnNavigateBack(contentDescription: String, clickListener: () -> Unit) {
        binding.topBar.setNavContentDescription(contentDescription)
        binding.topBar.setOnNavigateBack { clickListener() }
    }

    fun setOnButtonClickListener(clickListener: () -> Unit) {
        binding.upsideSuccessButton.setOnClickListener { clickListener() }
    }

    fun setOnNavigateBackListener(listener: () -> Unit) {
        binding.topBar.setOnNavigateBack { listener() }
    }

    companion object {

        private const val DEFAULT_FLAGS = 0

    }

}
