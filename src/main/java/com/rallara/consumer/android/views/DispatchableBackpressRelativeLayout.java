/*
 * Lets the hosting activity handle the back key before an input method sees it. Once an activity
 * is set, dispatchKeyEventPreIme tracks a fresh back key-down. On the matching uncanceled key-up
 * it calls the activity's onBackPressed, and it consumes both events. Without an activity, or for
 * other keys, events take the normal path.
 */
package com.rallara.consumer.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class DispatchableBackpressRelativeLayout extends RelativeLayout {
    
    private AppCompatActivity mActivity;
    
    public DispatchableBackpressRelativeLayout(Context context) {
        super(context);
    }
    
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (mActivity != null) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Tracking through the dispatcher state ties the key-up to this view's own
                // key-down. A key-up whose down was not tracked here, or that was canceled, falls
                // through to the default handling, as does a repeated key-down.
                KeyEvent.DispatcherState state = getKeyDispatcherState();
                if (state != null) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN
                          && event.getRepeatCount() == 0) {
                        state.startTracking(event, this);
                        return true;
                    } else if (event.getAction() == KeyEvent.ACTION_UP
                          && !event.isCanceled() && state.isTracking(event)) {
                        mActivity.onBackPressed();
                        return true;
                    }
                }
            }
        }
        
        return super.dispatchKeyEventPreIme(event);
    }
    
    public DispatchableBackpressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public DispatchableBackpressRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public void setActivity(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
