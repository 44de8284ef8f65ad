/*
 * Billboard data built from text templates and a button, from which it derives the BaseBillboard
 * display fields once at construction.
 */
package com.rallara.consumer.android.data.source.billboard

import com.rallara.consumer.android.data.source.component.ComponentButton
import com.rallara.consumer.android.data.source.template.text.TextTemplate
import com.rallara.consumer.android.discover.presentation.model.BaseBillboard

data class Billboard(
    override val action: String?,
    override val color: Int?,
    override val imageUrl: String?,
    val headline: TextTemplate?,
    val description: TextTemplate?,
    val button: ComponentButton?
) : BaseBillboard {

    /**
     * An empty template body becomes null, so an empty headline yields a null title; subtext and
     * buttonText follow the same rule.
     */
    override val title: String? = headline?.body?.takeIf { it.isNotEmpty() }
    override val subtext: String? = description?.body?.takeIf { it.isNotEmpty() }
    /**
     * True when either the billboard's own action or the button's action is non-empty, so a null
     * action with a button action set still counts.
     */
    override val isInteractable: Boolean = !action.isNullOrEmpty() || !button?.action.isNullOrEmpty()
    override val buttonText: String? = button?.text?.body?.takeIf { it.isNotEmpty() }
}
