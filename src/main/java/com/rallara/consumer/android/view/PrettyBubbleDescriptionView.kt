/*
 * A card that shows an optional image on a colored backing, an optional number and a text. The
 * constructor reads the XML attributes into an Attributes holder, with defaults, and passes them
 * through the same public setters that callers can use later to change the card.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView.ScaleType
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewPrettyBubbleDescriptionBinding
import com.rallara.consumer.android.ext.requireFont
import com.rallara.consumer.android.ext.setTextWithTypefaceSpan

class PrettyBubbleDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * Must be declared above the init block, because Kotlin runs initializers in declaration order
     * and the init block uses binding.
     */
    private val binding = ViewPrettyBubbleDescriptionBinding.inflate(LayoutInflater.from(context), this)
    
    init {
        applyAttributesAndConfigureViews(Attributes.from(context, attrs))
    }

    /**
     * Applies every attribute, so each part of the card starts from either the XML value or the
     * default that Attributes.from picks.
     */
    private fun applyAttributesAndConfigureViews(attributes: Attributes) {
        setCardBackgroundColor(attributes.cardBackgroundColor)
        cardElevation = attributes.cardElevation
        radius = attributes.cardCornerRadius
        setImageBackgroundColor(attributes.imageBackgroundColor)
        setImageDrawable(attributes.image)
        setImageScaleType(attributes.imageScaleType)
        setNumber(attributes.numberText)
        setText(attributes.text)
        setContentPaddingVertical(attributes.contentPaddingVertical)
    }

    fun setContentPaddingVertical(@Px contentPaddingVertical: Int) {
        // Padding is set on the content view, not on the card. Left and right padding are always
        // reset to zero.
        binding.content.setPadding(0, contentPaddingVertical, 0, contentPaddingVertical)
    }

    fun setImageBackgroundColor(@ColorInt backgroundColor: Int) {
        binding.imageBackground.setBackgroundColor(backgroundColor)
    }

    fun setImageDrawable(image: Drawable?) {
        // The image group is visible only when a drawable is given. Passing null hides the group
        // but leaves the previous drawable in the ImageView.
        binding.imageGroup.isVisible = image?.also { binding.image.setImageDrawable(it) } != null
    }

    /**
     * A resource that fails to resolve to a drawable ends up as null, which hides the image group.
     */
    fun setImageResource(@DrawableRes drawableResId: Int) = setImageDrawable(ContextCompat.getDrawable(context, drawableResId))

    fun setImageScaleType(scaleType: ScaleType) {
        binding.image.scaleType = scaleType
    }

    fun setNumber(number: CharSequence?) {
        // A null or empty number hides the number view without clearing its old text. Any other
        // value is written and shown.
        binding.number.isGone = number.isNullOrEmpty().also { empty -> if (!empty) binding.number.text = number }
    }

    fun setText(text: CharSequence?) {
        binding.text.text = text
    }

    fun setTextResource(@StringRes textResId: Int) = setText(context.getText(textResId))

    /**
     * Sets the text from textResId and passes boldTextResId, the medium font and 1 to
     * setTextWithTypefaceSpan.
     */
    fun setTextWithMediumTypefaceSpan(@StringRes textResId: Int, @StringRes boldTextResId: Int) {
        binding.text.setTextWithTypefaceSpan(
            textResId,
            boldTextResId,
            context.requireFont(R.font.gt_walsheim_medium),
            1
        )
    }

    /**
     * A plain holder for the values read from XML, so they can be applied in one place.
     */
    class Attributes(
        val numberText: CharSequence?,
        val text: CharSequence?,
        val image: Drawable?,
        @Dimension val cardCornerRadius: Float,
        val cardElevation: Float,
        @ColorInt val cardBackgroundColor: Int,
        @ColorInt val imageBackgroundColor: Int,
        val imageScaleType: ScaleType,
        @Px val contentPaddingVertical: Int
    ) {

        companion object {
            /**
             * Maps the integer read for android:scaleType to a ScaleType by matching it against
             * the enum ordinals.
             */
            private val ORDINAL_TO_SCALE_TYPE_MAP = ScaleType.values().associateBy { it.ordinal }

            fun from(context: Context, attrs: AttributeSet?): Attributes {
                val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrettyBubbleDescriptionView)
                val numberText = typedArray.getText(R.styleable.PrettyBubbleDescriptionView_numberText)
                val text = typedArray.getText(R.styleable.PrettyBubbleDescriptionView_android_text)
                val image = typedArray.getDrawable(R.styleable.PrettyBubbleDescriptionView_android_drawable)
                // Defaults used when an attribute is absent: no vertical padding, the
                // box_container_radius_32 corner radius, no elevation, a white card and a 0
                // (transparent) image backing.
                val contentPaddingVertical = typedArray.getDimensionPixelOffset(R.styleable.PrettyBubbleDescriptionView_contentPaddingVertical, 0)
                val cardCornerRadius =
                    typedArray.getDimension(R.styleable.PrettyBubbleDescriptionView_cardCornerRadius, context.resources.getDimension(R.dimen.box_container_radius_32))
                val cardElevation = typedArray.getDimension(R.styleable.PrettyBubbleDescriptionView_cardElevation, 0F)
                val cardBackgroundColor = typedArray.getColor(
                    R.styleable.PrettyBubbleDescriptionView_cardBackgroundColor,
                    ContextCompat.getColor(context, R.color.white)
                )
                val imageBackgroundColor = typedArray.getColor(R.styleable.PrettyBubbleDescriptionView_imageBackgroundColor, 0)
                // With no scaleType set, the default is CENTER_CROP's ordinal, which maps back to
                // CENTER_CROP.
                val imageScaleType = typedArray.getInt(R.styleable.PrettyBubbleDescriptionView_android_scaleType, ScaleType.CENTER_CROP.ordinal)
                // Recycled only after every value is read, because a recycled TypedArray must not
                // be read again.
                typedArray.recycle()
                return Attributes(
                    numberText = numberText,
                    text = text,
                    image = image,
                    cardCornerRadius = cardCornerRadius,
                    cardElevation = cardElevation,
                    cardBackgroundColor = cardBackgroundColor,
                    imageBackgroundColor = imageBackgroundColor,
                    imageScaleType = ORDINAL_TO_SCALE_TYPE_MAP[imageScaleType] ?: ScaleType.CENTER_CROP,
                    contentPaddingVertical = contentPaddingVertical
                )
            }
        }
    }
}
