/*
 * Lets the user type a fuel price as up to three digits while a display text shows the price as it
 * is built. Each typed digit replaces the front of the original price. The display fills the rest
 * with a cursor mark and the original's trailing digits. The same digits, padded from the
 * original, are formatted and passed with the fuel grade to the listener. Gaining focus starts a
 * fresh entry, and losing it restores the original look if the entry equals the original price.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewDiscoverEditFuelPriceBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceEditorUiModel
import com.rallara.consumer.android.ext.doAfterTextOnly
import com.rallara.consumer.android.ext.filterNonDigits
import com.rallara.consumer.android.ext.hideKeyboard
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class DiscoverEditFuelPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDiscoverEditFuelPriceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Grade passed back with each price; while it is null, updateInput notifies no one.
     */
    var fuelGrade: DiscoverEditFuelPriceEditorUiModel? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Price as set by the caller; empty means none was given, and the getter then returns the
     * blank price string.
     */
    private var rawOriginalFuelPrice: String = ""

    /**
     * Format - $x.xx
     */
    var originalFuelPrice: String
        get() = rawOriginalFuelPrice.ifEmpty {
            context.getString(R.string.display_price_dollar_blank)
        }
        set(value) {
            rawOriginalFuelPrice = value
            // An empty price shows the blank string in the grey edit colours; a given price shows
            // in black after its first character.
            binding.discoverEditGasDisplayTv.text =
                if (value.isEmpty()) originalFuelPrice.toEditColors() else originalFuelPrice.toOriginalPriceColors()
        }

    var listener: ((price: String, fuelGrade: DiscoverEditFuelPriceEditorUiModel) -> Unit)? = null

    /**
     * Runs on focus loss: if the typed digits, padded from the original, format to exactly the
     * original price, the display turns black again and the listener is notified.
     */
    private fun displayOriginalPriceIfUnedited() {
        val text = fillWithOriginalPrice(binding.discoverEditGasInputEt.text.toString())
        val priceAsString = formatPrice(text.toCharArray())
        if (priceAsString.contentEquals(originalFuelPrice)) {
            binding.discoverEditGasDisplayTv.text = priceAsString.toOriginalPriceColors()
            updateInput(originalFuelPrice)
        }
    }

    /**
     * Starts a fresh entry: the input is emptied and the display shows the cursor and the
     * original's last two characters, so "$3.45" gives "_45".
     */
    private fun enableEditMode() {
        binding.discoverEditGasInputEt.setText("")
        updateDisplay("")
    }

    private fun enableEditModeOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        enableEditMode()
    }

    /**
     * Builds the characters shown while editing: input "1" with original "$3.45" gives "1_" plus
     * takeLast(1), which is "1_5"; with two or more digits nothing is borrowed, and formatPrice
     * uses only the first three characters.
     */
    private fun fillWithCursorAndOriginalPrice(input: String): String {
        val inputWithCursor = input + CURSOR
        val rollOverCount = Math.max(MAX_INPUT - 1 - input.length, 0)
        return inputWithCursor + originalFuelPrice.takeLast(rollOverCount)
    }

    /**
     * Pads the input to three digits from the end of the original without its dot: "$3.45" becomes
     * "$345", so "" gives "345" and "1" gives "1" + "45" = "145".
     */
    private fun fillWithOriginalPrice(input: String): String {
        val originalAsEdit = originalFuelPrice.replace(".", "")
        val rollOverCount = Math.max(MAX_INPUT - input.length, 0)
        return input + originalAsEdit.takeLast(rollOverCount)
    }

    private fun formatPrice(inputChars: CharArray): String {
        // The format takes exactly three characters; any extra ones are dropped by
        // take(MAX_INPUT).
        if (inputChars.size < 3) throw IllegalArgumentException("Requires 3 char minimum")

        val input = inputChars.take(MAX_INPUT)
        return context.getString(R.string.display_price_dollar_x_dot_x_x, input[0], input[1], input[2])
    }

    private fun onInputTextChanged(editable: Editable) {
        val input = editable.toString()
        updateDisplay(input)
        updateInput(input)
        // The third digit completes the price, so the keyboard is dismissed.
        if (input.length == 3) binding.discoverEditGasInputEt.hideKeyboard()
    }

    /**
     * Colours from index 1 to the end, so the first character, such as the dollar sign, keeps its
     * default colour.
     */
    private fun String.tintAllButFirstChar(color: Int): Spannable =
        SpannableString(this).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

    private fun String.toEditColors(): Spannable = this.tintAllButFirstChar(R.color.grey_c3)

    private fun String.toOriginalPriceColors(): Spannable = this.tintAllButFirstChar(R.color.black)

    private fun updateDisplay(input: String) {
        val inputWithPlaceholder = fillWithCursorAndOriginalPrice(input)
        val priceAsString = formatPrice(inputWithPlaceholder.toCharArray())
        binding.discoverEditGasDisplayTv.text = priceAsString.toEditColors()
    }

    private fun updateInput(input: String) {
        fillWithOriginalPrice(input)
            .toCharArray()
            .let(::formatPrice)
            .let { priceAsString -> fuelGrade?.let { listener?.invoke(priceAsString, it) } }
    }

    override fun onFinishInflate() {
        binding.discoverEditGasInputEt.filterNonDigits()
        binding.discoverEditGasInputEt.doAfterTextOnly(this::onInputTextChanged)
        binding.discoverEditGasInputEt.setSafeClickListener { enableEditModeOnClick(it) }
        binding.discoverEditGasInputEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) enableEditMode() else displayOriginalPriceIfUnedited()
        }
        super.onFinishInflate()
    }

    fun setLabel(label: String) {
        binding.discoverEditGasTitleTv.text = label
    }

    fun setSubLabel(subLabel: String?) {
        // A null or empty sub-label hides the sub-title, but its text is still set.
        binding.discoverEditGasSubTitleTv.isVisible = !subLabel.isNullOrEmpty()
        binding.discoverEditGasSubTitleTv.text = subLabel
    }

    companion object {
        private const val CURSOR = "_"
        private const val MAX_INPUT = 3
    }
}
