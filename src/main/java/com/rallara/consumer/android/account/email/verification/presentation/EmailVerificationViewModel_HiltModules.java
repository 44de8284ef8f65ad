package com.rallara.consumer.android.account.email.verification.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding modules; it is never instantiated.
 */
public final class EmailVerificationViewModel_HiltModules {
  private EmailVerificationViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    // Key under which the view model is registered: its fully qualified class name
    public static String provide() {
      return "com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete view model as a ViewModel so it can be found by its key.
     */
    public abstract ViewModel binds(EmailVerificationViewModel viewModel);
  }
}
