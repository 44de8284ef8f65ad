/*
 * Fills a billboard card from a Billboard model: click handling, background color, image,
 * headline, description and an optional action button. The card click sends OnBillboardClick and
 * the button sends OnActionButtonClick. Each text view and the button are shown or hidden from the
 * model's data on every bind.
 */
package com.rallara.consumer.android.map.offers

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.data.source.template.text.TextTemplate
import com.rallara.consumer.android.map.adapter.BillboardViewBinding
import com.rallara.consumer.android.map.adapter.OfferListAdapterAction
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener
import com.rallara.consumer.android.template.text.applyTextTemplate

class ItemBillBoardViewHolder(private val binding: BillboardViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(billboard: Billboard, billboardClickListener: OnOfferListClickListener?) {
        // With a null listener no click handler is set on the card.
        if (billboardClickListener != null) {
            binding.billboardCard.setOnClickListener {
                billboardClickListener.onClick(OfferListAdapterAction.OnBillboardClick(billboard))
            }
        }

        // A null color leaves the card's current background color as it is.
        billboard.color?.let { binding.billboardCard.setCardBackgroundColor(it) }

        // The image loads only for a non-empty URL, and the fallback drawable shows if the load
        // fails.
        if (!TextUtils.isEmpty(billboard.imageUrl)) {
           Glide.with(itemView.context)
                    .load(billboard.imageUrl)
                    .error(R.drawable.billboard_fallback_asset)
                    .into(binding.imageIv)
        }
        bindText(binding.headlineTv, billboard.headline)
        bindText(binding.descriptionTv, billboard.description)
        bindButton(binding.button, billboard, billboardClickListener)
    }

    private fun bindText(textView: TextView, headline: TextTemplate?) {
        val text = headline?.body
        // Shown only when the template exists and its body is non-empty, so a null or "" body
        // collapses the view with GONE and takes no space.
        textView.visibility = if (headline != null && text != null && text.isNotEmpty()) View.VISIBLE
        else View.GONE
        // The template is still applied when its body is empty, though the view stays hidden.
        if (headline != null) {
            textView.applyTextTemplate(headline)
        }
    }

    private fun bindButton(button: AppCompatButton, billBoard: Billboard, billboardClickListener: OnOfferListClickListener?) {
        val buttonData = billBoard.button
        val text = buttonData?.text
        // The button needs both a non-empty label body and a non-empty action; for example, a
        // label with a null action hides the button.
        val visible = text != null && !TextUtils.isEmpty(text.body) && !TextUtils.isEmpty(buttonData?.action)
        button.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            // The non-null assertion holds because visible is true only when text is non-null.
            button.text = text!!.body
            if (text.color != null) {
                button.setTextColor(text.color!!)
            }
            // The textSize setter takes scaled pixels, so a fontSize of 14 gives 14sp.
            button.textSize = (text.fontSize ).toFloat()
            if (text.fontStyle != null) {
                button.typeface = text.fontStyle
            }
            if (buttonData!!.backgroundColor != null) {
                // The tint is a single-color state list, so every button state gets the same
                // background tint.
                val colorStateList = ColorStateList.valueOf(buttonData.backgroundColor!!)
                ViewCompat.setBackgroundTintList(button, colorStateList)
            }
            if (billboardClickListener != null) {
                button.setOnClickListener {
                    billboardClickListener.onClick(OfferListAdapterAction.OnActionButtonClick(billBoard))
                }
            }
        }
    }
}
