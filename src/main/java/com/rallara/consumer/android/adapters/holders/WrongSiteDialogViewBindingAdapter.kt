/*
 * Exposes the two generated view bindings of the wrong-site dialog layouts through one
 * WrongSiteDialogViewBinding interface, so callers can fill either layout through the same
 * properties. Each secondary constructor takes one of the two bindings, stores it in its matching
 * lateinit field and fixes isHubView. Every property getter then reads isHubView to pick which
 * stored binding to read from. Views that exist in only one layout come back as null for the
 * other.
 */
package com.rallara.consumer.android.adapters.holders

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.rallara.consumer.android.databinding.ViewWrongSiteDialogBinding
import com.rallara.consumer.android.databinding.ViewWrongSiteDialogHubViewBinding

/**
 * The constructor is private, so only the two secondary constructors can set isHubView, and the
 * flag always matches the binding field that was actually assigned.
 */
class WrongSiteDialogViewBindingAdapter private constructor(private val isHubView: Boolean) :
    WrongSiteDialogViewBinding {

    /**
     * This delegates with isHubView = false and assigns only binding, which leaves hubViewBinding
     * uninitialized for this instance.
     */
    constructor(binding: ViewWrongSiteDialogBinding) : this(isHubView = false) {
        this.binding = binding
    }

    constructor(binding: ViewWrongSiteDialogHubViewBinding) : this(isHubView = true) {
        hubViewBinding = binding
    }

    /**
     * Exactly one of these two lateinit fields is set per instance. Reading the other throws
     * UninitializedPropertyAccessException, which is why every getter checks isHubView before
     * touching a field.
     */
    private lateinit var binding: ViewWrongSiteDialogBinding
    private lateinit var hubViewBinding: ViewWrongSiteDialogHubViewBinding

    /**
     * Each getter runs again on every access rather than caching a view, but it always resolves to
     * the same binding because isHubView never changes.
     */
    override val root: ViewGroup get() = if (isHubView) hubViewBinding.root else binding.root
    override val llOfferCardContainer: View get() = if (isHubView) hubViewBinding.viewWrongSiteDialogOfferCardContainerLl else binding.viewWrongSiteDialogOfferCardContainerLl
    override val ivOfferCardTitleIcon: ImageView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogOfferCardTitleIconIv else binding.viewWrongSiteDialogOfferCardTitleIconIv
    override val tvOfferCardTitle: TextView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogOfferCardTitleTv else binding.viewWrongSiteDialogOfferCardTitleTv
    override val tvOfferCardYouHere: TextView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogOfferCardYouHereTv else binding.viewWrongSiteDialogOfferCardYouHereTv
    /**
     * The three discount and cash-back entries are included layouts, so .root yields the TextView
     * at the root of each include.
     */
    override val tvOfferCardDiscountCashBackFirst: TextView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogOfferCardDiscountCashBackFirst.root else binding.viewWrongSiteDialogOfferCardDiscountCashBackFirst.root
    override val tvOfferCardDiscountCashBackSecond: TextView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogOfferCardDiscountCashBackSecond.root else binding.viewWrongSiteDialogOfferCardDiscountCashBackSecond.root
    override val tvOfferCardDiscountCashBackThird: TextView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogOfferCardDiscountCashBackThird.root else binding.viewWrongSiteDialogOfferCardDiscountCashBackThird.root
    override val ivMapImage: ImageView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogMapImageIv else binding.viewWrongSiteDialogMapImageIv
    override val vGetDirectionsContainer: View get() = if (isHubView) hubViewBinding.getDirectionContainer else binding.getDirectionContainer
    override val buttonDirections: Button get() = if (isHubView) hubViewBinding.viewWrongSiteDialogButtonDirectionsTv else binding.viewWrongSiteDialogButtonDirectionsTv
    override val ivClose: View get() = if (isHubView) hubViewBinding.viewWrongSiteDialogCloseIv else binding.viewWrongSiteDialogCloseIv
    override val tvTitle: TextView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogTitleTv else binding.viewWrongSiteDialogTitleTv
    override val tvDailyMaximumReached: TextView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogDailyMaximumReachedTv else binding.viewWrongSiteDialogDailyMaximumReachedTv
    override val tvButtonPositive: TextView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogButtonPositiveTv else binding.viewWrongSiteDialogButtonPositiveTv
    override val tvButtonOkay: TextView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogButtonOkayTv else binding.viewWrongSiteDialogButtonOkayTv
    override val buttonGotIt: View get() = if (isHubView) hubViewBinding.viewWrongSiteDialogButtonGotItTv else binding.viewWrongSiteDialogButtonGotItTv
    override val tvButtonSkip: TextView get() = if (isHubView) hubViewBinding.viewWrongSiteDialogButtonSkipTv else binding.viewWrongSiteDialogButtonSkipTv
    /**
     * The address, cash-back, cash-back amount and subtitle views exist only in the hub layout.
     * Callers must therefore handle null when the standard binding is in use.
     */
    override val offerAddress: TextView? get() = when (isHubView) {
        true -> hubViewBinding.viewWrongSiteDialogOfferCardAddressTextTv
        false -> null
    }
    override val offerCashBackTv: TextView? get() = when (isHubView) {
        true -> hubViewBinding.viewWrongSiteDialogOfferCashBackTv
        false -> null
    }
    override val offerCashBackAmountTv: TextView? get() = when (isHubView) {
        true -> hubViewBinding.viewWrongSiteDialogOfferCashBackAmountTv
        false -> null
    }
    override val tvSubTitle: TextView? get() = when (isHubView) {
        true -> hubViewBinding.viewWrongSiteDialogSubtitleTv
        false -> null
    }
    /**
     * The bottom divider works the other way round: it exists only in the standard layout, so this
     * returns null for the hub view.
     */
    override val vBottomDivider: View? get() = when (isHubView) {
        true -> null
        false -> binding.viewWrongSiteDialogBottomDividerV
    }
}
