package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.LayoutWidgetPromotionBinding

class WidgetPromotionViewHolder(
    private val itemBinding: LayoutWidgetPromotionBinding,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(widget: MomentWidget.PromotionWidget) {
        itemBinding.apply {
            // Both containers are emptied first because recycled holders would otherwise
            // accumulate views from earlier binds.
            footerLl.removeAllViews()
            headerLl.removeAllViews()

            widget.header?.let { headerLl.addDynamicTextViews(it) }
            widget.footer?.let { footerLl.addDynamicTextViews(it) }
            // The image is hidden and cleared first so a holder reused for a widget without a
            // bitmap does not keep the earlier visibility and image.
            iconImg.isVisible = false
            iconImg.setImageDrawable(null)
            widget.image?.bitmap?.let {
                iconImg.isVisible = true
                iconImg.setImageBitmap(it)
            }
        }
    }
}
