/*
 * Binds optional banner content to the views of a ComponentOfferBannerViewBinding. Each view is
 * shown when its value is present and set to GONE when it is null, so a missing part takes no
 * layout space instead of leaving a blank gap.
 */
package com.rallara.consumer.android.offer.banner

import android.view.View
import android.widget.TextView
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerIcon
import com.rallara.consumer.android.data.source.template.text.TextTemplate
import com.rallara.consumer.android.databinding.ComponentOfferBannerViewBinding
import com.rallara.consumer.android.offer.banner.utils.OfferBannerIconUtils
import com.rallara.consumer.android.template.text.applyTextTemplate

class OfferBannerViewHolder(val binding: ComponentOfferBannerViewBinding) {

    /**
     * Visibility is set on every call, so binding a null icon after a non-null one hides the view
     * rather than leaving the earlier image visible. Drawing the icon itself is left to
     * OfferBannerIconUtils.
     */
    fun bindIcon(icon: OfferBannerIcon?, offerBannerIconUtils: OfferBannerIconUtils) {
        if (icon != null) {
            binding.componentOfferBannerViewIconIv.visibility = View.VISIBLE
            offerBannerIconUtils.setOfferBannerIcon(
                binding.componentOfferBannerViewIconIv,
                icon,
            )
        } else {
            binding.componentOfferBannerViewIconIv.visibility = View.GONE
        }
    }

    /**
     * The target TextView is passed in, so one method serves both the title and the body views.
     */
    fun bindText(textView: TextView, text: TextTemplate?) {
        if (text != null) {
            textView.visibility = View.VISIBLE
            textView.applyTextTemplate(text)
        } else {
            textView.visibility = View.GONE
        }
    }
}
