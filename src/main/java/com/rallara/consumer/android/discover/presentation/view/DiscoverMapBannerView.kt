/*
 * Renders a map banner card from a model: bitmap images layered in a fixed-size frame, optional
 * title and body text, and a background color. setModel clears and rebuilds the frame on every
 * call, so repeated calls replace images rather than adding to them. Each image is sized, placed
 * and given margins relative to the model's maximum image width and height.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewDiscoverMapBannerBinding
import com.rallara.consumer.android.discover.presentation.model.BitmapImageUIModel
import com.rallara.consumer.android.discover.presentation.model.ImagePositionUIModel
import com.rallara.consumer.android.discover.presentation.model.MapBannerHubviewCardUIModel

class DiscoverMapBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewDiscoverMapBannerBinding = ViewDiscoverMapBannerBinding.inflate(LayoutInflater.from(context), this, true)

    private fun renderBitmapImageIntoView(image: BitmapImageUIModel, maxImageWidth: Int, maxImageHeight: Int): View {
        @LayoutRes val layoutId = R.layout.view_component_map_banner_image
        // The view is inflated against the container but not attached, so the container generates
        // its layout params; the FrameLayout.LayoutParams cast below relies on that for
        // non-scalable images.
        val imageIv = LayoutInflater.from(context).inflate(layoutId, binding.imageContainerFl, false) as ImageView
        imageIv.setImageBitmap(image.bitmap)
        // Scalable images get new params by position: CENTER fills both axes, TOP and BOTTOM fill
        // the width, LEFT and RIGHT fill the height, and the other axis wraps.
        if (image.scalable) {
            imageIv.scaleType = ImageView.ScaleType.FIT_CENTER
            imageIv.layoutParams = FrameLayout.LayoutParams(
                when (image.position) {
                    ImagePositionUIModel.CENTER -> ConstraintLayout.LayoutParams.MATCH_PARENT
                    ImagePositionUIModel.TOP, ImagePositionUIModel.BOTTOM -> ConstraintLayout.LayoutParams.MATCH_PARENT
                    ImagePositionUIModel.LEFT, ImagePositionUIModel.RIGHT -> ConstraintLayout.LayoutParams.WRAP_CONTENT
                },
                when (image.position) {
                    ImagePositionUIModel.CENTER -> ConstraintLayout.LayoutParams.MATCH_PARENT
                    ImagePositionUIModel.TOP, ImagePositionUIModel.BOTTOM -> ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ImagePositionUIModel.LEFT, ImagePositionUIModel.RIGHT -> ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            )
        }
        val layoutParams = imageIv.layoutParams as FrameLayout.LayoutParams
        // Gravity pins the image to its edge and centers it on the other axis. The margins below
        // are fractions of the maximum size, so maxImageWidth 300 with margin.left 0.1 gives a 30
        // px left margin, truncated by toInt.
        when (image.position) {
            ImagePositionUIModel.CENTER -> layoutParams.gravity = Gravity.CENTER
            ImagePositionUIModel.TOP -> layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            ImagePositionUIModel.LEFT -> layoutParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            ImagePositionUIModel.BOTTOM -> layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            ImagePositionUIModel.RIGHT -> layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        (imageIv.layoutParams as FrameLayout.LayoutParams).setMargins(
            (maxImageWidth * image.margin.left).toInt(),
            (maxImageHeight * image.margin.top).toInt(),
            (maxImageWidth * image.margin.right).toInt(),
            (maxImageHeight * image.margin.bottom).toInt()
        )
        return imageIv
    }

    private fun renderBitmapImages(images: List<BitmapImageUIModel>, maxImageWidth: Int, maxImageHeight: Int) {
        // Fixes the container to the maximum image size, which is the frame that all margin
        // fractions are measured against.
        binding.imageContainerFl.layoutParams.width = maxImageWidth
        binding.imageContainerFl.layoutParams.height = maxImageHeight
        // sortedBy is stable and returns a new list, so lower zIndex images are added first and
        // drawn beneath, and images with equal zIndex keep their list order.
        images.sortedBy { it.zIndex }.forEach {
            binding.imageContainerFl.addView(renderBitmapImageIntoView(it, maxImageWidth, maxImageHeight))
        }
    }

    fun setModel(model: MapBannerHubviewCardUIModel) {
        binding.imageContainerFl.removeAllViews()

        // An empty image list hides the container instead of rendering an empty frame.
        model.images.takeIf { it.isNotEmpty() }?.let {
            binding.imageContainerFl.visibility = VISIBLE
            renderBitmapImages(it, model.maxImageWidth, model.maxImageHeight)
        } ?: run {
            binding.imageContainerFl.visibility = GONE
        }

        // The title is shown only when its body text is non-null and non-empty; otherwise the view
        // is hidden. The body follows the same rule.
        model.title?.takeIf { it.body?.isNotEmpty() == true }?.let {
            binding.titleTv.visibility = VISIBLE
            binding.titleTv.applyTextTemplateUIModel(it)
        } ?: run {
            binding.titleTv.visibility = GONE
        }

        model.body?.takeIf { it.body?.isNotEmpty() == true }?.let {
            binding.bodyTv.visibility = VISIBLE
            binding.bodyTv.applyTextTemplateUIModel(it)
        } ?: run {
            binding.bodyTv.visibility = GONE
        }

        // Falls back to the default banner color from resources when backgroundColorResId is null.
        setBackgroundColor(
            model.backgroundColorResId ?: ContextCompat.getColor(context, R.color.default_map_banner_background)
        )
    }
}
