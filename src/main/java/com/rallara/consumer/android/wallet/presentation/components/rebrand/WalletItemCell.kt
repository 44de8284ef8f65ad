package com.rallara.consumer.android.wallet.presentation.components.rebrand

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.setMargins
import com.rallara.design.components.cells.GenericListCell

/**
 * Custom implementation of GenericListCell that displays a wallet card.
 * The card contains:
 * 1. card number
 * 2. card type root (example VISA resource icon)
 * 3. button to reenter or delete
 *
 */
class WalletItemCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericListCell(context, attrs, defStyle) {

    private val mainText = TextView(context)
    private val rightButton = Button(context)
    private val leftImage = ImageView(context)
    /**
     * Dimensions are lazy so they are read from resources on first use, during init.
     */
    private val spacing by lazy { resources.getDimensionPixelSize(R.dimen.spacing_md) }
    private val iconSize by lazy { resources.getDimensionPixelSize(R.dimen.size_md) }
    /**
     * Shared by the main text and the right button; setTextAppearance changes it so later calls to
     * setupIneligible use the new style.
     */
    private var textAppearance: Int = R.style.Heading_Sm

    /**
     * Initializes the WalletItemCell instance. This init block sets up and customizes the main text and right button
     * of the cell. It also assigns them as top view, right view and left view and
     * makes them non-clickable.
     *
     * The init block is also optimized for preview mode.
     * Contains placeholders text (e.g: "Visa •••• 4444" and "Re-enter card" to visualize the UI in a preview mode).
     *
     * _Note: This init block is crucial for initializing the WalletItemCell instance properly and ensuring
     * that it is ready for use in the UI._
     */
    init {
        // Placeholder text is shown only in the layout editor preview.
        if (isInEditMode) {
            setTextBody("Visa •••• 4444")
            setRightText("Re-enter card")
        }

        isRounded = true
        setTopView(mainText)

        setRightView(rightButton)

        setLeftView(leftImage)

        // The child views are made non-clickable so taps reach the cell itself; the right button
        // becomes clickable only once setRightTextClickListener is called.
        leftImage.isClickable = false
        mainText.isClickable = false
        rightButton.isClickable = false

        // These run after the views are attached to the cell, since setupLeftImage needs layout
        // params that exist only once the image has a parent.
        setupBodyText(context)
        setupLeftImage()
        setupRightButton(context)
    }

    /**
     * Sets up the body text of the WalletItemCell.
     * @param context The context from which the method is called.
     */
    private fun setupBodyText(context: Context) {
        mainText.setTextAppearance(textAppearance)
        mainText.setTextColor(context.getColor(R.color.text_default))
    }

    /**
     * Sets up the left image of the WalletItemCell by setting the desired margins, size, scaleType,
     * and adjusting the view bounds to fit the icon.
     */
    private fun setupLeftImage() {
        leftImage.setMargins(spacing, 0, spacing, 0)

        // Layout params are null until the image is attached by setLeftView, so calling this
        // earlier throws.
        val layoutParams = leftImage.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // Only the height is fixed; adjustViewBounds lets the width follow the icon's aspect
        // ratio.
        layoutParams.height = iconSize
        leftImage.layoutParams = layoutParams

        leftImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        leftImage.adjustViewBounds = true
    }

    /**
     * Configures the background drawable and text properties of the [rightButton] view.
     * @param context The context of the application or view.
     */
    private fun setupRightButton(context: Context) {
        // The button's default background and all-caps styling are removed so it reads as plain
        // coloured text.
        rightButton.background = null
        rightButton.isAllCaps = false
        rightButton.setTextAppearance(textAppearance)
        rightButton.setTextColor(context.getColor(R.color.data_red))
    }

    /**
     * Sets the icon and optional scaleType to be shown in the view.
     *
     * @param iconRes Int - The resource ID of the image to be displayed.
     * @param scaleType ImageView.ScaleType? - The ScaleType value to be applied to the image. This can be null.
     */
    fun setIcon(@DrawableRes iconRes: Int, scaleType: ImageView.ScaleType? = null) {
        leftImage.setImageResource(iconRes)
        // A null scaleType keeps the CENTER_INSIDE set during init.
        if (scaleType != null)
            leftImage.scaleType = scaleType
    }

    /**
     * Shows the right button with the supplied text.
     * If the supplied text is null, the button is hidden.
     */
    fun setRightText(text: String?) {
        // A null text hides the button and leaves its old text in place; GONE also frees the space
        // it took.
        if (text != null) {
            rightButton.visibility = View.VISIBLE
            rightButton.text = text
        } else {
            rightButton.visibility = View.GONE
        }
    }

    /**
     * Sets an OnClickListener for the WalletItemCell right button view.
     *
     * @param clickListener The [View.OnClickListener] to handle click events on the right button.
     */
    fun setRightTextClickListener(clickListener: View.OnClickListener) {
        // The button was made non-clickable in init, so it is enabled here before its listener is
        // attached.
        rightButton.isClickable = true
        rightButton.setOnClickListener {
            clickListener.onClick(rightButton)
        }
    }

    /**
     * Sets the text color of the [rightButton] to the specified color.
     *
     * @param id The color *_resource_id_* to set the text color.
     */
    fun setRightTextColor(id: Int) {
        rightButton.setTextColor(rightButton.context.getColor(id))
    }

    fun setTextAppearance(@StyleRes textAppearance: Int) {
        this.textAppearance = textAppearance
        // Only the main text is restyled right away; the right button picks up the new style the
        // next time setupIneligible runs.
        mainText.setTextAppearance(textAppearance)
    }

    fun setTextBody(text: String) {
        mainText.text = text
    }

    /**
     * Sets the WalletItemCell to an ineligible state by showing the ineligible label on the right button
     * in the disabled text color.
     *
     * @param context the context to access the application's resources.
     */
    fun setupIneligible(context: Context) {
        // This overwrites any text and colour set earlier with setRightText or setRightTextColor.
        with(rightButton) {
            background = null
            isAllCaps = false
            text = context.getText(R.string.ineligible_label)
            setTextAppearance(textAppearance)
            setTextColor(context.getColor(R.color.text_on_disabled))
        }
    }
}
