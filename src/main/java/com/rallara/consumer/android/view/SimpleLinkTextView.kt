/*
 * Shows a text whose first %s placeholder becomes a tappable link, both strings coming from
 * required XML attributes. Taps on the link are forwarded to a listener registered through
 * setOnLinkClickListener.
 */
package com.rallara.consumer.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.rallara.consumer.android.R

import androidx.core.content.res.getStringOrThrow

class SimpleLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    companion object {
        private const val REPLACEMENT = "%s"
    }

    private var onLinkClickListener: OnClickListener? = null

    init {
        // Without this movement method the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        context.obtainStyledAttributes(attrs, R.styleable.SimpleLinkTextView).apply {
            // Throws if either attribute is not set in the XML.
            val linkText = getStringOrThrow(R.styleable.SimpleLinkTextView_linkText)
            val mainText = getStringOrThrow(R.styleable.SimpleLinkTextView_mainText)

            recycle()

            applyText(linkText, mainText)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun applyText(linkText: String, mainText: String) {
        val spannableStringBuilder = SpannableStringBuilder(mainText)
        // Only the first %s is replaced; with none, the main text is shown as is and no link
        // exists. Example: main "Read our %s" and link "terms" give index 9, so characters 9 to 11
        // become "terms".
        val replacementIndex = spannableStringBuilder.indexOf(REPLACEMENT).takeIf { it > -1 }
            ?: run {
                text = spannableStringBuilder
                return
            }

        SpannableString(linkText).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The listener is read at tap time, so one set after construction still
                        // works; it receives this view, not the span.
                        onLinkClickListener?.onClick(this@SimpleLinkTextView)
                    }
                },
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.also { link ->
            text = spannableStringBuilder.replace(
                replacementIndex,
                replacementIndex + REPLACEMENT.length,
                link
            )
        }
    }

    fun setOnLinkClickListener(listener: OnClickListener?) {
        onLinkClickListener = listener
    }
}
