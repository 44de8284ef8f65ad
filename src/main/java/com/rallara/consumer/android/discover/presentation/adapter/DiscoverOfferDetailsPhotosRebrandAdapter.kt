/*
 * Shows offer photo URLs in a RecyclerView with the rebrand skeleton, loading each with Glide and
 * rounded corners. The adapter holds a click callback that its inner ViewHolders call with their
 * bound position. Each holder sets up its Compose skeleton once, shows it on bind and, as Glide's
 * RequestListener, hides it when the load succeeds or fails. OfferDetailsPhotosSkeletonRebrandRow
 * exposes the same skeleton as a composable value.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import androidx.compose.runtime.Composable
import com.rallara.consumer.android.view.compose.ui.OfferDetailsPhotoSkeletonDiscoveryV2Rebrand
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
import com.rallara.consumer.android.databinding.ItemDiscoverOfferDetailsPhotoRebrandBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
val OfferDetailsPhotosSkeletonRebrandRow: @Composable () -> Unit
    get() = {
        OfferDetailsPhotoSkeletonDiscoveryV2Rebrand()
    }

class DiscoverOfferDetailsPhotosRebrandAdapter(
    private val photoUrls: List<String>
) : RecyclerView.Adapter<DiscoverOfferDetailsPhotosRebrandAdapter.ViewHolder>() {

    /**
     * Defaults to a no-op, so clicks do nothing until a caller assigns it; holders read this field
     * at click time, so reassigning it also affects rows already bound.
     */
    var onItemClickedListener:(position: Int) -> Unit = { _ -> }

    override fun getItemCount() = photoUrls.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(photoUrls[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = ItemDiscoverOfferDetailsPhotoRebrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Inner, so the click handler in bind can reach the adapter's onItemClickedListener.
     */
    inner class ViewHolder(
        val binding: ItemDiscoverOfferDetailsPhotoRebrandBinding
    ) : RecyclerView.ViewHolder(binding.root), RequestListener<Drawable> {
        private val radius = itemView.context.resources.getDimension(R.dimen.box_container_radius_16).toInt()
        init {
            binding.discoverOfferDetailsLoadingView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    OfferDetailsPhotoSkeletonDiscoveryV2Rebrand()
                }
            }
        }

        fun bind(photoUrl: String, position: Int) {
            binding.discoverOfferDetailsLoadingView.isVisible = true
            // The listener is replaced on each bind with the position passed in, so a holder
            // rebound from row 2 to row 7 reports 7.
            binding.root.setOnClickListener { onItemClickedListener(position) }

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
        ): Boolean {
            // Hiding the skeleton on failure too keeps a broken URL from leaving the placeholder
            // visible; false lets Glide apply its normal error handling to the target.
            binding.discoverOfferDetailsLoadingView.isVisible = false
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // False lets Glide set the drawable into the ImageView.
            binding.discoverOfferDetailsLoadingView.isVisible = false
            return false
        }

    }
}
