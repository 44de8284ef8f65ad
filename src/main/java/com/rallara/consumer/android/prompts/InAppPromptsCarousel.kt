/*
 * Shows a list of prompt cards either as one standalone card or as a horizontally paged carousel,
 * and hides itself entirely when the list is empty. The rebrand flag is read from a styled
 * attribute at construction and can be changed with setRebrand. The flag picks the card view type
 * and whether the dot indicator shows. setCardItems is the single entry point. For several cards
 * it feeds a lazily created adapter, rebuilds the dots and replaces the page-selection callback,
 * so the dots and the shown-card notifications follow the current list.
 */
package com.rallara.consumer.android.prompts

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.CarouselInAppPromptsBinding
import com.rallara.consumer.android.databinding.ViewInAppPromptBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

/**
 * Provides a view capable of interacting with user through a Prompt (mostly permissions) in a carousel format.
 */
class InAppPromptsCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Only read when setCardItems builds views or first creates the adapter, so changing it
     * affects later calls only.
     */
    private var isRebrand: Boolean
    private val carouselContainer: ViewGroup
    private val singleCardViewContainer: ViewGroup
    private val viewPager: ViewPager2
    private val dotIndicator: LinearLayout
    private val dotActive: Drawable
    private val dotInactive: Drawable
    /**
     * Kept so the next setCardItems call can unregister it before registering a replacement.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.isRebrand), defStyleAttr, 0)
        // indexCount counts only attributes that were actually given a value, so an unset
        // attribute falls back to false.
        isRebrand = if (attributes.indexCount > 0) attributes.getBoolean(0, false) else false
        attributes.recycle()

        val binding = CarouselInAppPromptsBinding.inflate(LayoutInflater.from(context), this)

        carouselContainer = binding.carouselContainer
        singleCardViewContainer = binding.singleCard
        viewPager = binding.viewPager
        dotIndicator = binding.dotIndicator
        // Both dot drawables are required resources; the non-null assertion throws during
        // construction if either is missing.
        dotActive = ContextCompat.getDrawable(context, R.drawable.dot_selected)!!
        dotInactive = ContextCompat.getDrawable(context, R.drawable.dot_unselected)!!

        // Keeps one page bound on each side of the current one, so the overlapping neighbours
        // exist for the transformer to shift.
        viewPager.offscreenPageLimit = 1
        // Shifts pages horizontally so neighbours overlap, with extra offsets for the first, second, penultimate and last pages
        viewPager.setPageTransformer { page, f ->
            val deltaBetweenNeighbourPages: Int = (viewPager.width - page.width) / 4
            // Each page must carry its adapter position under this tag as an Int, or the cast
            // throws.
            val pagePosition = page.getTag(R.id.view_position_tag) as Int
            val isFirst = pagePosition == 0
            val isSecond = pagePosition == 1
            // With no adapter the comparison is against null, so neither flag can be true.
            val isPenultimate = pagePosition == viewPager.adapter?.itemCount?.minus(2)
            val isLast = pagePosition == viewPager.adapter?.itemCount?.minus(1)

            when {
                f < 0 -> {
                    // Pulls pages left of centre back toward it. With delta 50 and f = -0.5 this
                    // gives -150 × -0.5 = 75 px.
                    var transition = deltaBetweenNeighbourPages * (-3) * f
                    if (isFirst) {
                        // For the first page at f = -0.5 this adds 0.5 × -50 = -25, giving 50. As
                        // f approaches 0 it tends to -50, matching the settled value set below.
                        transition += (1 + f) * (-deltaBetweenNeighbourPages)
                    }
                    if (isPenultimate) {
                        transition += (-deltaBetweenNeighbourPages * f)
                    }
                    page.translationX = transition
                }
                // A settled middle page keeps whatever translation it last had; only the edge
                // pages get a fixed offset.
                f == 0f -> {
                    when {
                        isFirst -> page.translationX = -deltaBetweenNeighbourPages.toFloat()
                        isLast -> page.translationX = deltaBetweenNeighbourPages.toFloat()
                        else -> { /*do nothing*/ }
                    }
                }
                f <= 1 -> {
                    var transition = deltaBetweenNeighbourPages * (-3) * f
                    if (isSecond) {
                        transition += (-deltaBetweenNeighbourPages * f)
                    }
                    if (isLast) {
                        // At f = 0 this term tends to +50, matching the settled last-page offset;
                        // at f = 1 it vanishes, leaving -150 px.
                        transition += (f - 1) * (-deltaBetweenNeighbourPages)
                    }
                    page.translationX = transition
                }
                else -> { /*do nothing*/ }
            }
        }
    }

    /**
     * Receives a list of [InAppPromptCard] items and will be displayed at the screen given the number of cards received.
     *
     * @param cardItems: the list of [InAppPromptCard] that will be shown on the screen.
     * @param onCardClick: callback for user clicks on the views.
     * @param onCardShown: callback to be invoked once the tile got displayed to the user
     */
    fun setCardItems(
        cardItems: List<InAppPromptCard>,
        onCardClick: (InAppPromptCard) -> Unit = {},
        onCardShown: (InAppPromptCard) -> Unit = {}
    ) {
        // An empty list only hides the whole view; neither branch below runs, so the inner
        // containers keep their previous state.
        visibility = if (cardItems.isNotEmpty()) VISIBLE else GONE

        if (cardItems.size == 1) {
            carouselContainer.visibility = GONE
            singleCardViewContainer.visibility = VISIBLE
            // Clears the previously shown card so repeated calls never stack views.
            singleCardViewContainer.removeAllViews()

            val card = cardItems[0]
            val view: View

            if (isRebrand) {
                val promptView = RebrandedInAppPromptView(context)
                view = promptView
                // The rebranded view is attached before its data is bound.
                singleCardViewContainer.addView(view)
                promptView.setData(inAppPromptCard = card)
            } else {
                val binding = ViewInAppPromptBinding.inflate(LayoutInflater.from(context), singleCardViewContainer, true)
                binding.setData(card)
                view = binding.root
            }

            // Reported immediately, because a single card needs no paging to become visible.
            onCardShown(card)
            view.setSafeClickListener { onCardClick(card) }
        } else if (cardItems.size > 1) {
            carouselContainer.visibility = VISIBLE
            singleCardViewContainer.visibility = GONE

            // Created only once, so the click callback and rebrand flag from the first multi-card
            // call stay in use on later calls.
            if (viewPager.adapter == null)
                viewPager.adapter = InAppPromptsAdapter(isRebrand, onCardClick)

            (viewPager.adapter as InAppPromptsAdapter).setCards(cardItems)

            dotIndicator.visibility = if (!isRebrand) VISIBLE else GONE
            updateDotIndicator(cardItems.size)

            // The earlier callback is removed before a new one is added, so only the current list
            // is indexed.
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateActiveDot(position)
                    // Indexes the list captured by this call; the callback is re-registered
                    // whenever the list changes.
                    onCardShown(cardItems[position])
                }
            }
            pageChangeCallback = callback
            viewPager.registerOnPageChangeCallback(callback)
        }
    }

    /**
     * Positions outside the dot range leave every dot inactive. The cast holds because
     * updateDotIndicator adds only ImageViews.
     */
    private fun updateActiveDot(activePosition: Int) {
        val dotCount = dotIndicator.childCount
        for (index in 0 until dotCount) {
            val dot = dotIndicator.getChildAt(index)
            val drawable = if (index == activePosition) dotActive else dotInactive
            dot as ImageView
            dot.setImageDrawable(drawable)
        }
    }

    /**
     * Rebuilds one dot per card and marks the first one active.
     */
    private fun updateDotIndicator(cardCount: Int) {
        dotIndicator.removeAllViews()

        for (index in 0 until cardCount) {
            val dot = ImageView(context)
            dot.setImageDrawable(dotInactive)

            val dotSize = resources.getDimensionPixelSize(R.dimen.prompt_dot_indicator_size)
            val separation = resources.getDimensionPixelSize(R.dimen.default_quarter_medium_margin)
            val layoutParams = FrameLayout.LayoutParams(dotSize, dotSize)
            layoutParams.setMargins(separation, 0, separation, 0)
            dot.layoutParams = layoutParams

            dotIndicator.addView(dot)
        }

        updateActiveDot(0)
    }

    /**
     * Takes effect on the next setCardItems call, except for an adapter that already exists.
     */
    fun setRebrand(isRebrand: Boolean) {
        this.isRebrand = isRebrand
    }
}
