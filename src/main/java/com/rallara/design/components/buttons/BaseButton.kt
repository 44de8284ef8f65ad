/*
 * Wraps one inflated MaterialButton in a FrameLayout and configures it from the BaseButton
 * styleable. The init block reads the enabled state, text, alignment, type, size and an optional
 * icon. Most view calls (enabled, click listener, background, text, stroke) are forwarded to the
 * inner button. Subclass init blocks run after this one, so buttonType is already resolved when
 * they choose colours. Setting buttonSize later reapplies the height through its setter.
 */
package com.rallara.design.components.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewBaseButtonBinding

open class BaseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Picked by ordinal from the styleable value at index 7, so the entry order must match that
     * attribute.
     */
    enum class ButtonType {
        BRAND,
        ACCENT,
        SUCCESS,
        DESTRUCTIVE,
        ON_DARK,
    }

    /**
     * Ordinal matches the index-6 value, so 0 is DEFAULT and 2 is SMALL.
     */
    enum class ButtonSize {
        DEFAULT,
        MEDIUM,
        SMALL,
    }

    enum class IconPosition {
        TEXT_START,
        TEXT_END,
        START,
        END,
    }

    var buttonSize: ButtonSize = ButtonSize.DEFAULT
        set(value) {
            field = value
            setButtonHeight()
        }

    /**
     * Assigning null only clears the field; the icon already on the inner button stays.
     */
    var iconDrawable: Drawable? = null
        set(value) {
            field = value
            value?.also {
                binding.button.icon = it
            }
        }

    /**
     * Set in init from the styleable; subclasses rely on it being ready in their own init blocks.
     */
    lateinit var buttonType: ButtonType
    private val binding: ViewBaseButtonBinding

    /** The label shown on the button. */
    var text: CharSequence
        get() = binding.button.text
        set(value) {
            binding.button.text = value
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_base_button, this, false)
        addView(view)
        val button = view as MaterialButton
        // The inflated root is itself the MaterialButton, so it is passed as both the binding root
        // and its button.
        binding = ViewBaseButtonBinding(button, button)

        // Attribute indices follow the order of the BaseButton styleable.
        with(context.obtainStyledAttributes(attrs, R.styleable.BaseButton)) {
            val isEnabled = getBoolean(0, true)
            val text = getString(1)
            val textAlignment = getInteger(2, 0)

            buttonType = getButtonType(this)
            buttonSize = getButtonSize(this)
            setButtonHeight()
            getDrawable(4)?.let { setupIcon(it, this) }

            button.isEnabled = isEnabled
            button.text = text
            button.textAlignment = textAlignment

            recycle()
        }
    }

    /**
     * DEFAULT maps to size_5xl, and both MEDIUM and SMALL map to size_4xl; the value is written
     * into the inner button's layout params. SMALL also gets top and bottom insets of size_xs,
     * while other sizes leave the insets as they were.
     */
    private fun setButtonHeight() = binding.button.run {
        val height = when (this@BaseButton.buttonSize) {
            ButtonSize.DEFAULT -> R.dimen.size_5xl
            else -> com.rallara.consumer.stuffing.R.dimen.size_4xl
        }.let { context.resources.getDimension(it) }.toInt()
        layoutParams.height = height

        if (this@BaseButton.buttonSize == ButtonSize.SMALL) {
            insetTop = context.resources.getDimension(com.rallara.consumer.stuffing.R.dimen.size_xs).toInt()
            insetBottom = context.resources.getDimension(com.rallara.consumer.stuffing.R.dimen.size_xs).toInt()
        }
    }

    /**
     * Gravity comes from index 5. The tint at index 3 is used as a ColorStateList when present,
     * otherwise as a single colour wrapped in a state list when that value is non-negative,
     * otherwise cleared. The icon is applied last.
     */
    private fun setupIcon(icon: Drawable, arr: TypedArray) = binding.button.run {
        iconGravity = when (getIconPosition(arr)) {
            IconPosition.TEXT_START -> MaterialButton.ICON_GRAVITY_TEXT_START
            IconPosition.TEXT_END -> MaterialButton.ICON_GRAVITY_TEXT_END
            IconPosition.START -> MaterialButton.ICON_GRAVITY_START
            IconPosition.END -> MaterialButton.ICON_GRAVITY_END
        }

        when {
            arr.getColorStateList(3) != null -> iconTint =
                arr.getColorStateList(
                    3
                )

            arr.getColor(3, -1) >= 0 -> iconTint =
                ColorStateList.valueOf(
                    arr.getColor(
                        3, -1
                    )
                )

            else -> iconTint = null
        }

        this.icon = icon
    }

    fun getText(): String? = binding.button.text?.toString()

    fun isClickable(isClickable: Boolean) {
        binding.button.isClickable = isClickable
    }

    override fun isEnabled(): Boolean = binding.button.isEnabled

    fun isFocusable(isFocusable: Boolean) {
        binding.button.isFocusable = isFocusable
    }

    override fun setBackgroundResource(resid: Int) {
        binding.button.setBackgroundResource(resid)
    }

    override fun setBackgroundColor(color: Int) = binding.button.setBackgroundColor(color)

    override fun setBackgroundTintList(tint: ColorStateList?) =
        binding.button.setBackgroundTintList(tint)

    override fun setEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    /**
     * The listener is registered on the inner button, not on this FrameLayout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    fun setStrokeColor(colorList: ColorStateList) {
        binding.button.setStrokeColor(colorList)
    }

    fun setStrokeWidth(@DimenRes width: Int) {
        binding.button.setStrokeWidthResource(width)
    }

    fun setText(@StringRes resId: Int) {
        binding.button.setText(resId)
    }

    fun setText(text: String) {
        binding.button.text = text
    }

    /**
     * Takes a colour resource id, which is resolved through the context.
     */
    fun setTextColor(@ColorRes colorRes: Int) {
        binding.button.setTextColor(context.getColor(colorRes))
    }

    fun setTextColor(colorList: ColorStateList) {
        binding.button.setTextColor(colorList)
    }

    /**
     * Missing or out-of-range values fall back to DEFAULT: -1 (attribute absent) gives DEFAULT,
     * and 1 gives MEDIUM.
     */
    private fun getButtonSize(arr: TypedArray): ButtonSize {
        val index = arr.getInt(6, -1)

        return if (index in 0 until ButtonSize.entries.size) {
            ButtonSize.entries[index]
        } else {
            ButtonSize.DEFAULT
        }
    }

    /**
     * Same lookup on index 7, with BRAND as the fallback; a value of 4 gives ON_DARK.
     */
    private fun getButtonType(arr: TypedArray): ButtonType {
        val index = arr.getInt(7, -1)

        return if (index in 0 until ButtonType.entries.size) {
            ButtonType.entries[index]
        } else {
            ButtonType.BRAND
        }
    }

    /**
     * An unset attribute gives 0, which is TEXT_START.
     */
    private fun getIconPosition(arr: TypedArray): IconPosition {
        val index = arr.getInt(5, 0)

        return IconPosition.entries[index]
    }
}
