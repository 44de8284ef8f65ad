/*
 * Extension functions on View that show top-anchored error snackbars and inflated tooltips, toggle
 * visibility, set margins, run enter animations, widen touch targets and tag accessibility roles.
 * Each function acts only on its receiver and keeps no state between calls. The enter animations
 * first jump the view to a start position or scale and then animate it back to its laid-out value,
 * returning the view so calls can be chained.
 */
package com.rallara.consumer.android.ext

import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.rallara.consumer.android.R
import com.rallara.consumer.android.view.TopGravitySnackbar

import kotlin.math.roundToInt

import com.rallara.consumer.android.tooltip.Tooltip
import com.rallara.consumer.android.tooltip.Tooltip.TooltipBuilder

fun View.showErrorSnackBar(
    messageResId: Int,
    actionTextResId: Int? = null,
    callback: (() -> Unit)? = null
) {
    // The callback is wrapped, so a null callback still gives a non-null action that does nothing.
    TopGravitySnackbar.show(
        parent = this,
        message = messageResId,
        icon = R.drawable.ic_alert,
        actionText = actionTextResId,
        action = { callback?.invoke() }
    )
}

@SuppressLint("InflateParams")
@JvmOverloads
fun View.showTooltip(
    @StringRes messageRes: Int,
    @ColorRes textColorRes: Int = R.color.white,
    @ColorRes backgroundColorRes: Int = R.color.bright_blue,
    gravity: Int,
    ratio: Float = 1f,
    paddingHorizontal: Int = R.dimen.default_medium_and_a_half_margin,
    dismissListener: Tooltip.OnDismissListener? = null
): Tooltip {
    val resources = context.resources
    val windowWidth = resources.displayMetrics.widthPixels
    // Inflated with a null root, so the layout's root params are not resolved against any parent;
    // the view is handed to the builder as its content.
    val view = LayoutInflater.from(context).inflate(R.layout.tooltip_one_text, null, false)
    val backgroundColor = ResourcesCompat.getColor(resources, backgroundColorRes, null)
    view.findViewById<CardView>(R.id.tooltip_main_container).setCardBackgroundColor(
        backgroundColor
    )

    view.findViewById<TextView>(R.id.tooltip_message)
        .apply {
            setText(messageRes)
            setTextColor(ResourcesCompat.getColor(resources, textColorRes, null))
        }

    val builder = TooltipBuilder(context)
    builder.anchorView = this
    // Width is the window width divided by ratio, minus the padding dimen on both sides; 1080 px
    // with ratio 2 and 16 px padding gives 540 - 32 = 508 px.
    builder.width = windowWidth / ratio - resources.getDimension(paddingHorizontal) * 2
    builder.contentView = view
    builder.textViewId = -1
    builder.backgroundColor = backgroundColor
    builder.gravity = gravity
    builder.dismissListener = dismissListener
    // The tooltip is shown before it is returned, so the caller receives an already visible
    // instance.
    return builder
        .build()
        .also { it.show() }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Each null argument keeps the current margin, so only the sides passed in change.
        setMargins(
            left ?: leftMargin,
            top ?: topMargin,
            right ?: rightMargin,
            bottom ?: bottomMargin
        )
        // Reassigning the same params object makes the view request a new layout, so the changed
        // margins take effect.
        layoutParams = this
    }
}

fun View.rotateAnimated(
    degrees: Float,
    duration: Long = 300,
    interpolator: BaseInterpolator = AccelerateDecelerateInterpolator()
) {
    // The view rotates to the absolute angle degrees, not by that amount, so repeating a call with
    // the same value shows no movement.
    animate()
        .rotation(degrees)
        .setDuration(duration)
        .setInterpolator(interpolator)
        .start()
}

fun View.translateX(
    initialX: Float,
    interpolator: TimeInterpolator,
    duration: Long,
    delay: Long
): View {
    return apply {
        // The current x translation is captured before x is overwritten, so the view animates from
        // initialX back to where it was laid out.
        val translateToX = translationX
        x = initialX
        animate().translationX(translateToX)
            .setInterpolator(interpolator)
            .setDuration(duration)
            .setStartDelay(delay)
            .start()
    }
}

fun View.translateY(
    initialY: Float,
    interpolator: TimeInterpolator,
    duration: Long,
    delay: Long
): View {
    return apply {
        // The current y translation is captured before y is overwritten, so the view slides from
        // initialY back to its laid-out position.
        val translateToY = translationY
        y = initialY
        animate().translationY(translateToY)
            .setInterpolator(interpolator)
            .setDuration(duration)
            .setStartDelay(delay)
            .start()
    }
}

fun View.scale(
    initialScale: Float,
    interpolator: TimeInterpolator,
    duration: Long,
    delay: Long
): View {
    return apply {

        // Both axes start at initialScale and always end at 1, the view's normal size.
        scaleX = initialScale
        scaleY = initialScale

        animate().scaleX(1f)
            .scaleY(1f)
            .setInterpolator(interpolator)
            .setDuration(duration)
            .setStartDelay(delay)
            .start()
    }
}

fun View.setFocusableCompat(focusable: Int) {
    // The int focusable mode is only accepted from API 26; older versions map FOCUSABLE to true
    // and every other value to false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        setFocusable(focusable)
    } else {
        isFocusable = focusable == View.FOCUSABLE
    }
}

/**
 * Expands this view's hit area on all sides through a TouchDelegate set on its parent.
 */
fun View.increaseTouchArea(extraPadding: Int) {
    // Requires a parent that is a View; the cast throws otherwise.
    val parentView = parent as View
    // Posted so the hit rect is read after the parent's layout pass, when the bounds are known.
    parentView.post {
        val rect = Rect()
        // The hit rect is in the parent's coordinates, as TouchDelegate expects; a left edge at
        // 100 and right edge at 140 with padding 10 become 90 and 150.
        getHitRect(rect)
        rect.apply {
            top -= extraPadding
            bottom += extraPadding
            left -= extraPadding
            right += extraPadding
        }
        // A parent holds one TouchDelegate, so calling this for a second child of the same parent
        // replaces the first child's area.
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.addRoleDescription(roleDescription: String) {
    // Replaces any accessibility delegate already set on this view.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(v, info)
            // The role description goes into the node's extras under the key accessibility
            // services read it from.
            val providerInfo = info.unwrap()
            providerInfo.extras.putCharSequence(
                "AccessibilityNodeInfo.roleDescription",
                roleDescription
            )
        }
    })
}

/**
 * The cast to T is unchecked, so a wrong T fails with ClassCastException where the result is used.
 */
fun <T : View> View.requireViewByIdCompat(@IdRes id: Int) = ViewCompat.requireViewById<View>(this, id) as T

fun View.getWidthAsScreenRatio(
    defaultRatio: Float,
    @DimenRes minWidthDimension: Int,
    @DimenRes maxWidthDimension: Int
): Int {
    // Uses the whole display width, not the parent's, scaled by defaultRatio and clamped to the
    // two dimens; 1080 px × 0.8 = 864, with limits 300 and 800, gives 800.
    val screenWidth =
        (defaultRatio * Resources.getSystem().displayMetrics.widthPixels).coerceIn(
            context.resources.getDimension(minWidthDimension),
            context.resources.getDimension(maxWidthDimension)
        ).roundToInt()
    return screenWidth
}
