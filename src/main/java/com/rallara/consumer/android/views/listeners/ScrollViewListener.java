/*
 * Callback that receives an ObservableScrollView's new and previous scroll offsets.
 */
package com.rallara.consumer.android.views.listeners;

import com.rallara.consumer.android.views.ObservableScrollView;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
