/*
 * Adapter for a looping pager of tutorial pages. Every page inflates the same layout resource and
 * is filled with a screen's title, description and an image loaded with Glide.
 */
package com.rallara.consumer.android.tutorial.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.asksira.loopingviewpager.LoopingPagerAdapter

open class BaseTutorialAdapter(itemList: List<BaseTutorialScreen>, isInfinite: Boolean, private val itemListResource: Int) : LoopingPagerAdapter<BaseTutorialScreen>(itemList, isInfinite) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context).inflate(itemListResource, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // Nothing is bound when the list is absent.
        val item = itemList?.get(listPosition) ?: return
        // Each lookup is null-safe, so a layout without one of these ids leaves that part unbound.
        convertView.findViewById<TextView>(R.id.tutorial_item_title)?.text = item.title
        convertView.findViewById<TextView>(R.id.tutorial_item_desc)?.text = item.description

        convertView.findViewById<ImageView>(R.id.tutorial_item_logo)?.let {
            // The screen's drawable, or the default one, is used both while loading and if loading
            // fails.
            val placeholder = item.imageRes ?: R.drawable.pre_onboarding_placeholder

            Glide.with(convertView.context)
                    .load(item.imageUrl)
                    .error(placeholder)
                    .placeholder(placeholder)
                    .into(it)
        }
    }
}
