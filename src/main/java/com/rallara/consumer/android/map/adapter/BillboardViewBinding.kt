/*
 * Declares the one set of billboard views, namely root, headline, image, description,
 * call-to-action button and card, so that holders can fill either billboard layout through a
 * single type.
 */
package com.rallara.consumer.android.map.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

interface BillboardViewBinding {
    val root: ViewGroup
    val headlineTv: TextView
    val imageIv: ImageView
    val descriptionTv: TextView
    val button: AppCompatButton
    val billboardCard: CardView
}
