/*
 * Implements QaFlagEmulation with emulate left empty, so the given Intent is ignored.
 */
package com.rallara.consumer.android.dev

import android.content.Intent

class EmptyQaFlagEmulation : QaFlagEmulation {
    override fun emulate(intent: Intent) {}
}
