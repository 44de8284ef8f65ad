/*
 * Extends ScrollView to forward every scroll position change to a single listener held in one
 * field; setting a new listener replaces the old one.
 */
package com.rallara.consumer.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.rallara.consumer.android.views.listeners.ScrollViewListener;

/**
 * A ScrollView that reports each scroll change to one ScrollViewListener (null removes it).
 */
public class ObservableScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // ScrollView's own handling runs before the listener is told, which gets this view, the
        // new x and y, then the old ones.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
