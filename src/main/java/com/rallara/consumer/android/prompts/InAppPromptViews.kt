/*
 * Binds an InAppPromptCard onto either prompt layout by passing each text to setTextOrHide.
 */
package com.rallara.consumer.android.prompts

import com.rallara.consumer.android.databinding.ViewInAppPromptBinding
import com.rallara.consumer.android.databinding.ViewRebrandedInAppPromptBinding
import com.rallara.consumer.android.ext.setDrawableOrHide
import com.rallara.consumer.android.ext.setTextOrHide
import androidx.appcompat.content.res.AppCompatResources

fun ViewInAppPromptBinding.setData(inAppPromptCard: InAppPromptCard) {
    promptTitle.setTextOrHide(inAppPromptCard.titleText)
    promptBody.setTextOrHide(inAppPromptCard.bodyText)
    promptAction.setTextOrHide(inAppPromptCard.callToActionText)
    // The drawable is resolved with AppCompatResources from the root's context, so the card's
    // image must be a drawable resource id.
    promptImage.setDrawableOrHide(AppCompatResources.getDrawable(root.context, inAppPromptCard.image))
}

/**
 * This layout gets no image from the card, so the card's image is unused here.
 */
fun ViewRebrandedInAppPromptBinding.setData(inAppPromptCard: InAppPromptCard) {
    promptTitle.setTextOrHide(inAppPromptCard.titleText)
    promptBody.setTextOrHide(inAppPromptCard.bodyText)
    promptAction.setTextOrHide(inAppPromptCard.callToActionText)
}
