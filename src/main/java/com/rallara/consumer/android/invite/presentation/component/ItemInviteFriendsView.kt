/*
 * Builds a list cell with a heading-style title in the top slot, a body-style subtitle in the
 * bottom slot and a tertiary button on the right. The three views are public so binders can set
 * their text, visibility and click handling.
 */
package com.rallara.consumer.android.invite.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.rallara.consumer.android.R
import com.rallara.design.components.buttons.TertiaryButton
import com.rallara.design.components.cells.GenericListCell

class ItemInviteFriendsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : GenericListCell(context, attrs, defStyle) {

    val title = TextView(context).apply { setTextAppearance(R.style.Heading_Sm) }
    val subTitle = TextView(context).apply { setTextAppearance(R.style.Body_Sm) }
    val button = TertiaryButton(context)

    init {
        setTopView(title)
        setBottomView(subTitle)
        setRightView(button)
    }
}
