/*
 * Typeface styles a StyleSpanModel can carry; each needs a typeFace branch.
 */
package com.rallara.consumer.android.ui.span

enum class TypeFaceModel {
    NORMAL,
}
