package com.rallara.consumer.android

// Production builds show only the hash code instead of the value itself
fun String?.mask(): String {
    return if (this == null) {
        "null"
    } else if (BuildConfig.IS_PRODUCTION_BUILD) {
        // Equal inputs give equal hashes, so masked values can still be matched across log lines.
        this.hashCode().toString()
    } else this

}
