/*
 * Contract the fragment component fulfils so that Hilt_LoginFragment.inject can populate a
 * LoginFragment.
 */
package com.rallara.consumer.android.auth.login;

public interface LoginFragment_GeneratedInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
