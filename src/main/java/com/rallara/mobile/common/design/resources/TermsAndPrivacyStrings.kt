package com.rallara.mobile.common.design.resources

import com.rallara.consumer.android.R
import dev.icerock.moko.resources.StringResource

/** The pieces of the landing's terms of use and privacy policy sentence. */
object TermsAndPrivacyStrings {
    val intro: StringResource = StringResource(R.string.termsAndPrivacyIntro)
    val termsOfUse: StringResource = StringResource(R.string.termsOfUse)
    val connector: StringResource = StringResource(R.string.termsAndPrivacyConnector)
    val privacyPolicy: StringResource = StringResource(R.string.privacyPolicy)
    val outro: StringResource = StringResource(R.string.termsAndPrivacyOutro)
}
