/*
 * Source-retained marker for SignUpModel's Int email-state field.
 */
package com.rallara.consumer.android.account.sign.up

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class EmailState
