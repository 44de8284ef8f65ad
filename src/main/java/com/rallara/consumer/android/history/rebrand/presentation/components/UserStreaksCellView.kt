/*
 * Shows a purchase-streak card in one of two layouts, chosen by the subtype of UserStreaksCellVO.
 * The in-progress layout shows a progress bar, days left, a description and an action button; the
 * completed layout shows a full bar and an illustration. bind sets the title and widens the help
 * button's hit area, then dispatches. Each setup method sets the visibility of every
 * state-specific view, so the same view can switch states. Click listeners are set separately and
 * persist across binds.
 */
package com.rallara.consumer.android.history.rebrand.presentation.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewUserStreaksCellBinding
import com.rallara.consumer.android.ext.increaseTouchArea
import com.rallara.design.components.cells.BaseCell

/**
 * The seek bar's touch listener consumes events without calling performClick, which this lint
 * check would flag.
 */
@SuppressLint("ClickableViewAccessibility")
class UserStreaksCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCell(context, attrs, defStyle) {

    private val binding: ViewUserStreaksCellBinding = ViewUserStreaksCellBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        isRounded = true
        // The seek bar only displays progress; swallow touches so it can't be dragged
        binding.seekBar.setOnTouchListener { _, _ -> true }
    }

    /**
     * The purchases text style is set here because setupCompleted changes it; without this,
     * switching back would keep the completed style.
     */
    private fun setupInProgress(vo: UserStreaksCellVO.InProgress) {
        binding.illustrationIv.isVisible = false
        binding.daysLeft.isVisible = true
        binding.actionButton.isVisible = true
        binding.descriptionTv.isVisible = true
        // ProgressBar clamps values outside its min..max range, so out-of-range progress shows as
        // an empty or full bar.
        binding.seekBar.progress = vo.progress
        binding.daysLeft.text = vo.daysLeft
        binding.descriptionTv.text = vo.description
        // With no button text, the button's label is cleared.
        binding.actionButton.text = vo.buttonText.orEmpty()
        binding.purchasesTv.setTextAppearance(R.style.Body_Xs_Bold)
        // The string is formatted with the purchase count and the total, for example 3 and 5.
        binding.purchasesTv.text = context.getString(
            R.string.user_streaks_purchases,
            vo.purchases,
            vo.totalPurchases
        )
        // Color.parseColor throws on a string it cannot parse, such as an empty string or "#12".
        // The fallback then uses the default text color.
        try {
            binding.daysLeft.setTextColor(Color.parseColor(vo.daysLeftColorInHex))
        } catch (e: Exception) {
            binding.daysLeft.setTextColor(context.getColor(R.color.text_default))
        }
    }

    /**
     * Days left, the description and the button keep their old text but are hidden.
     */
    private fun setupCompleted(vo: UserStreaksCellVO.Completed) {
        binding.seekBar.progress = PROGRESS_FULL
        binding.illustrationIv.isVisible = true
        binding.descriptionTv.isVisible = false
        binding.daysLeft.isVisible = false
        binding.actionButton.isVisible = false
        binding.purchasesTv.setTextAppearance(R.style.Body_Sm_Tight)
        binding.purchasesTv.text = context.getString(
            R.string.user_streaks_purchases_made,
            vo.purchases,
            vo.totalPurchases
        )
    }

    /**
     * The listener receives the button's label at click time, not a value from the VO.
     */
    fun setOnActionButtonClicked(listener: (String) -> Unit) {
        binding.actionButton.setOnClickListener {
            listener(binding.actionButton.text.toString())
        }
    }

    fun setOnHelpButtonClicked(listener: () -> Unit) {
        binding.helpButton.setOnClickListener {
            listener()
        }
    }

    fun bind(vo: UserStreaksCellVO) {
        binding.titleTv.text = vo.title

        val increasedHitArea = context.resources.getDimensionPixelSize(R.dimen.spacing_md)
        binding.helpButton.increaseTouchArea(increasedHitArea)

        when (vo) {
            is UserStreaksCellVO.InProgress -> setupInProgress(vo)
            is UserStreaksCellVO.Completed -> setupCompleted(vo)
        }
    }

    /**
     * The view never reads state. It also never reads buttonText for Completed.
     */
    sealed interface UserStreaksCellVO {
        val title: String
        val purchases: Int
        val totalPurchases: Int
        val state: String
        val buttonText: String?

        data class InProgress(
            val description: String,
            val progress: Int,
            val daysLeft: String,
            val daysLeftColorInHex: String,
            override val buttonText: String?,
            override val title: String,
            override val purchases: Int,
            override val totalPurchases: Int,
            override val state: String,
        ) : UserStreaksCellVO

        data class Completed(
            override val title: String,
            override val purchases: Int,
            override val totalPurchases: Int,
            override val state: String,
            override val buttonText: String?,
        ) : UserStreaksCellVO
    }

    companion object {

        /**
         * Written as the bar's progress for the completed state.
         */
        private const val PROGRESS_FULL = 100
    }
}
