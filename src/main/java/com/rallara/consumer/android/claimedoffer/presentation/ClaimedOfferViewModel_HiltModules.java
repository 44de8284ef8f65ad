/*
 * Holds two Hilt modules for ClaimedOfferViewModel. BindsModule maps the view model to ViewModel,
 * and KeyModule supplies its fully qualified class name as the key.
 */
package com.rallara.consumer.android.claimedoffer.presentation;

import androidx.lifecycle.ViewModel;

public final class ClaimedOfferViewModel_HiltModules {
  private ClaimedOfferViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ClaimedOfferViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferViewModel";
    }
  }
}
