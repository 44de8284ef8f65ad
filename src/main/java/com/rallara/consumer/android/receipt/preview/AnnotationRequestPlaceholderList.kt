package com.rallara.consumer.android.receipt.preview

import imagerequest.Feature

/**
 * Always holds exactly one default Feature, added at construction.
 */
class AnnotationRequestPlaceholderList : ArrayList<Feature>() {
    init {
        add(Feature())
    }

}
