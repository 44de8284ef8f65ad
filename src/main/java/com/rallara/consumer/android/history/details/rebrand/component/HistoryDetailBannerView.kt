/*
 * Inflates a banner layout into itself and fills it from an OfferBanner. The binding is created
 * and attached once, at construction. Each bind call then shows or hides the whole banner, sets
 * the title and body through text templates, tints the background, and loads the icon with Glide.
 * Each optional part the banner lacks is hidden rather than left empty.
 */
package com.rallara.consumer.android.history.details.rebrand.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.rallara.consumer.android.data.source.offer.banner.OfferBanner
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerIconType
import com.rallara.consumer.android.data.source.template.text.TextTemplate
import com.rallara.consumer.android.databinding.ComponentOfferBannerViewRebrandBinding
import com.rallara.consumer.android.template.text.applyTextTemplate

class HistoryDetailBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The true flag attaches the inflated layout as a child of this view at construction, so bind
     * only has to change the existing views.
     */
    private val binding = ComponentOfferBannerViewRebrandBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * A null template hides the view with GONE, so it takes no space; otherwise the view is shown
     * again, in case an earlier bind hid it.
     */
    private fun bindBannerText(textView: TextView, text: TextTemplate?) {
        if (text != null) {
            textView.visibility = View.VISIBLE
            textView.applyTextTemplate(text)
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun setBannerBackgroundColor(view: View, backgroundColor: Int?) {
        // With a null color the background stays as it was, including any tint set by an earlier
        // bind.
        if (backgroundColor != null) {
            // mutate() keeps the new color from reaching other views that share this drawable's
            // state. The cast requires the background to be a GradientDrawable.
            view.background.mutate().apply {
                this as GradientDrawable
                setColor(backgroundColor)
            }
        }
    }

    /**
     * A null banner only hides the root. The child views keep whatever an earlier bind set, and
     * they show again on the next non-null bind.
     */
    fun bind(banner: OfferBanner?) = with(binding) {
        root.visibility = if (banner != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (banner != null) {
            val titleTextView = componentOfferBannerViewTitleTv
            bindBannerText(titleTextView, banner.title)

            val bodyTextView = componentOfferBannerViewBodyTv
            bindBannerText(bodyTextView, banner.body)

            val rootLayout: ConstraintLayout = root
            setBannerBackgroundColor(rootLayout, banner.backgroundColor)

            val iconImageView = componentOfferBannerViewIconIv
            val icon = banner.icon
            if (icon != null) {
                iconImageView.visibility = View.VISIBLE
                // The icon type decides the source: DOWNLOAD loads from the icon's URL, and STATIC
                // loads from the icon's resource id.
                val requestBuilder = when (icon.type) {
                    OfferBannerIconType.DOWNLOAD -> {
                        Glide.with(context).load(icon.url)
                    }

                    OfferBannerIconType.STATIC -> {
                        Glide
                            .with(context)
                            .load(icon.resourceId)
                    }
                }
                requestBuilder.into(iconImageView) ?: run { iconImageView.visibility = View.GONE }
            } else {
                iconImageView.visibility = View.GONE
            }
        }
    }
}
