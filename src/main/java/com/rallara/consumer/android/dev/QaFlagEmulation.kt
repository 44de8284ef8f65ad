/*
 * Declares a single hook, emulate, which receives an Intent; each implementation decides the
 * effect.
 */
package com.rallara.consumer.android.dev

import android.content.Intent

interface QaFlagEmulation {
    fun emulate(intent: Intent)
}
