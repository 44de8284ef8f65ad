/*
 * Saves a canvas's state and reports which canvas it wraps.
 */
package com.rallara.consumer.android.views.layout.panel.sliding_up.canvas.save;

import android.graphics.Canvas;

public interface CanvasSaveProxy {
    int save();

    boolean isFor(Canvas canvas);
}
