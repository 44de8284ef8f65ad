/*
 * Picks a save proxy by platform level: Android P and later get AndroidPCanvasSaveProxy, older
 * releases LegacyCanvasSaveProxy, both wrapping the given canvas.
 */
package com.rallara.consumer.android.views.layout.panel.sliding_up.canvas.save;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasSaveProxyFactory {
    public CanvasSaveProxy create(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new AndroidPCanvasSaveProxy(canvas);
        } else {
            return new LegacyCanvasSaveProxy(canvas);
        }
    }
}
