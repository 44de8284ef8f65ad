/*
 * Wraps one of two generated billboard layout bindings behind BillboardViewBinding, so a billboard
 * holder can bind either layout without knowing which one it got. The constructor that was called
 * sets isHubView, and each property getter checks that flag to read the matching view from the
 * stored binding. Only the binding passed to the constructor is ever assigned, and the other
 * lateinit field stays uninitialised.
 */
package com.rallara.consumer.android.map.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

import com.rallara.consumer.android.databinding.ItemBillboardBinding
import com.rallara.consumer.android.databinding.ItemBillboardHubViewBinding

class BillboardViewBindingAdapter : BillboardViewBinding {

    private lateinit var binding: ItemBillboardBinding
    private lateinit var hubViewBinding: ItemBillboardHubViewBinding
    /**
     * Decides which binding every getter reads, and it never changes after construction.
     */
    private var isHubView: Boolean = false

    /**
     * Builds the wrapper around the standard billboard layout, so getters read from binding and
     * hubViewBinding stays unset.
     */
    constructor(binding: ItemBillboardBinding) {
        isHubView = false
        this.binding = binding
    }

    /**
     * Builds the wrapper around the hub view billboard layout, so getters read from hubViewBinding
     * and binding stays unset.
     */
    constructor(binding: ItemBillboardHubViewBinding) {
        isHubView = true
        this.hubViewBinding = binding
    }

    /**
     * Each getter below resolves its view on every access rather than caching it, and always picks
     * the binding chosen at construction.
     */
    override val root: ViewGroup
        get() = when {
            isHubView -> hubViewBinding.root
            else -> binding.root
        }

    override val headlineTv: TextView
        get() = when {
            isHubView -> hubViewBinding.billboardHeadlineTv
            else -> binding.billboardHeadlineTv
        }

    override val imageIv: ImageView
        get() = when {
            isHubView -> hubViewBinding.billboardImageIv
            else -> binding.billboardImageIv
        }

    override val descriptionTv: TextView
        get() = when {
            isHubView -> hubViewBinding.billboardDescriptionTv
            else -> binding.billboardDescriptionTv
        }

    override val button: AppCompatButton
        get() = when {
            isHubView -> hubViewBinding.billboardCtaB
            else -> binding.billboardCtaB
        }

    override val billboardCard: CardView
        get() = when {
            isHubView -> hubViewBinding.billboardCardCv
            else -> binding.billboardCardCv
        }
}
