/*
 * Reports whether the WebView's back history holds a URL different from the current one.
 */
package com.rallara.consumer.android.ext

import android.webkit.WebView

fun WebView.canActuallyGoBack(): Boolean {
    if (!canGoBack()) return false

    val history = copyBackForwardList()
    val current = url
    if (history.currentIndex == 0 || history.size == 0 || current.isNullOrBlank()) return false

    // Count unique entries
    val uniqueUrls = mutableSetOf<String>().apply {
        add(current)
        for (i in 0 until history.currentIndex) {
            val index = history.getItemAtIndex(i).url
            add(index)
        }
    }

    // For example, history [A, A, B] at B gives {B, A} and returns true, while [A, A] at the
    // second A gives {A} and returns false.
    return uniqueUrls.size >= 2
}
