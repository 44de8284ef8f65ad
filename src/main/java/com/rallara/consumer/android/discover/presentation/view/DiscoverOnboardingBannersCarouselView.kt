/*
 * Shows and hides two onboarding banners, promo code and default gas type, inside this view, each
 * with an underlined tap button and a close button. Every click is passed to one of the two
 * listener properties along with the banner type it belongs to, so the host only needs to decide
 * what to do per type. showBanner makes a banner visible and fills its text from configProvider.
 * hideBanner only toggles visibility. showBanner must run only after injection has filled
 * configProvider, or reading the lateinit property throws UninitializedPropertyAccessException.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.ViewDiscoverFloatingOnboardingBannersCarouselBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverOnboardingBannersCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_DiscoverOnboardingBannersCarouselView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * Inflating with attachToRoot set to true makes the layout's views children of this view
     * during construction, before init runs.
     */
    private val binding = ViewDiscoverFloatingOnboardingBannersCarouselBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Defaults to a no-op, so clicks before a listener is assigned are ignored; the property is
     * read at click time, so a later assignment takes effect at once.
     */
    var onCloseClickListener: (OnboardingBannerType) -> Unit = {}

    var onTapClickListener: (OnboardingBannerType) -> Unit = {}

    init {
        setupClickListeners()
        binding.promoCodeBtn.apply {
            // OR-ing keeps any paint flags already set and adds only the underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.gasTypeBtn.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun setupClickListeners() {
        binding.promoCodeBtn.setSafeClickListener {
            onTapClickListener(OnboardingBannerType.PROMO_CODE)
        }
        binding.promoCodeClose.setSafeClickListener {
            onCloseClickListener(OnboardingBannerType.PROMO_CODE)
        }

        binding.gasTypeBtn.setSafeClickListener {
            onTapClickListener(OnboardingBannerType.DEFAULT_GAS_TYPE)
        }
        binding.gasTypeClose.setSafeClickListener {
            onCloseClickListener(OnboardingBannerType.DEFAULT_GAS_TYPE)
        }
    }

    fun showBanner(bannerType: OnboardingBannerType) {
        when (bannerType) {
            OnboardingBannerType.PROMO_CODE -> {
                binding.promoCodeBanner.isVisible = true
                // The text is fetched again on every show, so the banner picks up the current
                // config value each time it appears.
                binding.promoCodeBtn.text = configProvider.promoCodeBannerText
            }

            OnboardingBannerType.DEFAULT_GAS_TYPE -> {
                binding.defaultGasTypeBanner.isVisible = true
                binding.gasTypeBtn.text = configProvider.defaultGasTypeBannerText
            }
        }
    }

    /**
     * Only visibility changes; the button text stays as set by the last showBanner call.
     */
    fun hideBanner(bannerType: OnboardingBannerType) {
        when (bannerType) {
            OnboardingBannerType.PROMO_CODE -> {
                binding.promoCodeBanner.isVisible = false
            }

            OnboardingBannerType.DEFAULT_GAS_TYPE -> {
                binding.defaultGasTypeBanner.isVisible = false
            }
        }
    }
}
