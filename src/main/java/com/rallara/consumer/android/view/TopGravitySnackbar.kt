/*
 * Shows a Material Snackbar anchored at the top of its parent, with app text, color, icon and
 * background styling. Both show overloads end in the String one, which logs and returns null when
 * the parent, its context or the message is missing. Otherwise it creates a short Snackbar and
 * passes it through a fixed chain of extension steps, each returning the same Snackbar. It then
 * shows the Snackbar and returns it to the caller.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.rallara.consumer.android.R
import timber.log.Timber

class TopGravitySnackbar {
    companion object{
        /**
         * Resolves the string resource with the parent's context; a null parent or message gives a
         * null string, which the other overload rejects.
         */
        fun show (
            parent: View?,
            @StringRes message: Int?,
            icon: Int? = null,
            @ColorRes iconTint: Int? = null,
            duration: Int? = null,
            dismissOnAction: Boolean = false,
            @StringRes actionText: Int? = null,
            action: View.OnClickListener? = null
        ): Snackbar? = show(
            parent,
            message?.let { parent?.context?.getString(it) },
            icon,
            iconTint,
            duration,
            dismissOnAction,
            actionText,
            action
        )

        fun show (
            parent: View?,
            message: String? = null,
            icon: Int? = null,
            @ColorRes iconTint: Int? = null,
            duration: Int? = null,
            dismissOnAction: Boolean = false,
            @StringRes actionText: Int? = null,
            action: View.OnClickListener? = null
        ): Snackbar? {
            if(parent == null || parent.context == null || message == null) {
                Timber.e("Parent view should be attached to the context or message resource equals null")
                return null
            }
            // LENGTH_SHORT holds only until applyDuration replaces it, and show() runs last so
            // every step is applied before display.
            return Snackbar.make(parent, message, Snackbar.LENGTH_SHORT)
                .applyAction(parent.context, dismissOnAction, actionText, action)
                .applyIcon(icon, iconTint)
                .applyTopGravity()
                .applyBackground(parent.context)
                .applyAnimation()
                .applyDuration(duration)
                .applyTextFamily(parent.context)
                .also { snackBar -> snackBar.show() }
        }

        /**
         * setTextAppearance runs before setTextColor, so the inverse text color overrides any
         * color from the Body_Md style; the ?. skips styling if no snackbar_text view exists.
         */
        private fun Snackbar.applyTextFamily(context: Context) =
            apply {
                (view.findViewById<TextView>(R.id.snackbar_text))
                    ?.apply {
                        setTextAppearance(R.style.Body_Md)
                        setTextColor(ContextCompat.getColor(context, R.color.text_default_inverse))
                    }
            }

        private fun Snackbar.applyAction(
            context: Context,
            dismissOnAction: Boolean,
            @StringRes actionText: Int?,
            action: View.OnClickListener?
        ) = apply {
            // Without actionText no button is added and action is ignored; the click runs action,
            // if any, then dismiss() only when dismissOnAction is true.
            actionText?.let {
                setAction(it) { view ->
                    action?.onClick(view)
                    if (dismissOnAction)
                        dismiss()
                }
                setActionTextColor(ContextCompat.getColor(context, R.color.text_primary_inverse))
                (view.findViewById<TextView>(R.id.snackbar_action))
                    ?.isAllCaps = false
            }
        }

        private fun Snackbar.applyIcon(
            @DrawableRes icon: Int?,
            @ColorRes iconTint: Int?
        ) = apply {
            // Draws the icon left of the message with padding from a dimension resource, truncated
            // to whole pixels; the tint is applied only when iconTint is given.
            icon?.let { iconResId ->
                (view.findViewById<TextView>(R.id.snackbar_text))
                    .apply {
                        setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
                        compoundDrawablePadding =
                            this@applyIcon.context
                                .resources
                                .getDimension(R.dimen.default_half_medium_and_a_quarter_margin).toInt()
                        iconTint?.let {
                            TextViewCompat.setCompoundDrawableTintList(
                                this,
                                ResourcesCompat.getColorStateList(
                                    this@applyIcon.context.resources,
                                    it,
                                    this@applyIcon.context.theme
                                )
                            )
                        }
                        gravity = Gravity.CENTER_VERTICAL
                    }
            }
        }

        /**
         * Tries CoordinatorLayout params first, then FrameLayout params, reassigning them so the
         * new gravity takes effect; the first branch yields Unit, so the elvis runs only when the
         * first cast fails, and other params leave the position unchanged.
         */
        private fun Snackbar.applyTopGravity() = apply {
            (view.layoutParams as? CoordinatorLayout.LayoutParams)
                ?.also {
                    it.gravity = Gravity.TOP
                }?.let {
                    view.layoutParams = it
                } ?: (view.layoutParams as? FrameLayout.LayoutParams)
                ?.also {
                    it.gravity  = Gravity.TOP
                }?.let {
                    view.layoutParams = it
                }
        }

        private fun Snackbar.applyBackground(context: Context) = apply {
            view.background =
                AppCompatResources.getDrawable(context,R.drawable.snackbar_background)
        }

        private fun Snackbar.applyAnimation() = apply {
            setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
        }

        /**
         * A null duration keeps LENGTH_SHORT; any other value goes straight to setDuration.
         */
        private fun Snackbar.applyDuration(duration: Int?) = apply {
            duration?.let {
                setDuration(it)
            }
        }
    }
}
