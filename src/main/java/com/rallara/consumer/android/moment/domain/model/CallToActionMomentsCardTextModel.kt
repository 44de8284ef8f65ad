/*
 * One call-to-action text entry with its alignment and bullet image; every field is nullable, so
 * any of them may be absent.
 */
package com.rallara.consumer.android.moment.domain.model

import com.rallara.consumer.android.discover.domain.model.ComponentImageModel
import com.rallara.consumer.android.discover.domain.model.ComponentTextTemplateModel

data class CallToActionMomentsCardTextModel(
    val text: ComponentTextTemplateModel?,
    val align: AlignModel?,
    val bulletImage: ComponentImageModel?,
)
