/*
 * Card model that derives its billboard properties from the headline, description, background
 * color and button, and treats empty text as absent.
 */
package com.rallara.consumer.android.discover.presentation.model

import com.rallara.consumer.android.discover.domain.model.ComponentButtonModel

data class BillboardHubviewCardUIModel(
    override val offerUuid: String? = null,
    val headline: TextTemplateUIModel? = null,
    val description: TextTemplateUIModel? = null,
    override val action: String? = null,
    val backgroundColor: Int? = null,
    val button: ComponentButtonModel? = null,
    override val imageUrl: String? = null,
) : DiscoverCardUIModel, BaseBillboard {
    /**
     * An empty body becomes null, so an empty headline counts the same as a missing one.
     * Properties declared in the class body are not part of the data class's equals or copy.
     */
    override val title: String? = headline?.body?.takeIf { it.isNotEmpty() }
    override val subtext: String? = description?.body?.takeIf { it.isNotEmpty() }
    override val color: Int? = backgroundColor
    /**
     * True if either the card's own action or the button's action is non-empty; for example, a
     * null action with button action "open" gives true.
     */
    override val isInteractable: Boolean = !action.isNullOrEmpty() || (button?.action?.isNotEmpty() == true)
    override val buttonText: String? = button?.text?.body?.takeIf { it.isNotEmpty() }
}
