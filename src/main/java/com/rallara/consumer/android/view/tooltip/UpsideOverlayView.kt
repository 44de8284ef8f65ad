package com.rallara.consumer.android.view.tooltip

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.view.WindowInsetsCompat

/**
 * Full-size view that dims everything behind it and punches a rounded hole over anchorView;
 * clickable and focusable so touches on the dimmed area do not reach views below.
 */
class UpsideOverlayView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attr, defStyle) {
    private val paint: Paint
    private var bitmap: Bitmap? = null
    /**
     * Set by forceInvalidate and onLayout; dispatchDraw rebuilds the bitmap while it is true.
     */
    private var invalidated: Boolean = false

    var anchorView: View? = null
    @ColorInt
    var overlayColor: Int = 0
    @DimenRes
    var overlayRadius: Int = 0

    init {
        isFocusable = true
        isClickable = true
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
    }

    private fun addFocusViewInOverlay(focusView: View?, emptyCanvas: Canvas) {
        if (focusView != null) {
            val focusViewRect = Rect()
            focusView.getGlobalVisibleRect(focusViewRect)

            // Global rects are measured from the screen top, but this view draws below the status
            // bar, so the hole is shifted up by its height; e.g. a view at global top 300 with a
            // 63px bar is cut at y 237.
            val overlayRect =
                Rect(
                    focusViewRect.left,
                    focusViewRect.top - getStatusBarHeight(focusView),
                    focusViewRect.right,
                    focusViewRect.bottom - getStatusBarHeight(focusView)
                )

            // The hole is drawn with CLEAR set on paint, so the rounded rect erases the dimming
            // instead of painting over it.
            val radius = RectF(overlayRect)

            emptyCanvas.drawRoundRect(
                radius,
                resources.getDimension(overlayRadius),
                resources.getDimension(overlayRadius),
                paint
            )
        }
    }

    private fun getStatusBarHeight(focusView: View): Int {
        val rect = Rect()
        val context = context
        // An Activity context uses the visible display frame top; any other context falls back to
        // the root window status bar insets.
        if (context is Activity) {
            context.window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }

        val inset: WindowInsetsCompat =
            WindowInsetsCompat.toWindowInsetsCompat(focusView.rootWindowInsets)
        return inset.getInsets(WindowInsetsCompat.Type.statusBars()).top
    }

    private fun prepareBitmap() {
        // createBitmap fails on a zero size, so no bitmap is built before layout or while the
        // anchor has no size; a null anchor counts as sized and gives an overlay with no hole.
        if (width == 0 || height == 0) return
        if ((anchorView?.width ?: 1) == 0) return
        if ((anchorView?.height ?: 1) == 0) return

        // A Bitmap to draw our offscreen drawings.
        if (bitmap != null && !bitmap!!.isRecycled) bitmap!!.recycle()
        // Recreated on every rebuild because the view size may have changed since the last one.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Create a Canvas with a reference to this bitmap, all the drawings performs into
        // the Canvas will be merged into the bitmap, which in turn is drawn on the View's
        // Canvas.
        val emptyCanvas = Canvas(bitmap!!)

        // Overdraw screen in the provided background color
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        paint.color = overlayColor
        emptyCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // Switch to CLEAR so that whatever is drawn next is erased from the overlay
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.color = Color.TRANSPARENT

        // Clear out the Views that are supposed to be in focus for the background.
        addFocusViewInOverlay(this.anchorView, emptyCanvas)
        // Cleared only after a full rebuild; an early return keeps it true so the next draw tries
        // again.
        invalidated = false
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // Without a usable bitmap nothing is drawn this frame.
        if (invalidated || bitmap == null || bitmap!!.isRecycled) {
            prepareBitmap()
        }

        // Draw the prepared overlay bitmap if it is available.
        if (bitmap != null && !bitmap!!.isRecycled)
            canvas.drawBitmap(bitmap!!, 0f, 0f, null)
    }

    /**
     * Needed when the anchor changes without a new layout, since only onLayout otherwise marks the
     * bitmap stale.
     */
    fun forceInvalidate() {
        invalidated = true
        invalidate()
    }

    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Rebuild the overlay bitmap on the next draw.
        invalidated = true
    }
}
