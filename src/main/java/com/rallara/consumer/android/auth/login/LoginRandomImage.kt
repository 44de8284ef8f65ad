/*
 * Fills its parent with one of nine launcher pictures chosen at random and lays a fixed decorative
 * image along the bottom edge. All setup happens in the constructor, so each new instance may show
 * a different picture.
 */
package com.rallara.consumer.android.auth.login

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import kotlin.jvm.JvmOverloads

class LoginRandomImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val images = listOf(
        R.drawable.img_launcher_1, R.drawable.img_launcher_2, R.drawable.img_launcher_3,
        R.drawable.img_launcher_4, R.drawable.img_launcher_5, R.drawable.img_launcher_6,
        R.drawable.img_launcher_7, R.drawable.img_launcher_8, R.drawable.img_launcher_9,
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val img = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Glide loads the chosen drawable into this view; images.random() picks uniformly, so
            // two instances in a row can show the same picture.
            Glide
                .with(context)
                .load(images.random())
                .into(this)
        }
        addView(img)
        val s = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            }
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.drawable.img_random_subtract)
        }
        // Added after the picture so it draws on top; FIT_XY stretches it across the full width at
        // the height that WRAP_CONTENT gives it.
        addView(s)
    }
}
