/*
 * Shows a fixed array of photo URLs as a scrolling list, one image per row, with the item count
 * equal to the array length. onCreateViewHolder inflates a row binding, onBindViewHolder hands the
 * URL at that position to the holder's bind, and bind either empties the row or has Glide load the
 * URL into it, cropped to fill and with rounded corners.
 */
package com.rallara.consumer.android.discover.presentation.photogallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewPhotoGalleryItemBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PhotoGalleryAdapter(private val photosUrls: Array<String>) :
    RecyclerView.Adapter<PhotoGalleryAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ViewPhotoGalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once per holder and truncated to whole pixels, so a dimension of 12.6 becomes a
         * radius of 12.
         */
        private val radius = itemView.context.resources
            .getDimension(R.dimen.radius_2xl).toInt()

        fun bind(photoUrl: String) {
            val context = binding.root.context
            if (photoUrl.isBlank()) {
                // Clearing first cancels any load still pending for this recycled view, so an
                // earlier photo cannot land in it after the row is emptied.
                Glide.with(context).clear(binding.photoGalleryImage)
                binding.photoGalleryImage.setImageDrawable(null)
            } else {
                Glide.with(context)
                    .load(photoUrl)
                    .fitCenter()
                    .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(radius, 0)))
                    .into(binding.photoGalleryImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewPhotoGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = photosUrls.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(photosUrls[position])
}
