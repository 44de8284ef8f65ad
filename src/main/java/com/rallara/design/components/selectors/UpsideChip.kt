/*
 * Configurable chip built on BaseChip. XML attributes choose between a checkable chip and a
 * removable chip with a close icon, and they also set that icon, its size and its tint. Fixed
 * corner radius, minimum height, text style and color selectors are applied after the attributes.
 * A close-icon chip removes itself only when its parent is an UpsideChipGroup, which then reports
 * the removal to its listener.
 */
package com.rallara.design.components.selectors

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.rallara.consumer.android.R
import androidx.core.content.ContextCompat
import com.google.android.material.shape.ShapeAppearanceModel

class UpsideChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chipStyle
) : BaseChip(context, attrs, defStyleAttr) {

    enum class ChipType {
        REGULAR,
        WITH_CLOSE_ICON,
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.UpsideChip, 0, 0).apply {
            // A missing or out-of-range type index (default -1) falls back to REGULAR, so 1 gives
            // WITH_CLOSE_ICON and 4 gives REGULAR.
            val type = ChipType.values().getOrNull(getInt(0, -1)) ?: ChipType.REGULAR
            setChipType(type)

            closeIcon = getDrawable(1)
                // use default icon if none given
                ?: ContextCompat.getDrawable(context, R.drawable.ic_close_small)

            closeIconSize = getDimensionPixelSize(
                2,
                context.resources.getDimensionPixelSize(R.dimen.upside_chip_close_icon_size)
            ).toFloat()

            val closeIconColor = getColorStateList(3)
                ?: ColorStateList.valueOf(
                    context.getColor(com.rallara.consumer.android.R.color.icon_default)
                )
            closeIconTint = closeIconColor

            chipEndPadding = context.resources.getDimensionPixelSize(R.dimen.size_sm).toFloat()
            recycle()
        }
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(resources.getDimension(R.dimen.upside_chip_corner_radius))
            .build()
        // The superclass init runs first, so this replaces the height BaseChip set from its size
        // attribute.
        chipMinHeight = resources.getDimension(R.dimen.upside_chip_min_height)
        setTextAppearanceResource(com.rallara.consumer.stuffing.R.style.Body_Sm)
        setTextColor(ContextCompat.getColorStateList(context, R.color.chip_text_selector))
        chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.chip_bg_selector)
        highlightColor = ContextCompat.getColor(context, R.color.background_information_hover)
    }

    fun setChipType(chipType: ChipType) {
        when (chipType) {
            ChipType.REGULAR -> {
                isClickable = true
                isCheckable = true
                isCheckedIconVisible = false
                isCloseIconVisible = false
                isChipIconVisible = false
            }
            ChipType.WITH_CLOSE_ICON -> {
                isCheckable = false
                isCheckedIconVisible = false
                isCloseIconVisible = true
                isChipIconVisible = false
                // Removal goes through the group's removeView override, which reports the removed
                // chip and the chips that remain. Outside an UpsideChipGroup, a close click
                // changes nothing.
                setOnCloseIconClickListener { v ->
                    (parent as? UpsideChipGroup)?.apply {
                        removeView(v)
                    }
                }
            }
        }
    }
}
