/*
 * Compose pieces of the inbox screen: the empty placeholder, one message row and the delete button
 * shown behind a swiped row. None of them holds state; the row and the button only pass taps out
 * through their onClick lambdas, so the caller decides what a tap does. All text uses the theme's
 * body style.
 */
package com.rallara.mobile.common.inbox.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.theme.AppDimens
import com.rallara.mobile.common.design.theme.TextStyles
import com.rallara.mobile.common.inbox.domain.models.InboxMessage

/** The inbox with no messages: a picture and a line saying so. */
@Composable
fun InboxEmptyState(modifier: Modifier = Modifier) {
    // Both children are centred on both axes, so the placeholder sits in the middle of whatever
    // space the caller's modifier gives it.
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The picture has no content description, so screen readers skip it and read only the text
        // below.
        Image(painterResource(IconResources.emptyWallet), contentDescription = null)
        Text(stringResource(R.string.inbox_empty_message), textAlign = TextAlign.Center, style = TextStyles.body())
    }
}

/** One message: its title (bold while unread), text and date; a click opens it. */
@Composable
fun InboxMessageItem(message: InboxMessage, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded area of the row takes the tap, not just
    // the text.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(AppDimens.screenPadding)) {
        // The body style is copied with only the weight changed, so read and unread titles differ
        // only in boldness.
        Text(message.title, style = TextStyles.body().copy(fontWeight = if (message.isRead) FontWeight.Normal else FontWeight.Bold))
        Text(message.description, style = TextStyles.body())
        Text(message.date, style = TextStyles.body())
    }
}

/** The delete button shown behind a swiped message. */
@Composable
fun SwipeDeleteAction(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The box is a fixed 90 dp wide. background comes before clickable, so the colour fills the
    // whole tappable area, and the icon is centred in it.
    Box(modifier.width(90.dp).background(Color(0xFFC62828)).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        // The icon's content description is what screen readers announce for this button, since
        // the box carries none; the white tint keeps it visible over the coloured background.
        Icon(painterResource(IconResources.delete), contentDescription = stringResource(R.string.inbox_delete_message), tint = Color.White)
    }
}
