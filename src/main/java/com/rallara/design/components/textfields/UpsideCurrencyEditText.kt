/*
 * Specializes the shared edit text for money input. It switches to signed numeric entry, installs
 * a currency text watcher, shows a tinted dollar start icon and gives the keyboard a done action.
 * The start icon's size and margins depend on the superclass's type, and the Small type gets a
 * smaller, centered icon. The amount, the currency text and a value-change listener are exposed as
 * public properties.
 */
package com.rallara.design.components.textfields

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.internal.CheckableImageButton
import com.rallara.consumer.android.R
import java.math.BigDecimal

class UpsideCurrencyEditText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : UpsideEditText(context, attrs, 0, 0) {

    var currencyText: String = ""
    var amount: BigDecimal = BigDecimal.ZERO

    /**
     * The listener defaults to a no-op so it can be invoked without a null check, and the public
     * property simply reads and replaces it.
     */
    private var currencyValueChangeListener: ((String) -> Unit) = {}
    var onCurrencyValueChangeListener
        get() = currencyValueChangeListener
        set(value) {
            currencyValueChangeListener = value
        }

    /**
     * The watcher is declared above init so it already exists when addTextWatcher runs, because
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    private val textWatcher: CurrencyTextWatcher = CurrencyTextWatcher(this)

    init {
        setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
        addTextWatcher(textWatcher)
        with(binding) {
            tilInputText.apply {
                setStartIconDrawable(R.drawable.ic_dollar)
                setStartIconTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(
                                this@UpsideCurrencyEditText.context,
                                com.rallara.consumer.stuffing.R.color.text_default
                        )
                ))
            }
            // The Material start icon button is fetched by its library id so its layout can be
            // resized below.
            val currencyIcon =
                    binding.root.findViewById<CheckableImageButton>(com.google.android.material.R.id.text_input_start_icon)

            // Picks dimension resource ids for width, height and end margin. Small uses a size_md
            // square with a spacing_2xs end margin, and other types use the currency icon width
            // and height with a size_xs end margin.
            val (width, height, marginEnd) = if (type == UpsideEditText.Type.Small) {
                currencyIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                Triple(
                        com.rallara.consumer.stuffing.R.dimen.size_md,
                        com.rallara.consumer.stuffing.R.dimen.size_md,
                        com.rallara.consumer.stuffing.R.dimen.spacing_2xs
                )
            } else {
                Triple(
                    R.dimen.text_field_currency_icon_width,
                    R.dimen.text_field_currency_icon_height,
                    com.rallara.consumer.stuffing.R.dimen.size_xs
                )
            }
            val widthPixels: Int = resources.getDimensionPixelSize(width)
            val heightPixels: Int = resources.getDimensionPixelSize(height)
            val layoutParams = LinearLayout.LayoutParams(widthPixels, heightPixels)
            // The start margin is spacing_md for every type, the vertical margins are zero and the
            // icon is centered.
            layoutParams.apply {
                setMargins(
                    resources.getDimensionPixelSize(com.rallara.consumer.stuffing.R.dimen.spacing_md),
                    0,
                    resources.getDimensionPixelSize(marginEnd),
                    0
                )
                gravity = Gravity.CENTER
            }
            currencyIcon?.layoutParams = layoutParams
        }
        setImeOptions(EditorInfo.IME_ACTION_DONE)

    }

}
