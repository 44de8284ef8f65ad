/*
 * Builds a guide card. It inflates a background layout and then fills the layout's item container,
 * in order, with a bold title, a body text and a dismiss button. Every size comes from a dp
 * constant multiplied by screen density. Dismissal is left to the caller's onDismiss callback,
 * which runs on each button click.
 */
package com.rallara.consumer.android.view.guideview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallara.consumer.android.R
import androidx.core.content.res.ResourcesCompat

/**
 * This view has no XML-inflatable constructor because it needs the dismiss callback, so the lint
 * warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class GuideMessageView(context: Context, private val onDismiss: () -> Unit) :
    ConstraintLayout(context) {

    private val mTitleTextView: TextView
    private val mContentTextView: TextView

    private val mRect: RectF
    private val mPaint: Paint
    var location = IntArray(2)
    val paint = Paint()
    val path = Path()

    companion object {
        // These are dp values, and each is multiplied by density before use; for example, 16 at
        // density 2.0 gives 32 px.
        private const val PADDING_SIZE = 16
        private const val BOTTOM_PADDING_SIZE = 5
        private const val DEFAULT_TITLE_TEXT_SIZE = 16
        private const val DEFAULT_CONTENT_TEXT_SIZE = 16

        private const val BUTTON_HORIZONTAL_MARGIN = 61
        private const val BUTTON_WIDTH = 133
    }

    init {
        // This view is the parent of the inflated layout, so items_container_ll must be present
        // before the lookup below.
        inflate(context, R.layout.guide_view_background, this)

        val content: ViewGroup = findViewById<LinearLayout>(R.id.items_container_ll)
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density

        // ViewGroups skip onDraw by default, and clearing this flag lets the layout draw itself.
        setWillNotDraw(false)
        mRect = RectF()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.strokeCap = Paint.Cap.ROUND

        val padding = (PADDING_SIZE * density).toInt()
        // The title and body use this small padding where they meet, while their outer edges get
        // the full padding.
        val smallPadding = (BOTTOM_PADDING_SIZE * density).toInt()

        mTitleTextView = TextView(context).apply {
            setPadding(padding, padding, padding, smallPadding)
            gravity = Gravity.START
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TITLE_TEXT_SIZE.toFloat())
            setTextColor(Color.BLACK)
            setTypeface(ResourcesCompat.getFont(context, R.font.gt_walsheim_bold), Typeface.BOLD)
            text = context.getString(R.string.guide_view_title)
        }
        content.addView(mTitleTextView, LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        mContentTextView = TextView(context).apply {
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CONTENT_TEXT_SIZE.toFloat())
            setTypeface(ResourcesCompat.getFont(context, R.font.gt_walsheim_regular), Typeface.NORMAL)
            setPadding(padding, smallPadding, padding, padding)
            gravity = Gravity.START
            text = context.getString(R.string.guide_view_description)
        }
        content.addView(mContentTextView, LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // The style is applied through a themed context, and defStyleAttr 0 means no default
        // button style attribute is looked up.
        val widgetButton = AppCompatButton(ContextThemeWrapper(context, R.style.HubViewClaimButtonCardStyle), null, 0)
        widgetButton.text = context.getString(R.string.guide_view_button_text)
        widgetButton.gravity = Gravity.CENTER
        widgetButton.setOnClickListener { onDismiss() }

        // The button has a fixed width of 133 dp plus 61 dp margins on each side, so its row needs
        // 255 dp.
        content.addView(widgetButton, ViewGroup.MarginLayoutParams(
            (BUTTON_WIDTH * density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT).apply {
            bottomMargin = padding
            marginEnd = (BUTTON_HORIZONTAL_MARGIN * density).toInt()
            marginStart = (BUTTON_HORIZONTAL_MARGIN * density).toInt()
        })
    }
}
