/*
 * Wraps one Canvas, saves its state with the no-argument save, and checks by reference whether
 * another canvas is that instance.
 */
package com.rallara.consumer.android.views.layout.panel.sliding_up.canvas.save;

import android.graphics.Canvas;

class AndroidPCanvasSaveProxy implements CanvasSaveProxy {

    private final Canvas mCanvas;

    public AndroidPCanvasSaveProxy(Canvas canvas) {
        mCanvas = canvas;
    }

    @Override
    public int save() {
        return mCanvas.save();
    }

    @Override
    public boolean isFor(Canvas canvas) {
        return canvas == mCanvas;
    }
}
