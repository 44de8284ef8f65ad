/*
 * Shows offer photo URLs in a RecyclerView, one per row, each loaded by Glide with rounded
 * corners. Each holder sets up a Compose skeleton once; bind shows it and starts the load, and the
 * holder, as Glide's RequestListener, hides it once the image is ready.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.OfferDetailsPhotoSkeletonDiscoveryV2
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemDiscoverOfferDetailsPhotoBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
/**
 * A getter, so each read returns a new lambda that draws the photo skeleton.
 */
val OfferDetailsPhotosSkeletonRow: @Composable () -> Unit
    get() = {
        OfferDetailsPhotoSkeletonDiscoveryV2()
    }

class DiscoverOfferDetailsPhotosAdapter(private val photoUrls: List<String>) :
        RecyclerView.Adapter<DiscoverOfferDetailsPhotosAdapter.ViewHolder>() {
    override fun getItemCount() = photoUrls.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(photoUrls[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = ItemDiscoverOfferDetailsPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
        val binding: ItemDiscoverOfferDetailsPhotoBinding
    ) : RecyclerView.ViewHolder(binding.root), RequestListener<Drawable> {
        /**
         * Pixels from R.dimen.box_container_radius_16, read once per holder; toInt truncates, so
         * 16.5 px gives 16.
         */
        val radius = itemView.context.resources.getDimension(R.dimen.box_container_radius_16).toInt()
        init {
            binding.discoverOfferDetailsLoadingView.apply {
                // Disposal waits for the view tree's lifecycle to be destroyed rather than for
                // detach, so a recycled holder keeps its skeleton composition.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    OfferDetailsPhotoSkeletonDiscoveryV2()
                }
            }
        }

        fun bind(photoUrl: String) {
            // Set on every bind because a recycled holder may have hidden it for its previous
            // photo.
            binding.discoverOfferDetailsLoadingView.isVisible = true
            // The 0 is the transformation's margin; passing this as listener routes the result to
            // the callbacks below.
            Glide.with(itemView.context)
                .load(photoUrl)
                .transform(
                    MultiTransformation<Bitmap>(
                        RoundedCornersTransformation(radius, 0)
                    )
                )
                .addListener(this)
                .into(binding.discoverOfferDetailsPhotoIv)

        }

        override fun onLoadFailed(
            ex: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide still set the drawable into the ImageView; true would
            // mean the listener handled it.
            binding.discoverOfferDetailsLoadingView.isVisible = false
            return false
        }

    }
}
