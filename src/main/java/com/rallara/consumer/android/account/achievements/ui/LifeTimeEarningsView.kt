package com.rallara.consumer.android.account.achievements.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.achievements.data.LifeTimeEarningsModel

import java.text.NumberFormat
import java.util.Locale

/**
 * The achievements header's lifetime earnings: the low-to-high range, what friends made the user,
 * and the number of friends.
 */
class LifeTimeEarningsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rangeTextView = TextView(context)
    private val friendsMadeYouTextView = TextView(context)
    private val friendsTextView = TextView(context)

    init {
        orientation = VERTICAL
        addView(rangeTextView)
        addView(friendsMadeYouTextView)
        addView(friendsTextView)
    }

    fun setModel(model: LifeTimeEarningsModel) {
        val currency = NumberFormat.getCurrencyInstance(Locale.US)
        rangeTextView.text = context.getString(
            R.string.lifetime_earnings_range, currency.format(model.lowValue), currency.format(model.highValue)
        )
        friendsMadeYouTextView.text =
            context.getString(R.string.lifetime_earnings_friends_made_you, currency.format(model.friendsMadeYou))
        friendsTextView.text = context.getString(
            R.string.lifetime_earnings_friends, model.totalNumberOfFriends, model.friendsOfYourFriends
        )
    }
}
