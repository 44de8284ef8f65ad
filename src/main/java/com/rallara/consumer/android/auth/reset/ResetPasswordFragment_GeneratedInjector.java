/*
 * Contract the fragment component fulfils so that Hilt_ResetPasswordFragment.inject can populate a
 * ResetPasswordFragment.
 */
package com.rallara.consumer.android.auth.reset;

public interface ResetPasswordFragment_GeneratedInjector {
    void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
