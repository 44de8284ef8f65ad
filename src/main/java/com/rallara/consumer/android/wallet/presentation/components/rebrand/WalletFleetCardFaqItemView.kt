package com.rallara.consumer.android.wallet.presentation.components.rebrand

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.os.bundleOf

import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewWalletFleetCardFaqItemBinding
import com.rallara.design.components.buttons.LinkTextView
import com.rallara.design.components.cells.BaseCell

/**
 * Cell that shows an FAQ item with a title, a description and a clickable link.
 */
class WalletFleetCardFaqItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell(context, attrs, defStyle) {

    private val binding =
        ViewWalletFleetCardFaqItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var onLinkClickListener: () -> Unit = {}
    private var title: String? = null
    private var description: String? = null
    private var linkText: String? = null

    /**
     * Sets up the cell with the title, description and link text read from the XML attributes.
     */
    init {
        // The cell is drawn with rounded corners.
        isRounded = true

        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.WalletFleetCardFaqItemView,
            0,
            0
        )

        // Each attribute is optional; a missing one yields null and leaves the layout's default
        // text in place.
        setTitle(styledAttributes.getString(R.styleable.WalletFleetCardFaqItemView_android_title))
        setDescription(styledAttributes.getString(R.styleable.WalletFleetCardFaqItemView_android_description))
        // The link text is applied after the description because setLinks works on the description
        // view and relies on its text being set already.
        setLinkText(styledAttributes.getString(R.styleable.WalletFleetCardFaqItemView_linkText))

        // The typed array must be recycled once all attributes are read.
        styledAttributes.recycle()
    }

    /**
     * Sets the description of the [WalletFleetCardFaqItemView].
     *
     * @param value The description text to set. If null, the description remains unchanged.
     */
    private fun setDescription(value: String?) {
        description = value
        value?.let {
            binding.description.text = it
        }
    }

    /**
     * Sets the link text of the [WalletFleetCardFaqItemView].
     *
     * @param value The link text to set. If null, the link text remains unchanged.
     */
    private fun setLinkText(value: String?) {
        linkText = value
        value?.let {
            // The link handler calls the current onLinkClickListener field, so a listener set
            // after inflation still takes effect.
            binding.description.setLinks(
                R.color.text_default,
                true,
                LinkTextView.LinkText(value) { onLinkClickListener() }
            )
        }
    }

    /**
     * Sets the title of the [WalletFleetCardFaqItemView].
     *
     * @param value The title text to set. If null, the title remains unchanged.
     */
    private fun setTitle(value: String?) {
        title = value
        value?.let {
            binding.title.text = it
        }
    }

    /**
     * Restores the instance state of the [WalletFleetCardFaqItemView] from a saved [Parcelable].
     *
     * @param state The saved instance state, expected to be a [Bundle].
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only bundles from onSaveInstanceState are understood; any other state is ignored, so the
        // superclass gets nothing to restore.
        if (state !is Bundle) return

        // The motion transition state is restored so an expanded or collapsed item keeps its state
        // across recreation.
        binding.root.transitionState = state.getParcelable(MOTION_TRANSACTION_KEY)
        super.onRestoreInstanceState(state.getParcelable(STATE_KEY))
    }

    /**
     * Saves the instance state of the [WalletFleetCardFaqItemView] to a [Parcelable].
     *
     * @return A [Parcelable] containing the instance state.
     */
    override fun onSaveInstanceState(): Parcelable? {

        val transitionState = binding.root.transitionState

        // Both the motion state and the superclass state are wrapped in one bundle under fixed
        // keys, read back by onRestoreInstanceState.
        return bundleOf(
            MOTION_TRANSACTION_KEY to transitionState,
            STATE_KEY to super.onSaveInstanceState()
        )
    }

    /**
     * Sets the listener for the link click event in the [WalletFleetCardFaqItemView].
     *
     * @param clickListener The listener to be invoked when the link is clicked.
     */
    fun setOnLinkClickListener(clickListener: () -> Unit) {
        onLinkClickListener = clickListener
    }

    companion object {

        private const val STATE_KEY = "STATE_KEY"

        private const val MOTION_TRANSACTION_KEY = "MOTION_TRANSACTION_KEY"
    }
}
