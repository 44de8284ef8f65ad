/*
 * Shows a banner of stacked images with optional title and body text, driven by setModel. setModel
 * clears the image container and sizes it from the largest non-scalable image plus its fractional
 * margins. It then adds one ImageView per image in ascending zIndex order, so later views draw on
 * top. Margins are converted to pixels against that container size, and the container, title and
 * body are hidden when they are absent.
 */
package com.rallara.consumer.android.component.banner.map

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.rallara.consumer.android.R
import com.rallara.consumer.android.component.ComponentBitmapImage
import com.rallara.consumer.android.component.ComponentPosition
import com.rallara.consumer.android.databinding.ComponentMapBannerViewBinding
import com.rallara.consumer.android.template.text.applyTextTemplate

/**
 * Represents image scaled to 100% multiplier.
 *
 * This value is the same as image width/height without margin's. For example, 1.0 means 100%
 */
private const val SCALED_100_PERCENTS = 1.0

/**
 * There are two modes of resizing images. Scalable and not scalable.
 * Scalable image fits container on the screen.
 *
 * Added to the computed size of a not scalable image before it is truncated to whole pixels,
 * so the size is rounded to the nearest pixel.
 */
private const val ROUNDING_UP_ADDITION = 0.5

class ComponentMapBannerView : ConstraintLayout {

    /**
     * Set by init(), which every constructor calls, so it is ready before setModel runs.
     */
    private lateinit var binding: ComponentMapBannerViewBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Scalable images are skipped, so a list with only scalable images gives 0 x 0. Dividing by
     * one minus the margins gives the size with margins added. Example: a 100 px wide bitmap with
     * left and right margins of 0.1 gives 100 / 0.8 + 0.5 = 125.5, which truncates to 125.
     */
    private fun calculateMaxImageWidthAndHeight(images: List<ComponentBitmapImage>): Pair<Int, Int> {
        var maxWidth = 0
        var maxHeight = 0

        images.forEach { image ->
            val maxWidthToThisImage =
                ((image.bitmap.width / (SCALED_100_PERCENTS - image.margin.left - image.margin.right)) +
                        ROUNDING_UP_ADDITION).toInt()
            if (!image.scalable && maxWidth < maxWidthToThisImage) {
                maxWidth = maxWidthToThisImage
            }
            // Same for height: a 60 px bitmap with top margin 0.25 and bottom margin 0 gives 60 /
            // 0.75 + 0.5 = 80.5, which truncates to 80.
            val maxHeightToThisImage =
                ((image.bitmap.height / (SCALED_100_PERCENTS - image.margin.top - image.margin.bottom)) +
                        ROUNDING_UP_ADDITION).toInt()
            if (!image.scalable && maxHeight < maxHeightToThisImage) {
                maxHeight = maxHeightToThisImage
            }
        }

        return Pair(maxWidth, maxHeight)
    }

    /**
     * Inflates the layout and attaches it to this view, giving the title, body and image container
     * views.
     */
    private fun init() {
        binding = ComponentMapBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun renderBitmapImageIntoView(
        componentBitmapImage: ComponentBitmapImage,
        maxImageWidth: Int,
        maxImageHeight: Int
    ) : View {
        // The container is passed only so the layout params are built for it. The view is not
        // attached here, and renderBitmapImages adds it. Non-scalable images keep these inflated
        // params.
        val imageView = LayoutInflater.from(context)
            .inflate(
                R.layout.view_component_map_banner_image,
                binding.componentMapBannerViewImageContainerFl,
                false,
            ) as ImageView

        imageView.setImageBitmap(componentBitmapImage.bitmap)

        // FIT_CENTER keeps the aspect ratio. LEFT and RIGHT fill the height, TOP and BOTTOM fill
        // the width, and CENTER fills both.
        if(componentBitmapImage.scalable) {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER

            when(componentBitmapImage.position) {
                ComponentPosition.LEFT, ComponentPosition.RIGHT -> {
                    imageView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.MATCH_PARENT)
                }
                ComponentPosition.BOTTOM, ComponentPosition.TOP -> {
                    imageView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT)
                }
                ComponentPosition.CENTER -> {
                    imageView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT)
                }
            }
        }

        // The cast needs FrameLayout params, either set in the scalable branch above or created by
        // inflating against the container.
        val params = imageView.layoutParams as FrameLayout.LayoutParams

        when (componentBitmapImage.position) {
            ComponentPosition.LEFT -> params.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            ComponentPosition.RIGHT -> params.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            ComponentPosition.BOTTOM -> params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            ComponentPosition.TOP -> params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            ComponentPosition.CENTER -> params.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        }

        // Fractions are multiplied by the container size, not the bitmap size, and truncated.
        // Example: a margin of 0.1 in a 125 px wide container gives 12 px.
        params.setMargins(
            (componentBitmapImage.margin.left * maxImageWidth).toInt(),
            (componentBitmapImage.margin.top * maxImageHeight).toInt(),
            (componentBitmapImage.margin.right * maxImageWidth).toInt(),
            (componentBitmapImage.margin.bottom * maxImageHeight).toInt(),
        )

        return imageView
    }

    private fun renderBitmapImages(images: List<ComponentBitmapImage>) {
        val (maxImageWidth, maxImageHeight) = calculateMaxImageWidthAndHeight(images)

        // Fixes the container to the computed size, so scalable images fit within the space that
        // the non-scalable images set.
        binding.componentMapBannerViewImageContainerFl.layoutParams.width = maxImageWidth
        binding.componentMapBannerViewImageContainerFl.layoutParams.height = maxImageHeight

        // sortedBy is stable, so images with equal zIndex keep their list order. A view added
        // later draws above earlier ones.
        images.sortedBy { it.zIndex }.forEach { componentBitmapImage ->
            val imageView = renderBitmapImageIntoView(
                componentBitmapImage,
                maxImageWidth,
                maxImageHeight,
            )

            binding.componentMapBannerViewImageContainerFl.addView(imageView)
        }
    }

    fun setModel(model: ComponentMapBanner) {
        // Clears images from an earlier model so repeated setModel calls do not stack them.
        binding.componentMapBannerViewImageContainerFl.removeAllViews()

        if (model.images.isNotEmpty()) {
            binding.componentMapBannerViewImageContainerFl.visibility = View.VISIBLE
            renderBitmapImages(model.images)
        } else {
            binding.componentMapBannerViewImageContainerFl.visibility = View.GONE
        }

        // A null title hides the text view rather than leaving the old text in place.
        model.title?.let {
            binding.componentMapBannerViewTitleTv.visibility = View.VISIBLE
            binding.componentMapBannerViewTitleTv.applyTextTemplate(it)
        } ?: run {
            binding.componentMapBannerViewTitleTv.visibility = View.GONE
        }

        model.body?.let {
            binding.componentMapBannerViewBodyTv.visibility = View.VISIBLE
            binding.componentMapBannerViewBodyTv.applyTextTemplate(it)
        } ?: run {
            binding.componentMapBannerViewBodyTv.visibility = View.GONE
        }

        // A null color leaves any background set before, including one from an earlier setModel
        // call.
        model.backgroundColor?.let {
            setBackgroundColor(it)
        }
    }
}
