/*
 * Feature list holding one Feature created with no fields set.
 */
package com.rallara.consumer.android.receipt.preview

import com.google.api.services.vision.v1.model.Feature

class AnnotationRequestPlaceholderList : ArrayList<Feature>() {
    init {
        add(Feature())
    }

}
