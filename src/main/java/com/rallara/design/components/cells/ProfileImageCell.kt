/*
 * Shows a profile picture and a name on a cell that always gets the rounded background. The image
 * view is exposed so callers can load pictures into it, while the name is read and written as
 * plain text.
 */
package com.rallara.design.components.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ProfileImageCellBinding

/**
 * Simple profile image cell view used for displaying users profile pictures
 *
 * This view inflates its layout into itself
 */
class ProfileImageCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCell(
    context, attrs, defStyleAttr,
) {

    private val binding: ProfileImageCellBinding = ProfileImageCellBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.view_profile_image_cell,
            this,
            false,
        ).also { view -> addView(view) },
    )

    val profileImage: ImageView
        get() = binding.ivProfileImage

    var profileName: String
        get() = binding.tvProfileName.text.toString()
        set(value) = with(binding.tvProfileName) {
            text = value
        }

    init {
        // Runs after the BaseCell init, so it overrides any value read from the BaseCell
        // attributes.
        isRounded = true
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileImageCell, 0, 0,
        ).apply {
            // A missing attribute gives null, which leaves the name empty.
            binding.tvProfileName.text = getText(0)
            recycle()
        }
    }
}
