/*
 * A three-step progress header for an offer. A caller builds one of the OfferProgressParams
 * subclasses for the current step and passes it to setUpProgressParams, which copies the three
 * titles and icons into the inflated layout and recolors the connector lines to match that step.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewOfferProgressBinding

class OfferProgressView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout at construction.
     */
    private var binding = ViewOfferProgressBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUpProgressParams(offerProgressParams: OfferProgressParams) {
        binding.firstStepTitle.setText(offerProgressParams.firstStepTitle)
        binding.secondStepTitle.setText(offerProgressParams.secondStepTitle)
        binding.thirdStepTitle.setText(offerProgressParams.thirdStepTitle)

        binding.firstStepIndicator.setImageResource(offerProgressParams.firstStepIcon)
        binding.secondStepIndicator.setImageResource(offerProgressParams.secondStepIcon)
        binding.thirdStepIndicator.setImageResource(offerProgressParams.thirdStepIcon)

        // Only the connector colors differ by step. Step one dims both lines, step two dims only
        // step2Line, and step three turns step2Line solid white. step1Line is set only in the
        // first branch, so for the other steps it keeps the color from the layout or from an
        // earlier call.
        when(offerProgressParams) {
            is OfferProgressParams.OfferProgressFirstStepParams -> {
                binding.step2Line.setBackgroundColor(ContextCompat.getColor(context, R.color.white_alpha_50_percents))
                binding.step1Line.setBackgroundColor(ContextCompat.getColor(context, R.color.white_alpha_50_percents))
            }
            is OfferProgressParams.OfferProgressSecondStepParams -> binding.step2Line.setBackgroundColor(ContextCompat.getColor(context, R.color.white_alpha_50_percents))
            is OfferProgressParams.OfferProgressThirdStepParams -> binding.step2Line.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Sealed, so the when in setUpProgressParams covers every case. Each subclass fixes the icons
     * of the steps before and after its own step and lets the caller supply the titles.
     */
    sealed class OfferProgressParams(
        val firstStepIcon: Int,
        val firstStepTitle: String,
        val secondStepIcon: Int,
        val secondStepTitle: String,
        val thirdStepIcon: Int,
        val thirdStepTitle: String
    ) {
        /**
         * Before any step is done, all three steps show ic_next.
         */
        class OfferProgressFirstStepParams(
            firstStepTitle: String,
            secondStepTitle: String,
            thirdStepTitle: String
        ) : OfferProgressParams(
            R.drawable.ic_next,
            firstStepTitle,
            R.drawable.ic_next,
            secondStepTitle,
            R.drawable.ic_next,
            thirdStepTitle
        )

        /**
         * Step one is done, so it shows ic_done. The caller chooses the icon for step two, and
         * step three still shows ic_next.
         */
        class OfferProgressSecondStepParams(
            firstStepTitle: String,
            @DrawableRes secondStepIcon: Int,
            secondStepTitle: String,
            thirdStepTitle: String
        ) : OfferProgressParams(
            R.drawable.ic_done,
            firstStepTitle,
            secondStepIcon,
            secondStepTitle,
            R.drawable.ic_next,
            thirdStepTitle
        )

        /**
         * Steps one and two show ic_done, and the caller chooses the icon for step three.
         */
        class OfferProgressThirdStepParams(
            firstStepTitle: String,
            secondStepTitle: String,
            @DrawableRes thirdStepIcon: Int,
            thirdStepTitle: String
        ) : OfferProgressParams(
            R.drawable.ic_done,
            firstStepTitle,
            R.drawable.ic_done,
            secondStepTitle,
            thirdStepIcon,
            thirdStepTitle
        )
    }
}
