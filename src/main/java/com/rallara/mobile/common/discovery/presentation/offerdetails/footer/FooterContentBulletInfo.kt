/*
 * Lays out an offer-details footer as a vertical stack. The stack holds the bullet list, then an
 * optional information banner, then a full-width primary button that reports taps to the caller.
 * It keeps no state: every value and the click handler come in as parameters.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.list.BulletItem
import com.rallara.mobile.common.design.components.list.BulletList
import kotlinx.collections.immutable.ImmutableList
import com.rallara.mobile.common.design.components.banner.BannerNotification
import com.rallara.mobile.common.design.components.banner.BannerType
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.theme.Spacing

@Composable
internal fun FooterContentBulletInfo(
    bullets: ImmutableList<BulletItem>,
    ctaText: String,
    onCtaAction: () -> Unit,
    modifier: Modifier = Modifier,
    bannerMessage: String? = null,
) {
    // Spacing.medium goes only between children that are emitted, so without a banner the list and
    // the button sit one gap apart, not two.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        BulletList(
            bullets = bullets,
            modifier = Modifier.fillMaxWidth(),
        )
        // A null message skips the banner entirely; any non-null message appears as an Information
        // banner between the list and the button.
        bannerMessage?.let {
            BannerNotification(
                message = it,
                type = BannerType.Information,
            )
        }
        PrimaryButton(
            text = ctaText,
            onClick = onCtaAction,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
