/*
 * Builds SignInErrorViewModel from a LoginHelper passed in at call time rather than from
 * providers. Both get and the static newInstance pass it straight to the constructor.
 */
package com.rallara.consumer.android.auth.error;

import com.rallara.consumer.android.utils.LoginHelper;

public final class SignInErrorViewModel_Factory {
  public SignInErrorViewModel_Factory() {
  }

  public SignInErrorViewModel get(LoginHelper loginHelper) {
    return newInstance(loginHelper);
  }

  public static SignInErrorViewModel_Factory create() {
    return new SignInErrorViewModel_Factory();
  }

  public static SignInErrorViewModel newInstance(LoginHelper loginHelper) {
    return new SignInErrorViewModel(loginHelper);
  }
}
