/*
 * Defines a file-private PorterDuff CLEAR transfer mode, which makes painted pixels fully
 * transparent.
 */
package com.rallara.consumer.android.view.guideview

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Xfermode

private val X_FER_MODE_CLEAR: Xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
