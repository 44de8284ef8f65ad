/*
 * Wraps one of two generated view bindings, the map-view layout or the hub-view layout, behind
 * DrawerMenuBinding so the drawer adapter can use either one. The inflate factory picks the layout
 * from offerListType and calls the matching private constructor, which initialises only that
 * binding. Every getter branches on the same offerListType, so it reads the binding that was set
 * and never touches the other lateinit field.
 */
package com.rallara.consumer.android.menu.legacydrawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.rallara.consumer.android.databinding.ItemDrawerBinding
import com.rallara.consumer.android.databinding.ItemDrawerHubViewBinding
import com.rallara.consumer.android.map.adapter.OfferListType

/**
 * Instances must come from one of the secondary constructors; through this one alone neither
 * binding is set, and each getter would throw UninitializedPropertyAccessException.
 */
class DrawerMenuBindingAdapter private constructor(private val offerListType: OfferListType) : DrawerMenuBinding {

    private lateinit var mapBinding: ItemDrawerBinding
    private lateinit var hubViewBinding: ItemDrawerHubViewBinding

    private constructor(mapBinding: ItemDrawerBinding, offerListType: OfferListType) : this(offerListType) {
        this.mapBinding = mapBinding
    }

    private constructor(hubViewBinding: ItemDrawerHubViewBinding, offerListType: OfferListType) : this(offerListType) {
        this.hubViewBinding = hubViewBinding
    }

    companion object {

        @JvmStatic
        fun inflate(offerListType:OfferListType, inflater: LayoutInflater, parent: ViewGroup?) : DrawerMenuBinding {
            if (offerListType == OfferListType.MAP_VIEW) {
                val mapBinding = ItemDrawerBinding.inflate(inflater, parent, false)
                return DrawerMenuBindingAdapter(mapBinding, offerListType)
            }
            else {
                val hubViewBinding = ItemDrawerHubViewBinding.inflate(inflater, parent, false)
                return DrawerMenuBindingAdapter(hubViewBinding, offerListType)
            }
        }
    }

    /**
     * Each getter maps an interface name to the same-named tvDrawer or ivDrawer field, which both
     * layouts define.
     */
    override val circleView: View
        get() = if (offerListType == OfferListType.MAP_VIEW)
            mapBinding.tvDrawerCircle
        else
            hubViewBinding.tvDrawerCircle

    override val ivIcon: ImageView
        get() = if (offerListType == OfferListType.MAP_VIEW)
            mapBinding.ivDrawerItem
        else
            hubViewBinding.ivDrawerItem

    override val root: ViewGroup
        get() = if (offerListType == OfferListType.MAP_VIEW)
            mapBinding.root
        else
            hubViewBinding.root

    override val tvTextCount: TextView
        get() = if (offerListType == OfferListType.MAP_VIEW)
            mapBinding.tvDrawerTextCount
        else
            hubViewBinding.tvDrawerTextCount

    override val tvTextMain: TextView
        get() = if (offerListType == OfferListType.MAP_VIEW)
            mapBinding.tvDrawerTextMain
        else
            hubViewBinding.tvDrawerTextMain

    override val tvTextSecondary: TextView
        get() = if (offerListType == OfferListType.MAP_VIEW)
            mapBinding.tvDrawerTextSecondary
        else
            hubViewBinding.tvDrawerTextSecondary
}
