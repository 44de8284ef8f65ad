/*
 * Lets a fragment or dialog that implements this interface publish a result Bundle through the
 * Fragment Result API under requestTag, optionally followed by dismissing or navigating up. Every
 * variant ends in setFragmentResultBundle. The result-code variants first add an Int under
 * resultCodeKey via getResultBundleWithResultCode. Implementers override getResultBundle to fill
 * the payload from isSuccess, since the default returns an empty Bundle.
 */
package com.rallara.consumer.android.base.presentation.utils

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf

/**
 * Interface to control fragment result.
 */
interface NavigableWithFragmentResult {
    /**
     * Request key the receiving fragment must listen on; every result from these helpers is sent
     * under it.
     */
    val requestTag: String

    /**
     * Bundle key for the Int result code; putInt overwrites any same-named entry coming from
     * getResultBundle.
     */
    val resultCodeKey: String

    /**
     * Return a bundle data
     */
    fun getResultBundle(isSuccess: Boolean = true) = bundleOf()

    /**
     * With the default resultCode, a caller that passes no code still gets -1 stored under
     * resultCodeKey.
     */
    fun getResultBundleWithResultCode(isSuccess: Boolean = true, resultCode: Int = -1) =
        getResultBundle(isSuccess).apply {
            putInt(resultCodeKey, resultCode)
        }

    /**
     * Send the data to Parent Fragment with custom fragment request key
     */
    fun Fragment.setFragmentResultBundle(
        isSuccess: Boolean = true,
        resultBundle: Bundle = getResultBundle(isSuccess)
    ) {
        setFragmentResult(requestTag, resultBundle)
    }

    fun DialogFragment.setFragmentResultBundleAndDismiss(
        isSuccess: Boolean = true,
        resultBundle: Bundle = getResultBundle(isSuccess)
    ) {
        setFragmentResultBundle(isSuccess, resultBundle)
        dismiss()
    }

    fun DialogFragment.setFragmentResultBundleAndDismissAllowingStateLoss(
        isSuccess: Boolean = true,
        resultBundle: Bundle = getResultBundle(isSuccess)
    ) {
        setFragmentResultBundle(isSuccess, resultBundle)
        dismissAllowingStateLoss()
    }

    fun Fragment.setFragmentResultBundleAndNavigateUp(
        isSuccess: Boolean = true,
        resultBundle: Bundle = getResultBundle(isSuccess)
    ): Boolean {
        // Navigation happens before the result is set, and the result is sent even when navigateUp
        // returns false; the returned flag only reports whether navigation occurred.
        val hasNavigated = findNavController().navigateUp()
        setFragmentResultBundle(isSuccess, resultBundle)
        return hasNavigated
    }

    fun Fragment.setFragmentResultBundleWithResultCode(
        isSuccess: Boolean = true,
        resultCode: Int = -1,
        resultBundle: Bundle = getResultBundleWithResultCode(isSuccess, resultCode)
    ) {
        setFragmentResultBundle(isSuccess, resultBundle)
    }

    fun DialogFragment.setFragmentResultBundleWithResultCodeAndDismiss(
        isSuccess: Boolean = true,
        resultCode: Int = -1,
        resultBundle: Bundle = getResultBundleWithResultCode(isSuccess, resultCode)
    ) {
        // When resultBundle is passed explicitly, isSuccess and resultCode are not applied to it,
        // because only the default bundle uses them.
        setFragmentResultBundleWithResultCode(isSuccess, resultCode, resultBundle)
        dismiss()
    }

    fun DialogFragment.setFragmentResultBundleWithResultCodeAndDismissAllowingStateLoss(
        isSuccess: Boolean = true,
        resultCode: Int = -1,
        resultBundle: Bundle = getResultBundleWithResultCode(isSuccess, resultCode)
    ) {
        setFragmentResultBundleWithResultCode(isSuccess, resultCode, resultBundle)
        dismissAllowingStateLoss()
    }

    fun Fragment.setFragmentResultBundleWithResultCodeAndNavigateUp(
        isSuccess: Boolean = true,
        resultCode: Int = -1,
        resultBundle: Bundle = getResultBundleWithResultCode(isSuccess, resultCode)
    ): Boolean {
        val hasNavigated = findNavController().navigateUp()
        setFragmentResultBundleWithResultCode(isSuccess, resultCode, resultBundle)
        return hasNavigated
    }
}
