/*
 * Frame layout that watches the touches passing through it for taps and drags without taking them
 * from its children. onInterceptTouchEvent feeds each event it receives to a GestureDetector and
 * still returns the superclass result. The inner listener reports confirmed single taps and
 * scrolls to an optional callback.
 */
package com.rallara.consumer.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class GestureDetectorFrameLayout extends FrameLayout {

    /**
     * Optional; when null, detected gestures are ignored.
     */
    private IGestureCallback mGestureListener;
    private GestureDetector mGestureDetector;

    public GestureDetectorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureListener());
    }

    public interface IGestureCallback {
        void onSingleTap(float x, float y);
        void onDrag();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector's return value is discarded, so the listener's boolean results have no
        // effect on dispatch here.
        mGestureDetector.onTouchEvent(ev);
        // Be sure to call the superclass implementation
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnGestureListener(IGestureCallback callback){
        mGestureListener = callback;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after the double-tap timeout passes without a second tap. The coordinates
            // are in this layout's local space.
            if(mGestureListener != null){
                mGestureListener.onSingleTap(e.getX(), e.getY());
            }
            return false;
        }
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                               float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent moveEvent, float distanceX, float distanceY) {
            // Called for every scroll step, so one drag can produce many onDrag calls.
            if (mGestureListener != null){
                mGestureListener.onDrag();
            }
            return false;
        }
    }
}
