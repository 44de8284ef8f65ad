package com.rallara.consumer.android.views.layout.panel.sliding_up.canvas.save;

import android.graphics.Canvas;

/**
 * Save proxy for Android versions before P: saves every part of the canvas state with the
 * explicit ALL_SAVE_FLAG, as those versions expect.
 */
class LegacyCanvasSaveProxy implements CanvasSaveProxy {

    private final Canvas mCanvas;

    LegacyCanvasSaveProxy(Canvas canvas) {
        mCanvas = canvas;
    }

    @Override
    public int save() {
        return mCanvas.save(Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public boolean isFor(Canvas canvas) {
        return canvas == mCanvas;
    }
}
