/*
 * Renders a scrolling share screen from a ShareContent: a full-width image loaded from its URL,
 * the title, a gap, and then a card. The card's button passes the content's text message to the
 * onSmsShareEvent callback. The composable holds no state. Everything shown comes from the content
 * argument and localized strings, and the actual sending is left to the callback.
 */
package com.rallara.mobile.common.referral.presentation.components.pages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.cards.ButtonConfiguration as ButtonDetails
import com.rallara.mobile.common.design.components.cards.BaseCard
import com.rallara.mobile.common.design.components.image.AsyncImage
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.referral.presentation.model.ShareContent
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.titleTextStyle

/**
 * This is a lower bound on the header image height: heightIn lets the image grow taller but never
 * shorter than this.
 */
private val imageSize = 174.dp

@Composable
fun SharePage(
    content: ShareContent,
    onSmsShareEvent: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom content padding keeps the card clear of the screen edge when the list is scrolled
    // to its end.
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(bottom = Spacing.extraLarge),
    ) {
        item {
            AsyncImage(
                url = content.shareImageUrl,
                modifier = Modifier.fillMaxWidth(1f).heightIn(min = imageSize),
            )
        }

        item {
            Text(
                text = content.title,
                modifier = Modifier
                    .padding(horizontal = Spacing.medium),
                style = titleTextStyle,
            )
        }

        // This spacer separates the title from the card. The title and card carry only horizontal
        // padding, so this is the only vertical gap between them.
        item { Spacer(modifier = Modifier.height(Spacing.mediumLarge)) }

        // The button sends nothing itself. Its click hands content.textMessage to onSmsShareEvent,
        // and the fixed test id lets UI tests find the button.
        item {
            BaseCard(
                title = localizedString(Strings.shareCardTitle),
                subtitle = content.description,
                button = ButtonDetails(
                    text = localizedString(Strings.shareButtonLabel),
                    testId = "SharePageTestTag.ShareButton",
                    onClick = {
                        onSmsShareEvent(content.textMessage)
                    },
                ),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = Spacing.medium),
            )
        }
    }
}
