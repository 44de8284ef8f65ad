/*
 * Shows a message next to an icon in a banner whose colors and background depend on its Type. The
 * constructor inflates the layout, reads the message, the background flag, three custom colors and
 * the type from attributes, then calls updateStyle. Setting message refreshes only the text, and
 * setting type restyles the banner at once. hasBackground has no setter, so a change to it takes
 * effect only on the next updateStyle call. SUCCESS, ERROR and the default case use fixed
 * resources through applyStyle, while CUSTOM uses the stored colors.
 */
package com.rallara.design.components.banner.notification

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.UpsideBannerNotificationBinding

class UpsideBannerNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    enum class Type {
        SUCCESS, ERROR, INFO, CUSTOM;

        companion object
    }

    /**
     * This is assigned in the constructor before any attribute is read, because the message and
     * type setters touch the bound views.
     */
    private val binding: UpsideBannerNotificationBinding

    var type: Type = Type.INFO
        set(value) {
            field = value
            updateStyle()
        }

    var hasBackground = true

    /**
     * These three colors are used only by the CUSTOM type. They stay null when no attributes are
     * given, and CUSTOM then leaves the current icon tint and text color as they are.
     */
    @ColorInt
    private var iconTint: Int? = null

    @ColorInt
    private var textColor: Int? = null

    @ColorInt
    private var backgroundTint: Int? = null

    var message: String? = null
        set(value) {
            field = value
            updateMessage()
        }

    init {
        // The layout is inflated without attaching and then added, so the binding's root becomes
        // the only child of this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_upside_banner_notification, this, false)
        binding = UpsideBannerNotificationBinding.bind(view)
        addView(binding.root)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.UpsideBannerNotificationView, 0, 0).run {
                message = getString(3)
                hasBackground = getBoolean(2, true)
                // All three colors fall back to text_default when their attribute is missing.
                iconTint = getColor(
                    5,
                    ContextCompat.getColor(context, com.rallara.consumer.stuffing.R.color.text_default)
                )
                textColor = getColor(
                    0,
                    ContextCompat.getColor(context, com.rallara.consumer.stuffing.R.color.text_default)
                )
                backgroundTint = getColor(
                    1,
                    ContextCompat.getColor(context, com.rallara.consumer.stuffing.R.color.text_default)
                )
                // The type is read after the colors and the background flag because its setter
                // restyles the banner at once. A stored 3 picks CUSTOM, while an out-of-range
                // value such as 7 finds no match and falls back to INFO.
                type = getInt(4, type.ordinal)
                    .let { index -> Type.values().find { it.ordinal == index } } ?: Type.INFO
                recycle()
            }
        }
        // This runs even without attributes, so a banner built in code still gets the INFO style.
        updateStyle()
    }

    private fun updateMessage() {
        binding.messageTextView.text = message ?: ""
    }

    private fun setIconDrawable(value: Drawable?) {
        value?.let {
            binding.iconImageView.setImageDrawable(it)
        }
    }

    private fun setIconRes(@DrawableRes value: Int?) {
        value?.let {
            binding.iconImageView.setImageResource(it)
        }
    }

    /**
     * Resolves the resource ids into a drawable and colors. When hasBackground is false, the
     * background becomes transparent instead of backgroundDrawableRes.
     */
    fun applyStyle(
        @ColorRes textColor: Int,
        @DrawableRes backgroundDrawableRes: Int,
        @DrawableRes iconDrawableRes: Int,
        @ColorRes iconTint: Int
    ) {
        setIconDrawable(getDrawable(context, iconDrawableRes))
        binding.iconImageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, iconTint))
        binding.messageTextView.setTextColor(ContextCompat.getColor(context, textColor))
        binding.root.background = if (hasBackground) {
            getDrawable(context, backgroundDrawableRes)
        } else {
            getDrawable(context, android.R.color.transparent)
        }
    }

    fun updateStyle() {
        when (type) {
            Type.SUCCESS -> {
                applyStyle(
                    R.color.text_success_active,
                    R.drawable.bg_banner_notification_success,
                    R.drawable.ic_banner_notification_check,
                    R.color.icon_success
                )
            }

            Type.ERROR -> {
                applyStyle(
                    com.rallara.consumer.stuffing.R.color.text_danger_default,
                    R.drawable.bg_banner_notification_error,
                    R.drawable.ic_banner_notification_error,
                    com.rallara.consumer.stuffing.R.color.icon_danger
                )
            }

            Type.CUSTOM -> {
                val textColor = this.textColor
                val backgroundTint = this.backgroundTint
                val iconTint = this.iconTint
                val backgroundDrawable = if (hasBackground) {
                    // The borderless drawable is tinted with backgroundTint when one was set, in
                    // place of a fixed background for each type.
                    getDrawable(context, R.drawable.bg_banner_notification_borderless)?.also {
                        if (backgroundTint != null) {
                            it.setTint(backgroundTint)
                        }
                    }
                } else {
                    getDrawable(context, android.R.color.transparent)
                }
                setIconDrawable(getDrawable(context, R.drawable.ic_banner_notification_info))
                if (iconTint != null) {
                    binding.iconImageView.imageTintList = ColorStateList.valueOf(iconTint)
                }
                if (textColor != null) {
                    binding.messageTextView.setTextColor(textColor)
                }
                binding.root.background = backgroundDrawable
            }

            else -> {
                applyStyle(
                    com.rallara.consumer.stuffing.R.color.text_default,
                    R.drawable.bg_banner_notification_information,
                    R.drawable.ic_banner_notification_info,
                    R.color.icon_default
                )
            }
        }
    }
}
