/*
 * Base for check-in countdowns with an empty onFinish, so subclasses need only implement onTick.
 */
package com.rallara.consumer.android.utils;

import android.os.CountDownTimer;

public abstract class CheckInCountDownTimer extends CountDownTimer {

    public CheckInCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
    }
}
