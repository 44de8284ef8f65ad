/*
 * Declares the hook used to fill a BaseSignUpFragment's injected fields.
 */
package com.rallara.consumer.android.fragments;

public interface BaseSignUpFragment_GeneratedInjector {
    void injectBaseSignUpFragment(BaseSignUpFragment baseSignUpFragment);
}
