/*
 * Provides DialogFragment helpers that clear the background of the parent view and show a dialog
 * either once per tag or through a commit that tolerates saved state.
 */
package com.rallara.consumer.android.ext

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

fun DialogFragment.applyTransparentBackgroundToParent() {
    (view?.parent as? View)?.let {
        it.backgroundTintMode = PorterDuff.Mode.CLEAR
        it.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        it.setBackgroundColor(Color.TRANSPARENT)
    }
}

fun DialogFragment.showIfTagDoesNotExist(fragmentManager: FragmentManager, tag: String) {
    // If a fragment already holds the tag, the call does nothing, which prevents duplicate
    // dialogs.
    fragmentManager.findFragmentByTag(tag) ?: show(fragmentManager, tag)
}

fun DialogFragment.showWithStateLoss(fragmentManager: FragmentManager, tag: String?) {
    Timber.d("Add dialog fragment %s", this)
    fragmentManager
        .beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss()
}
